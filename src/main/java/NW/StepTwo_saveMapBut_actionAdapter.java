/*
 * Forwards Save & Print button clicks to saveMapBut_actionPerformed on the StepTwo panel given at
 * construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepTwo_saveMapBut_actionAdapter implements ActionListener {
  StepTwo adaptee;

  StepTwo_saveMapBut_actionAdapter(StepTwo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.saveMapBut_actionPerformed(e);
  }
}
