/*
 * Forwards full sheet button clicks to FullSheet_actionPerformed on the StepOne panel given at
 * construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepOne_FullSheet_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_FullSheet_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.FullSheet_actionPerformed(e);
  }
}
