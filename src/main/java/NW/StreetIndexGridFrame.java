/*
 * Builds a labelled grid over the current page's crop rectangle and a street index from it. Add
 * Grid reads the column and row counts from the two text fields and replaces the worker's
 * gridRectangles with one Quadrant per cell. It then checks every shape on the page, skipping keys
 * and unnamed markers, and adds one entry per containing cell to the static streetIndex.
 * writeTheKey writes that index at the end of every run, even when no crop rectangle exists, while
 * Delete Grid only nulls the worker's grid.
 */
package NW;

import com.bluefox.navacommon.KeyMarker;
import com.bluefox.navacommon.StreetIndexMarkerTrue;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Dialog that splits the crop rectangle into a labelled grid and indexes each named marker, keys
 * aside, by the cell it falls in.
 */
public class StreetIndexGridFrame extends JFrame {
  /**
   * These hold the last parsed column and row counts and are shared by all instances. They are
   * stored before the division, so a zero count is kept even though the division then throws
   * ArithmeticException.
   */
  public  static int numxgrids = 0;
  public static int numygrids=0;
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JTextField gridsHorizontalText = new JTextField();
  JTextField gridsVerticalText = new JTextField();
  JButton addGridBut = new JButton();
  /**
   * Row labels, looked up by row number; buildLetters fills 78, so more than 78 rows makes get
   * throw ArrayIndexOutOfBoundsException.
   */
  Vector theletters = new Vector();
  /**
   * Because this list is static, every frame shares one index; createTheGrid clears and refills
   * it, and writeTheKey reads it.
   */
  static ArrayList streetIndex = new ArrayList();
  JButton jButton1 = new JButton();

  public StreetIndexGridFrame() {
    try {
      jbInit();

      System.out.println("ADD EM");
    }

    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The null layout means every component is placed by its absolute bounds, and buildLetters runs
   * once per frame so the row labels are ready before Add Grid can be pressed.
   */
  private void jbInit() throws Exception {
    buildLetters();
    this.jLabel1.setText("Grids Horizontal:");
    this.jLabel1.setBounds(new Rectangle(12, 9, 89, 15));
    this.getContentPane().setLayout(null);
    this.jLabel2.setText("Grids Vertical:");
    this.jLabel2.setBounds(new Rectangle(9, 32, 89, 15));
    this.gridsHorizontalText.setSelectionStart(0);
    // The defaults give 4 columns numbered 0 to 3 and 5 rows labelled A to E.
    this.gridsHorizontalText.setText("4");
    this.gridsHorizontalText.setBounds(new Rectangle(111, 5, 57, 21));
    this.gridsVerticalText.setText("5");
    this.gridsVerticalText.setBounds(new Rectangle(112, 29, 57, 21));
    this.addGridBut.setBounds(new Rectangle(53, 57, 96, 25));
    this.addGridBut.setText("Add Grid");
    this.addGridBut.addActionListener(new
                                      StreetIndexGridFrame_addGridBut_actionAdapter(this));
    this.jButton1.setBounds(new Rectangle(53, 89, 95, 25));
    this.jButton1.setText("Delete Grid");
    this.jButton1.addActionListener(new
                                    StreetIndexGridFrame_jButton1_actionAdapter(this));
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(gridsHorizontalText, null);
    this.getContentPane().add(gridsVerticalText, null);
    this.getContentPane().add(addGridBut, null);
    this.getContentPane().add(jButton1, null);
  }

  void addGridBut_actionPerformed(ActionEvent e) {
    createTheGrid();
  }

  public void createTheGrid() {
    EagleWorker ew = EagleWorker.Instance(NitWit.currentPage, "StreetIndexGridFrame");
    // The old grid and its index are dropped before the crop check, so a missing crop rectangle
    // still leaves an empty grid.
    ew.gridRectangles = new Vector();
    streetIndex.clear();
    if (ew.cropRectangle != null) {
      int extx = ew.cropRectangle.width;
      int exty = ew.cropRectangle.height;
      // Text that is not an integer makes parseInt throw NumberFormatException after the old grid
      // and index have already been cleared.
      numxgrids = Integer.parseInt(this.gridsHorizontalText.getText());
      numygrids = Integer.parseInt(this.gridsVerticalText.getText());
      // Integer division drops the remainder: a 1003-pixel-wide crop with 4 columns gives cells
      // 250 wide, leaving the last 3 pixels outside every cell.
      int gridx = extx / numxgrids;
      int gridy = exty / numygrids;
      for (int i = 0; i < numxgrids; i++) {
        for (int j = 0; j < numygrids; j++) {
          // Column i and row j are offset from the crop origin; with gridx 250 and gridy 200, cell
          // i=2, j=1 starts at x+500, y+200.
          Rectangle r = new Rectangle(ew.cropRectangle.x + gridx * i,
                                      ew.cropRectangle.y + gridy * j, gridx,
                                      gridy);
          // The column is passed as its number in text and the row as the label at index j, so
          // cell i=2, j=1 is given 2 and B.
          Quadrant q = new Quadrant(r, i, j, "" + i,
                                    ( (String) theletters.get(j)));
          ew.gridRectangles.add(q);
        }
      }
      EagleCanvas.generateUniqueStreetNameHash = true;
      EagleWorker.Instance(NitWit.currentPage, "StreetIndexGridFrame").repaint();
      for (int i = 0; i < EagleWorker.Instance(NitWit.currentPage, "StreetIndexGridFrame").getShapeSize(); i++) {
        // Every shape is cast to NitWitMarker, so a shape of any other type throws
        // ClassCastException here.
        NitWitMarker m = (NitWitMarker) EagleWorker.Instance(NitWit.currentPage, "StreetIndexGridFrame").getShape(i);
        // Keys are never indexed.
        if ( ( (m instanceof NitWitMarker) && (m instanceof KeyMarker))) {
          continue;
        }
        else {
          // Only named markers are indexed; trim ignores surrounding spaces.
          if (m.name.trim().length() > 0) {
            Enumeration enumeration = ew.gridRectangles.elements();
            while (enumeration.hasMoreElements()) {
              Quadrant rt = (Quadrant) enumeration.nextElement();
              // Every cell is tested, so a marker that several cells contain gets one entry for
              // each of them.
              if (rt.contains(m)) {
                // The cell text joins the column and row names with a space, as in 2 B.
                streetIndex.add(new StreetIndexMarkerTrue(m.name,
                    rt.quadxname + " " + rt.quadyname));
              }
            }
          }
        }
      }
      EagleWorker.Instance(NitWit.currentPage, "StreetIndexGridFrame").repaint();
    }
    else {
      JOptionPane.showMessageDialog(this, "Define a crop rectangle");
    }
    // This runs on both branches, so with no crop rectangle the emptied index is written.
    this.writeTheKey();

  }

  /**
   * Writes the street index, a street and its cell a line, to StreetIndex.txt in the working
   * directory.
   */
  public void writeTheKey() {
    StringBuffer key = new StringBuffer();
    for (int i = 0; i < streetIndex.size(); i++) {
      StreetIndexMarkerTrue s = (StreetIndexMarkerTrue) streetIndex.get(i);
      // Each entry becomes one tab-separated line: a marker named Main St in cell 2 B gives Main
      // St, a tab, 2 B and a newline.
      key.append(s.street + "\t" + s.cell + "\n");
    }
    NitWitUtils.writeFile( "StreetIndex.txt", key);
  }

  /**
   * Labels run A to Z, then two letters ending in A, then ending in B; each call appends another
   * 78.
   */
  public void buildLetters() {
    theletters.add("A");
    theletters.add("B");
    theletters.add("C");
    theletters.add("D");
    theletters.add("E");
    theletters.add("F");
    theletters.add("G");
    theletters.add("H");
    theletters.add("I");
    theletters.add("J");
    theletters.add("K");
    theletters.add("L");
    theletters.add("M");
    theletters.add("N");
    theletters.add("O");
    theletters.add("P");
    theletters.add("Q");
    theletters.add("R");
    theletters.add("S");
    theletters.add("T");
    theletters.add("U");
    theletters.add("V");
    theletters.add("W");
    theletters.add("X");
    theletters.add("Y");
    theletters.add("Z");
    theletters.add("AA");
    theletters.add("BA");
    theletters.add("CA");
    theletters.add("DA");
    theletters.add("EA");
    theletters.add("FA");
    theletters.add("GA");
    theletters.add("HA");
    theletters.add("IA");
    theletters.add("JA");
    theletters.add("KA");
    theletters.add("LA");
    theletters.add("MA");
    theletters.add("NA");
    theletters.add("OA");
    theletters.add("PA");
    theletters.add("QA");
    theletters.add("RA");
    theletters.add("SA");
    theletters.add("TA");
    theletters.add("UA");
    theletters.add("VA");
    theletters.add("WA");
    theletters.add("XA");
    theletters.add("YA");
    theletters.add("ZA");
    theletters.add("AB");
    theletters.add("BB");
    theletters.add("CB");
    theletters.add("DB");
    theletters.add("EB");
    theletters.add("FB");
    theletters.add("GB");
    theletters.add("HB");
    theletters.add("IB");
    theletters.add("JB");
    theletters.add("KB");
    theletters.add("LB");
    theletters.add("MB");
    theletters.add("NB");
    theletters.add("OB");
    theletters.add("PB");
    theletters.add("QB");
    theletters.add("RB");
    theletters.add("SB");
    theletters.add("TB");
    theletters.add("UB");
    theletters.add("VB");
    theletters.add("WB");
    theletters.add("XB");
    theletters.add("YB");
    theletters.add("ZB");
  }

  void jButton1_actionPerformed(ActionEvent e) {
    // The grid becomes null rather than an empty Vector, and streetIndex and the written file keep
    // the last index.
    EagleWorker.Instance(NitWit.currentPage, "StreetIndexGridFrame").gridRectangles = null;
  }
}
