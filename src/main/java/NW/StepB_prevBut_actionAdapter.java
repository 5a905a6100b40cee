/*
 * Registered on StepB's Previous button; relays each click to prevBut_actionPerformed, which moves
 * the bottom tab back by one.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_prevBut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_prevBut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.prevBut_actionPerformed(e);
  }
}
