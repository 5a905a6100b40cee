/*
 * Forwards presses of the Add Grid button to StreetIndexGridFrame.addGridBut_actionPerformed,
 * which rebuilds the grid and street index.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StreetIndexGridFrame_addGridBut_actionAdapter implements ActionListener {
  StreetIndexGridFrame adaptee;
  StreetIndexGridFrame_addGridBut_actionAdapter(StreetIndexGridFrame adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.addGridBut_actionPerformed(e);
  }
}
