package NW;

import java.awt.BorderLayout;
import java.awt.Image;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Icon palette: holds an IconsPanel built from icon file names. The icon last pressed in any
 * palette is kept in the static fields, where the canvas reads it when it places an icon.
 */
public class IconFrame extends JPanel {

  public static int ICONWIDTH = 32;
  public static int ICONHEIGHT = 32;

  public static Image currentImage = null;
  public static String currentImageName = null;
  public static String currentCode = null;

  IconsPanel myIconsPanel;

  public IconFrame(Vector names)
  {
    setLayout(new BorderLayout());
    myIconsPanel = new IconsPanel(this, names);
    add(myIconsPanel, BorderLayout.NORTH);
  }
}
