/*
 * Builds the first wizard step panel, where the user loads a background map and picks a product
 * size, or instead loads a saved AxeMap. Six radio buttons share one ButtonGroup, so only one size
 * can be selected at a time. Each size handler calls a mode setter on the NitWit singleton and
 * then refreshes it. The background loader wraps MapLoader.LoadMapFrom and a refresh in a
 * WaitDialog. The AxeMap loader loads through NitWitMap and then switches to bottom tab 1.
 */
package NW;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class StepOne extends JPanel {
  JLabel jLabel1 = new JLabel();
  JButton LoadBut = new JButton();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  ButtonGroup buttonGroup2 = new ButtonGroup();
  /**
   * Only this group gets the size radio buttons; it keeps the six sizes mutually exclusive.
   */
  ButtonGroup buttonGroup = new ButtonGroup();
  JRadioButton bCardButton = new JRadioButton();
  JRadioButton ThreeByThreeSticky = new JRadioButton();
  JRadioButton FourBySixSticky = new JRadioButton();
  JRadioButton ThreeByFiveCard = new JRadioButton();
  JRadioButton FourBySixCard = new JRadioButton();
  JRadioButton FullSheet = new JRadioButton();
  JLabel jLabel4 = new JLabel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;
  JButton loadAxeMapBut = new JButton();
  TitledBorder titledBorder3;

  public StepOne() {
    try {
      // Any exception from jbInit is only printed, so the panel can still be shown partly built.
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("");
    titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Or, load a work in progress");
    titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Start a new map");
    jLabel1.setText("Now define an area of the map by dragging the red rectangle");
    jLabel1.setBounds(new Rectangle(9, 104, 501, 15));
    // A null layout here and on both inner panels lets each setBounds call decide placement; child
    // bounds are relative to their own panel.
    this.setLayout(null);
    LoadBut.setBounds(new Rectangle(256, 15, 268, 25));
    LoadBut.setText("Load Background Map...");
    LoadBut.addActionListener(new StepOne_LoadBut_actionAdapter(this));
    jLabel2.setRequestFocusEnabled(true);
    jLabel2.setText("First choose a map to work with:");
    jLabel2.setBounds(new Rectangle(15, 20, 237, 15));
    jLabel3.setText("Next choose a product size:");
    jLabel3.setBounds(new Rectangle(13, 38, 195, 15));
    bCardButton.setText("Business Card");
    bCardButton.setBounds(new Rectangle(134, 58, 124, 23));
    bCardButton.addActionListener(new StepOne_bCardButton_actionAdapter(this));
    ThreeByThreeSticky.setText("3x3 Sticky");
    ThreeByThreeSticky.setBounds(new Rectangle(137, 79, 124, 23));
    ThreeByThreeSticky.addActionListener(new StepOne_ThreeByThreeSticky_actionAdapter(this));
    FourBySixSticky.setText("4x6 Sticky");
    FourBySixSticky.setBounds(new Rectangle(285, 57, 91, 23));
    FourBySixSticky.addActionListener(new StepOne_FourBySixSticky_actionAdapter(this));
    ThreeByFiveCard.setToolTipText("");
    ThreeByFiveCard.setText("3x5 Post Card");
    ThreeByFiveCard.setBounds(new Rectangle(285, 81, 103, 23));
    ThreeByFiveCard.addActionListener(new StepOne_ThreeByFiveCard_actionAdapter(this));
    FourBySixCard.setText("4x6 Post Card");
    FourBySixCard.setBounds(new Rectangle(420, 56, 117, 23));
    FourBySixCard.addActionListener(new StepOne_FourBySixCard_actionAdapter(this));
    FullSheet.setText("8.5 x 11 Sheet");
    FullSheet.setBounds(new Rectangle(420, 83, 134, 23));
    FullSheet.addActionListener(new StepOne_FullSheet_actionAdapter(this));
    jLabel4.setText("Then you're ready for the next step. Click on the tab \"Markup\"");
    jLabel4.setBounds(new Rectangle(9, 124, 411, 15));
    jPanel1.setBorder(titledBorder3);
    jPanel1.setBounds(new Rectangle(3, 8, 570, 143));
    jPanel1.setLayout(null);
    jPanel2.setBorder(titledBorder2);
    jPanel2.setBounds(new Rectangle(7, 175, 565, 47));
    jPanel2.setLayout(null);
    loadAxeMapBut.setBounds(new Rectangle(186, 14, 160, 25));
    loadAxeMapBut.setText("Load AxeMap");
    loadAxeMapBut.addActionListener(new StepOne_loadAxeMapBut_actionAdapter(this));
    // Adding a button to the group means selecting it clears whichever size was selected before.
    buttonGroup.add(bCardButton);
    buttonGroup.add(ThreeByThreeSticky);
    buttonGroup.add(FourBySixSticky);
    buttonGroup.add(ThreeByFiveCard);
    buttonGroup.add(FourBySixCard);
    buttonGroup.add(FullSheet);
    jPanel1.add(jLabel1, null);
    jPanel1.add(jLabel4, null);

    jPanel1.add(jLabel3, null);
    jPanel1.add(jLabel2, null);
    jPanel1.add(LoadBut, null);
    jPanel1.add(ThreeByFiveCard, null);
    jPanel1.add(bCardButton, null);
    jPanel1.add(FourBySixSticky, null);
    jPanel1.add(FourBySixCard, null);
    jPanel1.add(FullSheet, null);
    jPanel1.add(ThreeByThreeSticky, null);
    this.add(jPanel2, null);
    jPanel2.add(loadAxeMapBut, null);
    this.add(jPanel1, null);

  }

  void LoadBut_actionPerformed(ActionEvent e) {
    // The wait dialog is started before the map loads and the view refreshes, and it is stopped
    // only after both have finished.
    WaitDialog.start();
    MapLoader.Instance().LoadMapFrom();
    NitWit.Instance().refresh();
    WaitDialog.stop();
  }

  void bCardButton_actionPerformed(ActionEvent e) {

    // Each size handler sets the mode first and only then refreshes, so the refresh draws with the
    // new size.
    NitWit.Instance().setBCardMode();
    NitWit.Instance().refresh();
  }

  void ThreeByThreeSticky_actionPerformed(ActionEvent e) {
    NitWit.Instance().setThreeByThreeMode();
    NitWit.Instance().refresh();
  }

  void FourBySixSticky_actionPerformed(ActionEvent e) {
    // Uses the same setter as the 4x6 Post Card handler, so both choices lead to the same NitWit
    // call.
    NitWit.Instance().setFourBySixMode();
    NitWit.Instance().refresh();
  }

  void ThreeByFiveCard_actionPerformed(ActionEvent e) {
    // Unlike the other size handlers, this one also prints a marker to standard output and
    // repaints the ec canvas of the current page's EagleWorker.
    System.out.println("3x5");
    NitWit.Instance().setThreeByFiveMode();
    NitWit.Instance().refresh();
    EagleWorker.Instance(NitWit.currentPage, "").ec.repaint();
  }

  void FourBySixCard_actionPerformed(ActionEvent e) {
    // Same setter as the 4x6 Sticky handler.
    NitWit.Instance().setFourBySixMode();
    NitWit.Instance().refresh();
  }

  void FullSheet_actionPerformed(ActionEvent e) {
    // The only size handler whose setter takes an argument.
    NitWit.Instance().setSheetMode(true);
    NitWit.Instance().refresh();
  }

  void loadAxeMapBut_actionPerformed(ActionEvent e) {
    NitWitMap.Instance(null).loadMap();
    //go to markUp pane:
    NitWit.Instance().setBottomTab(1);

    // The refresh runs after the tab switch, so it happens with tab 1 already selected.
    NitWit.Instance().refresh();
  }
}
