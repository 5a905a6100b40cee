package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action handler for SubRight
 */
class LoaderFrame_SubRight_actionAdapter implements ActionListener
{
    LoaderFrame adaptee;

	/**
	 * bind the adapter to the Loader Frame which instantiated this object
	 */
    LoaderFrame_SubRight_actionAdapter(LoaderFrame adaptee)
    {
        this.adaptee = adaptee;
    }
	
	/**
	 * call the LoaderFrame method
	 */
    public void actionPerformed(ActionEvent e)
    {
        // The event goes straight to the owning frame, which holds all the logic for this command.
        adaptee.SubRight_actionPerformed(e);
    }
}
