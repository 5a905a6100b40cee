package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes a click to StepA.LoadNewMapBut_actionPerformed on the stored panel.
 */
class StepA_LoadNewMapBut_actionAdapter implements ActionListener
{
  StepA adaptee;

  StepA_LoadNewMapBut_actionAdapter(StepA adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.LoadNewMapBut_actionPerformed(e);
  }
}
