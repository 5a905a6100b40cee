package NW;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

/** Canvas that draws the map view, the cropped map section and the markers on it.
 */

public class EagleCanvas extends java.awt.Canvas
{

  /**
   * The crop marker starts at (200, 200) with a 1080 by 1080 extent. That position and extent
   * decide which part of the whole map is cut out in MARKUP and PUBLISH. The canvases of later pages
   * show the same map and share the crop marker made for the first.
   */
  public EagleCanvas()
  {
    // Only the first canvas builds the marker; every later constructor returns here and reuses it.
    if (cropRectMarker!=null) return;
    cropRectMarker=new NitWitMarker(200, 200);
    cropRectMarker.myColor=java.awt.Color.red;
    cropRectMarker.myExtent=new java.awt.Point(1080, 1080);
    cropRectMarker.lineThickness=20;
    cropRectMarker.lineType="DASHED";
    cropRectMarker.myType=NitWitMarker.CROPRECTANGLE;

  }
  /**
   * This is static, so every canvas shares one crop marker.
   */
  public static NitWitMarker cropRectMarker = null;
  /**
   * True only while a marker paints into outputPartialImage, so marker code can tell that pass
   * from the on-screen one.
   */
  public static boolean toOutputPartialImage = false;
  /**
   * Per canvas: the first MARKUP or PUBLISH paint switches the left tab pane to tab 1 just once.
   */
  boolean firsttime = true;

  /**
   * Set from outside to copy the next paint into outputPartialImage; paint resets it after that
   * one pass.
   */
  public static boolean publishing = false;
  boolean justchanged = true;

  /**
   * True until this canvas's first paint adds the shared crop marker to the shapes of the page
   * current at that time.
   */
  public boolean nocropRect = true;

  /**
   * The crop of the whole map, shared by all canvases; outputPartialImage is created with the same
   * width and height.
   */
  static Image partialImage = null;
  static Image outputPartialImage = null;

  public void paint(java.awt.Graphics graphics, boolean tileonly)
  {
    if (nocropRect)
    {
      nocropRect = false;
      EagleWorker.Instance(NitWit.currentPage, "").addShape(cropRectMarker);
    }

    java.awt.Graphics2D g = (java.awt.Graphics2D) graphics;

    g.setColor(java.awt.Color.lightGray);

    // Covers a fixed 10000 by 10000 pixel area with gray before any image is drawn.
    g.fillRect(0, 0, 10000, 10000);

    java.awt.Point topleft = new java.awt.Point(0, 0);

    if (MapLoader.totalimage != null)
    {
      if (NitWit.Mode == NitWit.SELECTAREA)
      {
        g.drawImage(MapLoader.totalimage, 0, 0, Color.lightGray, null);
        NitWit.Instance().myOperationsFrame.setPointerMode();
        NitWit.Instance().wp.repaint();

      }
      else
      {
        if ( (NitWit.Mode == NitWit.MARKUP) || (NitWit.Mode == NitWit.PUBLISH))
        {
          NitWit.Instance().enableLeftTabs(true);
          if (firsttime)
          {
            firsttime = false;
            NitWit.Instance().setLeftTab(1);
          }
          EagleWorker.Instance(NitWit.currentPage, "").createOffScreen = true;

          // The crop is made only while partialImage is null, so moving the crop marker after that
          // does not recrop here.
          if (partialImage == null)
          {
            // When this flag is set nothing is cropped, partialImage stays null, and only the
            // markers are drawn.
            if (!NitWit.VelvoZo_2)
            {

              Waiter.showWaiter(Waiter.CROPPER);
              System.out.println("SHOW WAITER");  
              java.awt.MediaTracker mt = new java.awt.MediaTracker(NitWit.Instance());
              try
              {
                // cut the crop rectangle out of the whole map
                partialImage = NitWit.Instance().createImage(new java.awt.image.FilteredImageSource(MapLoader.totalimage.getSource(),
                    new java.awt.image.CropImageFilter(cropRectMarker.posx,
                                                       cropRectMarker.posy,
                                                       cropRectMarker.myExtent.x,
                                                       cropRectMarker.myExtent.y)));

                // The filtered image is produced asynchronously; waiting on tracker ID 1 makes its
                // width and height known before the output image is sized, e.g. a 1080 by 1080
                // crop gives a 1080 by 1080 output image.
                mt.addImage(partialImage, 1);
                mt.waitForID(1);
                outputPartialImage = NitWit.Instance().createImage(partialImage.getWidth(null), partialImage.getHeight(null));

                Waiter.hideWaiter();
                System.out.println("HIDE WAITER");
              }
              catch (Exception ex)
              {
                ex.printStackTrace();
              }
            }
          }

          if (partialImage != null)
          {
            g.drawImage(partialImage, 0, 0, java.awt.Color.white, null);
            drawCopyRight(g, partialImage.getWidth(null), partialImage.getHeight(null));
            if (publishing)
            {
              // Only on a publishing paint does the output image get the cropped map and notice.
              outputPartialImage.getGraphics().drawImage(partialImage, 0, 0, Color.lightGray, null);
              drawCopyRight(outputPartialImage.getGraphics(), partialImage.getWidth(null), partialImage.getHeight(null));
            }
          }

        }

      }
    }

    boolean linepainted = false;

    // The shape count is read once; shapes added during this loop are not drawn until the next
    // paint.
    int top = EagleWorker.Instance(NitWit.currentPage, "").getShapeSize();

    java.awt.Rectangle viewrect = NitWit.Instance().jsp.getViewport().getViewRect();
    if ( (NitWit.Mode == NitWit.MARKUP) || (NitWit.Mode == NitWit.PUBLISH))
    {
      // Markers keep whole-map coordinates; shifting by minus the crop position puts them on the
      // cropped image, e.g. a crop at (200, 200) draws a marker at (500, 300) at (300, 100).
      g.translate( -cropRectMarker.posx, -cropRectMarker.posy);
      if (outputPartialImage != null && publishing)
      {
        outputPartialImage.getGraphics().translate( -cropRectMarker.posx, -cropRectMarker.posy);
      }
    }
    // Cleared here so the publish copy of the base image happens for this paint only.
    publishing = false;

    for (int i = 0; i < top; i++)
    {
      NitWitMarker s = (NitWitMarker) EagleWorker.Instance(NitWit.currentPage, "").getShape(i);

      // POLYGON markers get their polygon rebuilt from the polyline on every paint, so polyline
      // edits show on the next repaint.
      if (s.myType == NitWitMarker.POLYGON)
      {
        int[] xers = new int[s.myPolyline.size()];
        int[] yers = new int[s.myPolyline.size()];
        for (int ii = 0; ii < s.myPolyline.size(); ii++ )
        {
          java.awt.Point p2 = (java.awt.Point) s.myPolyline.elementAt(ii);
          xers[ii] = p2.x;
          yers[ii] = p2.y;
        }
        java.awt.Polygon poly = new java.awt.Polygon(xers, yers, s.myPolyline.size());
        s.myPolygon = poly;

      }
      // In MARKUP and PUBLISH the view already is the crop area, so the crop marker itself is
      // drawn only in SELECTAREA.
      if ( (s != cropRectMarker) || (NitWit.Mode == NitWit.SELECTAREA))
      {
        s.paint(g, null, null);
        // Outside SELECTAREA each drawn marker is painted a second time into the output image,
        // through a graphics context disposed right after.
        if (outputPartialImage != null && NitWit.Mode != NitWit.SELECTAREA)
        {
          toOutputPartialImage = true;
          java.awt.Graphics og = outputPartialImage.getGraphics();
          s.paint(og, null, null);
          og.dispose();
          toOutputPartialImage = false;
        }
      }
    }
    if ( (NitWit.Mode == NitWit.MARKUP) || (NitWit.Mode == NitWit.PUBLISH))
    {
      // Undoes the shift so drawing after the loop uses canvas coordinates again.
      g.translate(cropRectMarker.posx, cropRectMarker.posy);
      if (outputPartialImage != null)
      {
        outputPartialImage.getGraphics().translate(cropRectMarker.posx, cropRectMarker.posy);
      }

      g.setColor(java.awt.Color.white);

    }
  }

  public static int CANVASSIZE = 300;
  public static int HALFCANVAS = CANVASSIZE / 2;

  java.awt.geom.Point2D UHLC = new java.awt.geom.Point2D.Double(10, 10);
  java.awt.geom.Point2D LRHC = new java.awt.geom.Point2D.Double(100, 100);

  /**
   * Draws two black notices over the image: a small line at half opacity at (30, 30), then a large
   * line at 3% opacity at half the given height; the original composite is restored at the end.
   */
  public void drawCopyRight(java.awt.Graphics graphics, int wid, int hei)
  {
    java.awt.Graphics2D g = (java.awt.Graphics2D) graphics;
    g.setColor(Color.black);
    java.awt.AlphaComposite orig = (java.awt.AlphaComposite) g.getComposite();
    java.awt.AlphaComposite ac = java.awt.AlphaComposite.getInstance(java.awt.AlphaComposite.SRC_OVER, 0.5f);
    g.setComposite(ac);
    g.setFont(new Font("Arial", Font.PLAIN, 33));
    g.drawString("Map copyright Tilecraft.example, 2005, Non-commercial use only.", 30, 30);
    ac = java.awt.AlphaComposite.getInstance(java.awt.AlphaComposite.SRC_OVER, 0.03f);
    g.setComposite(ac);
    g.setFont(new Font("Arial", Font.PLAIN, 133));
    g.drawString("Non-Commercial Use, Copyright Tilecraft.example", 30, hei / 2);
    g.setComposite(orig);

  }

  public static java.util.Hashtable UniqueStreetNameHash = new java.util.Hashtable();
  public static boolean generateUniqueStreetNameHash = false;

}
