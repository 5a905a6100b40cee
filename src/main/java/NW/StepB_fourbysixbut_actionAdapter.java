/*
 * Registered on the 4x6 radio button; relays each event to StepB.fourbysixbut_actionPerformed,
 * which calls setFourBySixMode and refreshes.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_fourbysixbut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_fourbysixbut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.fourbysixbut_actionPerformed(e);
  }
}
