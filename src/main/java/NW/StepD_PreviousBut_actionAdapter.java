/*
 * Forwards Previous button clicks to the StepD panel's PreviousBut_actionPerformed, passing the
 * event through unchanged.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepD_PreviousBut_actionAdapter implements ActionListener {
  StepD adaptee;

  StepD_PreviousBut_actionAdapter(StepD adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.PreviousBut_actionPerformed(e);
  }
}
