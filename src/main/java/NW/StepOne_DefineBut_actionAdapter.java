package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the DefineBut action to StepOne.DefineBut_actionPerformed with the event unchanged.
 */
class StepOne_DefineBut_actionAdapter implements ActionListener {
  StepOne adaptee;

  StepOne_DefineBut_actionAdapter(StepOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.DefineBut_actionPerformed(e);
  }
}
