/*
 * Builds a wizard step panel with Previous, Next and Help buttons, four instruction labels and a
 * Save Project button, all placed by absolute bounds. Each button reaches its handler here through
 * its own small adapter class. Previous and Next ask the NitWit singleton to show the bottom tab
 * one place before or after myTabNumber. Save Project first stores the map through the NitWitMap
 * singleton and then advances the same way.
 */
package NW;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StepD extends JPanel {
  JButton PreviousBut = new JButton();
  JButton NextBut = new JButton();
  JButton HelpBut = new JButton();

  /**
   * Index of this panel among the bottom tabs; with the default 0, Previous requests tab -1 and
   * Next requests tab 1.
   */
  public int myTabNumber = 0;
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JButton jButton1 = new JButton();

  public StepD() {
    // Any exception from jbInit is only printed, so the panel can still be shown partly built.
    try {
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  void jbInit() throws Exception {
    // The navigation buttons take their bounds from constants on StepB, so they share those
    // positions with any panel that uses the same constants.
    PreviousBut.setBounds(new Rectangle(StepB.PREVX, StepB.PREVY, StepB.PREVW, StepB.PREVH));

    PreviousBut.setText("Previous");
    PreviousBut.addActionListener(new StepD_PreviousBut_actionAdapter(this));

    // With a null layout, every setBounds call decides placement; a layout manager would override
    // those bounds.
    setLayout(null);
    NextBut.setBounds(new Rectangle(StepB.NEXTX, StepB.NEXTY, StepB.NEXTW, StepB.NEXTH));

    NextBut.setText("Next");
    NextBut.addActionListener(new StepD_NextBut_actionAdapter(this));

    HelpBut.setBounds(new Rectangle(StepB.HELPX, StepB.HELPY, StepB.HELPW, StepB.HELPH));

    HelpBut.setText("Help");
    HelpBut.addActionListener(new StepD_HelpBut_actionAdapter(this));
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel1.setText("Now add whatever you'd like to the map.");
    jLabel1.setBounds(new Rectangle(6, 6, 363, 15));

    jLabel2.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel2.setText("You can use the tools in the upper left to paint or add text, lines or objects.");
    jLabel2.setBounds(new Rectangle(4, 25, 457, 23));
    jLabel3.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel3.setText("Select the properties tab to the left to change objects.");
    jLabel3.setBounds(new Rectangle(6, 51, 361, 18));
    jLabel4.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel4.setText("When you're done, save your project and get ready to print");
    jLabel4.setBounds(new Rectangle(6, 75, 391, 15));
    jButton1.setBounds(new Rectangle(76, 101, 151, 25));
    jButton1.setText("Save Project");
    jButton1.addActionListener(new StepD_jButton1_actionAdapter(this));
    add(PreviousBut, null);

    add(HelpBut, null);
    add(jLabel1, null);


    add(jLabel3, null);
    add(NextBut, null);
    add(jLabel2, null);
    add(jLabel4, null);
    add(jButton1, null);

  }

  void PreviousBut_actionPerformed(ActionEvent e) {
    NitWit.Instance().setBottomTab(myTabNumber-1);
  }

  void NextBut_actionPerformed(ActionEvent e) {
    NitWit.Instance().setBottomTab(myTabNumber+1);
  }

  void HelpBut_actionPerformed(ActionEvent e) {
    HelpWindow.showHelp("Help/markUp.html");
  }

  void jButton1_actionPerformed(ActionEvent e) {
    // The map is stored before the tab changes, and the tab then advances exactly as Next does.
    NitWitMap.Instance(null).storeMap();
    NitWit.Instance().setBottomTab(myTabNumber+1);
  }



}
