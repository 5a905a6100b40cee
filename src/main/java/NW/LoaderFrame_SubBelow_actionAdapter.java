package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter to handle SubBelow calls
 */
class LoaderFrame_SubBelow_actionAdapter implements ActionListener
{
    LoaderFrame adaptee;

	/**
	 * declare the adapter for the Loader Frame local to this
	 */
    LoaderFrame_SubBelow_actionAdapter(LoaderFrame adaptee)
    {
        this.adaptee = adaptee;
    }
	
	/**
	 * Handle the call with the LoaderFrame method
	 */
    public void actionPerformed(ActionEvent e)
    {
        // Only the owning frame reacts; this class adds nothing beyond routing the event there.
        adaptee.SubBelow_actionPerformed(e);
    }
}
