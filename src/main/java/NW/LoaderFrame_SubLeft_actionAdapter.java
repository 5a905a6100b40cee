package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action handler for SubLeft
 */
class LoaderFrame_SubLeft_actionAdapter implements ActionListener
{
    LoaderFrame adaptee;

	/**
	 * declare the adapter as belonging to the Loader Frame which instantiated this object
	 */
    LoaderFrame_SubLeft_actionAdapter(LoaderFrame adaptee)
    {
        this.adaptee = adaptee;
    }
	
	/**
	 * call LoaderFrame method
	 */
    public void actionPerformed(ActionEvent e)
    {
        // The event goes straight to the owning frame, which holds all the logic for this command.
        adaptee.SubLeft_actionPerformed(e);
    }
}
