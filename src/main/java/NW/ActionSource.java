/*
 * An AWT Button with a go method that does nothing here.
 */
package NW;

import java.awt.Button;

 class ActionSource extends Button {
	
	public void go(){}
}
