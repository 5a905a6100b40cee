/*
 * Passes each action event from this frame's Delete button to DeleteButton_actionPerformed on the
 * ObjectsFrame given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectsFrame_DeleteButton_actionAdapter implements ActionListener {
    ObjectsFrame adaptee;

    ObjectsFrame_DeleteButton_actionAdapter(ObjectsFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.DeleteButton_actionPerformed(e);
    }
}
