/*
 * Paints the map key, or the street index with its entries when KeyPainterFrame.streetKey is set.
 * It draws both on screen and into a shared static offscreen image, which KeyPainterFrame writes
 * to a file. On its first paint it asks the loader frame to create the keys.
 */
package NW;

import com.bluefox.navacommon.KeyMarker;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JPanel;

public class KeyPainterPanel extends JPanel
{
  boolean keyCreated = false;
  KeyPainterFrame parent = null;

  public KeyPainterPanel( KeyPainterFrame par )
  {
    super();
    setPreferredSize( new java.awt.Dimension( 2600 , 2600 ));
    parent = par;
  }

  public void createKeys()
  {
    NitWit.Instance().myLoaderFrame.createKeys();
  }

  public static Image Woffscreen = null;
  public void paint( Graphics g )
  {
    g.setColor( Color.blue );
    // keyCreated makes sure the keys are created only once, before the first attempt to read them.
    if( !keyCreated )
    {
      createKeys();
      keyCreated = true;
    }
    KeyMarker km = EagleWorker.Instance(NitWit.currentPage, "KeyPainterPanel").myKey;
    ArrayList info = EagleWorker.Instance(NitWit.currentPage, "KeyPainterPanel").getShapes();
    if( KeyPainterFrame.streetKey )
    {
       g.drawString( "StreetKey" , 200 , 200);
       km = EagleWorker.Instance(NitWit.currentPage, "KeyPainterPanel").myStreetIndex;
       info = StreetIndexGridFrame.streetIndex;
       System.out.println( "KEY " + km );
    }
    // The offscreen image is made once, at the preferred 2600 by 2600 size, through EagleWorker's
    // createImage, and is reused by every later paint.
    if( Woffscreen == null )
        Woffscreen = EagleWorker.Instance(NitWit.currentPage, "KeyPainterPanel").createImage( (int)this.getPreferredSize().getWidth() , (int) this.getPreferredSize().getHeight());
    Graphics Wge = Woffscreen.getGraphics();
    Graphics2D Wg = (Graphics2D) Wge;
     // When there is no key, nothing is drawn, but the offscreen graphics are still disposed.
     if( km != null )
     {
         System.out.println( "PAINT KEY" );
    // The key is painted with the same arguments into the offscreen image and then on screen, so
    // the saved file matches what is shown.
    km.paint( Wg , 0 , 0, new Point( 0 , 0 ) , null , null , info );
          km.paint( g , 0 , 0, new Point( 0 , 0 ) , null , null , info );
     }
     Wge.dispose();
  }

}
