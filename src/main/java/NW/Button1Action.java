/*
 * Forwards a button press to the owner's jButton1 handler, then repaints the page view from
 * EagleWorker.Instance.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Button1Action implements ActionListener
{
  private final PropertyFrame owner;
  Button1Action(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    owner.jButton1_actionPerformed(e);
    EagleWorker.Instance(NitWit.currentPage, "Button1Action").repaint();
  }
}
