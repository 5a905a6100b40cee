package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Define an action adapter for the shift up command
 */
class LoaderFrame_ShiftUp_actionAdapter implements ActionListener
{
    LoaderFrame adaptee;

	/**
	 * define the adapter to the LoaderFrame which instantiates this, the LoaderFrame itself
	 * is not a listener 
	 */
    LoaderFrame_ShiftUp_actionAdapter(LoaderFrame adaptee)
    {
        this.adaptee = adaptee;
    }
	
	/** 
     * call the LoaderFrame method, which does the work 
	 */
    public void actionPerformed(ActionEvent e)
    {
        // Every click is forwarded with its event to the owning frame; this adapter keeps no state
        // beyond that reference.
        adaptee.ShiftUp_actionPerformed(e);
    }
}
