/*
 * Registered on StepB's Next button; relays each click to NextBut_actionPerformed, which moves the
 * bottom tab forward by one.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_NextBut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_NextBut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.NextBut_actionPerformed(e);
  }
}
