/*
 * Registered on StepCOnePan's Previous button; relays each click to PrevBut_actionPerformed, which
 * requests the bottom tab before this one.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepCOnePan_PrevBut_actionAdapter implements ActionListener
{
  StepCOnePan adaptee;

  StepCOnePan_PrevBut_actionAdapter(StepCOnePan adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.PrevBut_actionPerformed(e);
  }
}
