/*
 * Forwards Prev button clicks to the StepC panel's PrevBut_actionPerformed, passing the event
 * through unchanged.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepC_PrevBut_actionAdapter implements ActionListener {
  StepC adaptee;

  StepC_PrevBut_actionAdapter(StepC adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.PrevBut_actionPerformed(e);
  }
}
