/*
 * A panel that draws Imager's shared static image at its top-left corner, filling transparent
 * parts with black. On each paint it sizes itself to the image, so the enclosing scroll pane
 * covers the whole picture.
 */
package NW;

import java.awt.Graphics;

import javax.swing.JPanel;

class ImagePan extends JPanel
{
  Imager parent;
  
  ImagePan( Imager par )
  {
    parent = par;
  }
  
  
  public void paint( Graphics g )
  {
    if( Imager.image != null )
    {
      setPreferredSize( new java.awt.Dimension( Imager.image.getWidth( null ) , Imager.image.getHeight( null )));
      setSize( new java.awt.Dimension( Imager.image.getWidth( null ) , Imager.image.getHeight( null )));
    }
      System.out.println( "PAINT ");
    if( Imager.image != null )
    {
      System.out.println( "Paint " + Imager.image.getWidth(null) + " " + Imager.image.getHeight( null ));
g.drawImage( Imager.image , 0 , 0 , java.awt.Color.black , null );
    }
  }
  
  
}
