/*
 * Forwards 3x5 post card button clicks to ThreeByFiveCard_actionPerformed on the StepOne panel
 * given at construction time.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepOne_ThreeByFiveCard_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_ThreeByFiveCard_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ThreeByFiveCard_actionPerformed(e);
  }
}
