/*
 * Relays each action event it receives to StepB.LegLand_actionPerformed, which calls NitWit's
 * setLegalMode with true.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_LegLand_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_LegLand_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.LegLand_actionPerformed(e);
  }
}
