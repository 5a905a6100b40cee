/*
 * Passes each action event from the Delete button to DelBut_actionPerformed on the ObjectFramer
 * given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectFramer_DelBut_actionAdapter implements ActionListener {
    ObjectFramer adaptee;

    ObjectFramer_DelBut_actionAdapter(ObjectFramer adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.DelBut_actionPerformed(e);
    }
}
