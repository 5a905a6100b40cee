/*
 * Listens for action events but takes no action; it holds its LoaderFrame without ever calling it.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoaderFrame_savePrjButton_actionAdapter implements ActionListener
{
    LoaderFrame adaptee;

    LoaderFrame_savePrjButton_actionAdapter(LoaderFrame adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        // no action is taken
    }
}
