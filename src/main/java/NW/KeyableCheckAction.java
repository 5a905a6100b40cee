/*
 * Forwards the Keyable check box to PropertyFrame.KeyableCheck_actionPerformed, which sets the
 * selected shape's keyable flag, then repaints the page view.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyableCheckAction implements ActionListener
{
  private final PropertyFrame owner;
  KeyableCheckAction(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    owner.KeyableCheck_actionPerformed(e);
    EagleWorker.Instance(NitWit.currentPage, "KeyableCheckAction").repaint();
  }
}
