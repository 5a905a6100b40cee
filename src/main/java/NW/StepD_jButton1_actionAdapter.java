/*
 * Forwards Save Project clicks to the StepD panel's jButton1_actionPerformed, passing the event
 * through unchanged.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepD_jButton1_actionAdapter implements ActionListener {
  StepD adaptee;

  StepD_jButton1_actionAdapter(StepD adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
