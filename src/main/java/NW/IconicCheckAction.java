/*
 * Forwards the Iconic check box to PropertyFrame.IconicCheck_actionPerformed, which sets the
 * selected shape's iconic flag, then repaints the page view.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconicCheckAction implements ActionListener
{
  private final PropertyFrame owner;
  IconicCheckAction(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    owner.IconicCheck_actionPerformed(e);
    EagleWorker.Instance(NitWit.currentPage, "IconicCheckAction").repaint();
  }
}
