package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShiftXStreetLabelsAction implements ActionListener
{
  private final PropertyFrame owner;
  ShiftXStreetLabelsAction(PropertyFrame owner)
  {
    this.owner = owner;
  }

  /**
   * Only forwards to the owner; no repaint is triggered here.
   */
  public void actionPerformed(ActionEvent e)
  {
    owner.shiftXStreetLabelsText_actionPerformed(e);
  }
}
