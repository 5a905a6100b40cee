/*
 * Forwards Help button clicks to the StepC panel's HelpBut_actionPerformed, passing the event
 * through unchanged.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepC_HelpBut_actionAdapter implements ActionListener {
  StepC adaptee;

  StepC_HelpBut_actionAdapter(StepC adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.HelpBut_actionPerformed(e);
  }
}
