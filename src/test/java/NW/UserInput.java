package NW;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Mouse and key events sent to the canvas as a user's would be, at the place where the canvas
 * shows a point of the map.
 */
class UserInput {
    static EagleWorker ew() {
        return EagleWorker.Instance(NitWit.currentPage, "test");
    }

    /**
     * Where the canvas shows map point (x, y): scaled, and in Markup and Print relative to the
     * print area, which is shown at the top left.
     */
    static Point at(int x, int y) {
        EagleWorker ew = ew();
        if (NitWit.Mode == NitWit.MARKUP || NitWit.Mode == NitWit.PUBLISH) {
            x -= EagleCanvas.cropRectMarker.posx;
            y -= EagleCanvas.cropRectMarker.posy;
        }
        return new Point((int) Math.round(x * ew.scalex) + ew.xer, (int) Math.round(y * ew.scaley) + ew.yer);
    }

    /**
     * Paints the whole window, as after a menu closes, and waits for it.
     */
    static void paintWhole() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JComponent root = NitWit.Instance().getRootPane();
                root.paintImmediately(root.getBounds());
            }
        });
    }

    static void mouse(final java.awt.Component c, final int id, final Point p, final int button) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                int mask = button == MouseEvent.BUTTON1 ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK;
                c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                        id == MouseEvent.MOUSE_RELEASED || id == MouseEvent.MOUSE_CLICKED ? 0 : mask,
                        p.x, p.y, 1, false, button));
            }
        });
    }

    static void press(int x, int y) throws Exception {
        mouse(ew(), MouseEvent.MOUSE_PRESSED, at(x, y), MouseEvent.BUTTON1);
    }

    static void drag(int x, int y) throws Exception {
        mouse(ew(), MouseEvent.MOUSE_DRAGGED, at(x, y), MouseEvent.BUTTON1);
    }

    static void release(int x, int y) throws Exception {
        mouse(ew(), MouseEvent.MOUSE_RELEASED, at(x, y), MouseEvent.BUTTON1);
    }

    /**
     * Press, release and click, as a click on the canvas comes.
     */
    static void click(int x, int y) throws Exception {
        press(x, y);
        release(x, y);
        mouse(ew(), MouseEvent.MOUSE_CLICKED, at(x, y), MouseEvent.BUTTON1);
    }

    /**
     * A left press on a palette button (colour, icon or tool).
     */
    static void pressOn(JComponent c) throws Exception {
        mouse(c, MouseEvent.MOUSE_PRESSED, new Point(5, 5), MouseEvent.BUTTON1);
    }

    static void key(final JComponent c, final int code) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
            }
        });
    }

    /**
     * The tool button of the palette with that name.
     */
    static ColorTextureDisplayer tool(String name) {
        for (Object o : NitWit.Instance().myOperationsFrame.op.displayers)
            if (((ColorTextureDisplayer) o).name.equals(name)) return (ColorTextureDisplayer) o;
        return null;
    }

    /**
     * A rectangle drawn with the palette's Rectangle tool from one corner to the other.
     */
    static NitWitMarker rectangle(int x1, int y1, int x2, int y2) throws Exception {
        pressOn(tool(OperationsFrame.RECTANGLEMODES));
        click(x1, y1);
        click(x2, y2);
        return last();
    }

    /**
     * A polyline drawn with the palette's Line tool through the points (x, y, x, y, ...), ended by
     * a second click on the last one.
     */
    static NitWitMarker line(int... xy) throws Exception {
        pressOn(tool(OperationsFrame.LINEMODES));
        for (int i = 0; i < xy.length; i += 2) click(xy[i], xy[i + 1]);
        click(xy[xy.length - 2], xy[xy.length - 1]);
        return last();
    }

    static NitWitMarker last() {
        return (NitWitMarker) ew().getShape(ew().getShapeSize() - 1);
    }
}
