/*
 * Drives two parts of the running program and checks the state they leave behind. The first test
 * changes the property frame's label-height slider and flag checkboxes on the event thread, then
 * reads the fields of a marker created just before. The second test writes PNG images into a
 * temporary folder and opens a PixTest window on each one. It then presses the mouse in that
 * window and checks the outline polygons it collected and the colour PixWorker recorded.
 */
package NW;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JoinedControlsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * No marker is selected explicitly, so the asserts expect the marker just created to be the
     * one the property controls change.
     */
    @Test public void labelHeightAndTheFlagChecksChangeTheSelectedMarker() throws Exception {
        NitWit nw = TestApp.start();
        NitWitMarker m = EagleWorker.Instance(0, "test").createEagleMarkerDefault(5, 300, 300);
        PropertyFrame pf = nw.myPropertyFrame;
        // invokeAndWait returns only after the Swing changes have run on the event thread, so the
        // asserts that follow see their effect.
        SwingUtilities.invokeAndWait(() -> {
            pf.labelHeightSlider.setValue(-1);
            pf.KeyableCheck.doClick();
            pf.TextedCheck.doClick();
            pf.IconicCheck.doClick();
        });
        assertEquals(-1, m.textHeight);
        assertTrue(m.keyable);
        assertTrue(m.texted);
        assertTrue(m.iconic);
        // A second click clears the Iconic flag again, so each click toggles the flag rather than
        // setting it.
        SwingUtilities.invokeAndWait(() -> pf.IconicCheck.doClick());
        assertFalse(m.iconic);
    }

    @Test public void pixTestTracesAndFillsTheRegionClicked() throws Exception {
        BufferedImage im = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        Graphics g = im.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 80, 60);
        g.setColor(new Color(30, 90, 160));
        g.fillRect(20, 10, 30, 30);
        File png = tmp.newFile("region.png");
        ImageIO.write(im, "png", png);
        PixTest.main(new String[] {png.getPath()});
        PixTest pt = null;
        // PixTest.main returns no window, so it is found among all open windows.
        for (java.awt.Window w : java.awt.Window.getWindows()) if (w instanceof PixTest) pt = (PixTest) w;
        assertTrue(pt.myPixWorker.image_is_ready);
        // The press is in window coordinates, 100 pixels right of and below the image: (135,125)
        // lands at image pixel (35,25), inside the square at (20,10). The bounds expected near
        // (120,110) are that square's corner shifted by the same 100.
        UserInput.mouse(pt, MouseEvent.MOUSE_PRESSED, new Point(135, 125), MouseEvent.BUTTON1);
        // The window is closed before the asserts, so a failing assert leaves no window open for
        // later tests.
        pt.dispose();
        assertEquals(1, pt.allPolys.size());
        Rectangle r = ((Polygon) pt.allPolys.get(0)).getBounds();
        assertEquals(new Color(30, 90, 160), PixWorker.curColor);
        // Bounds are allowed one pixel of slack at the corner and a few pixels in size around the
        // 30-pixel square.
        assertTrue(r.x >= 119 && r.x <= 121 && r.y >= 109 && r.y <= 111);
        assertTrue(r.width >= 27 && r.width <= 31 && r.height >= 27 && r.height <= 31);

        // A region of 90,000 pixels around a small square, then one of a single colour, which
        // has no outline.
        im = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        g = im.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 300, 300);
        File uniform = tmp.newFile("uniform.png");
        ImageIO.write(im, "png", uniform);
        g.setColor(new Color(30, 90, 160));
        g.fillRect(150, 150, 3, 3);
        // png now names the large image, and the loop opens it first, then the uniform one.
        ImageIO.write(im, "png", png = tmp.newFile("large.png"));
        for (File f : new File[] {png, uniform}) {
            PixTest.main(new String[] {f.getPath()});
            // Windows disposed earlier still appear in getWindows, so only the one showing is
            // taken.
            for (java.awt.Window w : java.awt.Window.getWindows()) if (w instanceof PixTest && w.isShowing()) pt = (PixTest) w;
            // (110,110) in the window is image pixel (10,10), which is white in both images, well
            // away from the small square.
            UserInput.mouse(pt, MouseEvent.MOUSE_PRESSED, new Point(110, 110), MouseEvent.BUTTON1);
            pt.dispose();
            assertEquals(Color.white, PixWorker.curColor);
            assertEquals(1, pt.allPolys.size());
        }
        // After the loop pt is the uniform image's window, whose single polygon has no points.
        assertEquals(0, ((Polygon) pt.allPolys.get(0)).npoints);
    }
}
