/*
 * Builds a window that shows the given Vector in an ObjectPanel above one row of six buttons, of
 * which only Delete gets a label. The constructor creates the table panel first and then calls
 * jbInit, which places it and the buttons with a GridBagLayout. refresh repaints both the
 * EagleWorker for NitWit.currentPage and this frame.
 */
package NW;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;

public class AddressExportFramer extends JFrame
{

	ObjectPanel tablePan;

	JButton DelBut = new JButton();
	JButton SelBut = new JButton();
	JButton MoveUpBut = new JButton();
	JButton MoveBackBut = new JButton();
	JButton ToBackBut = new JButton();
	JButton ToFrontBut = new JButton();
	GridBagLayout gridBagLayout1 = new GridBagLayout();


   public  AddressExportFramer(Vector mymodel)
   {		
	   super();
	   // The table panel shows mymodel.
	   tablePan = new ObjectPanel(mymodel);
		// If layout fails, the trace is printed and the frame is still built, possibly without
		// some components.
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
  }
  
 public void refresh()
{
	// The current page's canvas is repainted as well, since edits made in this frame show there
	// too.
	EagleWorker.Instance(NitWit.currentPage, "AddressExportFramer").repaint();
	repaint();
}

 private void jbInit() throws Exception
   {
	   getContentPane().setLayout(gridBagLayout1);
	   DelBut.setText("Delete");	    
	   this.setLocale(Locale.getDefault());
	   
	   	   
       // The table spans all six button columns. It takes all extra space through its weights of
       // 1.0, and its internal padding of 518 by 419 sets a large minimum size.
       getContentPane().add(tablePan,   new GridBagConstraints(0, 0, 6, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 5, 0, 5), 518, 419));
       // Each button sits in row 1, one per column from 0 to 5, with zero weights so it keeps its
       // own size.
       getContentPane().add(DelBut,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 5, 18, 0), 8, 0));
       getContentPane().add(SelBut,   new GridBagConstraints(1, 1, 1, 1, 0.0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 18, 0), 8, 0));
       getContentPane().add(MoveUpBut,   new GridBagConstraints(2, 1, 1, 1, 0.0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 18, 0), 15, 0));
       getContentPane().add(MoveBackBut,   new GridBagConstraints(3, 1, 1, 1, 0.0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 18, 0), 12, 0));
       getContentPane().add(ToBackBut,   new GridBagConstraints(4, 1, 1, 1, 0.0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 18, 0), 0, 0));
       getContentPane().add(ToFrontBut,
    		   new GridBagConstraints(5, 1, 1, 1, 0.0, 0,GridBagConstraints.CENTER,
    				   GridBagConstraints.NONE, new Insets(6, 0, 18, 33), 8, 0));
	   
   }

}
