/*
 * Forwards clicks on RemoteLoader's OK button to its jButton1_actionPerformed method, which loads
 * the selected map.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoteLoader_jButton1_actionAdapter implements ActionListener
{
	RemoteLoader adaptee;

	RemoteLoader_jButton1_actionAdapter(RemoteLoader adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButton1_actionPerformed(e);
	}
}
