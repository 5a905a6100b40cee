/*
 * Passes each action event from the To Back button to ToBackBut_actionPerformed on the
 * ObjectFramer given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectFramer_ToBackBut_actionAdapter implements ActionListener {
    ObjectFramer adaptee;

    ObjectFramer_ToBackBut_actionAdapter(ObjectFramer adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.ToBackBut_actionPerformed(e);
    }
}
