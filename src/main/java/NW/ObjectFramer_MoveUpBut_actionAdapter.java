/*
 * Passes each action event from the Move Up button to MoveUpBut_actionPerformed on the
 * ObjectFramer given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectFramer_MoveUpBut_actionAdapter implements ActionListener {
    ObjectFramer adaptee;

    ObjectFramer_MoveUpBut_actionAdapter(ObjectFramer adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.MoveUpBut_actionPerformed(e);
    }
}
