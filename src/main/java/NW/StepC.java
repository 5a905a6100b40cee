/*
 * Builds the step panel that tells the user to drag the red rectangle over the part of the map to
 * print. It holds only instruction labels and Previous, Next and Help buttons, positioned from
 * StepB's static coordinates so they line up with the other steps. Previous and Next move the
 * bottom tab one step relative to myTabNumber.
 */
package NW;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StepC
  extends JPanel
{
  JButton PrevBut = new JButton();
  JButton NextBut = new JButton();
  JButton HelpBut = new JButton();
  /**
   * Position among the bottom tabs used by the navigation handlers; this class leaves it at 0.
   */
  int myTabNumber = 0;
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();

  public StepC()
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
    // StepB's coordinates are read once, at construction, so later changes to them do not move
    // this button.
    PrevBut.setBounds(new Rectangle(StepB.PREVX, StepB.PREVY, StepB.PREVW,
                                    StepB.PREVH));
    PrevBut.setText("Previous");
    PrevBut.addActionListener(new StepC_PrevBut_actionAdapter(this));
    this.setLayout(null);
    NextBut.setBounds(new Rectangle(StepB.NEXTX, StepB.NEXTY, StepB.NEXTW,
                                    StepB.NEXTH));
    NextBut.setText("Next");
    NextBut.addActionListener(new StepC_NextBut_actionAdapter(this));
    HelpBut.setBounds(new Rectangle(StepB.HELPX, StepB.HELPY, StepB.HELPW,
                                    StepB.HELPH));
    HelpBut.setText("Help");
    HelpBut.addActionListener(new StepC_HelpBut_actionAdapter(this));
    jLabel1.setFont(new Font("SansSerif", Font.PLAIN, 13));
    jLabel1.setText("Choose the area of the map you'd like to see printed:");
    jLabel1.setBounds(new Rectangle(5, 6, 322, 22));
    jLabel2.setFont(new Font("Dialog", Font.PLAIN, 13));
    // The instruction is split over two labels 20 pixels apart, because a JLabel shows only one
    // line of plain text.
    jLabel2.setText(
      "Drag the red rectangle so it covers the area of the map you'd");
    jLabel2.setBounds(new Rectangle(6, 37, 362, 15));
    jLabel3.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel3.setText("like to include in your image.");
    jLabel3.setBounds(new Rectangle(6, 57, 292, 15));
    this.add(PrevBut, null);
    this.add(NextBut, null);
    this.add(HelpBut, null);
    this.add(jLabel2, null);
    this.add(jLabel3, null);
    this.add(jLabel1, null);
  }
  void PrevBut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setBottomTab(myTabNumber - 1);
  }

  /**
   * Going forward also sets NitWit.Mode to MARKUP. Previous leaves Mode unchanged.
   */
  void NextBut_actionPerformed(ActionEvent e)
  { NitWit.Instance().setBottomTab(myTabNumber + 1);
    // The tab change is requested before Mode is set, so anything setBottomTab runs still sees the
    // previous Mode.
    NitWit.Mode = NitWit.MARKUP;
  }
  void HelpBut_actionPerformed(ActionEvent e)
  { HelpWindow.showHelp("Help/chooseArea.html");
  }
}
