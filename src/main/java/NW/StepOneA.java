/*
 * Shows six product-size radio buttons and turns each click into a size change on the NitWit
 * singleton. jbInit places the buttons at fixed coordinates inside a titled panel, puts them in
 * one ButtonGroup and gives each one a StepOne_*_actionAdapter. That adapter calls back into the
 * handler of the same name below, which sets a mode on NitWit and then refreshes it.
 */
package NW;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class StepOneA extends StepOne {
  BorderLayout borderLayout1 = new BorderLayout();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  ButtonGroup buttonGroup2 = new ButtonGroup();
  /**
   * Holds all six size buttons, so selecting one deselects the others and at most one size shows
   * as chosen.
   */
  ButtonGroup buttonGroup = new ButtonGroup();

  JRadioButton bCardButton = new JRadioButton();
  JRadioButton ThreeByThreeSticky = new JRadioButton();
  JRadioButton FourBySixSticky = new JRadioButton();
  JRadioButton ThreeByFiveCard = new JRadioButton();
  JRadioButton FourBySixCard = new JRadioButton();
  JRadioButton FullSheet = new JRadioButton();

  JLabel jLabel4 = new JLabel();
  TitledBorder titledBorder3 = new TitledBorder("3");
  JPanel jPanel1 = new JPanel();
  JLabel jLabel3 = new JLabel();
  /**
   * Any exception from jbInit is printed and swallowed, leaving the panel with whatever components
   * were added before the failure.
   */
  public StepOneA() {
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {



    this.setLayout(borderLayout1);
    jLabel3.setText("Next choose a product size:");
    jLabel3.setBounds(new Rectangle(13, 38, 195, 15));

    bCardButton.setText("Business Card");
    bCardButton.setBounds(new Rectangle(134, 58, 124, 23));
    // Each adapter keeps this panel and forwards the click to the handler of the matching name, so
    // renaming a handler means changing its adapter too.
    bCardButton.addActionListener(new
                                       StepOne_bCardButton_actionAdapter(this));
    ThreeByThreeSticky.setText("3x3 Sticky");
    ThreeByThreeSticky.setBounds(new Rectangle(137, 79, 124, 23));
    ThreeByThreeSticky.addActionListener(new
                 StepOne_ThreeByThreeSticky_actionAdapter(this));

    FourBySixSticky.setText("4x6 Sticky");
    FourBySixSticky.setBounds(new Rectangle(285, 57, 91, 23));
    FourBySixSticky.addActionListener(new
                   StepOne_FourBySixSticky_actionAdapter(this));

    ThreeByFiveCard.setToolTipText("");
    ThreeByFiveCard.setText("3x5 Post Card");
    ThreeByFiveCard.setBounds(new Rectangle(285, 81, 103, 23));
    ThreeByFiveCard.addActionListener(new
                   StepOne_ThreeByFiveCard_actionAdapter(this));
    FourBySixCard.setText("4x6 Post Card");
    FourBySixCard.setBounds(new Rectangle(420, 56, 117, 23));
    FourBySixCard.addActionListener(new
                   StepOne_FourBySixCard_actionAdapter(this));
    FullSheet.setText("8.5 x 11 Sheet");
    FullSheet.setBounds(new Rectangle(420, 83, 134, 23));
    FullSheet.addActionListener(new StepOne_FullSheet_actionAdapter(this));

    jLabel4.setText("Then you're ready for the next step. Click on the tab \"Markup\"");
    buttonGroup.add(bCardButton);
    buttonGroup.add(ThreeByThreeSticky);
    buttonGroup.add(FourBySixSticky);
    buttonGroup.add(ThreeByFiveCard);
    buttonGroup.add(FourBySixCard);
    buttonGroup.add(FullSheet);
    jPanel1.add(jLabel4, null);
    jPanel1.add(jLabel3, null);
    jPanel1.setBorder(titledBorder3);
    jPanel1.setBounds(new Rectangle(3, 8, 570, 143));
    // With no layout manager every child needs explicit bounds, while the outer BorderLayout
    // stretches this panel over the CENTER area.
    jPanel1.setLayout(null);
    jPanel1.add(ThreeByFiveCard, null);
    jPanel1.add(bCardButton, null);
    jPanel1.add(FourBySixSticky, null);
    jPanel1.add(FourBySixCard, null);
    jPanel1.add(FullSheet, null);
    jPanel1.add(ThreeByThreeSticky, null);
    this.add(jPanel1, BorderLayout.CENTER);
  }

  /**
   * The mode is set before refresh so that the refresh runs against the new size; the other
   * handlers keep the same order.
   */
  void ThreeByThreeSticky_actionPerformed(ActionEvent e) {
    NitWit.Instance().setThreeByThreeMode();
    NitWit.Instance().refresh();
  }

  void FourBySixSticky_actionPerformed(ActionEvent e) {
    NitWit.Instance().setFourBySixMode();
    NitWit.Instance().refresh();
  }

  void ThreeByFiveCard_actionPerformed(ActionEvent e) {
    System.out.println("3x5");
    NitWit.Instance().setThreeByFiveMode();
    NitWit.Instance().refresh();

        // Unlike the other handlers, this one also repaints the ec component of the EagleWorker
        // obtained for NitWit.currentPage with an empty string argument.
        EagleWorker.Instance(NitWit.currentPage,
                             "").ec.repaint();
  }

  /**
   * Makes the same setFourBySixMode call as the 4x6 sticky handler, so NitWit cannot tell these
   * two buttons apart.
   */
  void FourBySixCard_actionPerformed(ActionEvent e) {
    NitWit.Instance().setFourBySixMode();
    NitWit.Instance().refresh();
  }

  void FullSheet_actionPerformed(ActionEvent e) {
    NitWit.Instance().setSheetMode(true);
    NitWit.Instance().refresh();
  }

  void bCardButton_actionPerformed(ActionEvent e) {
  }

}
