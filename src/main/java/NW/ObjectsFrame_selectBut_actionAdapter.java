/*
 * Passes each action event from this frame's Select button to selectBut_actionPerformed on the
 * ObjectsFrame given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectsFrame_selectBut_actionAdapter implements ActionListener {
    ObjectsFrame adaptee;

    ObjectsFrame_selectBut_actionAdapter(ObjectsFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.selectBut_actionPerformed(e);
    }
}
