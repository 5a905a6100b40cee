/*
 * Registered on the Letter Sized radio button; relays each event to
 * StepB.letterbut_actionPerformed, which calls setSheetMode(false) and refreshes.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepB_letterbut_actionAdapter implements ActionListener
{
  StepB adaptee;

  StepB_letterbut_actionAdapter(StepB adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.letterbut_actionPerformed(e);
  }
}
