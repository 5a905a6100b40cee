/*
 * Registered on the Set Custom button; relays each event to StepB.customsizebut_actionPerformed,
 * which parses the typed width and height.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_customsizebut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_customsizebut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.customsizebut_actionPerformed(e);
  }
}
