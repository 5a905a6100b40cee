/*
 * Registered on the 3x3 radio button; relays each event to StepB.threebythreebut_actionPerformed,
 * which calls setThreeByThreeMode and refreshes.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_threebythreebut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_threebythreebut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.threebythreebut_actionPerformed(e);
  }
}
