/*
 * Builds the output step panel, with one titled group that writes the map to a PDF and another
 * that writes it as an image, plus Help and Tutorial buttons that open help pages. Each button
 * reaches its handler here through its own adapter class. The PDF handler sets
 * EagleCanvas.publishing, calls unSelectOld on the current page's EagleWorker and repaints it,
 * asks for a target file and hands that path to PDFWriter. The image handler calls unSelectOld
 * with a different argument and then delegates to MapLoader.writeImage.
 */
package NW;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class StepFour extends JPanel {
  JLabel jLabel1 = new JLabel();
  JButton jButton1 = new JButton();
  JLabel jLabel2 = new JLabel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;
  TitledBorder titledBorder3;
  JButton createImBut = new JButton();
  JButton HelpBut = new JButton();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JButton TutorialBut = new JButton();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  public StepFour() {
    try {
      // Any exception from jbInit is only printed, so the panel can still be shown partly built.
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("");
    titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Create a PDF and Print");
    titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Create an Image");
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel1.setText("First, write your map to a PDF:");
    jLabel1.setBounds(new Rectangle(7, 19, 205, 18));
    // A null layout here, and on both inner panels, lets each setBounds call decide placement.
    this.setLayout(null);
    jButton1.setBounds(new Rectangle(254, 15, 131, 25));
    jButton1.setText("Write");
    jButton1.addActionListener(new StepFour_jButton1_actionAdapter(this));
    jLabel2.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel2.setText("Now open the PDF in Acrobat Reader and print!");
    jLabel2.setBounds(new Rectangle(4, 45, 339, 18));
    jPanel1.setBorder(titledBorder2);
    jPanel1.setBounds(new Rectangle(5, 55, 393, 72));
    jPanel1.setLayout(null);
    jPanel2.setBorder(titledBorder3);
    jPanel2.setBounds(new Rectangle(4, 128, 393, 44));
    jPanel2.setLayout(null);
    createImBut.setBounds(new Rectangle(145, 14, 123, 25));
    createImBut.setText("Create Image");
    createImBut.addActionListener(new StepFour_createImBut_actionAdapter(this));
    HelpBut.setBounds(new Rectangle(148, 178, 98, 28));
    HelpBut.setText("Help");
    HelpBut.addActionListener(new StepFour_HelpBut_actionAdapter(this));
    jLabel3.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel3.setText("You can now create a PDF, useful for printing, or");
    jLabel3.setBounds(new Rectangle(8, 6, 434, 15));
    jLabel4.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel4.setText("you can create an image, useful for adding the map to a document");
    jLabel4.setBounds(new Rectangle(8, 23, 445, 15));
    jLabel5.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel5.setText("or for a web page.");
    jLabel5.setBounds(new Rectangle(8, 40, 440, 15));
    TutorialBut.setBounds(new Rectangle(403, 99, 136, 74));
    TutorialBut.setText("Open Tutorial");
    TutorialBut.addActionListener(new StepFour_TutorialBut_actionAdapter(this));
    jLabel6.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel6.setText("Learn how to add maps");
    jLabel6.setBounds(new Rectangle(403, 53, 167, 33));
    jLabel7.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel7.setText("to your documents.");
    jLabel7.setBounds(new Rectangle(402, 81, 134, 15));
    // The inner panels also have null layouts, so these bounds are measured from the inner panel's
    // corner, not from this panel's.
    jPanel1.add(jLabel2, null);
    jPanel1.add(jButton1, null);
    jPanel1.add(jLabel1, null);
    add(jLabel7, null);
    add(TutorialBut, null);
    add(jLabel6, null);
    add(jLabel3, null);
    add(jLabel4, null);
    add(jLabel5, null);
    add(HelpBut, null);
    add(jPanel2, null);
    jPanel2.add(createImBut, null);
    add(jPanel1, null);
  }

  void jButton1_actionPerformed(ActionEvent e) {
    try{
      // The writer is created before the dialog opens, so it exists even if the user cancels.
      PDFWriter pf=new PDFWriter();
      // Publishing is turned on before the repaint, so that repaint already runs with the flag
      // set.
      EagleCanvas.publishing=true;
      EagleWorker.Instance(NitWit.currentPage,null).unSelectOld("O");
EagleWorker.Instance(NitWit.currentPage,"").repaint();
      JFileChooser jfc=new JFileChooser();
      // The PDF filter only filters what the dialog lists; the chosen path is used as typed and no
      // extension is added here.
      jfc.addChoosableFileFilter(new AxePdfFilter());
      // A null parent centres the dialog on the screen; anything other than APPROVE_OPTION, such
      // as cancel or a dialog error, writes no file.
      int ret=jfc.showSaveDialog(null);
      if (ret==JFileChooser.APPROVE_OPTION){
        File f = jfc.getSelectedFile();
        // Concatenating the File with an empty string gives its toString path, which the writer
        // receives together with the canvas's outputPartialImage.
        pf.writePDF(f+"",EagleCanvas.outputPartialImage,20f );

      }


    }catch(Exception ex){
      // Any exception from the steps above, including one from the PDF writer, ends up here and is
      // shown as its toString text through DebugFrame.
      DebugFrame.mess(""+ex);
    }
  }

  void createImBut_actionPerformed(ActionEvent e) {
// Same call as in the PDF handler, but with a different argument, and with no publishing flag and
// no repaint.
EagleWorker.Instance(NitWit.currentPage,null).unSelectOld("P");
    MapLoader.Instance().writeImage();
  }

  void HelpBut_actionPerformed(ActionEvent e) {
    // The relative path is handed to HelpWindow as given.
    HelpWindow.showHelp("Help/Print.html");
  }

  void TutorialBut_actionPerformed(ActionEvent e) {
    HelpWindow.showHelp("Help/DocumentTutorial.html");
  }


}
