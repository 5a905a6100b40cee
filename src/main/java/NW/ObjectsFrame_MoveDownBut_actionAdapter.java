/*
 * Passes each action event from this frame's Move Down button to MoveDownBut_actionPerformed on
 * the ObjectsFrame given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectsFrame_MoveDownBut_actionAdapter implements ActionListener {
    ObjectsFrame adaptee;

    ObjectsFrame_MoveDownBut_actionAdapter(ObjectsFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.MoveDownBut_actionPerformed(e);
    }
}
