/*
 * Forwards 4x6 sticky button clicks to FourBySixSticky_actionPerformed on the StepOne panel given
 * at construction time.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepOne_FourBySixSticky_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_FourBySixSticky_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.FourBySixSticky_actionPerformed(e);
  }
}
