package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Create Image clicks to the StepFour panel's handler.
 */
class StepFour_createImBut_actionAdapter implements ActionListener {
  StepFour adaptee;

  StepFour_createImBut_actionAdapter(StepFour adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.createImBut_actionPerformed(e);
  }
}
