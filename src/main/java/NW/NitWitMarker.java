package NW;

import java.applet.Applet;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.Serializable;
import java.net.URL;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A drawable, selectable marker whose kind is set by myType (ICON to CROPRECTANGLE). Transient
 * fields such as myImage, myTextRect and PixLoc are not serialized and their initializers do not
 * run on deserialization, so after loading they are null until paint or another caller sets them.
 * paint reloads myImage from myImageFileName.
 */
public class NitWitMarker implements Serializable {

    public String name = "";

    int dotsize;

    boolean shouldMark;

    int myAngle;

    int posx = 0;
    int width = 0;
    int height = 0;

    int posy = 0;
    public Hashtable extrastuff;
    public String internalName;
    public int textWidth = 50;
    public int textHeight = 20;

    public transient Point PixLoc = new Point(90, 90);
    public transient Point LabelLoc;

    /**
     * Holds value of property myExtent.
     */
    public Point myExtent;

    /**
     * Holds value of property myFont.
     */
    public Font myFont;

    public Vector myPolyline;

    /**
     * Holds value of property myPolygon.
     */
    public Polygon myPolygon;

    /**
     * Holds value of property myLine.
     */
    public Vector myLine;

    public boolean onText = false;

    public Vector myLinePix;

    /**
     * Holds value of property myColor.
     */
    public Color myColor;

    /**
     * Holds value of property myFillColor.
     */
    public Color myFillColor;

    /**
     * Holds value of property myType.
     */
    public int myType = ICON;

    public String myImageFileName;

    transient public Image myImage;

    public int lineThickness;

    public String lineType;

    int adjustRecSize = 17;

    /**
     * 1.0 is fully opaque.
     */
    public double myTransparency = 1.0;

    public transient Rectangle myTextRect = null;

    public boolean showShopMarker = true;
    public boolean significant = true;

    /**
     * Flags that the POI loader and the property check boxes set: a keyable marker is listed in the
     * map key. myHomeLevel is the level the POI loader gives its markers.
     */
    public boolean keyable = false;
    public boolean labeled = false;
    public boolean texted = false;
    public boolean iconic = false;
    public int myHomeLevel = 0;

    public boolean isSignificant() {
        return significant;
    }

    // Values for the put styles
    /**
     * Static constant for an icon.
     */
    public static final int ICON = 0;

    boolean resizeableicons = true;

    /**
     * Coordinates are truncated to int, then offs is added to both axes and the crop origin
     * subtracted in partial output. Point (12.7, 5.2) with offs 2 and crop at (10, 0) gives (4,
     * 7). A null vector draws nothing.
     */
    public void drawLine(Graphics g, Vector v, int offs) {
        if (v != null) {
            int shiftx = 0;
            int shifty = 0;
            if (EagleCanvas.toOutputPartialImage) {
                shiftx = -EagleCanvas.cropRectMarker.posx;
                shifty = -EagleCanvas.cropRectMarker.posy;
            }

            int[] x = new int[v.size()];
            int[] y = new int[v.size()];
            for (int k = 0; k < v.size(); k++) {
                Point2D p = (Point2D) v.elementAt(k);
                x[k] = (int) p.getX() + offs + shiftx;
                y[k] = (int) p.getY() + offs + shifty;
            }
            g.drawPolyline(x, y, v.size());
        }
    }

    /**
     * Static constant for a line.
     */
    public static final int LINE = 1;
    /**
     * Static constant for a rectangle.
     */
    public static final int RECTANGLE = 2;
    /**
     * Static constant for a ellipse.
     */
    public static final int ELLIPSE = 3;
    /**
     * Static constant for a arrow.
     */
    public static final int ARROW = 4;
    /**
     * Static constant for a label.
     */
    public static final int LABEL = 5;
    /**
     * Static constant for a polygon.
     */
    public static final int POLYGON = 6;

    public static final int IMAGE = 7;


    public static final int CROPRECTANGLE = 8;

    /**
     * A separate numbering from myType. NORMALLABEL equals LINE, so they must not be compared.
     */
    public static final int NORMALLABEL = 1;
    public static final int SPECIALLABEL = 2;
    public static final int CHILDLABEL = 3;
    /**
     * Static, so it is shared by every marker.
     */
    public static int SpecialLabelType = NORMALLABEL;

    /**
     * Static constants for line types
     */
    public static final String PLAIN = "PLAIN";
    public static final String DASHED = "DASHED";
    public static final String DOTTED = "DOTTED";
    public static final String SPARSEDASHED = "SPARSEDASHED";
    public static final String SPARSEDOTTED = "SPARSEDOTTED";
    public static final String EDGED = "EDGED";
    public static final String SHADOWED = "SHADOWED";

    transient BasicStroke theStroke;


    /**
     * A null lineType is replaced by PLAIN on the field itself. Dash arrays are on and off lengths
     * in pixels. PLAIN, EDGED, SHADOWED and any unknown string give a solid line. A lineThickness
     * of 0 gives BasicStroke's thinnest line.
     */
    public void setLineType(Graphics2D g) {
        float dash2[] = null;

        if (lineType == null) lineType = PLAIN;
        if (lineType.equals(DASHED)) {
            dash2 = new float[2];
            dash2[0] = 10.0f;
            dash2[1] = 10.0f;
        }

        if (lineType.equals(DOTTED)) {
            dash2 = new float[2];
            dash2[0] = 3.0f;
            dash2[1] = 10.0f;
        }

        if (lineType.equals(SPARSEDASHED)) {
            dash2 = new float[2];
            dash2[0] = 10.0f;
            dash2[1] = 20.0f;
        }

        if (lineType.equals(SPARSEDOTTED)) {
            dash2 = new float[2]; dash2[0] = 3.0f; dash2[1] = 20.0f; }
        theStroke = new BasicStroke(lineThickness, BasicStroke.CAP_BUTT,
                BasicStroke.JOIN_MITER, 10.0f, dash2, 0.0f);
        g.setStroke(theStroke);
    }

    public Point labelOffset = new Point(0, 0);

    /**
     * Creates a new instance of NitWitMarker
     */
    public NitWitMarker(int lat, int lon) {
        posx = lat; posy = lon; this.width = dotsize; this.height = dotsize; myFillColor = Color.black;
        myFont = new Font("Courier New", Font.PLAIN, 12);
    }


    /**
     * Moves the marker and its text rectangle between canvas and cropped-output coordinates. true
     * subtracts the crop marker's origin and false adds it back. paint calls the two in that
     * order, so the pair must stay balanced or the marker drifts by the crop offset.
     */
    public void doAdjustment(boolean neg) {
        if (neg) {
            posx -= EagleCanvas.cropRectMarker.posx;
            posy -= EagleCanvas.cropRectMarker.posy;

            if (myTextRect != null) {
                myTextRect.x -= EagleCanvas.cropRectMarker.posx;
                myTextRect.y -= EagleCanvas.cropRectMarker.posy;
            }
        } else {


            posx += EagleCanvas.cropRectMarker.posx;
            posy += EagleCanvas.cropRectMarker.posy;

            if (myTextRect != null) {
                myTextRect.x += EagleCanvas.cropRectMarker.posx;
                myTextRect.y += EagleCanvas.cropRectMarker.posy;
            }

        }
    }


    /**
     * Order matters: shift for partial output, set stroke, load the image, then draw shape, label,
     * leader line and image, restore the composite, and shift back. Exceptions are caught and
     * printed, so a failed paint draws a partial marker; the composite and the shift are undone
     * either way. The cast needs the current composite to
     * be an AlphaComposite. myTransparency must lie in 0..1 or AlphaComposite.getInstance throws.
     */
    public void paint(Graphics gg, URL documentBase, Applet ap) {
        AlphaComposite origComposite = (AlphaComposite) ((Graphics2D) gg).getComposite();
        try {
            if (EagleCanvas.toOutputPartialImage) {
                doAdjustment(true);
            }
            Graphics2D g = (Graphics2D) gg;
            setLineType(g);
            // getWidth(null) returns -1 while the image size is still unknown, so a pending image
            // also triggers a reload.
            if ((myImage == null || myImage.getWidth(null) < 0) && myImageFileName != null) {
                myImage = NitWit.Instance().loadImage(myImageFileName);
            }
            AlphaComposite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) myTransparency);
            g.setComposite(composite);
            Polygon current = null;
            // In partial output a shifted copy is built, leaving myPolygon in canvas coordinates.
            if (((myType == POLYGON) || (myType == ARROW)) && myPolygon != null) {
                int shiftx = 0;
                int shifty = 0;
                if (EagleCanvas.toOutputPartialImage) {
                    shiftx = -EagleCanvas.cropRectMarker.posx;
                    shifty = -EagleCanvas.cropRectMarker.posy;

                    int[] xers = myPolygon.xpoints;
                    int[] yers = myPolygon.ypoints;
                    int[] newx = new int[myPolygon.npoints];
                    int[] newy = new int[myPolygon.npoints];
                    // Only the first npoints entries are vertices; the arrays may be longer.
                    for (int i = 0; i < myPolygon.npoints; i++) {
                        newx[i] = xers[i] + shiftx;
                        newy[i] = yers[i] + shifty;
                    }
                    current = new Polygon(newx, newy, myPolygon.npoints);

                } else current = myPolygon;

                g.setColor(myFillColor); // fill inside


                // doFill replaces the colour with a texture when an image exists, so the fill is
                // the image tiled rather than myFillColor.
                doFill(g);
                g.fill(current);
                g.setColor(myColor);
                g.drawPolygon(current);
                Rectangle r = current.getBounds();

                // Keeps myExtent equal to the polygon's bounding box, because selection and the
                // leader line read myExtent.
                if (r != null && myExtent != null) { // patches the size of the rectangle
                    myExtent.x = r.width;
                    myExtent.y = r.height;
                }

                if (shouldMark) {
                    g.setColor(Color.red);
                    g.setStroke(new BasicStroke(1.0f));
                    g.drawRect(r.x, r.y, r.width, r.height);
                    g.setColor(myColor);
                }

            } else if (myType == RECTANGLE) {
                g.setColor(myFillColor); // fill inside

                doFill(g);
                g.fillRect(posx, posy, myExtent.x, myExtent.y);

                g.setColor(myColor);
                g.drawRect(posx, posy, myExtent.x, myExtent.y);
                if (shouldMark) {
                    g.setColor(Color.red);
                    g.drawRect(posx, posy, myExtent.x, myExtent.y);
                    g.setColor(myColor);
                }
            } else if (myType == CROPRECTANGLE) {

                g.setColor(myColor);
                g.drawRect(posx, posy, myExtent.x, myExtent.y);

                if (shouldMark) {
                    g.setColor(Color.red);
                    g.drawRect(posx, posy, myExtent.x, myExtent.y);
                    g.setColor(myColor);
                }

            } else if (myType == ELLIPSE) {
                g.setColor(myFillColor);

                g.setColor(myColor);
                g.drawOval(posx, posy, myExtent.x, myExtent.y);

                if (shouldMark) {
                    g.setColor(Color.red);
                    g.drawRect(posx, posy, myExtent.x, myExtent.y);

                    g.setColor(myColor);
                }

                g.setColor(myFillColor);
                doFill(g);
                g.fillOval(posx, posy, myExtent.x, myExtent.y);
                g.setColor(myColor);
                g.drawOval(posx, posy, myExtent.x, myExtent.y);


            } else if (myType == ARROW) {
                g.setColor(myColor);
            } else if (myType == LABEL) {
                labelOffset.x = 0;
                labelOffset.y = 0;
            }

            g.setColor(myColor);

            if (((myType == ICON) || (myType == IMAGE)) && myImage != null) {
                if (myExtent == null && myImage != null) {
                    myExtent = new Point(myImage.getWidth(null), myImage.getHeight(null));
                }

                if (shouldMark) {
                    g.setColor(Color.red);
                    if (myExtent != null) {
                        g.drawRect(posx, posy, myExtent.x, myExtent.y);
                    }
                    // Handle size depends on the current width: 8 px below 140, else 17.
                    // containsPoint reads the same field, so handle hit-testing uses the size from
                    // the last paint.
                    if (myExtent.x < 140) adjustRecSize = 8;
                    else adjustRecSize = 17;

                    if ((myType == IMAGE) || (resizeableicons)) {
                        g.drawRect(posx, posy, adjustRecSize, adjustRecSize);
                        g.drawRect(posx, posy + myExtent.y - adjustRecSize, adjustRecSize, adjustRecSize);
                        g.drawRect(posx + myExtent.x - adjustRecSize, posy, adjustRecSize, adjustRecSize);
                        g.drawRect(posx + myExtent.x - adjustRecSize, posy + myExtent.y - adjustRecSize, adjustRecSize, adjustRecSize);
                    }
                    g.setColor(myColor);
                }
            }

            // This first call fills myTextRect, which the leader line needs. With height -1 it
            // only measures and returns null. Otherwise it also draws the wrapped text.
            if (name != null) {
                myTextRect = drawString(g, name, posx + labelOffset.x,
                        posy + labelOffset.y, myAngle, myFont, shouldMark, textWidth, textHeight, false);
                g.setColor(myColor);

                // draw a leader line from the marker to its label
                if (myTextRect != null && myExtent != null && name != null && name.length() > 0) {

                    int xstart = 0;
                    int ystart = 0;
                    boolean drawHor = true;
                    // If the label spans posx horizontally (with 8 px slack on the left), only a
                    // vertical line is drawn to its top or bottom edge. If the label lies to the
                    // left, the horizontal segment ends 4 px past its right edge.
                    if ((myTextRect.x - 8 < posx) && ((myTextRect.x + myTextRect.width > posx))) {
                        drawHor = false;
                        if (myTextRect.y < posy) ystart = myTextRect.height;
                        else {
                            ystart = -myTextRect.height;
                            if (myTextRect.y + ystart < posy + myTextRect.height) ystart = 0;
                        }
                    } else if (myTextRect.x < posx) xstart = myTextRect.width + 4;

                    // The line starts at the bottom centre of the marker. For extent (40, 20) at
                    // (100, 50) it starts at (120, 70).
                    int halfx = (int) (myExtent.x / 2.0);
                    int halfy = myExtent.y;

                    g.drawLine(posx + halfx, posy + halfy,
                            posx + halfx,
                            myTextRect.y + ystart);

                    if (drawHor) {
                        g.drawLine(posx + halfx, myTextRect.y + ystart,
                                myTextRect.x + xstart, myTextRect.y + ystart);
                    }
                }

                if (shouldMark && myTextRect != null) {
                    g.setColor(Color.red);
                    g.drawRect(myTextRect.x - 2, myTextRect.y - 2, myTextRect.width, myTextRect.height + 2);
                }
            }
            // The image is drawn after the leader line, so it covers the line's starting segment.
            if (((myType == IMAGE) || (myType == ICON)) && myImage != null && ((myType == ICON) || (myType == IMAGE))) {

                int extentx = myExtent.x;
                int extenty = myExtent.y;

                g.drawImage(myImage, posx, posy, extentx, extenty, null);

                if (shouldMark) {
                    g.setColor(Color.red);
                    if (myExtent != null) g.drawRect(posx, posy, myExtent.x, myExtent.y);
                    g.drawRect(posx, posy, adjustRecSize, adjustRecSize);
                    g.drawRect(posx, posy + myExtent.y - adjustRecSize, adjustRecSize, adjustRecSize);
                    g.drawRect(posx + myExtent.x - adjustRecSize, posy, adjustRecSize, adjustRecSize);
                    g.drawRect(posx + myExtent.x - adjustRecSize, posy + myExtent.y - adjustRecSize, adjustRecSize, adjustRecSize);
                    g.setColor(myColor);
                }
            }

              g.setColor(myColor);
            // Arrows never have their name drawn here. myTextRect keeps the value from the first
            // call for arrows.
            if (myType != ARROW) {
                myTextRect = drawString(g, name, posx + labelOffset.x,
                        posy + labelOffset.y, myAngle, myFont, shouldMark, textWidth, textHeight, true);
            }

        } catch (Exception ex) {
            System.out.println("Error in EagleMarker:Paint " + name + " " + ex);
            ex.printStackTrace();
        } finally {
            // Also after a failed paint, the graphics get their composite back and the marker its
            // place.
            ((Graphics2D) gg).setComposite(origComposite);
            if (EagleCanvas.toOutputPartialImage) {
                doAdjustment(false);
            }
        }
    }


// sets a texture paint made from the marker's image, if it has one
    public void doFill(Graphics2D g) {
        if (myImage != null && myImage.getWidth(null) > 0) {
            BufferedImage bufImage = g.getDeviceConfiguration().createCompatibleImage(myImage.getWidth(null),
                    myImage.getHeight(null));
            Graphics gb = bufImage.getGraphics();
            gb.drawImage(myImage, 0, 0, null);
            TexturePaint paint =
                    new TexturePaint(bufImage, new Rectangle(0, 0, myImage.getWidth(null),
                            myImage.getHeight(null)));
            g.setPaint(paint);
        }
    }

    /**
     * Move the marker and any polygon or line information that its has to it.
     *
     *@param  dx  the distance to move in X
     *@param  dy  the distance to move in Y
     */
    public void moveBy(int dx, int dy) {
        posx += dx;
        posy += dy;
        if (myLine != null) {
            Enumeration e = myLine.elements();
            while (e.hasMoreElements()) {
                Point2D p = (Point2D)e.nextElement();
                p.setLocation(p.getX() + dx, p.getY() + dy);
            }
        }

        width += dx;
        height += dy;

        if (myPolygon != null) {
            int[] xers = myPolygon.xpoints;
            int[] yers = myPolygon.ypoints;
            myPolyline = new Vector();
            // Only the first npoints entries are vertices; the arrays may be longer.
            for (int i = 0; i < myPolygon.npoints; i++) {
                xers[i] += dx;
                yers[i] += dy;
                myPolyline.add(new Point(xers[i], yers[i]));
            }
            myPolygon = new Polygon(xers, yers, myPolygon.npoints);
        }
    }

   
    public void setColor(Color c) {
        myColor = c;
    }



    /**
     * Pixel tolerance for point and icon selection.
     */
    int WIGGLE = 10;

    /**
     * Tests a half-open square of side 2 * WIGGLE centred on p2. With p2 (50, 50), x 40..59 and y
     * 40..59 count as close.
     */
    public boolean closeTo(Point2D p1, Point2D p2) {
        if ((p1.getX() >= p2.getX() - WIGGLE) && (p1.getX() < p2.getX() + WIGGLE) &&
                (p1.getY() >= p2.getY() - WIGGLE) && (p1.getY() < p2.getY() + WIGGLE)) return true;
        return false;
    }


    /**
     * Besides answering the hit test, this sets shouldMark, onText and NitWitUtils.resizing. The
     * text rectangle is checked first for every type but ARROW, and it is set only by a previous
     * paint.
     */
    public boolean containsPoint(double x, double y) {
        if (myTextRect != null && myTextRect.contains(x, y) && myType != ARROW) {
            shouldMark = true;
            if (myType != LABEL) {
                // Labels hit on their text leave onText false.
                onText = true;
            }
            return true;
        }

        onText = false;

        if (myType == POLYGON) {
            if (myPolygon != null) {
                if (myPolygon.contains(x, y)) {
                    shouldMark = true;

                    return true;
                }
            }

        } else if (myType == ARROW) {
            // for an arrow, the extent plus a wider margin is used for selection
            if (myExtent != null) {
                // Arrows use a 40 px margin around the absolute extent, so a negative extent still
                // selects.
                if ((x >= posx - (WIGGLE + 30)) &&
                        (x < posx + Math.abs(myExtent.x) + WIGGLE + 30) &&
                        (y >= posy - (WIGGLE + 30)) &&
                        (y < posy + Math.abs(myExtent.y) + WIGGLE + 30)) {
                    System.out.println("ON ARROW " + myPolygon + " name " + name);
                    shouldMark = true;
                    return true;
                }
            }
        } else if ((myType == ICON) || (myType == IMAGE)) {

            if (myExtent != null) {
                // the four corner handles select a resize direction
                if ((myType == IMAGE) || (resizeableicons)) {
                    // Corner hits return without setting shouldMark. resizing names the corner: NW
                    // top-left, SW bottom-left, NE top-right, SE bottom-right.
                    if ((x >= posx) && (x < posx + adjustRecSize) &&
                            (y >= posy) && (y < posy + adjustRecSize)) {
                        NitWitUtils.resizing = NitWitUtils.NW;
                        return true;
                    }

                    if ((x >= posx) && (x < posx + adjustRecSize) &&
                            (y >= posy + myExtent.y - adjustRecSize) && (y < posy + myExtent.y)) {
                        NitWitUtils.resizing = NitWitUtils.SW;
                        return true;
                    }

                    if ((x >= posx + myExtent.x - adjustRecSize) && (x < posx + myExtent.x) &&
                            (y >= posy) && (y < posy + adjustRecSize)) {
                        NitWitUtils.resizing = NitWitUtils.NE;
                        return true;
                    }

                    if ((x >= posx + myExtent.x - adjustRecSize) && (x < posx + myExtent.x) &&
                            (y >= posy + myExtent.y - adjustRecSize) && (y < posy + myExtent.y)) {
                        NitWitUtils.resizing = NitWitUtils.SE;
                        return true;
                    }

                }


                if ((x >= posx - WIGGLE) && (x < posx + Math.abs(myExtent.x) + WIGGLE) &&
                        (y >= posy - WIGGLE) &&
                        (y < posy + Math.abs(myExtent.y) + WIGGLE)) {
                    shouldMark = true;
                    return true;
                }
            }


        } else if ((myType == RECTANGLE) || (myType == CROPRECTANGLE) || (myType == ELLIPSE)) {

            if (myExtent != null) {
                if ((x >= posx) && (x < posx + myExtent.x) &&
                        (y >= posy) && (y < posy + myExtent.y)) {

                    shouldMark = true;
                    return true;

                }
            }


            if (myExtent != null) {
                if ((x > posx) && (y > posy) && (x < myExtent.x) && (y < myExtent.y)) {
                    shouldMark = true;
                    return true;
                }
            }


        } else if (myType == LINE) {
            // Only points already in myLinePix are tested, and a hit leaves shouldMark unchanged.
            if (myLinePix != null) {
                Enumeration e = myLinePix.elements();
                while (e.hasMoreElements()) {
                    Point p2 = (Point)e.nextElement();
                    if (closeTo(p2, new Point((int) x, (int) y))) {
                        return true;
                    }
                }
            }

        } else if (myType != LABEL) {
            shouldMark = false;
            return false;
        }

        shouldMark = false;
        return false;
    }


    /*
     * This function writes a label to a Graphics object.
     * 
     * @param g The graphics object to draw on.
     * 
     * @param s String to print
     * 
     * @param xpos Pixel X location.
     * 
     * @param ypos Pixel Y location.
     * 
     * @param rotation A rotation, rounded to 0, 90, 180 or 270 when close to one.
     * 
     * @param font The font to use.
     * 
     * @param width The wrapping width.
     * 
     * @param height -1 to draw the text on a single line.
     * 
     * @returns returns the rectangle the wrapped label takes up, or null
     * if it was drawn on a single line, was empty or there was an error.
     * 
     */
    public Rectangle drawString(Graphics g, String s, int xpos, int ypos, int rotation, Font font, boolean live, int width, int height, boolean reallydraw) {
        // Returns null for blank text and for the single-line path. Otherwise it returns the box
        // of the wrapped lines: width is the widest line, height is the sum of line heights plus
        // the last line's height.
        Rectangle firstRect = null;
        Rectangle rr = null;
        rotation = roundRotations(rotation);
        if (s.trim().length() > 0) {
            try {
                int maxWidth = 0;

                Graphics2D g2 = (Graphics2D) g;

                // The antialiasing hint stays set on the caller's graphics after return.
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

                // Large start values so the first line always sets the minimum x and y.
                int xx = 900000000;
                int yy = 900000000;


                AffineTransform fontAT = new AffineTransform();
                // The angle is negated because Java2D rotates clockwise on screen. Positive
                // rotation values therefore turn the text counter-clockwise.
                fontAT.setToRotation(Math.toRadians(-rotation));
                TextLayout text = new TextLayout(s, font, g2.getFontRenderContext());


                Rectangle2D r = text.getBounds();
                firstRect = new Rectangle(xpos, (int) (ypos - r.getHeight()),
                        (int) r.getWidth(), (int) r.getHeight());


                Color cc = g.getColor();
                g2.setColor(cc);

                Font derivedFont = font.deriveFont(fontAT);
                g2.setFont(derivedFont);
                // Only height -1 together with reallydraw uses the single-line drawString. Every
                // other call wraps at width and draws.
                if (height == -1 && reallydraw) {
                    g2.drawString(s, xpos, ypos);
                } else {
                    // Draws the text as a multiline paragraph, wrapped at the
                    // given width, starting at (drawPosX, drawPosY).

                    float drawPosX = xpos; //start point for xpos, ie the left margin
                    float drawPosY = ypos; //height...first baseline


                    AttributedString attrString = new AttributedString(s);
                    attrString.addAttribute(TextAttribute.FONT, derivedFont);

                    // Get the iterator for the text, to be broken into lines by a LineBreakMeasurer.
                    AttributedCharacterIterator paragraph = attrString.getIterator();
                    FontRenderContext frc = g2.getFontRenderContext();

                    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
                    LineBreakMeasurer lbm = new LineBreakMeasurer(paragraph, frc);
                    // Set the LineBreakMeasurer to start at the beginning of the
                    // paragraph.
                    lbm.setPosition(paragraph.getBeginIndex());
                    int counter = 0;
                    int sx = 0;
                    int sy = 0;
                    Rectangle2D r2 = null;

                    while (lbm.getPosition() < paragraph.getEndIndex()) {
                        // Use the wrapping width as the max length the TextLayout can be.
                        TextLayout layout = lbm.nextLayout(width);

                        // Move y-coordinate by the ascent of the layout.
                        drawPosY += layout.getAscent();

                        /* Compute pen x position.  If the paragraph is right-to-left,
                         * the TextLayouts are aligned to the right margin, whose
                         * position is the wrapping width.
                         */
                        drawPosX = xpos;
                        if (!layout.isLeftToRight()) {
                            drawPosX += width - layout.getAdvance();
                        }

                        r2 = layout.getBounds();


                        if (r2.getWidth() > maxWidth) {
                            maxWidth = (int) r2.getWidth();
                        }
                        sy += r2.getHeight();

                        if ((int) (r2.getX() + drawPosX) < xx) {
                            xx = (int) (r2.getX() + drawPosX);
                            counter++;
                        }
                        if ((int) (r2.getY() + drawPosY - r2.getBounds().height) < yy) {
                            yy = (int) (r2.getY() + drawPosY);
                        }
                        layout.draw(g2, (int) drawPosX, (int) drawPosY);
                    }


                    rr = new Rectangle(xx, yy, maxWidth, sy + r2.getBounds().height);
                }
            } catch (Exception ex) {
                System.out.println("Error in drawLabel, Labeler " + ex);
                ex.printStackTrace();
            }

        }
        return rr;
    }



    /* only doing 4 rotation types */
    public int roundRotations(int r) {
        // Values strictly within 10 of 0, 90, 180, 270 or 360 snap to that angle, with 360
        // becoming 0. So 355 gives 0, -5 gives 0, 95 gives 90, while 350 and 45 are returned
        // unchanged.
        int MARGIN = 10;
        if (((r > 360 - MARGIN) && (r < 360 + MARGIN)) || ((r > -MARGIN) && (r < MARGIN))) r = 0;
        else if ((r > 90 - MARGIN) && (r < 90 + MARGIN)) r = 90;
        else if ((r > 180 - MARGIN) && (r < 180 + MARGIN)) r = 180;
        else if ((r > 270 - MARGIN) && (r < 270 + MARGIN)) r = 270;
        return r;
    }


}
