/*
 * Forwards each action event it receives to LoadBut_actionPerformed on the StepOne panel given at
 * construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepOne_LoadBut_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_LoadBut_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.LoadBut_actionPerformed(e);
  }
}
