/*
 * Shows instruction text and two buttons, each of which stores the NitWitMap map and then switches
 * NitWit's bottom tab. jbInit places a scroll pane that holds the editor pane, plus both buttons,
 * at fixed coordinates in a null layout. Each button's adapter forwards the click to the matching
 * handler below.
 */
package NW;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class StepTwo extends JPanel
{
  JScrollPane jScrollPane1 = new JScrollPane();
  JEditorPane jEditorPane1 = new JEditorPane();
  JButton saveMapBut = new JButton();
  JButton saveAndPublishBut = new JButton();

  public StepTwo()
  {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    this.setLayout(null);
    jEditorPane1.setText(
        "Now you can use the tools show in the upper left to markup your map. " +
        "You can also use the properties tab to change properties of the objects you create. " +
        " Once you're finished, you can save your map.  Then you can chose either the publish tab or the print tab."+
        "  If you choose publish, we'll send you a sample of your design.  "+
        "If you choose print, you'll make a PDF file which you can email or print."+
        "You might also want to zoom in a bit, 'actual size' shows you the size your map will be,"+
        "but the screen doesn't have the resolution to do it justice");
    saveMapBut.setBounds(new Rectangle(6, 199, 148, 25));
    saveMapBut.setText("Save & Print");
    saveMapBut.addActionListener(new StepTwo_saveMapBut_actionAdapter(this));
    saveAndPublishBut.setBounds(new Rectangle(282, 199, 144, 26));
    saveAndPublishBut.setText("Save & Publish");
    saveAndPublishBut.addActionListener(new StepTwo_saveAndPublishBut_actionAdapter(this));
    jScrollPane1.setBounds(new Rectangle(6, 6, 455, 193));
    this.add(jScrollPane1, null);
    this.add(saveMapBut, null);
    this.add(saveAndPublishBut, null);
    // Adding the editor to the viewport makes it the scroll pane's view, so text that runs past
    // the fixed 455x193 area scrolls.
    jScrollPane1.getViewport().add(jEditorPane1, null);
  }

  void saveMapBut_actionPerformed(ActionEvent e)
  {
      // storeMap is called before the tab changes. This button moves to bottom tab 3, while the
      // publish handler moves to tab 2.
      NitWitMap.Instance(null).storeMap();
      NitWit.Instance().setBottomTab(3);
  }

  void saveAndPublishBut_actionPerformed(ActionEvent e)
  {
    NitWitMap.Instance(null).storeMap();
    NitWit.Instance().setBottomTab(2);
  }

}
