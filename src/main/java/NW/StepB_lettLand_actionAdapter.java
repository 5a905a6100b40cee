/*
 * Relays each action event it receives to StepB.lettLand_actionPerformed, which calls NitWit's
 * setSheetMode with true.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_lettLand_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_lettLand_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.lettLand_actionPerformed(e);
  }
}
