/*
 * Registered on StepCOnePan's Help button; relays each click to HelpBut_actionPerformed, which
 * opens the zoom help page.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepCOnePan_HelpBut_actionAdapter implements ActionListener
{
  StepCOnePan adaptee;

  StepCOnePan_HelpBut_actionAdapter(StepCOnePan adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.HelpBut_actionPerformed(e);
  }
}
