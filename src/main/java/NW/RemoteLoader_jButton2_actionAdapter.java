/*
 * Forwards clicks on RemoteLoader's Cancel button to jButton2_actionPerformed, which only hides
 * the loader window.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoteLoader_jButton2_actionAdapter implements ActionListener
{
	RemoteLoader adaptee;

	RemoteLoader_jButton2_actionAdapter(RemoteLoader adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButton2_actionPerformed(e);
	}
}
