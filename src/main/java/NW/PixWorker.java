package NW;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Finds the region of similar color around a seed pixel, marks its border red in pixim, then
 * traces the red pixels into a polygon.
 */
public class PixWorker {
    int imageWidth;
    int imageHeight;
    int[][] pixim = null;
    boolean[][] done = null;
    boolean[][] doneadjacent = null;
    Vector points = new Vector();

    JFrame parent;

    boolean image_is_ready = false;
    Image final_image;

    /**
     * Static, so it is shared by all instances; PixTest reads it to paint its swatch.
     */
    public static Color curColor = Color.red;

    public void paintIt(Graphics g) {
        for (int i = 0; i < imageWidth; i++) {
            for (int j = 0; j < imageHeight; j++) {
                g.setColor(new Color(pixim[i][j]));
                g.fillRect(i + 300, j + 300, 1, 1);
            }
        }
    }

    public void init(Image initialImage, JFrame parent) {
        System.out.println("INIT OF PIXIM " + initialImage);
        this.parent = parent;
        try {
            MediaTracker mt = new MediaTracker(parent);
            imageWidth = initialImage.getWidth(parent);
            imageHeight = initialImage.getHeight(parent);
            int[] img_data = new int[imageWidth * imageHeight];
            // Indexed [x][y] and padded by 100 in each direction, while every loop covers only
            // imageWidth by imageHeight.
            pixim = new int[imageWidth + 100][imageHeight + 100];
            PixelGrabber pg = new PixelGrabber(initialImage, 0, 0, imageWidth,
                                               imageHeight, img_data, 0,
                                               imageWidth);
            // Blocks until the pixels are copied into img_data in row-major order.
            pg.grabPixels();
            createSquareArray(img_data);

            Image temp_image = parent.createImage(new MemoryImageSource(
                imageWidth, imageHeight, img_data, 0, imageWidth));
            mt.addImage(temp_image, 1);
            mt.waitForAll();
            final_image = temp_image;
            image_is_ready = true;
        } catch (Exception mue) {
            mue.printStackTrace();
            image_is_ready = false;
        }
    }

    public Color sampleColor(int x, int y) {
        if (pixim == null) {
            System.out.println("Image not initialized, ");
            return Color.red;
        } else {
            return new Color(pixim[x][y]);
        }
    }

    public void floodImage(int x, int y, boolean firsttime) {
        try {
            if (firsttime) {
                int val = pixim[x][y];
                curColor = new Color(val);
            }
            for (int i = x - 1; i <= x + 1; i++) {
                for (int j = y - 1; j <= y + 1; j++) {
                    //if the point is in bounds:
                    if (i >= 0 && i < imageWidth && j >= 0 && j < imageHeight) {
                        //if we haven't done it yet.
                        if (!done[i][j]) {
                            // Marked before recursing, so each pixel is visited at most once.
                            // Recursion depth grows with region size, and a StackOverflowError is
                            // an Error, so the catch below does not cover it.
                            done[i][j] = true;
                            Color c2 = new Color(pixim[i][j]);
                            //if it's close to the target
                            if (closeTo(c2, curColor))
                                floodImage(i, j, false);

                            //switch the color at that point
                            pixim[i][j] = Color.gray.getRGB();
                            //alert colored the edge points:
                            if (edgePoint(i, j, curColor))
                                pixim[i][j] = Color.red.getRGB();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void findEdges(int x, int y, boolean firsttime) {
        try {
            if (firsttime) {
                int val = pixim[x][y];
                curColor = new Color(val);
                System.out.println("COLOR IS " + curColor);
            }
            for (int i = x - 1; i <= x + 1; i++) {
                for (int j = y - 1; j <= y + 1; j++) {
                    //if the point is in bounds:
                    if (i >= 0 && i < imageWidth && j >= 0 && j < imageHeight) {
                        //if we haven't done it yet.
                        if (!done[i][j]) {
                            done[i][j] = true;
                            Color c2 = new Color(pixim[i][j]);
                            //if it's close to the target
                            if (closeTo(c2, curColor))
                                findEdges(i, j, false);

                            //alert colored the edge points:
                            if (edgePoint(i, j, curColor))
                                pixim[i][j] = Color.red.getRGB();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Find a poly from the given x and y coordinates.
    //if first is true, the target color is sampled at this point; otherwise the color in curColor is used
    public Polygon findPoly(int x, int y, boolean first) {
        // The visit flags are rebuilt on each call, but pixim is not; red marks from an earlier
        // call stay until init runs again.
        done = new boolean[imageWidth][imageHeight];
        doneadjacent = new boolean[imageWidth][imageHeight];
        runDeep(new Runnable() {
            public void run() {
                findEdges(x, y, first);
            }
        });
        //done flood fill
        //now you have to find the outline.
        points = new Vector();
        // If no pixel is red, the region has no outline and the polygon is empty.
        final Point p = findAPoint();
        if (p == null) return new Polygon();
        System.out.println("Found point at,ret " + p.x + " " + p.y);
        //now go around that...
        runDeep(new Runnable() {
            public void run() {
                findAdjPointAndAdd(p.x, p.y, points);
            }
        });
        //now make the polygon
        int[] xers = new int[points.size()];
        int[] yers = new int[points.size()];
        Enumeration enumeration = points.elements();
        int count = 0;
        while (enumeration.hasMoreElements()) {
            Point pp = (Point) enumeration.nextElement();
            xers[count] = pp.x;
            yers[count] = pp.y;
            count++;
        }

        // The seed point itself is never added, so a seed followed by 3 traced points gives a
        // 3-vertex polygon.
        Polygon pol = new Polygon(xers, yers, xers.length);
        System.out.println("POLY " + xers.length + " " + yers.length + " " +
                           pol.npoints);
        return pol;
    }

    /**
     * Runs r on a thread whose stack holds a call for each pixel of the image: findEdges recurses
     * once a pixel of the region, findAdjPointAndAdd once a point of its outline.
     */
    void runDeep(Runnable r) {
        Thread t = new Thread(null, r, "PixWorker", 512L * imageWidth * imageHeight);
        t.start();
        try {
            t.join();
        } catch (InterruptedException ie) {
            System.err.println(ie);
        }
    }

    //Used by find poly... find all the adjacent points and add them to a vector.
    public void findAdjPointAndAdd(int x, int y, Vector points) {
        doneadjacent[x][y] = true;
        //display the image~
        pixim[x][y] = Color.blue.getRGB();
        Point p = findAdjPoint(x, y);
        if (p != null) {
            points.add(p);
            findAdjPointAndAdd(p.x, p.y, points);
        }
    }

    /**
     * Returns the first unvisited red neighbor, scanning x from left to right and y inside that.
     * The trace follows one path and stops when no such neighbor remains.
     */
    public Point findAdjPoint(int x, int y) {
        for (int i = x - 1; i <= x + 1; i++) {
            for (int j = y - 1; j <= y + 1; j++) {
                if (i >= 0 && i < imageWidth && j >= 0 && j < imageHeight) {
                    if (!doneadjacent[i][j]) {
                        Color c2 = new Color(pixim[i][j]);
                        if (c2.equals(Color.red)) {
                            return new Point(i, j);
                        }
                    }
                }
            }
        }
        return null;
    }

    public Point findAPoint() {
        for (int t = 0; t < imageWidth; t++) {
            for (int u = 0; u < imageHeight; u++) {
                Color c3 = new Color(pixim[t][u]);
                if (c3.equals(Color.red)) {
                    return new Point(t, u);
                }
            }
        }
        return null;
    }

    /**
     * True when any in-bounds neighbor not yet visited differs from c beyond the closeTo
     * tolerance.
     */
    public boolean edgePoint(int x, int y, Color c) {
        for (int i = x - 1; i <= x + 1; i++) {
            for (int j = y - 1; j <= y + 1; j++) {
                //if the point is in bounds:
                if (i >= 0 && i < imageWidth && j >= 0 && j < imageHeight) {
                    //if it hasn't been checked, check it out.
                    if (!done[i][j]) {
                        Color c2 = new Color(pixim[i][j]);
                        if (!closeTo(c2, c))
                            return true;
                    }
                }
            }
        }
        //if there wasn't a point to create an edge, return false.
        return false;
    }

    public boolean closeTo(Color one, Color two) {
        // Each channel must be within 4 of the target, inclusive; a red of 100 matches 96 to 104.
        // Alpha is not compared.
        int RA = 4;
        if (one.getRed() >= two.getRed() - RA && one.getRed() <= two.getRed() + RA) {
            if (one.getBlue() >= two.getBlue() - RA && one.getBlue() <= two.getBlue() + RA) {
                if (one.getGreen() >= two.getGreen() - RA && one.getGreen() <= two.getGreen() + RA) {
                    return true;
                }
            }
        }
        return false;
    }

    //Initialize from an array representing 1D data
    public void createSquareArray(int[] orig) {
        int count = 0;
        for (int i = 0; i < imageHeight; i++) {
            for (int j = 0; j < imageWidth; j++) {
                pixim[j][i] = orig[count];
                count++;
            }
        }
    }

    /**
     * Reads orig as column-major instead: pixel (x,y) is orig[x*height + y].
     */
    public void createSquareArray2(int[] orig) {
        int count = 0;
        for (int i = 0; i < imageWidth; i++) {
            for (int j = 0; j < imageHeight; j++) {
                pixim[i][j] = orig[count];
                count++;
            }
        }
    }

}
