/*
 * Forwards clicks on RemoteLoader's Send button to sendDataBut_actionPerformed, which posts a
 * fixed string to the map server.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoteLoader_sendDataBut_actionAdapter implements ActionListener
{
	RemoteLoader adaptee;

	RemoteLoader_sendDataBut_actionAdapter(RemoteLoader adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.sendDataBut_actionPerformed(e);
	}
}
