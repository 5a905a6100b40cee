/*
 * Shows a grid of icon tiles loaded from the resources icons folder, plus a Load button that turns
 * an image file from disk into a new map marker. The constructor adds the button, then
 * buildDictionary makes one ColorTextureDisplayer tile per name in the given vector, keeps a
 * matching IconGroup in colorvec and the tile in displayers, and listens for mouse presses on each
 * tile. Pressing a tile copies that icon's image, file name and code into IconFrame's static
 * current-icon fields and marks only the tiles with the same name as live. The selected shape then
 * either takes the icon, or the application switches to icon mode.
 */
package NW;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

class IconsPanel extends JPanel  implements MouseListener
{

  /**
   * Holds one IconGroup per tile, added in the same order as the tiles; mousePressed finds the
   * pressed tile's group by comparing names.
   */
  Vector colorvec = new Vector();

  IconFrame parent = null;
  /**
   * Creates a new IconsPanel object.
   */
  public IconsPanel( IconFrame par ,  Vector icons )
  {
    parent = par;
    // With a non-zero row count, GridLayout derives the column count from the number of
    // components: the button plus 40 tiles gives 41 components, so (41 + 19) / 20 = 3 columns.
    setLayout( new    java.awt.GridLayout( 20 ,  7 ) );
    JButton b = new JButton( "Load.." );
    b.addActionListener( new java.awt.event.ActionListener() {
        public void actionPerformed( ActionEvent e )
        {
          JFileChooser jfc = new JFileChooser();
          try
          {
            jfc.addChoosableFileFilter( new AxeImageFilter( true ));
            // Only APPROVE_OPTION, returned when the user picks a file, leads to a marker;
            // cancelling does nothing.
            int ret = jfc.showOpenDialog( null );
            if( ret == JFileChooser.APPROVE_OPTION )
            {
              java.io.File f = jfc.getSelectedFile();
              // loadImage blocks until the image has loaded, so the width and height read below
              // are known.
              Image im =  loadImage(new java.net.URL( "file:" + f));
              Rectangle r = NitWit.Instance().jsp.getViewport().getViewRect();
              NitWitMarker em = EagleWorker.Instance( NitWit.currentPage , "NW" ).createEagleMarkerDefault(NitWitMarker.ICON);
              // The new marker goes at the map point shown 100 pixels right of and below the
              // visible viewport's top-left corner, so it appears on screen whatever the scroll position.
              java.awt.geom.Point2D.Double p = EagleWorker.Instance( NitWit.currentPage , "NW" ).mapPoint( r.x + 100 , r.y + 100 );
              // The casts drop the fractional part of the map coordinates.
              em.posx = (int) p.x;
              em.posy = (int) p.y;
              em.myType = NitWitMarker.IMAGE;
              em.myImage = im;
              em.myImageFileName = ""+f;
              // The marker's extent is the loaded image's own pixel size.
              em.myExtent = new java.awt.Point( im.getWidth(null) , im.getHeight( null ));
              em.shouldMark = true;
            }
          } catch( Exception ex )
            {
              // Any failure, such as a bad URL, is printed and the dialog ends without a marker.
              ex.printStackTrace();
            }
        }
      });
    add( b );
    Vector v = buildDictionary( icons );
    Enumeration e = v.elements();
    while( e.hasMoreElements() )
    {
      ColorTextureDisplayer cb = ( ColorTextureDisplayer )e.nextElement();
    }
  }

  /**
   * Toolkit.getImage returns at once and loads in the background; the MediaTracker wait holds the
   * calling thread until loading ends. If the wait is interrupted, the error is printed and the
   * image is returned anyway.
   */
  public Image loadImage(java.net.URL filename) {
    Toolkit toolkit = Toolkit.getDefaultToolkit();

    Image im = toolkit.getImage(filename);

    // Use a MediaTracker to get and load the image.
    MediaTracker mediaTracker = new MediaTracker(this);
    mediaTracker.addImage(im, 0);

    try {
      mediaTracker.waitForAll();
    } catch (InterruptedException ie) {
      System.err.println(ie);
    }
    return im;
  }
  public void paint( Graphics g )
  {
    super.paint( g );
  }


  /**
   * The tile that was pressed selects its icon. Only tiles whose name equals the pressed tile's
   * name stay live, and the others are cleared. If colorvec is empty, the current icon and the
   * live flags are left as they were.
   */
  public void mousePressed( MouseEvent ev )
  {
    Enumeration e = colorvec.elements();
    while( e.hasMoreElements() )
    {
      IconGroup ctg = ( IconGroup )e.nextElement();
      // The source is always a ColorTextureDisplayer, because buildDictionary registers this
      // listener only on those tiles.
      ColorTextureDisplayer cb = ( ColorTextureDisplayer )ev.getSource();
      if( ctg.name.equals( cb.name ))
      {
        IconFrame.currentImage = ctg.textureImage;
        IconFrame.currentImageName = cb.imagefilename;
        IconFrame.currentCode = cb.catcode;
      }
      Enumeration displayerEnumeration = displayers.elements();
      while( displayerEnumeration.hasMoreElements())
      {
        ColorTextureDisplayer ctd = ( ColorTextureDisplayer )displayerEnumeration.nextElement();
        if( ctd.name.equals( cb.name ))
        {
          ctd.live = true;
          repaint();
        }else
        {
          ctd.live = false;
        }
      }
    }
    // With a shape selected and the assign-icon box ticked, that shape takes the current icon.
    // Otherwise the app enters icon mode with the icon cursor.
    if(   EagleWorker.shapeSelected != null &&
          NitWit.Instance().myDefaultProperties.assignIconCheck.getModel().isSelected())
    {
      System.out.println( "SHOULD SHIFT " + EagleWorker.shapeSelected.name );
      NitWitMarker em = EagleWorker.shapeSelected;
      // The selected marker takes the file name, size and image of the icon chosen above.
      em.myImageFileName = IconFrame.currentImageName;
      em.myExtent = new java.awt.Point( IconFrame.currentImage.getWidth(null) , IconFrame.currentImage.getHeight( null ));
      em.myImage = IconFrame.currentImage;
      EagleWorker.Instance( NitWit.currentPage , "IconFrame").repaint();

    }else
    {
      System.out.println( "SHAPE " + EagleWorker.shapeSelected );
      OperationsFrame.CurrentMode = OperationsFrame.ICONMODE;
      NitWit.Instance().setCursor( EagleWorker.Instance( NitWit.currentPage , "IconFrame").IconCursor );
    }
  }
  /**
   * Every tile that buildDictionary makes is kept here, so that a press can switch the live
   * highlight.
   */
  Vector displayers = new Vector();

  public void mouseClicked( MouseEvent ev )
  {}

  public void mouseExited( MouseEvent ev )
  {}

  public void mouseReleased( MouseEvent ev )
  {}

  public void mouseEntered( MouseEvent ev )
  {}
  
  /**
   * Loads each name from Config.resources plus "icons/"; for example, the name a.png is read from
   * that folder's a.png. The tile, its IconGroup and its tooltip all use the bare name, which is
   * the key mousePressed matches on. An exception ends the loop, keeps the tiles already added and
   * returns them.
   */
  public Vector buildDictionary(  Vector icons )
  {
    Vector ret = new Vector();
    try{
    boolean doicons = true;
    if( doicons )
    {      
      String ICONSPATH = Config.resources + "icons/";
      Enumeration e = icons.elements();
      while( e.hasMoreElements() )
      {
        String s = ( String )e.nextElement();
          Image textureImage = NitWit.Instance().loadImage( ICONSPATH + s );
          System.out.println( "DO " + ICONSPATH + s );
          ColorTextureDisplayer cb = new ColorTextureDisplayer( Color.blue ,  s  , false , textureImage , "AAA" , ICONSPATH + s , ColorTextureDisplayer.ICON );
          colorvec.add( new IconGroup( s  , textureImage , parent ));
          // Reads the size from parent, so parent must be set before the constructor calls this
          // method, as it is.
          cb.setPreferredSize( new java.awt.Dimension( parent.ICONWIDTH , parent.ICONHEIGHT ));
          add( cb );
          ret.add( cb );
          // Without this registration, pressing a tile would not select anything.
          cb.addMouseListener( this );
          cb.setToolTipText(  s  );
          displayers.add( cb );
        
      }//while()
    }//if
       }catch( Exception ex )
           {
             ex.printStackTrace();
           }
    return ret;
  }
}//IconsPanel
