/*
 * Provides the first step panel with three buttons: load a new map through MapLoader, reopen a
 * saved project through NitWitMap, or show a help page. Both loading actions then refresh the main
 * NitWit window and switch its bottom tab to the one after myTabNumber, so the user moves on to
 * the next step.
 */
package NW;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

public class StepA extends JPanel
{
  JButton LoadNewMapBut = new JButton();
  JButton OpenProjectBut = new JButton();
  JButton HelpBut = new JButton();
  /**
   * This panel's own tab index; with the default 0 the loading buttons move the user to tab 1.
   */
  int myTabNumber = 0;
  public StepA()
  {
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    LoadNewMapBut.setBounds(new Rectangle(14, 38, 183, 25));
    LoadNewMapBut.setText("Load a new map");
    LoadNewMapBut.addActionListener(new StepA_LoadNewMapBut_actionAdapter(this));
    this.setLayout(null);
    OpenProjectBut.setBounds(new Rectangle(202, 38, 182, 25));
    OpenProjectBut.setText("Open an existing Project");
    OpenProjectBut.addActionListener(new StepA_OpenProjectBut_actionAdapter(this));
    HelpBut.setBounds(new Rectangle(163, 66, 73, 24));
    HelpBut.setText("Help");
    HelpBut.addActionListener(new StepA_HelpBut_actionAdapter(this));
    this.add(LoadNewMapBut, null);
    this.add(OpenProjectBut, null);
    this.add(HelpBut, null);
  }

  void LoadNewMapBut_actionPerformed(ActionEvent e)
  {
	
    MapLoader.Instance().LoadMapFrom();
	NitWit.Instance().refresh();
    NitWit.Instance().setBottomTab(myTabNumber+1); 
  }

  public void paint(Graphics g)
  {
    super.paint(g);
  }

  /**
   * Unlike the new-map action, this switches the tab before refreshing the main window.
   */
  void OpenProjectBut_actionPerformed(ActionEvent e)
  {

    NitWitMap.Instance(null).loadMap();
	NitWit.Instance().setBottomTab(myTabNumber+1); 
	NitWit.Instance().refresh();
  }

  void HelpBut_actionPerformed(ActionEvent e)
  {
    HelpWindow.showHelp("Help/loadMap.html");
  }

}
