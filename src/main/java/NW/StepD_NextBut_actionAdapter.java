/*
 * Forwards Next button clicks to the StepD panel's NextBut_actionPerformed, passing the event
 * through unchanged.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepD_NextBut_actionAdapter implements ActionListener {
  StepD adaptee;

  StepD_NextBut_actionAdapter(StepD adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.NextBut_actionPerformed(e);
  }
}
