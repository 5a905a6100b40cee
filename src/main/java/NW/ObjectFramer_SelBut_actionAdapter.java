/*
 * Passes each action event from the Select button to SelBut_actionPerformed on the ObjectFramer
 * given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectFramer_SelBut_actionAdapter implements ActionListener {
    ObjectFramer adaptee;

    ObjectFramer_SelBut_actionAdapter(ObjectFramer adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.SelBut_actionPerformed(e);
    }
}
