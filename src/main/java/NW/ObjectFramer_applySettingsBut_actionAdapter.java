/*
 * Passes each action event from the Apply Settings button to applySettingsBut_actionPerformed on
 * the ObjectFramer given at construction.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectFramer_applySettingsBut_actionAdapter implements ActionListener {
    ObjectFramer adaptee;

    ObjectFramer_applySettingsBut_actionAdapter(ObjectFramer adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.applySettingsBut_actionPerformed(e);
    }
}
