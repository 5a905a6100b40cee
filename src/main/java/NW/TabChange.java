/*
 * Change listener that only prints a marker line to standard output on each state change.
 */
package NW;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TabChange implements ChangeListener {


  public void stateChanged(ChangeEvent ce) {

    System.out.println("--------------------------Change state");

  }

}
