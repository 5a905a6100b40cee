/*
 * Forwards 3x3 sticky button clicks to ThreeByThreeSticky_actionPerformed on the StepOne panel
 * given at construction time.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepOne_ThreeByThreeSticky_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_ThreeByThreeSticky_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ThreeByThreeSticky_actionPerformed(e);
  }
}
