/*
 * Registered on the Business Card radio button; relays each event to
 * StepB.bcardbut_actionPerformed, which calls setBCardMode and refreshes.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_bcardbut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_bcardbut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bcardbut_actionPerformed(e);
  }
}
