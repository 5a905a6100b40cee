/*
 * A panel that fills a gray background and draws the Logo.gif image from the configured resources
 * at its top-left corner; its constructor gives it a FlowLayout holding one null-layout panel.
 */
package NW;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class LogoFrame extends JPanel {

    JPanel mainPanel = new JPanel();
    FlowLayout flowLayout1 = new FlowLayout();

    public LogoFrame() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        this.setLayout(flowLayout1);
        mainPanel.setLayout(null);
        this.add(mainPanel, null);
    }
    public void paint(Graphics g) {
        try
        {
            // loadImage is called again on every paint, and any failure is printed rather than
            // thrown.
            Image im=NitWit.Instance().loadImage(Config.resources+"Logo.gif");
            g.setColor(Color.gray);
            g.fillRect(0,0,1000,1000);
            
            g.drawImage(im,0,0,null);
          
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
