/*
 * Forwards presses of the Delete Grid button to StreetIndexGridFrame.jButton1_actionPerformed,
 * which nulls the current page's grid.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StreetIndexGridFrame_jButton1_actionAdapter implements ActionListener {
  StreetIndexGridFrame adaptee;
  StreetIndexGridFrame_jButton1_actionAdapter(StreetIndexGridFrame adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
