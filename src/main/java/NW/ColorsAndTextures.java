/*
 * Sizes and holds the palette panel. The panel's colour count sets the height, and a loadImage
 * helper is provided.
 */
package NW;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.JPanel;

 public class ColorsAndTextures extends JPanel {

 	int COLORWIDTH = 40;
 	int COLORHEIGHT = 40;
 	int NUMACROSS = 4;
 	int NUMDOWN = 0;
 	int WIDTH = NUMACROSS*COLORWIDTH;
 	int HEIGHT = NUMDOWN*COLORHEIGHT;
 	ColorsAndTexturesPanel myCandT;
 	
 	public ColorsAndTextures(String colorfile)
 	{
 		super();
 		// The panel reads NUMDOWN while it is still 0, before it is recomputed below.
 		myCandT = new ColorsAndTexturesPanel(this, colorfile);
 		
 		int NUMCOL = myCandT.colorvec.size();
 		System.out.println("Num cols "+NUMCOL);
 		WIDTH = NUMACROSS*COLORWIDTH;
 		// Example: 10 colours gives 10/4 = 2.5, cast to 2, plus 30 = 32 rows, so HEIGHT is 32 × 40
 		// = 1280.
 		NUMDOWN =(int) ((double)NUMCOL/(double)NUMACROSS)+30;
 		HEIGHT = NUMDOWN*COLORHEIGHT;
 		
 		            
 		setSize(WIDTH,HEIGHT);
 		setPreferredSize(new Dimension(WIDTH,HEIGHT));
 		add(myCandT);  		 		
 	}
 	
 	  /**
 	   * Blocks until the MediaTracker reports the image loaded. If interrupted, it prints the
 	   * exception and returns the image as it is.
 	   */
 	  public Image loadImage(String filename)
      {
      	Toolkit toolkit =  Toolkit.getDefaultToolkit();
      	Image im = toolkit.getImage(filename);
      	
		 MediaTracker mediaTracker = new MediaTracker(this);
		 mediaTracker.addImage(im, 0);
		 
		 try{
			 mediaTracker.waitForAll();
		 }catch(InterruptedException ie)
		 {System.err.println(ie);} 
		 return im;

      }
 	
 	
}
