package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Help button clicks to the StepFour panel's handler.
 */
class StepFour_HelpBut_actionAdapter implements ActionListener {
  StepFour adaptee;

  StepFour_HelpBut_actionAdapter(StepFour adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.HelpBut_actionPerformed(e);
  }
}
