/*
 * Registered on the Legal paper radio button; relays each event to StepB.legalbut_actionPerformed,
 * which calls setLegalMode(false).
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_legalbut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_legalbut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.legalbut_actionPerformed(e);
  }
}
