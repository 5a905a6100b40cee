/*
 * A panel that paints one swatch: a solid colour with its name, or a texture image on white. A
 * green border is added for catcode "DDD" and a red outline when live is set. The type field
 * decides whether the name is drawn for textures.
 */
package NW;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JPanel;

 public class ColorTextureDisplayer extends JPanel {


	public static String CURSOR = "CURSOR";
	public static String ICON = "ICON";
	public static String TEXTURE = "TEXTURE";
	public static String DECORATION = "DECORATION";
	public static String COLOR = "COLOR";
	
	String type;
	String imagefilename;
	public  Color myColor;
	public  boolean color = true;
	public  Image teximage;
	public  boolean live =false;
	public  String catcode;
	
 String name;
 public ColorTextureDisplayer(Color mycol, String nme,boolean col,Image texim,String catc,String filename, String ty)	
 {
	 super();		 
	 myColor = mycol;
	 color =col;
	 teximage = texim;
	 name = nme;
	 catcode = catc;
	 imagefilename = filename;
	 type = ty;
 }	


 /**
  * Fill and outline sizes of 100 and 200 pixels are larger than the 40 by 40 size that callers
  * set, so only the top-left part shows.
  */
 public void paint(Graphics g)
 {
	 super.paint(g);
	 if(color)
	 {	
		 g.setColor(myColor);
		 g.fillRect(0,0,200,200);	
		 g.setColor(Color.black);
		 g.drawString(name,0,20);
	 }
	 else 
	 {
		if(teximage != null)
		{
			g.setColor(Color.white);
			g.fillRect(0,0,200,200);
			// An image wider than 40 is scaled to 40 by 40. One of 26 to 40 is drawn at its own
			// size. Any other width, including -1 when the width is not yet known, is drawn
			// unscaled at 10,10.
			if(teximage.getWidth(null) > 40)
			 	g.drawImage(teximage, 0, 0, 40, 40, null, null);
			else if(teximage.getWidth(null) > 25)
				g.drawImage(teximage, 0, 0, null, null);
			else
				g.drawImage(teximage, 10, 10, null, null);
			
			g.setColor(Color.black);	
			g.draw3DRect(1,1,38,38, true);
			if(catcode.equals("DDD"))
				{
					Graphics2D g2 = (Graphics2D) g;
					// A 3 pixel stroke, which stays set on g for the rest of this paint.
					g2.setStroke(new BasicStroke(3.0f));
					g.setColor(Color.green);
					g.drawRect(0,0,200,200);
				}
			
			if(type.equals(ColorTextureDisplayer.ICON))
				{
					g.setColor(Color.white);
					String disname = name;
					int ex = disname.indexOf(".");
					if(ex != -1)
						{
							disname = disname.substring(0,ex);						
						}	
					g.drawRect(0,0,60,50);
				}
			else if(!type.equals(ColorTextureDisplayer.CURSOR))
				{	
					g.setColor(Color.black);
					g.drawString(name,0,20);
				}				
		}
	 }
	 
	if(live)
	{
		g.setColor(Color.red);
		g.drawRect(0,0,100,100);
	}
		
 }

}
