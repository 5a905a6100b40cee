/*
 * Builds a contact-record form window: fourteen captions, thirteen single-line fields, a scrolling
 * comments area and a bordered strip holding two buttons, all placed at fixed pixel positions. The
 * constructor runs jbInit once, which sets text and bounds, switches the content pane to absolute
 * positioning and then adds every component. No listeners are attached and nothing reads or writes
 * the fields here, so the form only displays whatever text other code sets into them; each field
 * starts empty.
 */
package NW;

import java.awt.FlowLayout;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class RIO extends JFrame
{
  /**
   * Labels 1 to 7 caption the left column at x=15, labels 8 to 11, 13 and 14 caption the right
   * column at x=271, and label 12 captions the comments area.
   */
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel13 = new JLabel();
  JLabel jLabel14 = new JLabel();
  /**
   * Fields for ID, type, names, title, phone and email sit in the left column at x=101 and are 131
   * px wide; fax, web and update fields sit at x=388 and are 162 px wide, with rows about 25 px
   * apart.
   */
  JTextField contactIDText = new JTextField();
  JTextField ContactTypeText = new JTextField();
  JTextField FirstNameText = new JTextField();
  JTextField LastNameText = new JTextField();
  JTextField TitleText = new JTextField();
  JTextField PhoneText = new JTextField();
  JTextField FaxText = new JTextField();
  JTextField EmailText = new JTextField();
  JTextField WebText = new JTextField();
  JTextField WebUserText = new JTextField();
  JTextField WebPasswordText = new JTextField();
  JTextField UpdatedbyText = new JTextField();
  JTextField UpdateDateText = new JTextField();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea CommentsTextArea = new JTextArea();
  /**
   * The two buttons are not placed by bounds on the content pane; they live in jPanel1, whose
   * FlowLayout centers them.
   */
  JButton OneBut = new JButton();
  JPanel jPanel1 = new JPanel();
  JButton TwoBut = new JButton();
  FlowLayout flowLayout1 = new FlowLayout();

  /**
   * If jbInit throws, the trace is printed and the frame is still constructed, with components
   * added only up to the failing step.
   */
  public RIO()
  {    
    try
    {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    jLabel1.setText("Contact ID:");
    jLabel1.setBounds(new Rectangle(15, 10, 52, 15));
    // With a null layout every component added to the content pane must get explicit bounds,
    // otherwise it keeps a zero size and does not show; the buttons inside jPanel1 and the text
    // area inside the scroll viewport are laid out by their own containers instead.
    getContentPane().setLayout(null);
    jLabel2.setRequestFocusEnabled(true);
    jLabel2.setText("Contact Type:");
    jLabel2.setBounds(new Rectangle(15, 35, 67, 15));
    jLabel3.setText("First Name:");
    jLabel3.setBounds(new Rectangle(15, 59, 54, 15));
    jLabel4.setText("Last Name:");
    jLabel4.setBounds(new Rectangle(15, 86, 54, 15));
    jLabel5.setText("Title:");
    jLabel5.setBounds(new Rectangle(15, 113, 22, 15));
    jLabel6.setText("Phone:");
    jLabel6.setBounds(new Rectangle(15, 136, 33, 15));
    jLabel7.setText("Email:");
    jLabel7.setBounds(new Rectangle(15, 156, 27, 15));
    jLabel8.setText("Fax:");
    jLabel8.setBounds(new Rectangle(271, 10, 21, 15));
    jLabel9.setText("Web Address:");
    jLabel9.setBounds(new Rectangle(271, 39, 70, 15));
    jLabel10.setText("Web User:");
    jLabel10.setBounds(new Rectangle(271, 59, 51, 15));
    jLabel11.setText("Web Password:");
    jLabel11.setBounds(new Rectangle(271, 88, 78, 15));
    jLabel12.setRequestFocusEnabled(true);
    jLabel12.setText("Comments:");
    jLabel12.setBounds(new Rectangle(8, 192, 85, 11));
    jLabel13.setText("Updated By:");
    jLabel13.setBounds(new Rectangle(271, 116, 59, 15));
    jLabel14.setText("Update Date:");
    jLabel14.setBounds(new Rectangle(271, 141, 62, 15));
    contactIDText.setText("");
    contactIDText.setBounds(new Rectangle(101, 7, 131, 21));
    ContactTypeText.setText("");
    ContactTypeText.setBounds(new Rectangle(101, 32, 131, 21));
    FirstNameText.setText("");
    FirstNameText.setBounds(new Rectangle(101, 57, 131, 21));
    LastNameText.setText("");
    LastNameText.setBounds(new Rectangle(101, 82, 131, 21));
    TitleText.setText("");
    TitleText.setBounds(new Rectangle(101, 106, 131, 21));
    PhoneText.setText("");
    PhoneText.setBounds(new Rectangle(101, 131, 131, 21));
    FaxText.setText("");
    FaxText.setBounds(new Rectangle(388, 7, 162, 21));
    EmailText.setText("");
    EmailText.setBounds(new Rectangle(101, 156, 131, 21));
    WebText.setText("");
    WebText.setBounds(new Rectangle(388, 32, 162, 21));
    WebUserText.setText("");
    WebUserText.setBounds(new Rectangle(388, 57, 162, 21));
    WebPasswordText.setText("");
    WebPasswordText.setBounds(new Rectangle(388, 83, 162, 21));
    UpdatedbyText.setText("");
    UpdatedbyText.setBounds(new Rectangle(388, 108, 162, 21));
    UpdateDateText.setText("");
    UpdateDateText.setBounds(new Rectangle(388, 133, 162, 21));
    CommentsTextArea.setText("");
    OneBut.setText("jButton1");
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    // The panel starts at y=285, exactly where the scroll pane (y=190, height 95) ends, so the
    // button strip sits directly below the comments area.
    jPanel1.setBounds(new Rectangle(8, 285, 624, 38));
    jPanel1.setLayout(flowLayout1);
    TwoBut.setText("jButton2");
    jScrollPane1.setBounds(new Rectangle(134, 190, 415, 95));
    getContentPane().add(jLabel1, null);
    getContentPane().add(jLabel2, null);
    getContentPane().add(jLabel7, null);
    getContentPane().add(jLabel6, null);
    getContentPane().add(jLabel5, null);
    getContentPane().add(jLabel4, null);
    getContentPane().add(jLabel3, null);
    getContentPane().add(jLabel12, null);
    getContentPane().add(jScrollPane1, null);
    getContentPane().add(jLabel8, null);
    getContentPane().add(TitleText, null);
    getContentPane().add(contactIDText, null);
    getContentPane().add(ContactTypeText, null);
    getContentPane().add(FirstNameText, null);
    getContentPane().add(LastNameText, null);
    getContentPane().add(PhoneText, null);
    getContentPane().add(EmailText, null);
    getContentPane().add(UpdateDateText, null);
    getContentPane().add(FaxText, null);
    getContentPane().add(WebText, null);
    getContentPane().add(WebUserText, null);
    getContentPane().add(WebPasswordText, null);
    getContentPane().add(UpdatedbyText, null);
    getContentPane().add(jLabel14, null);
    getContentPane().add(jLabel13, null);
    getContentPane().add(jLabel11, null);
    getContentPane().add(jLabel10, null);
    getContentPane().add(jLabel9, null);
    getContentPane().add(jPanel1, null);
    jPanel1.add(OneBut, null);
    jPanel1.add(TwoBut, null);
    // Adding the text area to the viewport makes it the scrolled view, so it needs no bounds of
    // its own and gets scroll bars once its text outgrows the 415 by 95 pane.
    jScrollPane1.getViewport().add(CommentsTextArea, null);
  }
}
