/*
 * Forwards each action event it receives to loadAxeMapBut_actionPerformed on the StepOne panel
 * given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepOne_loadAxeMapBut_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_loadAxeMapBut_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.loadAxeMapBut_actionPerformed(e);
  }
}
