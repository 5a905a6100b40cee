/*
 * Writes an image into a PDF with the iText (com.lowagie) library. writePDF derives a ".pdf" name,
 * asks before overwriting, adds the image scaled by a percentage, then runs a start command
 * through the Windows shell with the file name. paint and doit form a separate path: paint draws a
 * red square into a lazily created 1000-by-1000 offscreen image, and on the first paint only, doit
 * writes that image at 20 percent to a fixed path.
 */
package NW;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

public class PDFWriter {
    BufferedImage bimage = null;

    public PDFWriter() {
        try {
            initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writePDF(String filename, Image im, float scale) {
        try {
            // Replaces the last extension with ".pdf": "map.png" -> "map.pdf" and "notes" ->
            // "notes.pdf". A dot that begins the name, or one in a folder's name, is kept, so
            // ".hidden" becomes ".hidden.pdf" and "my.maps/card" "my.maps/card.pdf".
            int ind = filename.lastIndexOf(".");
            // With no dot, ind is -1 and fails the test; with no separator the right side is 0, so
            // a dot at index 0 fails too; for "map.png", ind 3 is greater than 0 and the name is
            // cut to "map".
            if (ind > filename.lastIndexOf(File.separator) + 1) {
                filename = filename.substring(0, ind);
            }
            filename += ".pdf";
            File f = new File(filename);
            // ret starts at 0, the value of JOptionPane.YES_OPTION, so a new file is written
            // without asking; choosing No or Cancel, or closing the dialog, skips both the write
            // and the launch.
            int ret = 0;
            if (f.exists()) {
                ret = JOptionPane.showConfirmDialog(NitWit.Instance(), "Overwrite existing file?");
            }
            if (ret == JOptionPane.YES_OPTION) {


                Document document = new Document();
                try {
                    // The writer must be attached before open; if the file cannot be created, the
                    // IOException is printed by the catch below.
                    PdfWriter.getInstance(document, new FileOutputStream(filename));
                    document.open();
                    if (im != null) {
                        com.lowagie.text.Image jpg = com.lowagie.text.Image.getInstance(im, Color.black);
                        // scale is a percentage of the image's size, so 50 halves its width and
                        // height.
                        jpg.scalePercent(scale);
                        document.add(jpg);
                    }
                } catch (DocumentException de) {
                    System.err.println(de.getMessage());
                } catch (IOException ioe) {
                    System.err.println(ioe.getMessage());
                }
                // Closing finishes the PDF, and it runs after either catch as well.
                document.close();
                String osName = System.getProperty("os.name");
                System.out.println("OS IS " + osName);
                // Only these two os.name values select command.com; every other value, including
                // non-Windows systems, uses cmd.exe.
                if (osName.equals("Windows 95") || osName.equals("Windows 98")) {
                    // exec starts the process and returns without waiting for it; the file name
                    // goes in as its own argument.
                    Runtime.getRuntime().exec(new String[] {"command.com", "/C", "start", "acrord32", "/p", "/h", filename});
                } else {
                	System.out.println("DO EXEC");
                	Runtime.getRuntime().exec(new String[] {"cmd.exe", "/C", "start", "AcroRd32", "/p", "/h", filename});
                }
            }
        } catch (Exception ex) {
            // Any other failure, such as from the overwrite dialog or exec, goes to
            // DebugFrame.mess and the console.
            DebugFrame.mess("" + ex);
            ex.printStackTrace();
        }
    }

    /**
     * Keeps doit to the first paint call.
     */
    boolean done = false;

    public void paint(Graphics g) {

        Graphics2D g2d = (Graphics2D) g;

        if (bimage == null) {
            // Created once, on the first paint, from the target device's configuration.
            bimage = g2d.getDeviceConfiguration().createCompatibleImage(1000, 1000, java.awt.Transparency.TRANSLUCENT);
        }

        Graphics bg = bimage.getGraphics();

        bg.setColor(Color.red);
        // Redrawn on every paint, but only the first paint's image is written.
        bg.fillRect(100, 100, 300, 300);

        if (!done) {
            done = true;
            doit();
        }
    }

    private void initialize() throws Exception {
    }

    public void doit() {

        try {

            System.out.println("Hello World");
            Document document = new Document();
            try {
                // Fixed output path, independent of the name handling in writePDF.
                PdfWriter.getInstance(document, new FileOutputStream("c:/HelloImage.pdf"));
                document.open();
                // bimage is null only when doit runs before any paint.
                if (bimage != null) {
                    com.lowagie.text.Image jpg = com.lowagie.text.Image.getInstance(bimage, Color.black);
                    // Written at a fifth of its natural size.
                    jpg.scalePercent(20f);
                    document.add(jpg);
                }
            } catch (DocumentException de) {
                System.err.println(de.getMessage());
            } catch (IOException ioe) {
                System.err.println(ioe.getMessage());
            }

            document.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
