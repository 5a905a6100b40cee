/*
 * A frame that shows one image in a scroll pane. drawIt stores the image in the static field that
 * ImagePan paints. The frame is built at 600 by 600 only on the first non-null image, and later
 * calls reuse it.
 */
package NW;

import java.awt.FlowLayout;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class Imager extends JFrame
{
  JScrollPane jScrollPane1 = new JScrollPane();
  ImagePan imPan = new ImagePan( this );

  public Imager()
  {
    try
    {
      jbInit();
    }
    catch( Exception e )
  {
      e.printStackTrace();
    }
  }

  static Imager _instance = null;
  static Image image = null;
  
  private void jbInit() throws Exception
  {
    getContentPane().setLayout( new FlowLayout());
    getContentPane().add( jScrollPane1 , null );
    jScrollPane1.getViewport().add( imPan , null );
  }

  public static void drawIt( Image im )
  {
    
    image = im;
    // A null image is still stored, so an open frame then paints nothing.
    if( im != null )
    {
      System.out.println( "DRAW IT " +  im.getWidth( null ) + " " + im.getHeight( null ));
      if( _instance == null )
      {
        _instance = new Imager();
        _instance.setSize( 600 , 600 );
        _instance.setVisible(true);
      }
      
    }else
    {
      System.out.println( "IM NULL" );
    }
    
  }
  
}
