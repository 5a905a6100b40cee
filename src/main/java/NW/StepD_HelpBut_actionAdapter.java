/*
 * Forwards Help button clicks to the StepD panel's HelpBut_actionPerformed, passing the event
 * through unchanged.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepD_HelpBut_actionAdapter implements ActionListener {
  StepD adaptee;

  StepD_HelpBut_actionAdapter(StepD adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.HelpBut_actionPerformed(e);
  }
}
