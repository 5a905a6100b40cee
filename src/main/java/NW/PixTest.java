package NW;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Polygon;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Test window: a click on the image finds the region around that pixel and fills it as a polygon.
 */
public class PixTest extends JFrame implements MouseListener {

    PixWorker myPixWorker = new PixWorker();
    Image initialImage;

    public PixTest() {
        init();
        setSize(700, 700);
        setVisible(true);
        addMouseListener(this);
    }

    /**
     * The image that main is given as its first argument.
     */
    static String imageName;

    /**
     * Loads the image and waits for it, as the program's loaders do, and hands it to the worker so
     * that paint shows it.
     */
    public void init() {
        initialImage = Toolkit.getDefaultToolkit().getImage(imageName);
        MediaTracker mediaTracker = new MediaTracker(this);
        mediaTracker.addImage(initialImage, 0);
        try {
            mediaTracker.waitForAll();
        } catch (InterruptedException ie) {
            System.err.println(ie);
        }
        myPixWorker.init(initialImage, this);
    }

    public void start() {
        repaint();
    }

    Vector allPolys = new Vector();

    public void mousePressed(MouseEvent evt) {

        try {
            // The image is drawn at (100,100), so subtracting 100 turns window coordinates into
            // image pixel coordinates.
            int xer = evt.getX() - 100;
            int yer = evt.getY() - 100;

            //init pix worker here...
            myPixWorker.init(initialImage, this);
            Polygon p = myPixWorker.findPoly(xer, yer, true);
            // Traced in image pixels; filled where the image is drawn.
            p.translate(100, 100);
            allPolys.add(p);
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

        repaint();
    }

    public void mouseEntered(MouseEvent ev) {
    }

    public void mouseExited(MouseEvent evt) {}

    public void mouseMoved(MouseEvent evt) {}

    public void mouseClicked(MouseEvent evt) {}

    public void mouseReleased(MouseEvent evt) {}

    public void paint(Graphics g) {
        g.setColor(PixWorker.curColor);
        // The top-left square shows the most recently sampled target color.
        g.fillRect(0, 0, 100, 100);

        if (myPixWorker.image_is_ready) {
            System.out.println("GOT IMAGE");
            g.drawImage(initialImage, 100, 100, this);
        }

        System.out.println("paint called");
        //paint all the polys...
        Enumeration enumeration = allPolys.elements();
        while (enumeration.hasMoreElements()) {
            Polygon p = (Polygon) enumeration.nextElement();
            g.fillPolygon(p);
        }

    }

    public static void main(String[] args) {
        imageName = args[0];
        new PixTest();

    }
}
