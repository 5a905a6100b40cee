/*
 * Forwards business card button clicks to bCardButton_actionPerformed on the StepOne panel given
 * at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepOne_bCardButton_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_bCardButton_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bCardButton_actionPerformed(e);
  }
}
