/*
 * Forwards Next button clicks to the StepC panel's NextBut_actionPerformed, passing the event
 * through unchanged.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepC_NextBut_actionAdapter implements ActionListener {
  StepC adaptee;

  StepC_NextBut_actionAdapter(StepC adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.NextBut_actionPerformed(e);
  }
}
