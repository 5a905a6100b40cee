/*
 * Registered on the 3x5 radio button; relays each event to StepB.threebyfiveBut_actionPerformed,
 * which sets that mode and repaints the canvas.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_threebyfiveBut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_threebyfiveBut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.threebyfiveBut_actionPerformed(e);
  }
}
