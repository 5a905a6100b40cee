package NW;

import javax.swing.JFrame;

/**
 * The Loader window.
 */
public class LoaderFrame extends JFrame {
    static String AltDir;

    public LoaderFrame() {
        setTitle("Loader");
    }
}
