package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Open Tutorial clicks to the StepFour panel's handler.
 */
class StepFour_TutorialBut_actionAdapter implements ActionListener {
  StepFour adaptee;

  StepFour_TutorialBut_actionAdapter(StepFour adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.TutorialBut_actionPerformed(e);
  }
}
