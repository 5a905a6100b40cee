/*
 * Registered on the zoom combo box; relays each selection event to
 * StepCOnePan.zoomCombo_actionPerformed, which converts the label into a zoom factor.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepCOnePan_zoomCombo_actionAdapter implements ActionListener
{
  StepCOnePan adaptee;

  StepCOnePan_zoomCombo_actionAdapter(StepCOnePan adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.zoomCombo_actionPerformed(e);
  }
}
