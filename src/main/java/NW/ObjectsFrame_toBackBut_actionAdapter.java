/*
 * Passes each action event from this frame's To Back button to toBackBut_actionPerformed on the
 * ObjectsFrame given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectsFrame_toBackBut_actionAdapter implements ActionListener {
    ObjectsFrame adaptee;

    ObjectsFrame_toBackBut_actionAdapter(ObjectsFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.toBackBut_actionPerformed(e);
    }
}
