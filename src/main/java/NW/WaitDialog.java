/*
 * Shows a small "Loading..." window with a progress bar through static start and stop calls that
 * share one _instance. Each start builds and shows a new 400 by 80 frame and replaces _instance,
 * and stop only hides the latest one.
 */
package NW;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class WaitDialog extends JFrame {
  JProgressBar jProgressBar1 = new JProgressBar();
  JLabel jLabel1 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  static WaitDialog _instance = null;
  javax.swing.Timer timer;
  public WaitDialog() {
    try {
      initLayout();
    }

    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void start() {
    _instance = new WaitDialog();
    _instance.setSize(new Dimension(400, 80));
    _instance.setVisible(true);
    _instance.prep();
  }

  /**
   * This throws NullPointerException if start has never run, since _instance is still null.
   */
  public static void stop() {
    _instance.setVisible(false);
  }

  int prog = 0;
  /**
   * The bar shows the count before incrementing, so the first call sets 0; on a default
   * JProgressBar, values beyond 100 show as full.
   */
  public void advance() {
    jProgressBar1.setValue(prog);
    prog++;
  }

  public void prep() {
  }

  /**
   * Forwards each action event to the parent's advance, so each event moves the bar one step.
   */
  class WaitAction implements ActionListener {
    javax.swing.Timer timer = null;
    WaitDialog parent = null;

    public WaitAction(WaitDialog par) {
      parent = par;
    }

    public void actionPerformed(ActionEvent e) {
      parent.advance();
    }
  }

  private void initLayout() throws Exception {
    this.getContentPane().setLayout(gridBagLayout1);
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 20));
    jLabel1.setText("Loading...");
    this.getContentPane().add(jProgressBar1,
                              new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(21, 10, 16, 38), 170, 0));
    this.getContentPane().add(jLabel1,
                              new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(7, 10, 0, 143), 124, -11));
  }
}
