package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShiftYStreetLabelsAction implements ActionListener
{
  private final PropertyFrame owner;

  ShiftYStreetLabelsAction(PropertyFrame owner)
  {
    this.owner = owner;
  }

  /**
   * Only forwards to the owner; no repaint is triggered here.
   */
  public void actionPerformed(ActionEvent e)
  {
    owner.shiftYStreetLabelsText_actionPerformed(e);
  }
}
