/*
 * Builds the step panel where the working zoom is chosen from a combo box of seven fixed factors,
 * from 0.5x to 5x. The handler turns the selected label into a number and passes it to
 * NitWit.setZoom, so the label strings added in jbInit and those compared in the handler must stay
 * identical. Previous, Next and Help sit at StepB's shared coordinates and move the bottom tab
 * relative to myTabNumber.
 */
package NW;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StepCOnePan
  extends JPanel
{
  JButton PrevBut = new JButton();
  JButton NextBut = new JButton();
  JButton HelpBut = new JButton();
  /**
   * Holds the zoom labels; its listener is registered before the items are added, so selection
   * changes made during jbInit already reach the handler.
   */
  JComboBox zoomCombo = new JComboBox();
  /**
   * Tab position used by Previous and Next; this class leaves it at 0.
   */
  int myTabNumber = 0;
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();

  public StepCOnePan()
  {
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {ex.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    PrevBut.setBounds(new Rectangle(StepB.PREVX, StepB.PREVY, StepB.PREVW,
                                    StepB.PREVH));
    PrevBut.setText("Previous");
    PrevBut.addActionListener(new StepCOnePan_PrevBut_actionAdapter(this));
    this.setLayout(null);
    NextBut.setBounds(new Rectangle(StepB.NEXTX, StepB.NEXTY, StepB.NEXTW,
                                    StepB.NEXTH));
    NextBut.setText("Next");
    NextBut.addActionListener(new StepCOnePan_NextBut_actionAdapter(this));
    HelpBut.setBounds(new Rectangle(StepB.HELPX, StepB.HELPY, StepB.HELPW,
                                    StepB.HELPH));
    HelpBut.setText("Help");
    HelpBut.addActionListener(new StepCOnePan_HelpBut_actionAdapter(this));
    zoomCombo.setBounds(new Rectangle(142, 107, 150, 21));
    zoomCombo.addActionListener(new StepCOnePan_zoomCombo_actionAdapter(this));
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel1.setText("Choose the zoom at which you'd like to work.");
    jLabel1.setBounds(new Rectangle(3, 6, 371, 21));
    jLabel2.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel2.setText(
      "A zoom of 1x will show you the actual size of the printout");
    jLabel2.setBounds(new Rectangle(3, 28, 331, 15));
    jLabel3.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel3.setText(
      "but the screen doesn't have enough resolution to actually ");
    jLabel3.setBounds(new Rectangle(3, 44, 368, 15));
    jLabel4.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel4.setText("do the image justice.");
    jLabel4.setBounds(new Rectangle(3, 61, 335, 15));
    jLabel5.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel5.setText("So you might want to use a 5x zoom.");
    jLabel5.setBounds(new Rectangle(3, 78, 337, 20));
    this.add(PrevBut, null);
    this.add(NextBut, null);
    this.add(HelpBut, null);
    this.add(zoomCombo, null);
    this.add(jLabel1, null);
    this.add(jLabel2, null);
    this.add(jLabel3, null);
    this.add(jLabel4, null);
    this.add(jLabel5, null);
    // Adding the first item to the empty combo selects it, and setSelectedItem below then selects
    // 1x; JComboBox fires an action event for each selection change, so zoomCombo_actionPerformed
    // runs during construction, once for 0.5x and once for 1x.
    zoomCombo.addItem("0.5x");
    zoomCombo.addItem("0.75x");
    zoomCombo.addItem("1x");
    zoomCombo.addItem("2x");
    zoomCombo.addItem("3x");
    zoomCombo.addItem("4x");
    zoomCombo.addItem("5x");
    zoomCombo.setSelectedItem("1x");
  }

  /**
   * Compares the selected label with each known label and passes the matching factor to setZoom;
   * for example, 3x gives setZoom(3.0), and a label that matches none changes nothing. The 0.5x,
   * 0.75x and 1x branches also require NitWit.Instance() to be non-null, which covers the two
   * calls made while jbInit fills the combo.
   */
  void zoomCombo_actionPerformed(ActionEvent e)
  {
    // The cast holds because jbInit adds only String items to the combo.
    String cho = (String) zoomCombo.getSelectedItem();
    if (cho.equals("0.5x") && NitWit.Instance() != null)
    {
      NitWit.Instance().setZoom(0.5);
    }
    if (cho.equals("0.75x") && NitWit.Instance() != null)
    {
      NitWit.Instance().setZoom(0.75);
    }

    else if (cho.equals("1x") && NitWit.Instance() != null)
    {
      NitWit.Instance().setZoom(1.0);
    }

    else if (cho.equals("2x"))
    {
      NitWit.Instance().setZoom(2.0);
    }

    else if (cho.equals("3x"))
    {
      NitWit.Instance().setZoom(3.0);
    }

    else if (cho.equals("4x"))
    {
      NitWit.Instance().setZoom(4.0);
    }

    else if (cho.equals("5x"))
    {
      NitWit.Instance().setZoom(5.0);
    }
  }

  void PrevBut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setBottomTab(myTabNumber - 1);
  }

  void NextBut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setBottomTab(myTabNumber + 1);
  }
  void HelpBut_actionPerformed(ActionEvent e)
  {
    // Opens this step's help page by its relative path.
    HelpWindow.showHelp("Help/chooseZoom.html");
  }
}
