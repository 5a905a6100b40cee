/*
 * A settings window whose controls write the current drawing defaults into public static fields:
 * font size and face, italic and bold, line type and width. Its map sliders instead change the
 * EagleWorker instance looked up for NitWit.currentPage under the key "DefaultProps", and repaint
 * that worker after each change. The constructor runs initComponents once; it places every control
 * at absolute pixel bounds, fills the combo boxes and attaches listeners. Other code reads the
 * statics directly or through getTexted, getKeyable and getLabelWidth, so values exist before any
 * window is built and are shared by all windows.
 */
package NW;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DefaultProperties extends JFrame {

  /**
   * Holds the scaled size, not the number shown in the combo box: the start value is 18 times
   * PropertyFrame.FONTMULTIPLIER, and picking "24" stores 24 * FONTMULTIPLIER.
   */
  public static int currentFontSize = 18 * PropertyFrame.FONTMULTIPLIER;
  public static String currentFont = "Courier New";
  public static boolean italic = false;
  public static boolean bold = false;
  /**
   * Starts as "Plain", but building a window replaces it with "PLAIN", because lineTypeCombo's
   * listener fires when its first item is added. After that it only holds the upper-case names
   * from that combo.
   */
  public static String currentLineType = "Plain";
  public static int currentLineWidth = 2;
  public static Image CurrentTexture;
  public static Color ColorCurrentEdgeColor = Color.black;




  JLabel jLabel1 = new JLabel();
  JComboBox FontSizeCombo = new JComboBox();
  JComboBox FontCombo = new JComboBox();
  JCheckBox ItalicCheck = new JCheckBox();
  JCheckBox BoldCheck = new JCheckBox();
  JLabel jLabel2 = new JLabel();

  JPanel jPanel1 = new JPanel();
  JSlider RotationSlider = new JSlider();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();

  /**
   * Stays null until setCurrentFillFilename is called; nothing in this class sets it otherwise.
   */
  public static String currentFillFilename;

  public static void setCurrentFillFilename(String filename) {
    currentFillFilename = filename;
  }

  public static String getCurrentFillFilename() {
    return currentFillFilename;
  }
  public void paint(Graphics g) {
    super.paint(g);
  }

  JPanel jPanel2 = new JPanel();
  JTextField lineWidthText = new JTextField();
  JLabel jLabel7 = new JLabel();
  JComboBox lineTypeCombo = new JComboBox();
  JLabel jLabel8 = new JLabel();

  JSlider SheerXSlider = new JSlider();
  JLabel jLabel9 = new JLabel();
  JSlider SheerYSlider = new JSlider();
  JLabel jLabel10 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JSlider ScaleXSlider = new JSlider();
  JLabel jLabel13 = new JLabel();
  JSlider ScaleYSlider = new JSlider();
  JLabel jLabel14 = new JLabel();

  JLabel jLabel15 = new JLabel();

  JLabel jLabel16 = new JLabel();
  JLabel jLabel17 = new JLabel();
  JLabel jLabel18 = new JLabel();
  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();
  JPanel jPanel3 = new JPanel();
  /**
   * Static, so every DefaultProperties window shares this one checkbox, and getKeyable gives the
   * same answer from any instance.
   */
  public static JCheckBox keyableCheck = new JCheckBox();
  public static JCheckBox textedCheck = new JCheckBox();
  JLabel jLabel21 = new JLabel();
  JTextField LabelWidthText = new JTextField();
  JCheckBox WorkOnStreetsCheck = new JCheckBox();
  JCheckBox AntialiasTextCheck = new JCheckBox();
  JTextField MapXShiftText = new JTextField();
  JTextField MapYShiftText = new JTextField();

  JCheckBox assignIconCheck = new JCheckBox();
  JCheckBox applyTransformCheck = new JCheckBox();
  JSlider iconScaleSlider = new JSlider();
  JLabel jLabel22 = new JLabel();
  /**
   * Static and read-only; the iconScaleSlider listener writes the current NitWitUtils.iconScale
   * into it.
   */
  static JTextField IconScaleText = new JTextField();
  JLabel jLabel23 = new JLabel();

  /**
   * If initComponents throws, the trace is printed and the window keeps whatever was added so far;
   * the title is only set when setup finishes.
   */
  public DefaultProperties() {
    try {
      initComponents();
      this.setTitle("Default Properties");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The leading "18" matches the default in currentFontSize, so a freshly filled combo shows the
   * default size ("18" also appears again in order). Every entry must stay a plain integer string
   * because the size listener parses it with Integer.parseInt.
   */
  public static void addFontSizes(JComboBox fsc) {
    fsc.addItem("18");
    fsc.addItem("9");
    fsc.addItem("10");
    fsc.addItem("11");
    fsc.addItem("12");
    fsc.addItem("13");
    fsc.addItem("14");
    fsc.addItem("16");
    fsc.addItem("18");
    fsc.addItem("20");
    fsc.addItem("22");
    fsc.addItem("24");
    fsc.addItem("26");
    fsc.addItem("28");
    fsc.addItem("30");
    fsc.addItem("40");
    fsc.addItem("45");
    fsc.addItem("50");
    fsc.addItem("60");
    fsc.addItem("70");
    fsc.addItem("80");
    fsc.addItem("100");
    fsc.addItem("120");
    fsc.addItem("140");
    fsc.addItem("160");
    fsc.addItem("180");
    fsc.addItem("200");
    fsc.addItem("250");
    fsc.addItem("300");
    fsc.addItem("350");
    fsc.addItem("400");


  }
  /**
   * Reads one font name per line from fonts.txt under Config.resources and trims each one, which
   * also drops a trailing carriage return. StringTokenizer skips empty lines, but a line of only
   * spaces becomes an empty entry. On any read failure the trace is printed and the combo stays
   * empty.
   */
  public static void addFonts(JComboBox fc) {
    try {
      String fontnames = NitWitUtils.readFile(Config.resources+"/fonts.txt",false);
      StringTokenizer tok = new StringTokenizer(fontnames, "\n");
      while(tok.hasMoreTokens()) {
        fc.addItem(tok.nextToken().trim());
      }
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void initComponents() throws Exception {

    jLabel1.setText("Font Size:");
    jLabel1.setBounds(new Rectangle(4, 3, 66, 15));
    // The null layout makes each setBounds below an absolute position; child bounds inside
    // jPanel1, jPanel2 and jPanel3 are relative to that panel.
    getContentPane().setLayout(null);

    FontSizeCombo.setBounds(new Rectangle(67, 2, 66, 17));
    // The box is filled before the listener is attached, so selecting the first item during
    // filling does not change currentFontSize.
    addFontSizes(FontSizeCombo);
    FontSizeCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JComboBox cb = (JComboBox)e.getSource();
        currentFontSize = Integer.parseInt((String)cb.getSelectedItem()) * PropertyFrame.FONTMULTIPLIER;
      }
    });

    FontCombo.setBounds(new Rectangle(68, 19, 64, 16));
    // currentFont stays "Courier New" until the user picks an entry, even though the combo then
    // shows the first name from the file.
    addFonts(FontCombo);
    FontCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JComboBox cb = (JComboBox)e.getSource();
        currentFont = (String)cb.getSelectedItem();
      }
    });

    ItalicCheck.setText("Italic");
    ItalicCheck.setBounds(new Rectangle(4, 35, 64, 23));
    ItalicCheck.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Mirrors the checkbox on every click, so italic always matches the box once it has been
        // clicked.
        if (ItalicCheck.getModel().isSelected()) {
          italic = true;
        } else {
          italic = false;
        }
        System.out.println("ITALIC");
      }
    });

    BoldCheck.setText("Bold");
    BoldCheck.setBounds(new Rectangle(63, 36, 61, 23));
    BoldCheck.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("BOLD");
        if (BoldCheck.getModel().isSelected()) {
          bold = true;
        } else {
          bold = false;
        }
      }
    });
    jLabel2.setText("Font:");
    jLabel2.setBounds(new Rectangle(6, 19, 34, 15));


    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setBounds(new Rectangle(8, 271, 167, 237));
    jPanel1.setLayout(null);


    RotationSlider.setBounds(new Rectangle(9, 22, 146, 22));
    // Value and range are set before the listener is added, so these calls do not touch the
    // worker. The slider gives whole degrees from 0 to 360, stored as curangle.
    RotationSlider.setValue(0);
    RotationSlider.setMaximum(360);
    RotationSlider.setMinimum(0);
    RotationSlider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        System.out.println("RotationSlider " + RotationSlider.getValue());
        // The worker is looked up again on every event, so after NitWit.currentPage changes, the
        // next slider move applies to that page's worker.
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").curangle =
            RotationSlider.getValue();
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").repaint();
      }
    });

    jLabel3.setText("Map Rotation:");
    jLabel3.setBounds(new Rectangle(13, 8, 97, 15));

    jLabel4.setText("Map X Shift:");
    jLabel4.setBounds(new Rectangle(5, 48, 71, 15));


    jLabel5.setText("Map Y Shift:");
    jLabel5.setBounds(new Rectangle(197, 20, 91, 22));
    jLabel6.setText("Map Y Shift:");
    jLabel6.setBounds(new Rectangle(3, 68, 68, 15));
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setBounds(new Rectangle(5, 59, 173, 55));
    jPanel2.setLayout(null);

    // Only shows the value; currentLineWidth changes only when Enter fires the listener attached
    // further down.
    lineWidthText.setText("" + currentLineWidth);
    lineWidthText.setBounds(new Rectangle(66, 31, 71, 18));
    jLabel7.setText("Line Width:");
    jLabel7.setBounds(new Rectangle(8, 32, 67, 15));
    lineTypeCombo.setBounds(new Rectangle(67, 9, 90, 17));

    jLabel8.setText("Line Type:");
    jLabel8.setBounds(new Rectangle(4, 11, 57, 15));

    // Registered before the setValue(0) below. A new JSlider starts at 50, so that call fires this
    // listener once during construction and sets shearx to 0.0 on the current page's worker. With
    // the default 0 to 100 range, shear runs from 0.0 to 1.0, for example 25 gives 0.25.
    SheerXSlider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").shearx =
            SheerXSlider.getValue() / 100.0;
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").repaint();
      }
    });
    SheerXSlider.setBounds(new Rectangle(4, 107, 146, 17));
    SheerXSlider.setValue(0);
    SheerYSlider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").sheary =
            SheerYSlider.getValue() / 100.0;
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").repaint();
      }
    });
    SheerYSlider.setBounds(new Rectangle(3, 140, 149, 20));
    SheerYSlider.setValue(0);
    jLabel11.setText("Sheer X:");
    jLabel11.setBounds(new Rectangle(6, 89, 71, 15));
    jLabel12.setText("Sheer Y:");
    jLabel12.setBounds(new Rectangle(5, 126, 78, 15));
    ScaleXSlider.setBounds(new Rectangle(8, 174, 145, 21));
    // Set before the listener is added, so no event reaches the worker here. With the default 0 to
    // 100 range, scalex runs from 0.0 to 1.0; the start value 100 gives 1.0 and 50 gives 0.5.
    ScaleXSlider.setValue(100);
    ScaleXSlider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        System.out.println("ScaleX " + ScaleXSlider.getValue());
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").scalex =
            ScaleXSlider.getValue() / 100.0;
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").repaint();
      }
    });
    ScaleYSlider.setBounds(new Rectangle(5, 207, 150, 21));
    // Same as scale X: the value is set before the listener, and 100 maps to a scaley of 1.0.
    ScaleYSlider.setValue(100);
    ScaleYSlider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        System.out.println("ScaleY " + ScaleYSlider.getValue());
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").scaley =
            ScaleYSlider.getValue() / 100.0;
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").repaint();
      }
    });
    // Attached before the range and value are set further down. setMaximum, setMinimum and
    // setValue(400) each fire it during construction, leaving NitWitUtils.iconScale at 4.0. The 10
    // to 550 range maps to 0.1 to 5.5.
    iconScaleSlider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        NitWitUtils.iconScale =
            iconScaleSlider.getValue() / 100.0;
        IconScaleText.setText(" " + NitWitUtils.iconScale);
        EagleWorker.Instance(NitWit.currentPage, "DefaultProps").repaint();
      }
    });


    jLabel15.setText("Scale X:");
    jLabel15.setBounds(new Rectangle(21, 21, 68, 15));
    jLabel16.setText("Scale X:");
    jLabel16.setBounds(new Rectangle(5, 162, 40, 15));
    jLabel17.setText("Scale Y:");
    jLabel17.setBounds(new Rectangle(2, 190, 82, 15));
    jLabel18.setText("Line Color");
    jLabel18.setBounds(new Rectangle(6, 3, 65, 15));
    jLabel19.setText("Fill Color");
    jLabel19.setBounds(new Rectangle(88, 1, 62, 16));
    jLabel20.setText("Fill Texture:");
    jLabel20.setBounds(new Rectangle(16, 65, 74, 15));
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setBounds(new Rectangle(8, 180, 169, 89));
    jPanel3.setLayout(null);
    keyableCheck.setText("Keyable");
    keyableCheck.setBounds(new Rectangle(3, 117, 83, 23));
    textedCheck.setText("Texted");
    textedCheck.setBounds(new Rectangle(95, 116, 83, 23));
    jLabel21.setText("Label Width:");
    jLabel21.setBounds(new Rectangle(2, 150, 63, 15));
    // getLabelWidth parses this text on every call, so anything other than an integer makes that
    // call throw NumberFormatException.
    LabelWidthText.setText("2000");
    LabelWidthText.setBounds(new Rectangle(72, 149, 104, 21));
    WorkOnStreetsCheck.setText("Work on Streets");
    WorkOnStreetsCheck.setBounds(new Rectangle(11, 507, 119, 23));
    WorkOnStreetsCheck.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        WorkOnStreetsCheck_actionPerformed(e);
      }
    });
    AntialiasTextCheck.setText("Antialias Streets");
    AntialiasTextCheck.setBounds(new Rectangle(11, 530, 127, 23));
    AntialiasTextCheck.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        AntialiasTextCheck_actionPerformed(e);
      }
    });
    MapXShiftText.setText("100");
    MapXShiftText.setBounds(new Rectangle(67, 44, 57, 21));
    MapYShiftText.setText("100");
    MapYShiftText.setBounds(new Rectangle(67, 69, 57, 21));
    assignIconCheck.setText("Icon Assignn mode");
    assignIconCheck.setBounds(new Rectangle(137, 510, 124, 23));
    // Starts selected, but EagleWorker.TransformMode is only written when the user clicks the box.
    applyTransformCheck.setSelected(true);
    applyTransformCheck.setText("Apply Transforms");
    applyTransformCheck.setBounds(new Rectangle(137, 533, 141, 23));
    applyTransformCheck.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        applyTransformCheck_actionPerformed(e);
      }
    });

    iconScaleSlider.setMaximum(550);
    iconScaleSlider.setMinimum(10);
    iconScaleSlider.setBounds(new Rectangle(7, 568, 162, 24));
    iconScaleSlider.setValue(400);
    jLabel22.setText("Icon Scale");
    jLabel22.setBounds(new Rectangle(12, 552, 78, 15));
    IconScaleText.setEditable(false);
    // Runs after setValue(400) has already fired the listener, so the box starts empty while
    // iconScale is 4.0; it fills on the first slider move.
    IconScaleText.setText("");
    IconScaleText.setBounds(new Rectangle(82, 594, 57, 21));
    jLabel23.setText("Scale Val:");
    jLabel23.setBounds(new Rectangle(9, 598, 64, 15));
    jPanel1.add(jLabel3, null);
    jPanel1.add(RotationSlider, null);
    RotationSlider.add(jLabel5, null);
    jPanel1.add(jLabel6, null);
    jPanel1.add(jLabel4, null);
    jPanel1.add(SheerXSlider, null);
    SheerXSlider.add(jLabel9, null);
    jPanel1.add(jLabel11, null);
    jPanel1.add(jLabel12, null);
    jPanel1.add(SheerYSlider, null);

    // Attached before the items are added. The first addItem selects "PLAIN" in the empty combo
    // and fires this listener, so currentLineType becomes "PLAIN" while the window is built.
    lineTypeCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String sel = (String) lineTypeCombo.getSelectedItem();
        currentLineType = sel;
      }
    });

    lineTypeCombo.addItem("PLAIN");
    lineTypeCombo.addItem("DASHED");
    lineTypeCombo.addItem("DOTTED");
    lineTypeCombo.addItem("SPARSEDASHED");
    lineTypeCombo.addItem("SPARSEDOTTED");
    lineTypeCombo.addItem("EDGED");
    lineTypeCombo.addItem("SHADOWED");
    lineTypeCombo.addItem("FUZZYSHADOWED");
    lineTypeCombo.addItem("MAJORFUZZY");
    lineTypeCombo.addItem("MINORFUZZY");
    lineTypeCombo.addItem("TREES");
    lineTypeCombo.addItem("BUSHES");

    jPanel2.add(lineTypeCombo, null);
    jPanel2.add(jLabel7, null);
    jPanel2.add(lineWidthText, null);
    jPanel2.add(jLabel8, null);

    lineWidthText.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // A non-integer entry throws NumberFormatException inside the event handler and leaves
        // currentLineWidth unchanged.
        currentLineWidth = Integer.parseInt(lineWidthText.getText());
      }
    });
    // The font controls and the line panel sit on the content pane directly; jPanel1 is added
    // below after its children.
    getContentPane().add(jLabel1, null);
    getContentPane().add(FontSizeCombo, null);
    getContentPane().add(jLabel2, null);
    getContentPane().add(FontCombo, null);
    getContentPane().add(ItalicCheck, null);
    getContentPane().add(BoldCheck, null);
    getContentPane().add(jPanel2, null);
    SheerYSlider.add(jLabel10, null);
    SheerYSlider.add(jLabel15, null);
    jPanel1.add(jLabel16, null);
    jPanel1.add(ScaleXSlider, null);

    ScaleXSlider.add(jLabel13, null);
    jPanel1.add(jLabel17, null);
    jPanel1.add(ScaleYSlider, null);
    ScaleYSlider.add(jLabel14, null);
    jPanel1.add(MapXShiftText, null);
    jPanel1.add(MapYShiftText, null);
    jPanel3.add(jLabel20, null);
    getContentPane().add(jPanel1, null);
    getContentPane().add(jLabel21, null);
    getContentPane().add(LabelWidthText, null);
    getContentPane().add(jPanel3, null);
    getContentPane().add(applyTransformCheck, null);
    getContentPane().add(assignIconCheck, null);
    getContentPane().add(WorkOnStreetsCheck, null);
    getContentPane().add(AntialiasTextCheck, null);
    getContentPane().add(textedCheck, null);
    getContentPane().add(keyableCheck, null);

    getContentPane().add(iconScaleSlider, null);
    getContentPane().add(jLabel22, null);
    getContentPane().add(IconScaleText, null);
    getContentPane().add(jLabel23, null);

  }

  void SpinSheerX_stateChanged(ChangeEvent e) {

  }

  void SpinSheerY_stateChanged(ChangeEvent e) {

  }

  void SheerXSlider_stateChanged(ChangeEvent e) {

  }

  void SheerYSlider_stateChanged(ChangeEvent e) {

  }

  void ScaleXSlider_stateChanged(ChangeEvent e) {

  }

  void ScaleYSlider_stateChanged(ChangeEvent e) {

  }

  /**
   * Reads the shared static checkbox, so every instance returns the same state.
   */
  public boolean getTexted() {
    return textedCheck.getModel().isSelected();
  }

  public boolean getKeyable() {
    return keyableCheck.getModel().isSelected();
  }

  /**
   * Parses the text at call time; there is no cached value, and an empty or non-numeric field
   * throws NumberFormatException.
   */
  public int getLabelWidth() {
    return Integer.parseInt(LabelWidthText.getText());

  }

  /**
   * Copies the checkbox state into the static EagleWorker flag on each click; until the first
   * click the flag keeps whatever value EagleWorker gives it.
   */
  void WorkOnStreetsCheck_actionPerformed(ActionEvent e) {
    EagleWorker.workOnStreetsCheck = WorkOnStreetsCheck.getModel().isSelected();
  }

  void AntialiasTextCheck_actionPerformed(ActionEvent e) {

  }

   /**
    * Each click sets EagleWorker.TransformMode to the checkbox state; the box being selected at
    * start does not set it.
    */
   void applyTransformCheck_actionPerformed(ActionEvent e) {
    EagleWorker.TransformMode = applyTransformCheck.getModel().isSelected();
  }


}
