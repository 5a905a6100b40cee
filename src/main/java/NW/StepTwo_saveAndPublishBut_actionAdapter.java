/*
 * Forwards Save & Publish button clicks to saveAndPublishBut_actionPerformed on the StepTwo panel
 * given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepTwo_saveAndPublishBut_actionAdapter implements ActionListener {
  StepTwo adaptee;

  StepTwo_saveAndPublishBut_actionAdapter(StepTwo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.saveAndPublishBut_actionPerformed(e);
  }
}
