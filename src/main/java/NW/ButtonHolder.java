/*
 * A 100 by 100 frame that holds one ButtonsPanel in a flow layout.
 */
package NW;

import java.awt.FlowLayout;

import javax.swing.JFrame;

 public class ButtonHolder extends JFrame {

 	public ButtonHolder()
 	{
 		super();
 		setSize(100,100);
 		getContentPane().setLayout(new FlowLayout());
 		getContentPane().add(new ButtonsPanel());  		 		
 	}	
}
