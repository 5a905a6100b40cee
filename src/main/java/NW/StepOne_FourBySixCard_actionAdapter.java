/*
 * Forwards 4x6 post card button clicks to FourBySixCard_actionPerformed on the StepOne panel given
 * at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepOne_FourBySixCard_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_FourBySixCard_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.FourBySixCard_actionPerformed(e);
  }
}
