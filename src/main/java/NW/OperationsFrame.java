/*
 * Keeps the drawing-tool state that the rest of the program shares through static fields.
 * CurrentMode holds one of the int mode constants, and each constant has a String name that
 * OperationsPanel compares with the pressed button's name to pick the mode. Constructing the frame
 * creates its single OperationsPanel, sets that panel's grid, has it build its buttons and adds
 * it. setPointerMode switches back to the pointer tool and puts the hand cursor on the main
 * window.
 */
package NW;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.JPanel;

public class OperationsFrame extends JPanel {
    boolean imagesloaded = false;

    public static Color ColorCurrentEdgeColor = Color.black;

    public static Image CurrentTexture;
    /**
     * Starts in pointer mode; OperationsPanel.mousePressed and setPointerMode overwrite it, and
     * because it is static every instance sees the same mode.
     */
    public static int CurrentMode = OperationsFrame.POINTERMODE;
    public static final int LINEMODE = 0;
    public static final String LINEMODES = "LINEMODE";
    public static final int POINTERMODE = 1;
    public static final String POINTERMODES = "POINTERMODE";
    public static final int SHAPEMODE = 2;
    public static final String SHAPEMODES = "SHAPEMODE";
    public static final int PAINTMODE = 3;
    public static final String PAINTMODES = "PAINTMODE";
    public static final int ARROWMODE = 4;
    public static final String ARROWMODES = "ARROWMODE";
    public static final int ELLIPSEMODE = 5;
    public static final String ELLIPSEMODES = "ELLIPSEMODE";
    public static final int RECTANGLEMODE = 6;
    public static final String RECTANGLEMODES = "RECTANGLEMODE";
    public static final int TEXTMODE = 7;
    public static final String TEXTMODES = "TEXTMODE";
    public static final int DELETEMODE = 8;
    public static final String DELETEMODES = "DELETEMODE";
    public static final int ICONMODE = 9;
    public static final String ICONMODES = "ICONMODE";

    public static final int PAINTBUCKETMODE = 10;
    public static final String PAINTBUCKETMODES = "PAINTBUCKETMODE";
    public static final int SAMPLEMODE = 11;
    public static final String SAMPLEMODES = "SAMPLEMODE";

    public static final int PROPWAND = 12;
    public static final String PROPWANDS = "PROPWAND";
    public static final int DRAWSHAPEMODE = 12;
    public static final String DRAWSHAPEMODES = "DRAWSHAPEMODES";
    public static final int LASSOSELECTMODE = 13;
    public static final String LASSOSELECTMODES = "LASSOSELECTMODES";
    public static final int STREETLABELMODE = 14;
    public static final String STREETLABELMODES = "STREETLABELMODES";
    public static final int CROPMODE = 15;
    public static final String CROPMODES = "CROPMODES";
    public static final String CUSTOMFILLCOLORMODES = "CUSTOMFILLCOLORMODES";
    public static final int CUSTOMFILLCOLORMODE = 16;
    public static final String CUSTOMLINECOLORMODES = "CUSTOMLINECOLORMODES";
    public static final int CUSTOMLINECOLORMODE = 17;
    public static final String LOADIMAGEMODES = "LOADIMAGEMODES";
    public static final int LOADIMAGEMODE = 18;

    OperationsPanel op;

    /**
     * Sets the same mode and cursor as the pointer button, but leaves the partly drawn line points
     * and the button highlight as they are.
     */
    public void setPointerMode() {
        CurrentMode = POINTERMODE;
        Cursor nc = new Cursor(Cursor.HAND_CURSOR);
        NitWit.Instance().setCursor(nc);
    }

    public void paint(Graphics g) {
        super.paint(g);
    }

    public OperationsFrame() {
        setLayout(new FlowLayout());
        op = new OperationsPanel(this);
        // Replaces the 10-by-2 grid set by the panel's constructor; because the row count is
        // non-zero, GridLayout derives the columns from the button count, so the 11 buttons from
        // buildDictionary fill 2 rows of 6.
        op.setLayout(new GridLayout(2, 4));
        // Loads the icons and adds the buttons; this relies on the panel's parent, which the
        // panel's constructor has already set.
        op.buildDictionary();
        add(op);
    }

    boolean built = false;
}
