package NW;


import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

public class EagleUtils {

    /* Utility routine to handle grabbing a file and loading
        it into an Image.  Needed because we don't have access to
        an applet's getImage method anymore.  We use the default
        Toolkit to load the image and then make sure that the
        image is fully loaded.
    */
    public Image loadImage(String filename) {
        Image im;
        Toolkit tk = Toolkit.getDefaultToolkit();
        im = tk.getImage (filename);
        // The tracker asks its component to prepare the image, so it needs one.
        MediaTracker mt = new MediaTracker (new java.awt.Canvas());
        mt.addImage(im, 0);
        try {
            mt.waitForAll();
        } catch (InterruptedException ie) {
            System.err.println(ie);
        }
        return im;
    }

    /**
     * Copies the current default properties into a marker. For a NitWitMarker, the edge color set
     * first is then replaced by ColorCurrentEdgeColor.
     */
    public static void setCurrentProperties(NitWitMarker m)
    {
        m.myColor = PropertyFrame.getCurrentEdgeColor();

        if (m instanceof NitWitMarker)
        {
            m.textWidth = 400;
            m.keyable = DefaultProperties.keyableCheck.getModel().isSelected();
            m.labeled = DefaultProperties.textedCheck.getModel().isSelected();
            m.myColor = DefaultProperties.ColorCurrentEdgeColor;
            int fontstyle = Font.PLAIN;
            if (DefaultProperties.bold) fontstyle = Font.BOLD;
            // Both bold and italic set give bold italic.
            if (DefaultProperties.italic) fontstyle |= Font.ITALIC;
            m.myFont = new java.awt.Font(DefaultProperties.currentFont, fontstyle, DefaultProperties.currentFontSize);
        }
        else
        {
            // replace the font suffix after '%' with the current font
            int res = m.name.indexOf('%');
            // Example: "Main%Arial,12,false,false" with Serif at 14 becomes
            // "Main%Serif,14,false,false". A name starting with '%' is all suffix, and is stripped
            // too.
            if (res >= 0){
                m.name = m.name.substring(0, res);
            }
            m.name += "%" + DefaultProperties.currentFont + "," + DefaultProperties.currentFontSize + "," + "false,false";
        }
    }
}
