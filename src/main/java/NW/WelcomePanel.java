/*
 * Panel that paints a welcome picture: on first paint it loads the image from the resources folder
 * through NitWit's loader and caches it, then fills a gray background and draws the image at the
 * top-left.
 */
package NW;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class WelcomePanel extends JPanel {
    JPanel mainPanel = new JPanel();
    FlowLayout flowLayout1 = new FlowLayout();
	
    public WelcomePanel() {
	try {
	    jbInit();
	}
	catch(Exception ex) {
	    ex.printStackTrace();
	}
    }
	 
    void jbInit() throws Exception {
	setLayout(flowLayout1);
	 mainPanel.setLayout(null);
	add(mainPanel, null);
    }
    /**
     * Null until the first paint; a loaded image is reused, and a null result is retried on the
     * next paint.
     */
    Image welcomeim = null;
    public void paint(Graphics g) {
	try {
	if (welcomeim==null) {
	    System.out.println("LOAD " + Config.resources + "WelcomeToNitWit.png");
	    welcomeim = NitWit.Instance().loadImage(Config.resources + "WelcomeToNitWit.png");
	}
	g.setColor(Color.gray);
	// The fixed 1000 by 1000 gray fill is painted before the image is drawn over it.
	g.fillRect(0,0,1000,1000);
	g.drawImage(welcomeim,0,0,null);
	} catch (Exception ex) {ex.printStackTrace();}

    }
}
