/*
 * Builds the panel where the printed map size is picked, placing every component by absolute
 * bounds. Each fixed-size radio button calls a NitWit mode setter, sets EagleCanvas.partialImage
 * to null and refreshes, so the red print-area rectangle is redrawn at the new size. The custom
 * option reads a width and height from two text fields instead. Previous and Next move the bottom
 * tab relative to myTabNumber. The public static button coordinates are read by StepC and
 * StepCOnePan so their navigation buttons line up with these.
 */
package NW;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class StepB
  extends JPanel
{

  /**
   * Makes the six fixed sizes mutually exclusive; customsizebut is not added to it, so its
   * selection state is independent of them.
   */
  ButtonGroup buttonGroup = new ButtonGroup();
  JRadioButton threebythreebut = new JRadioButton();
  JRadioButton fourbysixbut = new JRadioButton();
  JRadioButton threebyfiveBut = new JRadioButton();
  JRadioButton bcardbut = new JRadioButton();
  JRadioButton letterbut = new JRadioButton();
  JRadioButton legalbut = new JRadioButton();
  JTextField widText = new JTextField();
  JLabel jLabel2 = new JLabel();
  JTextField HeightText = new JTextField();
  JButton NextBut = new JButton();
  JButton HelpBut = new JButton();
  JButton prevBut = new JButton();
  /**
   * Position of this panel among the bottom tabs; Previous and Next request the position one below
   * or above it, and nothing in this class changes it from 0.
   */
  int myTabNumber = 0;
  JLabel jLabel3 = new JLabel();
  public StepB()
  {
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {ex.printStackTrace();
    }
  }
  //button coordinates shared by the other step panels
  public static int NEXTX = 96;
  /**
   * These are not final and are read when each panel's jbInit runs, so a change made before a
   * panel is built moves its buttons, while a later change leaves built panels as they are. All
   * three buttons share y 138 and height 25: Previous spans x 5 to 95, Next 96 to 178 and Help 205
   * to 278.
   */
  public static int NEXTY = 138;
  public static int NEXTW = 82;
  public static int NEXTH = 25;

  public static int HELPX = 205;
  public static int HELPY = 138;
  public static int HELPW = 73;
  public static int HELPH = 25;

  public static int PREVX = 5;
  public static int PREVY = 138;
  public static int PREVW = 90;
  public static int PREVH = 25;

  /**
   * Kept out of buttonGroup; it applies the typed width and height and sits inside jPanel1 with
   * the two text fields.
   */
  JRadioButton customsizebut = new JRadioButton();
  /**
   * Etched box holding the custom size controls; its own null layout makes its children's bounds
   * relative to it, so widText at x 80 appears at x 94 on this panel.
   */
  JPanel jPanel1 = new JPanel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel1 = new JLabel();


  /**
   * With the null layout set here, setBounds alone decides where each component appears. Every
   * button gets its own adapter object that calls back into the matching handler below.
   */
  void jbInit() throws Exception
  {
    threebythreebut.setText("3x3");
    threebythreebut.setBounds(new Rectangle(7, 57, 91, 23));
    threebythreebut.addActionListener(new
                                      StepB_threebythreebut_actionAdapter(this));
    this.setLayout(null);
    fourbysixbut.setText("4x6 (postcard)");
    fourbysixbut.setBounds(new Rectangle(127, 55, 124, 23));
    fourbysixbut.addActionListener(new StepB_fourbysixbut_actionAdapter(this));
    threebyfiveBut.setText("3x5 (postcard)");
    threebyfiveBut.setBounds(new Rectangle(268, 55, 162, 23));
    threebyfiveBut.addActionListener(new
                                     StepB_threebyfiveBut_actionAdapter(this));
    bcardbut.setText("Business Card");
    bcardbut.setBounds(new Rectangle(7, 81, 113, 23));
    bcardbut.addActionListener(new StepB_bcardbut_actionAdapter(this));
    letterbut.setText("Letter Sized");
    letterbut.setBounds(new Rectangle(127, 80, 132, 23));
    letterbut.addActionListener(new StepB_letterbut_actionAdapter(this));
    legalbut.setText("Legal paper");
    legalbut.setBounds(new Rectangle(268, 80, 126, 23));
    legalbut.addActionListener(new StepB_legalbut_actionAdapter(this));
    widText.setText("");
    widText.setBounds(new Rectangle(80, 2, 57, 21));
    jLabel2.setText("by");
    jLabel2.setBounds(new Rectangle(141, 6, 34, 15));
    HeightText.setText("");
    HeightText.setBounds(new Rectangle(168, 2, 57, 21));
    NextBut.setBounds(new Rectangle(NEXTX, NEXTY, NEXTW, NEXTH));
    NextBut.setText("Next");
    NextBut.addActionListener(new StepB_NextBut_actionAdapter(this));
    HelpBut.setBounds(new Rectangle(HELPX, HELPY, HELPW, HELPH));
    HelpBut.setText("Help");
    HelpBut.addActionListener(new StepB_HelpBut_actionAdapter(this));
    prevBut.setBounds(new Rectangle(PREVX, PREVY, PREVW, PREVH));
    prevBut.setText("Previous");
    prevBut.addActionListener(new StepB_prevBut_actionAdapter(this));
    jLabel3.setFont(new Font("SansSerif", Font.PLAIN, 13));
    jLabel3.setText("Pick the size you'd like the map to be when printed.");
    jLabel3.setBounds(new Rectangle(4, 5, 350, 28));
    customsizebut.addActionListener(new StepB_customsizebut_actionAdapter(this));
    customsizebut.setBounds(new Rectangle(238, 2, 124, 23));
    customsizebut.addActionListener(new
                                    StepB_customsizebut_actionAdapter(this));
    customsizebut.setText("Set Custom");
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setBounds(new Rectangle(14, 107, 397, 28));
    jPanel1.setLayout(null);
    jLabel4.setText("Custom:");
    jLabel4.setBounds(new Rectangle(17, 3, 56, 15));
    jLabel1.setFont(new Font("SansSerif", Font.PLAIN, 12));
    jLabel1.setText("Notice that the red rectangle indicating area of the map to be used changes size.");
    jLabel1.setBounds(new Rectangle(7, 36, 483, 15));
    this.add(fourbysixbut, null);
    this.add(letterbut, null);
    this.add(legalbut, null);
    this.add(HelpBut, null);
    this.add(threebyfiveBut, null);
    this.add(prevBut, null);
    this.add(NextBut, null);
    // Grouping only controls which button stays selected; adding the buttons to the panel is done
    // separately, above and below.
    buttonGroup.add(bcardbut);
    buttonGroup.add(threebythreebut);
    buttonGroup.add(fourbysixbut);
    buttonGroup.add(letterbut);
    buttonGroup.add(legalbut);
    buttonGroup.add(threebyfiveBut);
    this.add(jPanel1, null);
    jPanel1.add(widText, null);
    jPanel1.add(jLabel2, null);
    jPanel1.add(HeightText, null);
    jPanel1.add(customsizebut, null);
    jPanel1.add(jLabel4, null);
    this.add(jLabel1, null);
    this.add(threebythreebut, null);
    this.add(bcardbut, null);
    this.add(jLabel3, null);
  }
  void prevBut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setBottomTab(myTabNumber - 1);
  }

  void NextBut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setBottomTab(myTabNumber + 1);
  }

  /**
   * Clears the cached image before refresh, so refresh runs with partialImage already null; the
   * bcard, four-by-six and letter handlers follow the same order.
   */
  void threebythreebut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setThreeByThreeMode();
    EagleCanvas.partialImage = null; //clear cache, we'll need to update it
    NitWit.Instance().refresh();
  }

  void bcardbut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setBCardMode();
    EagleCanvas.partialImage = null; //clear cache, we'll need to update it
    NitWit.Instance().refresh();
  }

  void fourbysixbut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setFourBySixMode();
    EagleCanvas.partialImage = null; //clear cache, we'll need to update it
    NitWit.Instance().refresh();
  }

  /**
   * Letter size goes through setSheetMode with false; lettLand_actionPerformed calls the same
   * setter with true.
   */
  void letterbut_actionPerformed(ActionEvent e)
  {
    NitWit.Instance().setSheetMode(false);
    EagleCanvas.partialImage = null; //clear cache, we'll need to update it
    NitWit.Instance().refresh();

  }

  /**
   * Unlike the first four sizes, the cache is cleared after refresh, and the canvas of
   * NitWit.currentPage, reached through EagleWorker.Instance, is then repainted directly.
   */
  void threebyfiveBut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setThreeByFiveMode();
    NitWit.Instance().refresh();
    EagleCanvas.partialImage = null; //clear cache, we'll need to update it
    EagleWorker.Instance(NitWit.currentPage, "").ec.repaint();
  }

  void legalbut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setLegalMode(false);
    NitWit.Instance().refresh();
    EagleCanvas.partialImage = null; //clear cache, we'll need to update it
    EagleWorker.Instance(NitWit.currentPage, "").ec.repaint();


  }

  /**
   * Calls setLegalMode(true) with no refresh, cache clearing or repaint, whereas
   * legalbut_actionPerformed passes false and does all three.
   */
  void LegLand_actionPerformed(ActionEvent e)
  {
    NitWit.Instance().setLegalMode(true);
  }

  void lettLand_actionPerformed(ActionEvent e)
  {
    NitWit.Instance().setSheetMode(true);
  }
  /**
   * Opens this step's help page by its relative path; the other steps call HelpWindow.showHelp
   * with their own page.
   */
  void HelpBut_actionPerformed(ActionEvent e)
  {
    HelpWindow.showHelp("Help/chooseSize.html");
  }

  /**
   * Both fields go through Double.parseDouble, so empty or non-numeric text throws
   * NumberFormatException before setCustomSize is reached and nothing changes. For example, 5 in
   * widText and 7 in HeightText give setCustomSize(5.0, 7.0), with the width always taken first.
   */
  void customsizebut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setCustomSize(Double.parseDouble(widText.getText()),
                                    Double.parseDouble(HeightText.getText()));
    NitWit.Instance().refresh();
    EagleCanvas.partialImage = null; //clear cache, we'll need to update it
    EagleWorker.Instance(NitWit.currentPage, "").ec.repaint();
  }
}
