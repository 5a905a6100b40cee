/*
 * Passes each action event from the To Front button to ToFrontBut_actionPerformed on the
 * ObjectFramer given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectFramer_ToFrontBut_actionAdapter implements ActionListener {
    ObjectFramer adaptee;

    ObjectFramer_ToFrontBut_actionAdapter(ObjectFramer adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.ToFrontBut_actionPerformed(e);
    }
}
