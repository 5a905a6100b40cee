package NW;

import java.io.File;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * A window showing one HTML page of the help, found under Config.resources.
 */
public class HelpWindow extends JFrame {
  JEditorPane pagePane = new JEditorPane();

  public HelpWindow(String page) {
    setTitle("Help");
    pagePane.setEditable(false);
    getContentPane().add(new JScrollPane(pagePane));
    try {
      String where = Config.resources + page;
      // Like loadImage, names starting with "file" or "http" are URLs and all others local paths.
      URL url = (where.startsWith("file") || where.startsWith("http")) ? new URL(where)
          : new File(where).toURI().toURL();
      pagePane.setPage(url);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public static void showHelp(String page) {
    HelpWindow hw = new HelpWindow(page);
    hw.setSize(500, 400);
    hw.setVisible(true);
  }
}
