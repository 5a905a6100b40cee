/*
 * Registered on StepB's Help button; relays each action event to StepB.HelpBut_actionPerformed,
 * which opens the size help page.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_HelpBut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_HelpBut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.HelpBut_actionPerformed(e);
  }
}
