package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Define an action adapter for the SubAbove command
 */
class LoaderFrame_SubAbove_actionAdapter implements ActionListener
{
    LoaderFrame adaptee;

	/**
	 * declare the adapter and identify the owning Loader Frame
	 */
    LoaderFrame_SubAbove_actionAdapter(LoaderFrame adaptee)
    {
        this.adaptee = adaptee;
    }
   
	/**
    * call the LoaderFrame method, which does the work
	*/
    public void actionPerformed(ActionEvent e)
    {
        // The event is passed through untouched, so the frame's handler sees the original source
        // and command.
        adaptee.SubAbove_actionPerformed(e);
    }
}
