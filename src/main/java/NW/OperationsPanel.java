/*
 * Builds the tool palette and reacts to presses on it. buildDictionary makes one OperationGroup
 * per tool name, wraps each in a ColorTextureDisplayer button, keeps the buttons in displayers and
 * registers this panel as their mouse listener. mousePressed first clears the current page's
 * partly drawn line, then either switches OperationsFrame.CurrentMode and the main window's cursor
 * or runs an action: loading an image marker or choosing a line or fill color. It ends by marking
 * as live only the buttons that share the pressed button's name. The color setters store the new
 * color through PropertyFrame and apply it to the selected marker, if there is one.
 */
package NW;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

class OperationsPanel extends JPanel implements MouseListener {
    /**
     * OperationGroup entries in the order their buttons are added; buildEmptyDictionary swaps in a
     * new empty vector.
     */
    Vector colorvec = new Vector();
    OperationsFrame parent;

    public OperationsPanel(OperationsFrame par) {
        parent = par;
        // OperationsFrame's constructor replaces this grid with a 2-row one after construction.
        setLayout(new GridLayout(10, 2));
    }

    /**
     * The cast expects the source to be one of the ColorTextureDisplayer buttons this panel
     * listens to; the branch depends only on the button's name, so the names given in
     * buildDictionary must equal the OperationsFrame String constants exactly.
     */
    public void mousePressed(MouseEvent ev) {
        ColorTextureDisplayer cb = (ColorTextureDisplayer) ev.getSource();

        // Runs before every branch, the color and image actions included, so any press discards
        // the line points collected so far.
        resetMode();
        if (cb.name.equals(OperationsFrame.LINEMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.LINEMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").LineCursor);
        } else if (cb.name.equals(OperationsFrame.POINTERMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.POINTERMODE;
            Cursor nc = new Cursor(Cursor.HAND_CURSOR);
            NitWit.Instance().setCursor(nc);
        } else if (cb.name.equals(OperationsFrame.SHAPEMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.SHAPEMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").ShapeCursor);
        } else if (cb.name.equals(OperationsFrame.PAINTMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.PAINTMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").PaintCursor);
        } else if (cb.name.equals(OperationsFrame.RECTANGLEMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.RECTANGLEMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").RectangleCursor);
        } else if (cb.name.equals(OperationsFrame.ARROWMODES)) {
            // buildDictionary makes no button named ARROWMODES, nor DELETEMODES, PAINTBUCKETMODES,
            // SAMPLEMODES, PROPWANDS, LASSOSELECTMODES, STREETLABELMODES or CROPMODES, so the
            // buttons built here never reach these branches.
            OperationsFrame.CurrentMode = OperationsFrame.ARROWMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").ArrowsCursor);
        } else if (cb.name.equals(OperationsFrame.ELLIPSEMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.ELLIPSEMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").EllipseCursor);
        } else if (cb.name.equals(OperationsFrame.TEXTMODES)) {
            System.out.println("TEXT MODE");
            OperationsFrame.CurrentMode = OperationsFrame.TEXTMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").TextCursor);
        } else if (cb.name.equals(OperationsFrame.LASSOSELECTMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.LASSOSELECTMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").LassoCursor);
        } else if (cb.name.equals(OperationsFrame.DELETEMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.DELETEMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").DeleteCursor);
        } else if (cb.name.equals(OperationsFrame.PAINTBUCKETMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.PAINTBUCKETMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").FillCursor);
        } else if (cb.name.equals(OperationsFrame.SAMPLEMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.SAMPLEMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").SamplerCursor);
        } else if (cb.name.equals(OperationsFrame.PROPWANDS)) {
            OperationsFrame.CurrentMode = OperationsFrame.PROPWAND;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").WandCursor);
        } else if (cb.name.equals(OperationsFrame.DRAWSHAPEMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.DRAWSHAPEMODE;
            // Drawing a shape reuses the lasso cursor.
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").LassoCursor);
        } else if (cb.name.equals(OperationsFrame.STREETLABELMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.STREETLABELMODE;
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").TextCursor);
        } else if (cb.name.equals(OperationsFrame.CROPMODES)) {
            OperationsFrame.CurrentMode = OperationsFrame.CROPMODE;
            // Crop, like street labels, shows the text cursor.
            NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").TextCursor);
        } else if (cb.name.equals(OperationsFrame.LOADIMAGEMODES)) {
            // This branch and the two color branches leave CurrentMode unchanged, so the previous
            // tool stays active, while the highlight below still moves to the pressed button.
            loadCustomImage();
        } else if (cb.name.equals(OperationsFrame.CUSTOMLINECOLORMODES)) {

            // Cancelling the chooser yields null, which the setters ignore.
            Color bg = JColorChooser.showDialog(this, "Color",
                    Color.blue);
            setLineColor(bg);
        } else if (cb.name.equals(OperationsFrame.CUSTOMFILLCOLORMODES)) {
            // Same chooser as for the line color, starting at blue.
            Color bg = JColorChooser.showDialog(this, "Color",
                    Color.blue);
            setFillColor(bg);
        }
        // HIGHLIGHT MODE SELECTED
        Enumeration enumeration = displayers.elements();
        // Compares names rather than button identity, so every displayer sharing the pressed name
        // becomes live and all others are cleared; repaint is requested once per match.
        while (enumeration.hasMoreElements()) {
            ColorTextureDisplayer ctd = (ColorTextureDisplayer) enumeration.nextElement();
            if (ctd.name.equals(cb.name)) {
                ctd.live = true;
                repaint();
            } else {
                ctd.live = false;
            }
        } 

    }

    /**
     * Sets the edge color used from now on and also recolors the selected marker, if there is one.
     * A null color, from a cancelled chooser, changes nothing.
     */
    public void setLineColor(Color col) {
        if (col == null) return;
        PropertyFrame.setCurrentEdgeColor(col);
        if (EagleWorker.shapeSelected != null) {
            // Only the marker's field changes; no repaint is requested here.
            EagleWorker.shapeSelected.myColor = col;
        }
    }

    /**
     * Sets the fill color and clears the current fill and fill file name, then recolors the
     * selected marker's fill. A null color, from a cancelled chooser, changes nothing.
     */
    public void setFillColor(Color col) {
        if (col == null) return;
        PropertyFrame.setCurrentFillColor(col);
        PropertyFrame.setCurrentFill(null);
        DefaultProperties.setCurrentFillFilename(null);

        // PAINT SHAPE IF SUITABLE
        if (EagleWorker.shapeSelected != null) {
            NitWitMarker em = EagleWorker.shapeSelected;
            // As with the line color, no repaint is requested here.
            em.myFillColor = col;
        }
    }

    /**
     * Gives the EagleWorker for NitWit.currentPage new empty lineVec and currentLines vectors and
     * sets pointCt to 0; each line looks the worker up again with the same arguments.
     */
    public void resetMode() {
        EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").lineVec = new Vector();
        EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").currentLines = new Vector();
        EagleWorker.Instance(NitWit.currentPage, "OperationsFrame").pointCt = 0;
    }

    /**
     * Lets the user pick an image file and turns it into an IMAGE marker near the top-left of the
     * visible map; a cancelled dialog does nothing.
     */
    public void loadCustomImage() {
        JFileChooser jfc = new JFileChooser();
        try {
            // Adds AxeImageFilter as a further choice in the dialog; the chooser's all-files
            // filter stays available.
            jfc.addChoosableFileFilter(new AxeImageFilter(true));

            // A null parent centers the dialog on the screen instead of over a window.
            int ret = jfc.showOpenDialog(null);
            if (ret == JFileChooser.APPROVE_OPTION) {
                File f = jfc.getSelectedFile();
                // Places the image at the map point shown 100 px right and 100 px down from the
                // top-left of the visible area, where a click there would place a marker.
                Image im = NitWit.Instance().loadImage("file:" + f);
                // The view rectangle gives the visible area in the view's coordinates; for a view
                // scrolled to x 300, y 50, the image goes to mapPoint(400, 150).
                Rectangle r = NitWit.Instance().jsp.getViewport().getViewRect();
                NitWitMarker em = EagleWorker.Instance(NitWit.currentPage, "NW")
                        .createEagleMarkerDefault(NitWitMarker.IMAGE);
                Point2D.Double p = EagleWorker.Instance(NitWit.currentPage, "NW")
                        .mapPoint(r.x + 100, r.y + 100);
                // The int cast truncates toward zero, so a mapped 412.8 becomes 412.
                em.posx = (int) p.x;
                em.posy = (int) p.y;
                em.myType = NitWitMarker.IMAGE;
                em.myImage = im;
                // Keeps the plain path, without the "file:" prefix used for loading.
                em.myImageFileName = "" + f;
                // The AWT size calls return -1 while a dimension is not yet known, and that -1 is
                // then what gets stored in the extent.
                em.myExtent = new Point(im.getWidth(null), im.getHeight(null));
                em.shouldMark = true;

            }
        } catch (Exception ex) {
            // Any failure, such as a null image reaching getWidth, is only printed; by then the
            // marker may already be created and positioned, keeping the fields set before the
            // failure.
            ex.printStackTrace();
        }

    }

    /**
     * The palette's ColorTextureDisplayer buttons in creation order; mousePressed walks it to set
     * the highlight, and buildEmptyDictionary removes the components but leaves this vector as it
     * is.
     */
    Vector displayers = new Vector();

    /**
     * This and the next three methods are required by MouseListener; only presses select a tool.
     */
    public void mouseClicked(MouseEvent ev) {
    }

    public void mouseExited(MouseEvent ev) {
    }

    public void mouseReleased(MouseEvent ev) {
    }

    public void mouseEntered(MouseEvent ev) {
    }

    /**
     * Removes every button from the panel and starts a new empty colorvec.
     */
    public void buildEmptyDictionary() {
        removeAll();
        colorvec = new Vector();
    }

    /**
     * Called once by OperationsFrame's constructor; neither colorvec nor displayers is cleared
     * here, so a second call would append a second copy of every button.
     */
    public void buildDictionary() {
        System.out.println("******************");
        // Set before any icon loads, and set even when every load fails.
        parent.imagesloaded = true;

        // Each icon path is Config.resources plus the lower-cased mode name plus ".gif":
        // POINTERMODES gives "pointermode.gif" and DRAWSHAPEMODES gives "drawshapemodes.gif".
        colorvec.add(new OperationGroup(OperationsFrame.POINTERMODES,
                Config.resources + OperationsFrame.POINTERMODES.toLowerCase() + ".gif", parent));
        colorvec.add(new OperationGroup(OperationsFrame.LINEMODES,
                Config.resources + OperationsFrame.LINEMODES.toLowerCase() + ".gif", parent));
        colorvec.add(new OperationGroup(OperationsFrame.RECTANGLEMODES,
                Config.resources + OperationsFrame.RECTANGLEMODES.toLowerCase() + ".gif", parent));
        colorvec.add(new OperationGroup(OperationsFrame.ELLIPSEMODES,
                Config.resources + OperationsFrame.ELLIPSEMODES.toLowerCase() + ".gif", parent));
        colorvec.add(new OperationGroup(OperationsFrame.PAINTMODES,
                Config.resources + OperationsFrame.PAINTMODES.toLowerCase() + ".gif", parent));
        colorvec.add(new OperationGroup(OperationsFrame.SHAPEMODES,
                Config.resources + OperationsFrame.SHAPEMODES.toLowerCase() + ".gif", parent));
        colorvec.add(new OperationGroup(OperationsFrame.TEXTMODES,
                Config.resources + OperationsFrame.TEXTMODES.toLowerCase() + ".gif", parent));
        colorvec.add(new OperationGroup(OperationsFrame.DRAWSHAPEMODES,
                Config.resources + OperationsFrame.DRAWSHAPEMODES.toLowerCase() + ".gif", parent));
        // This entry and the two color entries trigger actions in mousePressed rather than
        // selecting a drawing mode.
        colorvec.add(new OperationGroup(OperationsFrame.LOADIMAGEMODES,
                Config.resources + OperationsFrame.LOADIMAGEMODES.toLowerCase() + ".gif", parent));

        colorvec.add(new OperationGroup(OperationsFrame.CUSTOMLINECOLORMODES,
                Config.resources + OperationsFrame.CUSTOMLINECOLORMODES.toLowerCase() + ".gif", parent));
        colorvec.add(new OperationGroup(OperationsFrame.CUSTOMFILLCOLORMODES,
                Config.resources + OperationsFrame.CUSTOMFILLCOLORMODES.toLowerCase() + ".gif", parent));

        // Eleven groups produce eleven buttons, added to the panel in this order, which fixes
        // their grid cells row by row.
        Enumeration enumeration = colorvec.elements();
        while (enumeration.hasMoreElements()) {
            OperationGroup ctg = (OperationGroup) enumeration.nextElement();
            // The button's name is the tool name that mousePressed matches; its image is null when
            // the icon failed to load.
            ColorTextureDisplayer cb = new ColorTextureDisplayer(Color.blue, ctg.name, false, ctg.textureImage, "",
                    "", ColorTextureDisplayer.CURSOR);
            displayers.add(cb);

            cb.setToolTipText(ctg.name);
            // The layout overrides setSize, but GridLayout sizes cells from the 40-by-40 preferred
            // size, so 2 rows of 6 give the panel a preferred size of 240 by 80 pixels with its
            // default zero gaps.
            cb.setSize(40, 40);
            cb.setPreferredSize(new Dimension(40, 40));
            add(cb);
            // This registration is what routes presses to mousePressed.
            cb.addMouseListener(this);
        }
    }
}
