package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Write clicks to the StepFour panel's PDF handler.
 */
class StepFour_jButton1_actionAdapter implements ActionListener {
  StepFour adaptee;

  StepFour_jButton1_actionAdapter(StepFour adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
