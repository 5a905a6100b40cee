/*
 * Static helpers for the program's file, image and marker-style work. readFile treats strings
 * starting with file:, http: or https: as URLs and anything else as a local path, and returns the
 * text or null; writeFile replaces a file's contents with a buffer's text. Both catch every
 * exception and print it only when complain is true. getAllFilesBeneathLoc gathers paths
 * recursively into the static fileList, which is kept between calls, while getAllFilesInDirectory
 * builds a fresh one-level list of names. setCurrentProperties copies the current edge colour and
 * the DefaultProperties font onto a marker.
 */
package NW;

import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

public class NitWitUtils {
    public static double iconScale = 1.0;

    public final static int NW = 1;
    public final static int SW = 2;
    public final static int NE = 3;
    public final static int SE = 4;
    static boolean browsermode = false;
    public static int resizing = 0;

    /**
     * Same as readFile(imload, true), so errors are printed.
     */
    static public String readFile(String imload) {
        return readFile(imload, true);
    }

    /**
     * Shared accumulator for getAllFilesBeneathLoc. It is static and nothing here resets it, so a
     * second call returns the same Vector with the new paths appended after the old ones.
     */
    static Vector fileList = new Vector();

    /**
     * Walks depth-first: a directory recurses into each child, and only non-directories are added,
     * as f.getPath(), so paths keep the prefix given in f. A path that does not exist is not a
     * directory, so it is added as well. The sub != null test skips directories whose listing
     * fails.
     */
    static public Vector getAllFilesBeneathLoc(File f) {
        System.out.println("---------START WITH " + f + " IS " + f.isDirectory() + " " + f.isFile());
        if (f.isDirectory()) {
            System.out.println("DIR " + f);
            String[] sub = f.list();
            for (int i = 0; sub != null && i < sub.length; i++) {
                System.out.println("Now file" + sub[i]);
                getAllFilesBeneathLoc(new File(f, sub[i]));
            }
        } else {
            fileList.addElement(f.getPath());
            System.out.println("ADD " + f.getPath() + " " + fileList.size());
        }
        return fileList;
    }

    /**
     * Returns a new Vector of bare child names from one level only, not full paths. It stays empty
     * when f is not a directory or cannot be listed.
     */
    static public Vector getAllFilesInDirectory(File f) {
        Vector files = new Vector();
        String[] sub = null;
        if (f.isDirectory()) {
            sub = f.list();
            System.out.println("DIR " + f + " LEN " + (sub == null ? 0 : sub.length));

        } else {
            System.out.println("Target is not a directory " + f);
        }
        if (sub != null) {
            for (int i = 0; i < sub.length; i++) {
                files.addElement(sub[i]);
            }
        }
        return files;
    }

    /**
     * Returns the lower-cased text after the last dot, or null. For example, photo.JPG gives jpg
     * and a.tar.gz gives gz, while .profile (dot at index 0) and name. (dot at the end) give null.
     */
    static public String getExtension(File f) {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf('.');

        if (i > 0 && i < s.length() - 1) {
            ext = s.substring(i + 1).toLowerCase();
        }
        return ext;
    }


    /**
     * Same as writeFile(name, dat, true).
     */
    static public void writeFile(String name, StringBuffer dat) {
        writeFile(name, dat, true);
    }

    /**
     * Writes dat as text in the platform default encoding, replacing any earlier contents. A
     * missing parent directory makes FileWriter throw; the exception is caught and printed only
     * with complain.
     */
    static public void writeFile(String name, StringBuffer dat, boolean complain) {
        String data = dat.toString();

        try {
            File f = new File(name);
            f.length();

            FileWriter fr = new FileWriter(f);
            fr.write(data);
            fr.flush();
            fr.close();
        } catch (Exception ex) {
            if (complain) {
                System.out.println("ERROR IN WRITEFILE " + ex);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns the text, or null when anything throws. With complain false, failures are silent.
     */
    static public String readFile(String imload, boolean complain) {
        String thedat = null;
        try {
            // The prefix test is case-sensitive. Everything else is treated as a local path.
            if (imload.startsWith("file:") || imload.startsWith("http:") || imload.startsWith("https:")) {
                System.out.println("READ " + imload);
                URL url = new URL(imload);
                URLConnection urlConn = url.openConnection();
                urlConn.setDoInput(true);
                urlConn.setUseCaches(false);
                // Each byte read becomes one char of the same value, so this URL branch does not
                // decode multi-byte encodings.
                BufferedInputStream is = new BufferedInputStream(
                        urlConn.getInputStream());
                int ch = 0;
                StringBuffer buf = new StringBuffer();
                while ((ch = is.read()) > -1) {
                    buf.append((char) ch);
                }
                thedat = buf.toString();
            } else {
                File f = new File(imload);
                // length() is 0 for a missing file. The FileReader below then throws, and the
                // caught exception leaves the result null.
                long filelen = f.length();


                if (f != null) {
                    FileReader fr = new FileReader(f);
                    char[] ch = new char[(int) filelen];
                    int n = 0, r;
                    // read until the end: one read may return less, and a multi-byte char counts once
                    while (n < ch.length && (r = fr.read(ch, n, ch.length - n)) > 0) n += r;
                    // Uses n, not ch.length, so the unfilled tail is dropped. For example, a
                    // 10-byte UTF-8 file holding one 3-byte character reads 8 chars, and the
                    // string is 8 long.
                    thedat = new String(ch, 0, n);
                    fr.close();
                } else {
                    if (complain) {
                        System.out.println("No such file " + imload);
                    }
                }
            }
        } catch (Exception ex) {
            if (complain) {
                System.out.println("Readfile error " + ex);
            }

        }
        return thedat;
    }

    /**
     * mkdirs also creates missing parents. Its boolean result is ignored, so an existing directory
     * or a failure passes without notice.
     */
    public static void ensureDirectoryExists(String dir) {
        File f = new File(dir);
        f.mkdirs();
    }

    /**
     * Toolkit.getImage only starts loading, so waitForAll blocks until the image has loaded or
     * failed. An interrupt is printed and the image is returned as it stands.
     */
    public Image loadImage(String filename) {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Image im = toolkit.getImage(filename);
        // The tracker asks its component to prepare the image, so it needs one.
        MediaTracker mediaTracker = new MediaTracker(new java.awt.Canvas());
        mediaTracker.addImage(im, 0);
        try {
            mediaTracker.waitForAll();
        } catch (InterruptedException ie) {
            System.err.println(ie);
        }
        return im;
    }

    /**
     * Overwrites colour, text width and font on em: the line colour chosen in the program, and
     * the font from the DefaultProperties statics.
     */
    static public void setCurrentProperties(NitWitMarker em) {
        em.myColor = PropertyFrame.getCurrentEdgeColor();
        em.textWidth = 1400;
        // PLAIN is 0, so italic alone yields ITALIC and bold plus italic yields BOLD | ITALIC.
        int fontstyle = Font.PLAIN;
        if (DefaultProperties.bold) {
            fontstyle = Font.BOLD;
        }
        if (DefaultProperties.italic) {
            fontstyle |= Font.ITALIC;
        }
        System.out.println("Set cur " + DefaultProperties.currentFontSize);
        em.myFont = new Font(DefaultProperties.currentFont, fontstyle, DefaultProperties.currentFontSize);
    }
}
