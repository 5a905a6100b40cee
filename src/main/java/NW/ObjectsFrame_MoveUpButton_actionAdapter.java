/*
 * Passes each action event from this frame's Move Up button to MoveUpButton_actionPerformed on the
 * ObjectsFrame given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectsFrame_MoveUpButton_actionAdapter implements ActionListener {
    ObjectsFrame adaptee;

    ObjectsFrame_MoveUpButton_actionAdapter(ObjectsFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.MoveUpButton_actionPerformed(e);
    }
}
