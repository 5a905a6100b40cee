/*
 * A panel holding two AWT buttons, labelled HI and HEY, in a ten-row grid.
 */
package NW;

import java.awt.Button;
import java.awt.GridLayout;

import javax.swing.JPanel;

 class ButtonsPanel extends JPanel {

 	public ButtonsPanel()
 	{
 		super();
 		setLayout(new GridLayout(10,2));
 		 
 		Button b = new Button("HI");
  		Button b2 = new Button("HEY");		
  		add(b);
  		add(b2);
  		
 	}
 	
 	
}
