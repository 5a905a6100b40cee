/*
 * Forwards the Texted check box to PropertyFrame.TextedCheck_actionPerformed, which sets the
 * selected shape's texted flag, then repaints the page view.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextedCheckAction implements ActionListener
{
  private final PropertyFrame owner;
  TextedCheckAction(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    owner.TextedCheck_actionPerformed(e);
    EagleWorker.Instance(NitWit.currentPage, "TextedCheckAction").repaint();
  }
}
