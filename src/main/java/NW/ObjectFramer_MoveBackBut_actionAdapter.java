/*
 * Passes each action event from the Move Back button to MoveBackBut_actionPerformed on the
 * ObjectFramer given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectFramer_MoveBackBut_actionAdapter implements ActionListener {
    ObjectFramer adaptee;

    ObjectFramer_MoveBackBut_actionAdapter(ObjectFramer adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.MoveBackBut_actionPerformed(e);
    }
}
