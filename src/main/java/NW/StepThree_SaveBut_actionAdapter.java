/*
 * Forwards Save button clicks to SaveBut_actionPerformed on the StepThree panel given at
 * construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepThree_SaveBut_actionAdapter implements ActionListener {
  StepThree adaptee;

  StepThree_SaveBut_actionAdapter(StepThree adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.SaveBut_actionPerformed(e);
  }
}
