package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the jButton1 action to StepOne.jButton1_actionPerformed with the event unchanged.
 */
class StepOne_jButton1_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_jButton1_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
