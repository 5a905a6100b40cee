/*
 * Registered on StepCOnePan's Next button; relays each click to NextBut_actionPerformed, which
 * requests the bottom tab after this one.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepCOnePan_NextBut_actionAdapter implements ActionListener
{
  StepCOnePan adaptee;

  StepCOnePan_NextBut_actionAdapter(StepCOnePan adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.NextBut_actionPerformed(e);
  }
}
