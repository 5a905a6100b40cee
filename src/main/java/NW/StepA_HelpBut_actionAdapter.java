/*
 * Forwards clicks on StepA's Help button to HelpBut_actionPerformed, which opens the map-loading
 * help page.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepA_HelpBut_actionAdapter implements ActionListener
{
	StepA adaptee;

	StepA_HelpBut_actionAdapter(StepA adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.HelpBut_actionPerformed(e);
	}
}
