/*
 * Passes each action event from this frame's ToFront button to toFrontBut_actionPerformed on the
 * ObjectsFrame given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectsFrame_toFrontBut_actionAdapter implements ActionListener {
    ObjectsFrame adaptee;

    ObjectsFrame_toFrontBut_actionAdapter(ObjectsFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.toFrontBut_actionPerformed(e);
    }
}
