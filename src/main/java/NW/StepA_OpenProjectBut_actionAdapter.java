package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes a click to StepA.OpenProjectBut_actionPerformed on the stored panel.
 */
class StepA_OpenProjectBut_actionAdapter implements ActionListener
{
  StepA adaptee;

  StepA_OpenProjectBut_actionAdapter(StepA adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.OpenProjectBut_actionPerformed(e);
  }
}
