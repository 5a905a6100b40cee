/*
 * Edits one map page as a Swing panel. It keeps an ordered list of markers, paints them through a
 * view transform, and turns mouse presses, drags and releases into new markers, moves, resizes and
 * selections. paint rebuilds the transform from xer, yer, curangle, shear and scale, and stores it
 * with the viewport shift in currentTrans. mapPoint and the mouse handlers invert that transform,
 * so a click maps through the view that was last painted. Multi-click tools carry their progress
 * across presses in pointCt and the xCoords/yCoords buffers, and the put and store methods turn
 * those points into markers. Selection, drag target and copy buffer are static, so every page
 * shares them, and each new marker is pushed onto undoActions.
 */
package NW;

import VelvoZo.LinkPanel;
import VelvoZo.PeoplePanel;
import VelvoZo.ThingPanel;
import VelvoZo.VelvoZoConstants;

import com.bluefox.navacommon.KeyMarker;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Registers itself in the constructor as its own mouse and mouse-motion listener, so all pointer
 * input for the page arrives in the handlers below. Keys do not come through a listener:
 * keyPressed takes a plain key code from its caller.
 */
public class EagleWorker extends JPanel implements MouseListener, MouseMotionListener{

   /**
    * When true, paint applies the view transform to the Graphics, the handlers subtract the
    * viewport position, and transform returns inverse-mapped points. When false, transform hands
    * back its input unchanged. The field is static, so it holds for every page at once.
    */
   public static boolean TransformMode=true;
   /**
    * A stack of LastAction records with the newest at the end. Marker creation, cut and paste each
    * push one record here, and doUndo pops from the end.
    */
   public Vector undoActions=new Vector();
   /**
    * Filled only by doUndo; doRedo takes its records from the end.
    */
   public Vector redoActions=new Vector();

   public static  boolean workOnStreetsCheck=false;
   /**
    * The page's map key and street index key, made by LoaderFrame.createKeys.
    */
   public KeyMarker myKey;
   public KeyMarker myStreetIndex;
   /**
    * Set by putCropRectangle from two crop-mode clicks. It stays null until then, and paint draws
    * it only once it is set.
    */
   Rectangle cropRectangle;
   Vector gridRectangles=new Vector();
   PixWorker myPixWorker=new PixWorker();
   /**
    * selectMarker does nothing and returns false unless this flag is true.
    */
   public static boolean showShops=false;

   /**
    * The marker that drags move or resize. It is set on selection or creation and cleared on
    * release, and it is static, so every page shares it.
    */
   public static NitWitMarker shapeBeingDragged;
   /**
    * The current selection, also static. keyPressed, cut, copy and getColor all act on it.
    */
   public static NitWitMarker shapeSelected;
   /**
    * The marker waiting to be pasted. cut stores the removed marker itself here, while copy stores
    * a serialized copy.
    */
   public static NitWitMarker bufferObject;

    /**
     * Needs a selection: with shapeSelected null the field access fails. The PROPWAND path calls
     * it only after checking that a marker was hit.
     */
    public Color getColor(){
      return shapeSelected.myColor;
   }


   /**
    * The shaft length in map units that an arrow is cut to, whatever the distance between the two
    * clicks. The head sides are ARROWLEN/ARROWPROP, which is 15 units.
    */
   public static int ARROWLEN=30;
   /**
    * Used as the key under which mouseClicked records the current map's save name in properties
    * before it follows a tunnel link.
    */
   public static String  parentmap="";
   public static int startx=-6237;
   public static int starty=-3150;
   public static int stopx;
   public static int stopy;
   /**
    * Cleared by each add and remove on the shape list, and by every press and drag. paint adds a
    * star to its title text while the flag is false, and nothing in this class sets it back to
    * true.
    */
   public static boolean savedMap=true;
   public static int level=5;
   public static Vector shopMarkerVec=new Vector();

   /**
    * The lasso start, kept in the view's offset space. mousePressed adds xer/yer to the mapped
    * point and paint subtracts them again.
    */
   Point curRectStart;
   /**
    * The lasso's moving corner. Each drag sets it to the mapped pointer without the xer/yer
    * offset, and paint adds the offset back into the width.
    */
   Point curRectExt;

   /**
    * Custom cursors are built in the constructor in the order declared. An exception there leaves
    * that cursor and every later one null.
    */
   Cursor LineCursor;
   Cursor RectangleCursor;
   Cursor EllipseCursor;
   Cursor PaintCursor;
   Cursor ArrowsCursor;
   Cursor ShapeCursor;
   Cursor TextCursor;
   Cursor DeleteCursor;
   Cursor FillCursor;
   Cursor SamplerCursor;
   Cursor WandCursor;
   Cursor LassoShapeCursor;
   Cursor LassoCursor;
   Cursor IconCursor;

   /**
    * Protected, so within this class pages come into being through Instance. It builds the dashed
    * stroke used for new lines, the 500-entry coordinate buffers and the tool cursors.
    */
   protected EagleWorker(){
      // Width 3 with a dash of 9 on and 10 off. The 0 miter limit is accepted only because the join
      // is not miter.
      currentStroke=new BasicStroke(3.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL,0.0f,new float[]{9.0f,10.0f},0.0f);
      addMouseListener(this);
      addMouseMotionListener(this);
      System.out.println("DON'T LOAD");
      // Buffers start at 500 points. PAINTMODE and DRAWSHAPEMODE double them through growCoords,
      // while SHAPEMODE stops adding at 500 and closes the polygon instead.
      xCoords=new int[500];
      yCoords=new int[500];

      Toolkit tk=getToolkit();
      try{
         // Config.resources is joined to the folder name with no separator, so it has to end with
         // one.
         String cursdir=Config.resources+"images/Cursors/";
         Image im=loadImage(cursdir+"RectangleCursor.gif");
         // The hotspot is (20,20) for the rectangle cursor and (16,16) for every other cursor.
         // Each cursor gets the same name string.
         RectangleCursor=tk.createCustomCursor(im,new Point(20,20),"fill");
         LineCursor=tk.createCustomCursor(loadImage(cursdir+"LineCursor.gif"),
            new Point(16,16),"fill");
         EllipseCursor=tk.createCustomCursor(loadImage(cursdir+"EllipseCursor.gif"),
            new Point(16,16),"fill");

         PaintCursor=tk.createCustomCursor(loadImage(cursdir+"PaintCursor.gif"),
            new Point(16,16),"fill");

         ArrowsCursor=tk.createCustomCursor(loadImage(cursdir+"ArrowsCursor.gif"),
            new Point(16,16),"fill");

         ShapeCursor=tk.createCustomCursor(loadImage(cursdir+"ShapeCursor.gif"),
            new Point(16,16),"fill");

         TextCursor=tk.createCustomCursor(loadImage(cursdir+"TextCursor.gif"),
            new Point(16,16),"fill");

         DeleteCursor=tk.createCustomCursor(loadImage(cursdir+"DeleteCursor.gif"),
            new Point(16,16),"fill");

         FillCursor=tk.createCustomCursor(loadImage(cursdir+"FillCursor.gif"),
            new Point(16,16),"fill");
         SamplerCursor=tk.createCustomCursor(loadImage(cursdir+"SamplerCursor.gif"),
            new Point(16,16),"fill");
         WandCursor=tk.createCustomCursor(loadImage(cursdir+"WandCursor.gif"),
            new Point(16,16),"fill");
         LassoShapeCursor=tk.createCustomCursor(loadImage(cursdir+"LassoShapeCursor.gif"),
            new Point(16,16),"fill");
         LassoCursor=tk.createCustomCursor(loadImage(cursdir+"LassoCursor.gif"),
            new Point(16,16),"fill");
         IconCursor=tk.createCustomCursor(loadImage(cursdir+"IconCursor.gif"),
            new Point(16,16),"fill");

      }catch (Exception ex){
         ex.printStackTrace();
      }
   }
   /**
    * Takes the newest record, undoes it and moves it to redoActions. With undoActions empty,
    * get(-1) throws ArrayIndexOutOfBoundsException, so callers must check the size first.
    */
   public void doUndo(){
          System.out.println("UNDO");
      LastAction la=(LastAction)undoActions.get(undoActions.size()-1);
      la.undo();
      undoActions.remove(la);
      redoActions.add(la);
      repaint();
   }

      /**
       * Replays the newest undone record and drops it from redoActions; the record does not go
       * back onto undoActions. It needs a non-empty redoActions for the same reason as doUndo.
       */
      public void doRedo(){
      LastAction la=(LastAction)redoActions.get(redoActions.size()-1);
      la.redo();
      redoActions.remove(la);
      repaint();
   }

   /**
    * Nudges the selection by one unit per arrow key. In text mode (onText) the label offset moves;
    * otherwise the marker moves through moveBy. Other keys, or calls with nothing selected, change
    * nothing.
    */
   public void keyPressed(int keyCode){
         System.out.println("PRESS "+keyCode);
      if (shapeSelected!=null){
         NitWitMarker em=shapeSelected;
         if (em.onText){
            // On a label, up and down move it by 1 in y, left and right by 1 in x.
            if (keyCode==KeyEvent.VK_UP){
               em.labelOffset.y--;
               repaint();
            }else if (keyCode==KeyEvent.VK_DOWN){
               em.labelOffset.y++;
               repaint();
            }else if (keyCode==KeyEvent.VK_LEFT){
               em.labelOffset.x--;
               repaint();
            }else if (keyCode==KeyEvent.VK_RIGHT){
               em.labelOffset.x++;
               repaint();
            }
         }else {
            if (keyCode==KeyEvent.VK_UP){
               System.out.println("UP");
               shapeSelected.moveBy(0,-1);
               repaint();
            }else if (keyCode==KeyEvent.VK_DOWN){
               shapeSelected.moveBy(0,1);
               repaint();
            }else if (keyCode==KeyEvent.VK_LEFT){
               shapeSelected.moveBy(-1,0);
               repaint();
            }else if (keyCode==KeyEvent.VK_RIGHT){
               shapeSelected.moveBy(1,0);
               repaint();
            }
         }
      }
   }

   /**
    * Names that start with file or http are read as URLs, and anything else as a local path; both
    * checks are case-sensitive. Either way the call blocks on a MediaTracker until loading ends. A
    * malformed URL returns null, but a missing file still returns an Image, one that failed to
    * load, so a null check alone does not prove the load worked.
    */
   public Image loadImage(String filename){
      Image im=null;
      if (!filename.startsWith("file")&&!filename.startsWith("http")){
         Toolkit toolkit=Toolkit.getDefaultToolkit();
         try {
            im=toolkit.getImage(filename);
            MediaTracker mediaTracker = new MediaTracker(this);
            mediaTracker.addImage(im, 0);
            mediaTracker.waitForAll();
         } catch(Exception ie) {
          System.err.println(ie);
         }
      }else {
         try {
            Toolkit toolkit=Toolkit.getDefaultToolkit();
            URL url=new URL(filename);
            im=toolkit.getImage(url);
            MediaTracker mediaTracker = new MediaTracker(this);
            mediaTracker.addImage(im, 0);
            mediaTracker.waitForAll();
         } catch(Exception ie) {
          System.err.println(ie);
         }
      }
      return im;
   }

   /**
    * Points of the stroke or shape in progress, in map units. storeLine and storeFillShape copy
    * them into the new marker, and the Vector is replaced by a fresh one once it has been stored.
    */
   Vector lineVec=new Vector();

   /**
    * A page's worker sits at the index equal to its page number, and Instance only ever appends to
    * this list.
    */
   static Vector _instance=new Vector();
   /**
    * One EagleWorker per page index. The pages up to the one asked for are created as needed, so
    * with two pages stored Instance(4) creates pages 2, 3 and 4.
    */
   public static EagleWorker Instance(int page,String from){
      while (_instance.size()<=page){
         _instance.add(new EagleWorker());
      }
      return (EagleWorker)_instance.get(page);
   }


   /**
    * Selection scans this list from the end, so later entries win where markers overlap. A
    * shift-select moves a marker to the end.
    */
   private ArrayList shapes=new ArrayList();

   /**
    * Replaces the list without touching savedMap or the static selection fields.
    */
   public void InitShapes(){
      shapes=new ArrayList();
   }

      /**
       * Each add and remove in this class marks the map as unsaved.
       */
      public void  addShape(Object o){
    savedMap=false;
        shapes.add(o);
      }
      /**
       * Removes by index. removeShape(Object) below removes the first matching entry, and a
       * NitWitMarker argument resolves to that overload.
       */
      public void  removeShape(int i){
  savedMap=false;
    shapes.remove(i);
   }
   /**
    * Returns -1 when the object is not in the list.
    */
   public int getIndexOfShape(Object s){
     return shapes.indexOf(s);
   }
  
    /**
     * pos must lie between 0 and the current size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void  addShape(int pos,Object o){
      System.out.println("Add shape 2 "+o);
      savedMap=false;
      shapes.add(pos,o);
    }
   public Object getShape(int i){
      return shapes.get(i);
   }
   public int getShapeSize(){
      return shapes.size();
   }
   /**
    * Returns the live list, so changes made through it bypass savedMap.
    */
   public ArrayList getShapes(){
      return shapes;
   }
   /**
    * Adopts the caller's list as it is, without marking the map unsaved.
    */
   public void setShapes(ArrayList sh){
       shapes=sh;
   }
      public void  removeShape(Object o){
    savedMap=false;
    shapes.remove(o);
   }

   /**
    * paint hands this canvas the transformed Graphics so it can draw the shapes.
    */
   EagleCanvas ec=new EagleCanvas();

   /**
    * The last mapped pointer position. Drags move the dragged shape by the difference from it and
    * then update it to the new position.
    */
   double prevDragX;
   double prevDragY;
   /**
    * The view transform, rebuilt on every paint.
    */
   AffineTransform at=null;
   AffineTransform at2=null;
   /**
    * The viewport shift followed by at. It is null until the first paint, and both transform
    * methods invert it.
    */
   AffineTransform currentTrans;
   final static int INITIALXER=0;
   final static int INITIALYER=0;

   final static int INITIALANGLE=0;
   /**
    * View offset in pixels and the first step of at. xer, yer and curangle start from the INITIAL
    * constants.
    */
   int xer=INITIALXER;
   int yer=INITIALYER;
   int curwidth=0;
   int curheight=0;
   /**
    * Rotation in degrees applied on each paint; new markers copy it into myAngle.
    */
   int curangle=INITIALANGLE;
   double shearx=0.0;
   double sheary=0.0;
   /**
    * In MARKUP and PUBLISH these factors also scale the crop marker offset when mouse positions
    * are mapped.
    */
   double scalex=1.0;
   double scaley=1.0;
   /**
    * Grows by curangle on every paint, so it holds the number of paints times the angle rather
    * than the current rotation.
    */
   int totalangle=0;

   static int TRANSLATE=100;

    /**
     * Points of the tool in progress; only indices 0 to pointCt-1 are valid. Arrow mode writes up
     * to index 4.
     */
    private int[] xCoords;
    private int[] yCoords;
  /**
   * The number of points gathered so far. Each tool sets it back to 0 when it finishes a shape.
   */
  public int pointCt;
  boolean polymode=false;

  public static Image offscreen=null;
  
   int rpcount=0;
   int savecount=0;
   int savenum=0;
   Date lastSave=new Date();
   /**
    * Once more than 900000 ms (15 minutes) have passed since lastSave, it logs and restarts the
    * timer. It saves nothing itself.
    */
   public void timeToSave(){
      long starttime=lastSave.getTime();
      long now=(new Date()).getTime();
      long sincelastsave=now-starttime;
      starttime=(new Date()).getTime();
      if (sincelastsave>900000){
         System.out.println("Time to save");
         lastSave=new Date();
      }
   }
   /**
    * Builds the view transform each paint: translate by (xer,yer), then rotate by curangle
    * degrees, then shear, then scale. A model point is therefore scaled first and translated last.
    * Shifted by the view position, it is stored in currentTrans, and every mouse handler maps back
    * through its inverse, so clicks follow the most recently painted view.
    */
   public void paint(Graphics gg){
        String s="Eagle:"+LoaderFrame.AltDir;
        if (!EagleWorker.savedMap){
          s+="*";
        }
      // Swing passes paint a Graphics2D, which the transform calls below need.
      Graphics2D g=(Graphics2D)gg;

      at=new AffineTransform();
      // Example: with xer=100, curangle=90 and scale 2, model point (10,0) scales to (20,0),
      // rotates to (0,20), then shifts to (100,20).
      at.translate(xer,yer);
      if (curangle!=0){
         at.rotate(Math.toRadians(curangle));
      }
      if (shearx!=0||sheary!=0){
         at.shear(shearx,sheary);
      }
      if (scalex!=1||scaley!=1){
         at.scale(scalex,scaley);
      }
      totalangle+=curangle;
      // The view placed where the viewport shows it, the same whoever painted: the mouse handlers
      // subtract the view position before they map back through it.
      Point vp=NitWit.Instance().jsp.getViewport().getViewPosition();
      currentTrans=AffineTransform.getTranslateInstance(-vp.x,-vp.y);
      // concatenate places at after the shift, so a model point goes through at first and then
      // through the viewport shift. The transform methods invert this whole chain.
      currentTrans.concatenate(at);
      // With TransformMode off, shapes paint untransformed even though currentTrans still holds
      // the view.
      if (TransformMode){
         g.transform(at);
      }
     // The canvas paints the shapes first, and the line in progress is drawn over them.
     ec.paint(g,false);
      drawCurrentLine(g);
      // The lasso box shows only while both corners exist, which means after a press and at least
      // one drag in LASSOSELECTMODE.
      if (OperationsFrame.CurrentMode==OperationsFrame.LASSOSELECTMODE&&
              curRectStart!=null&&curRectExt!=null){
         g.setColor(Color.black);
         // Example: a start mapped to (10,10) with xer=5 is stored as x=15 and drawn at 15-5=10.
         // An extent of 40 then gives a width of 40-15+5=30, from 10 to 40.
         g.drawRect(curRectStart.x-xer,curRectStart.y-yer,
            curRectExt.x-curRectStart.x+xer,curRectExt.y-curRectStart.y+yer);
      }
      if (cropRectangle!=null){
         g.setColor(Color.blue);
         // Drawn where the markers are: in Markup and Print, relative to the print area.
         Point shift=new Point(0,0);
         if (NitWit.Mode==NitWit.MARKUP||NitWit.Mode==NitWit.PUBLISH){
            shift.setLocation(EagleCanvas.cropRectMarker.posx,EagleCanvas.cropRectMarker.posy);
         }
         g.drawRect(cropRectangle.x-shift.x,cropRectangle.y-shift.y,cropRectangle.width,cropRectangle.height);
      }
   }
   boolean createOffScreen=false;
   Polygon curPoly;
 
   /**
    * Maps a device point that is already shifted by the viewport back into map units through the
    * inverse of currentTrans. If currentTrans is null or cannot be inverted (zero scale), the
    * exception is caught: TransformMode then yields (0,0), and otherwise the input comes back.
    */
   Point2D.Double transform(Point2D.Double res){
      Point2D.Double res2=new Point2D.Double();
      res2.setLocation(0,0);

      try {
         AffineTransform curtran=currentTrans;
         AffineTransform opptran=curtran.createInverse();
         // The transform call writes into res2 and returns it, so the cast to Point2D.Double
         // holds.
         res2=(Point2D.Double)opptran.transform(res,res2);

      }catch (Exception ex){
         ex.printStackTrace();
      }
      if (TransformMode)
         return res2;
      else
        return res;
   }

   /**
    * Records undo type 1 with the marker and keeps the marker itself, not a copy, in bufferObject.
    * It clears both selection fields. Without a selection nothing happens.
    */
   public void cut(){
      if (shapeSelected!=null){
         LastAction la=new LastAction(1,EagleWorker.shapeSelected);
         undoActions.add(la);
         bufferObject=EagleWorker.shapeSelected;
         removeShape(EagleWorker.shapeSelected);
         shapeBeingDragged=null;
         shapeSelected=null;
         repaint();
      }
   }
   /**
    * Puts a copy of the selected marker in bufferObject for paste. The copy is made through
    * serialization, so it shares no points with the original; the image is not serialized.
    */
   public void copy(){
      if (EagleWorker.shapeSelected!=null){
         try {
            ByteArrayOutputStream bos=new ByteArrayOutputStream();
            ObjectOutputStream oos=new ObjectOutputStream(bos);
            // NitWitMarker and every field reachable from it must serialize. If they don't, the
            // exception is printed and bufferObject keeps its earlier value.
            oos.writeObject(shapeSelected);
            oos.close();
            bufferObject=(NitWitMarker)new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray())).readObject();
            // The copy shares this Image object with the original.
            bufferObject.myImage=shapeSelected.myImage;
         }catch (Exception ex){
            ex.printStackTrace();
         }
      }
   }
   /**
    * bufferObject must be non-null; cut and copy fill it. The buffer is cleared afterwards, so
    * each cut or copy allows one paste. The undo record is made with the current
    * selection before the paste.
    */
   public void paste(){
      LastAction la=new LastAction(3,EagleWorker.shapeSelected);
      undoActions.add(la);
      if (bufferObject==null){
         if (shapeSelected!=null){

         }
      }
      bufferObject.posx+=.001;
      addShape(bufferObject);
      bufferObject=null;
      repaint();
   }
   /**
    * Returns null for every position; mouseMoved calls it with its adjusted coordinates.
    */
   public NitWitMarker mouseHesitate(int x,int y,MouseEvent evt){
      return null;
   }

   /**
    * Places the marker at xCoords[0], yCoords[0], so callers store the point there first.
    */
   public NitWitMarker createEagleMarkerDefault(int type){
           return createEagleMarkerDefault(type,null);
   }

   /**
    * Picks the class from markers inside filename, checked in this order: _1 makes a link, _2 a
    * people marker, _3 an item, and anything else or null a plain NitWitMarker. A name holding
    * both _1 and _3 therefore makes a LinkMarker. The marker takes label width, font, line
    * settings and the current angle from the panels, is pushed as undo type 4, appended to shapes,
    * and becomes both selected and dragged.
    */
   public NitWitMarker createEagleMarkerDefault(int type, String filename) {
       DefaultProperties dp = NitWit.Instance().myDefaultProperties;
       // Clears shouldMark on every existing shape first.
       unSelectOld("A");
       System.out.println("Make marker at " + xCoords[0] + " " + yCoords[0] + " TYPE " + filename);
       NitWitMarker em = null;
       if (filename != null) {
           if (filename.indexOf("_1") != -1) {
               em = new LinkMarker(xCoords[0], yCoords[0]);
               System.out.println("LM");
           } else if (filename.indexOf("_2") != -1) {
               em = new PeopleMarker(xCoords[0], yCoords[0]);
               System.out.println("PM");
           } else if (filename.indexOf("_3") != -1) {
               em = new ItemMarker(xCoords[0], yCoords[0]);
           } else {
               System.out.println("UNKNOWN");
               em = new NitWitMarker(xCoords[0], yCoords[0]);
           }
       } else {
           System.out.println("MAKE HERE");
           em = new NitWitMarker(xCoords[0], yCoords[0]);

       }
       System.out.println("EM " + em);
       em.textWidth = dp.getLabelWidth();
       em.myType = type;
       em.textWidth = dp.getLabelWidth();
       em.lineThickness = NitWit.Instance().myPropertyFrame.getLineThickness();
       em.lineType = NitWit.Instance().myPropertyFrame.getLineType();
       System.out.println("Set line type " + NitWit.Instance().myPropertyFrame.getLineType());
       NitWit.Instance().myPropertyFrame.nameText.setText("");
       // The size shown in the panel times FONTMULTIPLIER; selectEagleMarker divides by the same
       // factor to show it again. A combo item that is not a whole number makes parseInt throw
       // before any marker is added.
       int fs = Integer.parseInt((String) dp.FontSizeCombo.getSelectedItem()) * PropertyFrame.FONTMULTIPLIER;
       Font f = new Font((String) dp.FontCombo.getSelectedItem(), Font.PLAIN, fs);
       em.myFont = f;
       em.name = "";
       em.myAngle = curangle;

       // Type 4 is the undo record this class pushes for each newly created marker.
       LastAction la = new LastAction(4, em);
       undoActions.add(la);
       addShape(em);
       shapeBeingDragged = em;
       shapeSelected = em;
       // With modify false, this copies the new marker's name, font and line settings back into
       // the property panel. Fill, edge colour and image name are then set on the marker from the
       // panel.
       selectAnyMarker(em, new Point(xCoords[0], yCoords[0]), false);
       em.myFillColor = PropertyFrame.getCurrentFillColor();
       em.myColor = PropertyFrame.getCurrentEdgeColor();
       em.myImageFileName = DefaultProperties.getCurrentFillFilename();
       if (em.myType == NitWitMarker.LABEL) {
           System.out.println("RF");
           NitWit.Instance().myPropertyFrame.nameText.requestFocus();
       }
       // Only this overload sets a 100,100 label offset; the overload that takes a position keeps
       // the marker's own default.
       em.labelOffset.x = 100;
       em.labelOffset.y = 100;
       System.out.println("RETURN " + em);
       return em;
   }

   /**
    * The same set-up as the filename overload, but it takes the position directly and picks the
    * class from the type constant. It copies no line thickness or line type from the property
    * panel, and it leaves labelOffset alone.
    */
   public NitWitMarker createEagleMarkerDefault(int type,int xpos,int ypos){
     DefaultProperties dp=NitWit.Instance().myDefaultProperties;
      unSelectOld("B");
      System.out.println("Make marker at "+xpos+" "+ypos+" TYPE "+type);
      NitWitMarker em=null;
      if (type==VelvoZoConstants.LINKMARKER){
         em=new LinkMarker(xpos,ypos);
         System.out.println("LM");
      } else if (type==VelvoZoConstants.PEOPLEMARKER){
         em=new PeopleMarker(xpos,ypos);
         System.out.println("PM");

      } else if (type==VelvoZoConstants.ITEMMARKER){
         em=new ItemMarker(xpos,ypos);

      }else {
         System.out.println("UNKNOWN");
         em=new NitWitMarker(xpos,ypos);
      }
      System.out.println("EM "+em);
      em.textWidth=dp.getLabelWidth();
      em.myType=type;
      em.textWidth=dp.getLabelWidth();
      NitWit.Instance().myPropertyFrame.nameText.setText("");
      int fs=Integer.parseInt((String)dp.FontSizeCombo.getSelectedItem())*PropertyFrame.FONTMULTIPLIER;
      Font f=new Font((String)dp.FontCombo.getSelectedItem(),Font.PLAIN,fs);
      em.myFont=f;
      em.name="";
      em.myAngle=curangle;

      LastAction la=new LastAction(4,em);
      undoActions.add(la);
      addShape(em);
      shapeBeingDragged=em;
      shapeSelected=em;
      selectAnyMarker(em,new Point(xpos,ypos),false);
      em.myFillColor=PropertyFrame.getCurrentFillColor();
      em.myColor=PropertyFrame.getCurrentEdgeColor();
      em.myImageFileName=DefaultProperties.getCurrentFillFilename();
      if (em.myType==NitWitMarker.LABEL){
         System.out.println("RF");
         NitWit.Instance().myPropertyFrame.nameText.requestFocus();
      }
      System.out.println("RETURN "+em);
      return em;
   }

   /**
    * The last adjusted pointer position. mapPoint, mouseMoved and mouseClicked each write it with
    * their own offsets, so its meaning depends on which of them wrote it last.
    */
   public int xpos=0;
   public int ypos=0;
   /**
    * The map point that the canvas shows at (x,y), mapped in the steps that mousePressed
    * describes.
    */
   public Point2D.Double mapPoint(int x,int y){
      xpos=x;
      ypos=y;
      if (NitWit.Mode==NitWit.MARKUP||NitWit.Mode==NitWit.PUBLISH){
         // Example: a crop marker at posx 200 with scalex 0.5 adds 100 pixels to x.
         xpos+=EagleCanvas.cropRectMarker.posx*
            EagleWorker.Instance(NitWit.currentPage,"EW").scalex;
         ypos+=EagleCanvas.cropRectMarker.posy*
            EagleWorker.Instance(NitWit.currentPage,"EW").scaley;
      }

      if (TransformMode){
         xpos=xpos-NitWit.Instance().jsp.getViewport().getViewPosition().x;
         ypos=ypos-NitWit.Instance().jsp.getViewport().getViewPosition().y;
      }
      return transform(new Point2D.Double(xpos,ypos));
   }
   /**
    * Press handling runs in a fixed order: raw event position, then in MARKUP or PUBLISH the crop
    * marker offset times the scale is added, then with TransformMode the viewport position is
    * subtracted, then the inverse transform is applied. Changing the order moves every click. Multi-click
    * tools keep their progress in pointCt and the coordinate buffers.
    */
   public void mousePressed(MouseEvent evt){
      // Takes the keys, for the arrow keys that NitWit hands on to keyPressed.
      requestFocusInWindow();
      // Clears every mark at the start of each press; the tools that keep a selection set it again
      // below.
      unSelectOld("C");
      // Marked unsaved even when the press changes nothing.
      savedMap=false;

        repaint();
        
      // thept is the mapped point truncated toward zero. The tools below use either thept or (int)
      // casts of tr, which give the same numbers.
      Point2D.Double tr=mapPoint(evt.getX(),evt.getY());
      Point thept=new Point((int)tr.getX(),(int)tr.getY());
      // Seeds the drag origin, so a drag that starts here moves by deltas from the press point.
      prevDragX=thept.x;
      prevDragY=thept.y;
      // A polygon built click by click, where shift-clicks are ignored. A click within 12 map
      // units of the first point on both axes closes it, and so does a meta-down click or a full
      // buffer. Example: with the first point at (100,100), a click at (108,95) closes the polygon
      // and one at (113,100) adds a point.
      if (OperationsFrame.CurrentMode==OperationsFrame.SHAPEMODE){
         if (!evt.isShiftDown()){
            if (((pointCt>0)&&(Math.abs(xCoords[0]-tr.x)<=12))&&
               (Math.abs(yCoords[0]-tr.y)<=12)){
               putPolygon();
               pointCt=0;

            }  else if (!evt.isMetaDown()&&pointCt!=500){
               xCoords[pointCt]=(int)tr.x;
               yCoords[pointCt]=(int)tr.y;
               pointCt++;
               // Every new point draws a preview segment from the previous point.
               if (pointCt>=2){
                  putLine(xCoords[pointCt-2],yCoords[pointCt-2],
                     xCoords[pointCt-1],yCoords[pointCt-1]);
               }
            } else {
               // putPolygon returns at once with fewer than two points, but pointCt is reset
               // either way.
               putPolygon();
               pointCt=0;
            }
         }
         repaint();
      }else if (OperationsFrame.CurrentMode==OperationsFrame.LASSOSELECTMODE){
         curRectStart=new Point((int)tr.x+xer,(int)tr.y+yer);
       }else if (OperationsFrame.CurrentMode==OperationsFrame.TEXTMODE){
         // A label marker is created where the click lands.
         xCoords[0]=(int)tr.x;
         yCoords[0]=(int)tr.y;
         unSelectOld("D");
         createEagleMarkerDefault(NitWitMarker.LABEL);
      }else if (OperationsFrame.CurrentMode==OperationsFrame.ICONMODE){
        // The icon's origin is placed 9 units left of and above the click.
        xCoords[0]=(int)tr.x-9;
         yCoords[0]=(int)tr.y-9;
         unSelectOld("E");
         // The icon's file name picks the marker class, and the image and file name from IconFrame
         // are then set on the marker.
         NitWitMarker em2=createEagleMarkerDefault(NitWitMarker.ICON,IconFrame.currentImageName);
         System.out.println("MADE "+em2);
         em2.myImage=IconFrame.currentImage;
         em2.myImageFileName=IconFrame.currentImageName;
         em2.shouldMark=true;
      }else if (OperationsFrame.CurrentMode==OperationsFrame.RECTANGLEMODE){
         // Two clicks: the first stores a corner and sets pointCt to 1, and the second stores the
         // opposite corner and builds the rectangle.
         if (pointCt==1){
            xCoords[1]=(int)tr.x;
            yCoords[1]=(int)tr.y;
            putRectangle();
            pointCt=0;
         } else {
            xCoords[0]=(int)tr.x;
            yCoords[0]=(int)tr.y;
            pointCt++;
         }
      }else if (OperationsFrame.CurrentMode==OperationsFrame.CROPMODE){
         // The same two-click pattern as the rectangle, but it only sets cropRectangle and adds no
         // marker.
         if (pointCt==1){
            xCoords[1]=(int)tr.x;
            yCoords[1]=(int)tr.y;
            putCropRectangle();
            pointCt=0;
         } else {
            xCoords[0]=(int)tr.x;
            yCoords[0]=(int)tr.y;
            pointCt++;
         }
      } else if (OperationsFrame.CurrentMode==OperationsFrame.ELLIPSEMODE){
         // The same two-click pattern, using the truncated point thept.
         if (pointCt==1){
            xCoords[1]=thept.x;
            yCoords[1]=thept.y;
            putElipse();
            pointCt=0;
         } else {
               xCoords[0]=thept.x;
            yCoords[0]=thept.y;
            pointCt++;
         }
      } else if (OperationsFrame.CurrentMode==OperationsFrame.PAINTMODE){
         // points for this mode are gathered while dragging
      }else if (OperationsFrame.CurrentMode==OperationsFrame.ARROWMODE){
         // Head sides are ARROWLEN/ARROWPROP = 15 units long and turned 165 degrees either way
         // from the shaft direction, so each one makes a 15-degree angle with the reversed shaft.
         double ARROWPROP=2.0;
         int ARROWFLAIR=165;
         if (pointCt==1){
            xCoords[1]=thept.x;
            yCoords[1]=thept.y;
            double xdiff=xCoords[1]-xCoords[0];
            double ydiff=yCoords[1]-yCoords[0];
            // atan(xdiff/ydiff) gives -90 to 90 degrees measured from the y axis, and the four
            // branches turn it into a full-circle screen angle. If either difference is zero no
            // branch runs: the shaft goes to the raw second click and, with pointCt still 1,
            // putArrow sets no outline.
            double angle=Math.atan(xdiff/ydiff);
            int angler=(int)java.lang.Math.toDegrees(angle);
            // per quadrant: shorten the shaft to ARROWLEN and add the two head points
            if (xdiff>0&&ydiff>0){
               angler=180-angler;

               xCoords[1]=(int)(xCoords[0]+ARROWLEN*java.lang.Math.cos(java.lang.Math.toRadians(angler-90)));
               yCoords[1]=(int)(yCoords[0]+ARROWLEN*java.lang.Math.sin(java.lang.Math.toRadians(angler-90)));
               xCoords[2]=(int)(xCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.cos(java.lang.Math.toRadians(angler-90+ARROWFLAIR)));
               yCoords[2]=(int)(yCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.sin(java.lang.Math.toRadians(angler-90+ARROWFLAIR)));

               xCoords[3]=(int)(xCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.cos(java.lang.Math.toRadians(angler-90-ARROWFLAIR)));
               yCoords[3]=(int)(yCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.sin(java.lang.Math.toRadians(angler-90-ARROWFLAIR)));
               // Index 4 repeats the tip, so the outline closes back at it. pointCt 5 makes
               // putArrow take points 0 to 4.
               xCoords[4]=xCoords[1];
               yCoords[4]=yCoords[1];
               pointCt=5;
            }
            // Example: a second click at (-30,30) gives atan(-1)=-45 and angler 225, so the shaft
            // runs at 135 degrees to (-21,21).
            if (xdiff<0&&ydiff>0){
               angler=180-angler;
               xCoords[1]=(int)(xCoords[0]+ARROWLEN*java.lang.Math.cos(java.lang.Math.toRadians(angler-90)));
               yCoords[1]=(int)(yCoords[0]+ARROWLEN*java.lang.Math.sin(java.lang.Math.toRadians(angler-90)));
               xCoords[2]=(int)(xCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.cos(java.lang.Math.toRadians(angler-90+ARROWFLAIR)));
               yCoords[2]=(int)(yCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.sin(java.lang.Math.toRadians(angler-90+ARROWFLAIR)));

               xCoords[3]=(int)(xCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.cos(java.lang.Math.toRadians(angler-90-ARROWFLAIR)));
               yCoords[3]=(int)(yCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.sin(java.lang.Math.toRadians(angler-90-ARROWFLAIR)));
               xCoords[4]=xCoords[1];
               yCoords[4]=yCoords[1];
               pointCt=5;
            }
            // Example: (-30,-30) gives atan(1)=45 and angler 315, so the shaft runs at 225 degrees
            // to (-21,-21).
            if (xdiff<0&&ydiff<0){
               angler=360-angler;
               xCoords[1]=(int)(xCoords[0]+ARROWLEN*java.lang.Math.cos(java.lang.Math.toRadians(angler-90)));
               yCoords[1]=(int)(yCoords[0]+ARROWLEN*java.lang.Math.sin(java.lang.Math.toRadians(angler-90)));

               xCoords[2]=(int)(xCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.cos(java.lang.Math.toRadians(angler-90+ARROWFLAIR)));
               yCoords[2]=(int)(yCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.sin(java.lang.Math.toRadians(angler-90+ARROWFLAIR)));

               xCoords[3]=(int)(xCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.cos(java.lang.Math.toRadians(angler-90-ARROWFLAIR)));
               yCoords[3]=(int)(yCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.sin(java.lang.Math.toRadians(angler-90-ARROWFLAIR)));

               xCoords[4]=xCoords[1];
               yCoords[4]=yCoords[1];
               pointCt=5;
            }
            // Example: (30,-30) gives atan(-1)=-45 and angler 45, so the shaft runs at -45 degrees
            // to (21,-21).
            if (xdiff>0&&ydiff<0){
               angler=-angler;
               xCoords[1]=(int)(xCoords[0]+ARROWLEN*java.lang.Math.cos(java.lang.Math.toRadians(angler-90)));
               yCoords[1]=(int)(yCoords[0]+ARROWLEN*java.lang.Math.sin(java.lang.Math.toRadians(angler-90)));

               xCoords[2]=(int)(xCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.cos(java.lang.Math.toRadians(angler-90+ARROWFLAIR)));
               yCoords[2]=(int)(yCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.sin(java.lang.Math.toRadians(angler-90+ARROWFLAIR)));

               xCoords[3]=(int)(xCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.cos(java.lang.Math.toRadians(angler-90-ARROWFLAIR)));
               yCoords[3]=(int)(yCoords[1]+ARROWLEN/ARROWPROP*java.lang.Math.sin(java.lang.Math.toRadians(angler-90-ARROWFLAIR)));
               xCoords[4]=xCoords[1];
               yCoords[4]=yCoords[1];
               pointCt=5;
            }

            System.out.println("ANGLE "+angler+" xdiff "+xdiff+" "+ydiff);
            // putLine adds the shaft as a preview segment. putArrow then builds the polygon from
            // all five points, start point included, so the outline covers both shaft and head.
            putLine(xCoords[0],yCoords[0],xCoords[1],yCoords[1]);
            putArrow(angler);
            pointCt=0;
          } else {
            xCoords[0]=thept.x;
            yCoords[0]=thept.y;
            pointCt++;
         }
      }else if (OperationsFrame.CurrentMode==OperationsFrame.STREETLABELMODE){
         // Two clicks set the label's direction. Example: (0,0) then (10,10) gives atan(1)=45,
         // which the first branch raises to 315. A second click at (10,-10) gives -45, which the
         // last branch raises to 45.
         if (pointCt==1){
            xCoords[1]=thept.x;
            yCoords[1]=thept.y;
            double xdiff=xCoords[1]-xCoords[0];
            double ydiff=yCoords[1]-yCoords[0];
            double angle=Math.atan(xdiff/ydiff);
            int angler=(int)Math.toDegrees(angle);
            if (xdiff>=0&&ydiff>=0){
               angler+=270;
            } if (xdiff<0&&ydiff>=0){
               xCoords[0]=thept.x;
               yCoords[0]=thept.y;
               angler+=90;
            }
            if (xdiff<0&&ydiff<0){
               xCoords[0]=thept.x;
               yCoords[0]=thept.y;
               angler+=90;

               // The leftward-and-upward case adds 90 and then 180, 270 in all. Example: (-10,-10)
               // gives 45+270=315.
               angler+=180;
            }
            if (xdiff>=0&&ydiff<0){
               angler+=90;
            }
            pointCt=0;
            System.out.println("AA");
            // The street label is built directly, not through createEagleMarkerDefault, so this
            // code gives it only an angle and an edge colour. It takes no font or label width from
            // the panels.
            NitWitMarker em=new NitWitMarker(xCoords[0],yCoords[0]);
            em.myAngle=angler;
            PropertyFrame pf=NitWit.Instance().myPropertyFrame;
                       int fs=Integer.parseInt((String)pf.fontSizeCombo.getSelectedItem());
            LastAction la=new LastAction(4,em);
            undoActions.add(la);
            System.out.println("ADD SHAPE "+em);
            addShape(em);
            shapeBeingDragged=em;
            shapeSelected=em;
            selectAnyMarker(em,new Point(xCoords[0],yCoords[0]),false);
            em.myColor=PropertyFrame.getCurrentEdgeColor();
          } else {
            xCoords[0]=thept.x;
            yCoords[0]=thept.y;
            pointCt++;
         }

      }else if (OperationsFrame.CurrentMode==OperationsFrame.LINEMODE){
         // A click within 2 units of the last point ends the line, but only once more than two
         // points exist. Example: after (0,0), (50,0) and (50,40), a click at (51,41) stores the
         // line.
         if ((pointCt>2)&&(pointCt>0)&&(Math.abs(xCoords[pointCt-1]-thept.x)<=2)&&
            (Math.abs(yCoords[pointCt-1]-thept.y)<=2)){
            storeLine(true);
            pointCt=0;
         }else {
            xCoords[pointCt]=thept.x;
            yCoords[pointCt]=thept.y;
            // lineVec mirrors the buffer; storeLine reads its points from lineVec.
            lineVec.addElement(new Point(thept.x,thept.y));
            pointCt++;
            if (pointCt>=2){
               putLine(xCoords[pointCt-2],yCoords[pointCt-2],
                  xCoords[pointCt-1],yCoords[pointCt-1]);
            }
         }
         repaint();
      } else if (OperationsFrame.CurrentMode==OperationsFrame.PAINTBUCKETMODE){
         try {
            int xer=thept.x;
            int y=thept.y;

         } catch (ArrayIndexOutOfBoundsException ex){
            ex.printStackTrace();
         }
      }
      else {
         // Outside SELECTAREA, the sampler only sets createOffScreen and repaints.
         if (OperationsFrame.CurrentMode==OperationsFrame.SAMPLEMODE&&NitWit.Mode!=NitWit.SELECTAREA){
            createOffScreen=true;
            repaint();
         }else {
            // Every other mode selects, and so does the sampler in SELECTAREA. The selection is
            // cleared first, then the topmost hit is taken.
            int x=xpos;
            int y=ypos;
            shapeSelected=null;
              x=(int)tr.x;
               y=(int)tr.y;
              unSelectOld("F");
              boolean modify=false;
              // With modify set, selectEagleMarker leaves the property panel as it is instead of
              // loading the hit marker into it.
              if (OperationsFrame.CurrentMode==OperationsFrame.PROPWAND)
                    modify=true;
              // Scans from the last shape to the first and stops at the first hit. The crop marker
              // can be picked only in SELECTAREA, and there nothing else can be picked. Picking
              // the crop marker forces modify, so the property panel is not overwritten.
              for (int i=shapes.size()-1;i>=0;i--){
                  NitWitMarker so=(NitWitMarker)shapes.get(i);
                  if (so.containsPoint(x,y)){
                      if (so==EagleCanvas.cropRectMarker&&NitWit.Mode!=NitWit.SELECTAREA){
                      }else if (!(NitWit.Mode==NitWit.SELECTAREA&&so!=EagleCanvas.cropRectMarker)){
                        System.out.println("HERE "+so);
                        shapeSelected=so;
                        shapeSelected.shouldMark=true;
                        if (so==EagleCanvas.cropRectMarker){
                          modify=true;
                        }else
                          if (so.myType==NitWitMarker.LABEL){
                          NitWit.Instance().myPropertyFrame.nameText.requestFocus();
                        }
                        // Also makes the hit marker the drag target, so a drag after this press
                        // moves it. In DELETEMODE the marker is removed at once.
                        selectEagleMarker(so,thept,evt.isShiftDown(),modify);
                        // Link, people and item markers also load their fields into their own tab
                        // and bring that tab to the front.
                        if (so instanceof LinkMarker){
                                LinkMarker lm=(LinkMarker)so;
                                LinkPanel lp=LinkPanel.Instance();
                                lp.setValues(lm);
                                NitWit.Instance().jTabbedPane1.setSelectedComponent(lp);
                        }else if (so instanceof PeopleMarker){
                               PeopleMarker lm=(PeopleMarker)so;
                                PeoplePanel lp=PeoplePanel.Instance();
                                lp.setValues(lm);
                                NitWit.Instance().jTabbedPane1.setSelectedComponent(lp);
                        } else if (so instanceof ItemMarker){
                           System.out.println("ITEM");
                                ItemMarker lm=(ItemMarker)so;
                                ThingPanel lp=ThingPanel.Instance();
                                lp.setValues(lm);
                                NitWit.Instance().jTabbedPane1.setSelectedComponent(lp);
                        }
                         break;
                      }
                   }
               }
               // The wand finishes by giving the hit marker the panel's font and the current edge
               // colour.
               if (OperationsFrame.CurrentMode==OperationsFrame.PROPWAND&&shapeSelected!=null){
                  NitWitMarker em3=shapeSelected;
                  em3.myColor=getColor();
                  em3.myFont=NitWit.Instance().myPropertyFrame.getFont();
                  em3.myColor=PropertyFrame.getCurrentEdgeColor();
               }
        }
      }
   }

   /**
    * Selects without the shift reordering.
    */
   public void selectAnyMarker(NitWitMarker so,Point reso,boolean modify){
          selectEagleMarker(so,reso,false,modify);
   }

    /**
     * The string only tags the log line with the caller. Every shape in the list loses its mark.
     */
    public void unSelectOld(String s){
       System.out.println("UNSELECTOLD  "+s);
       for (int i=0;i<shapes.size();i++){
          NitWitMarker so=(NitWitMarker)shapes.get(i);
          so.shouldMark=false;
       }
       repaint();
    }

    /**
     * Selects so when showShops is on and either the point is strictly within 15 units of its
     * position on both axes, or doselect is set. It returns whether it selected. Unless doModify
     * is set, the panel gets the name and font.
     */
    public boolean selectMarker(NitWitMarker so,int x,int y,boolean doselect,boolean doModify){
        if (showShops){
            if ((Math.abs(so.posx-x)<15&&Math.abs(so.posy-y)<15)||doselect){
                 unSelectOld("G");
                 shapeBeingDragged=so;
                 shapeSelected=so;
                 so.shouldMark=true;
                 if (!doModify){
                       // A name may carry its font after a percent sign, as name%font,size.
                       // Example: Dock%Serif,20 shows Dock with font Serif and size 20 divided by
                       // FONTMULTIPLIER. A name that starts with % is not split, and a split name
                       // needs both tokens or StringTokenizer throws.
                       int reser=so.name.indexOf('%');
                       String fontname="Courier New";
                       int fontsize=10;
                       String shortname=so.name;
                       if (reser>0){
                          shortname=so.name.substring(0,reser);
                          String ree=so.name.substring(reser+1,so.name.length());
                           StringTokenizer st=new StringTokenizer(ree,",");
                           fontname=st.nextToken();
                           fontsize=Integer.parseInt(st.nextToken());
                       }
                       NitWit.Instance().myPropertyFrame.fontCombo.getModel().setSelectedItem(fontname);
                       NitWit.Instance().myPropertyFrame.fontSizeCombo.getModel().setSelectedItem(
                          ""+(fontsize/PropertyFrame.FONTMULTIPLIER));

                       NitWit.Instance().myPropertyFrame.nameText.setText(shortname);
                      }
                   // An empty name clears the name field, and for a label it also takes focus so
                   // the text can be typed.
                   if (so.name.equals("")){
                     if (so.myType==NitWitMarker.LABEL){
                           System.out.println("RF");
                           NitWit.Instance().myPropertyFrame.nameText.requestFocus();
                       }
                       NitWit.Instance().myPropertyFrame.nameText.setText("");
                   }
                   if (OperationsFrame.CurrentMode==OperationsFrame.DELETEMODE)  {
                        System.out.println("NUM SHAPES "+shapes.size());
                        removeShape(shapeSelected);
                        System.out.println("NOW NUM SHAPES "+shapes.size());
                        shapeBeingDragged=null;
                        shapeSelected=null;
                        repaint();
                   }
                   return true;
            }
       }
       return false;
    }

    /**
     * Sets both selection fields. Unless modify is set, it copies the marker's name, angle, font,
     * line and transparency into the property panel, so the marker needs a non-null name and font.
     * Shift moves the marker to the end of shapes so it wins later hit tests, and DELETEMODE
     * removes it and clears the selection.
     */
    public void selectEagleMarker(NitWitMarker s,Point reso,boolean shiftdown,boolean modify){
             shapeBeingDragged=s;
             shapeSelected=s;
           if (!modify){
              NitWit.Instance().myPropertyFrame.nameText.setText(s.name.trim());
              NitWit.Instance().myPropertyFrame.LineTypeCombo.setSelectedItem("");

              NitWit.Instance().myPropertyFrame.angleSlider.getModel().setValue(s.myAngle);
              NitWit.Instance().myPropertyFrame.fontCombo.getModel().setSelectedItem(s.myFont.getFontName());
              NitWit.Instance().myPropertyFrame.fontSizeCombo.getModel().setSelectedItem
               (""+(s.myFont.getSize()/PropertyFrame.FONTMULTIPLIER));
              NitWit.Instance().myPropertyFrame.setLineThickness(s.lineThickness);
              NitWit.Instance().myPropertyFrame.LineTypeCombo.getModel().setSelectedItem(s.lineType);
              NitWit.Instance().myPropertyFrame.BoldCheck.getModel().setSelected(s.myFont.isBold());
              NitWit.Instance().myPropertyFrame.ItalicCheck.getModel().setSelected(s.myFont.isItalic());
              // A transparency of 0.379 shows as 37, because the cast truncates.
              NitWit.Instance().myPropertyFrame.transparencySlider.setValue((int)(s.myTransparency*100));
           }
           if (s.name.equals("")){
             if (s.myType==NitWitMarker.LABEL){
                   System.out.println("RF");
                   NitWit.Instance().myPropertyFrame.nameText.requestFocus();
             }
             NitWit.Instance().myPropertyFrame.nameText.setText("");
           }
           // Drag deltas start from the point passed in, which both callers give in map units.
           prevDragX=reso.x;
           prevDragY=reso.y;
           if (shiftdown){
              removeShape(s);
                  addShape(s);
              repaint();
           }
           if (OperationsFrame.CurrentMode==OperationsFrame.DELETEMODE)  {
              removeShape(s);
              shapeBeingDragged=null;
              shapeSelected=null;
              repaint();
           }
   }

   /**
    * Turns the freehand points in lineVec into a polygon marker placed at xCoords[0],yCoords[0],
    * the first drag point. The marker gets fill colour, edge colour and fill image from the
    * panels. The method then clears the preview and pointCt.
    */
   public void storeFillShape(){
     unSelectOld("H");
      NitWitMarker em=createEagleMarkerDefault(NitWitMarker.POLYGON);
      em.myFillColor=PropertyFrame.getCurrentFillColor();
      em.myColor=PropertyFrame.getCurrentEdgeColor();
      em.shouldMark=true;
      Enumeration ee=lineVec.elements();
         em.myPolyline=new Vector();
      while (ee.hasMoreElements()){
         Point p=(Point)ee.nextElement();
         em.myPolyline.add(p);
      }
      lineVec=new Vector();
      em.myImageFileName=DefaultProperties.getCurrentFillFilename();
      em.myImage=PropertyFrame.getCurrentFill();

      currentLines=new Vector();
      pointCt=0;
      repaint();
   }

   /**
    * Builds a line marker from lineVec. With reallystore false the marker is only returned
    * (putLine keeps it as currentEagleLine) and nothing is reset. With true it is pushed for undo,
    * added, selected, and the tool state is cleared.
    */
   public NitWitLineMarker storeLine(boolean reallystore){
      unSelectOld("I");

      NitWitLineMarker em=new NitWitLineMarker(xCoords[0],yCoords[0],1,currentStroke);
        DefaultProperties dp=NitWit.Instance().myDefaultProperties;
      em.myFillColor=PropertyFrame.getCurrentFillColor();
      em.myColor=PropertyFrame.getCurrentEdgeColor();
      em.shouldMark=true;
        // The default panel's text must hold a whole number or parseInt throws; the property
        // panel's value then replaces it.
        em.lineThickness=Integer.parseInt(dp.lineWidthText.getText());
      em.lineType=DefaultProperties.currentLineType;
      Enumeration ee=lineVec.elements();
      em.myLinePix= new Vector();
      em.myLine= new Vector();
      while (ee.hasMoreElements()){
         Point p=(Point)ee.nextElement();
         // Both vectors hold the same Point objects.
         em.myLinePix.add(p);
         em.myLine.add(p);
      }
      em.myType=NitWitMarker.LINE;
        em.lineThickness=NitWit.Instance().myPropertyFrame.getLineThickness();

      if (reallystore){
         lineVec=new Vector();
         LastAction la=new LastAction(4,em);
         undoActions.add(la);
         em.lineThickness=NitWit.Instance().myPropertyFrame.getLineThickness();
         em.lineType=NitWit.Instance().myPropertyFrame.getLineType();
         System.out.println("ADD SH "+em+" "+em.lineType);
         addShape(em);

         shapeBeingDragged=em;
         shapeSelected=em;
         currentLines=new Vector();
         pointCt=0;
         currentEagleLine=null;
      }
      repaint();
      return em;
   }

   /**
    * Places the marker at the first corner and flips a negative extent by moving the origin, so
    * myExtent is not negative. Example: corners (50,40) then (20,60) give extx -30, which becomes
    * 30 with posx moved from 50 to 20, and exty 20.
    */
   public void putRectangle(){
      unSelectOld("J");

      NitWitMarker em=createEagleMarkerDefault(NitWitMarker.RECTANGLE);
      em.shouldMark=true;
      int extx=xCoords[1]-xCoords[0];
      int exty=yCoords[1]-yCoords[0];
      System.out.println("PUT "+extx+" "+exty+" AT "+em.posx+" "+em.posy);
      // With only a default branch, the switch runs for every mode.
      switch (OperationsFrame.CurrentMode){
         default:
            if (extx<0){
               extx=-extx;
               em.posx-=extx;
            }
            if (exty<0){
               exty=-exty;
               em.posy-=exty;
            }
            em.myExtent=new Point(extx,exty);
         }
      currentLines=new Vector();
      repaint();
   }

   /**
    * The crop points are map points, like those of the other tools, so the street index grid made
    * over the rectangle holds the markers that lie in it. Clicking right-to-left gives a negative
    * width.
    */
   public void putCropRectangle(){
      cropRectangle=new Rectangle(xCoords[0],yCoords[0],xCoords[1]-xCoords[0],
         yCoords[1]-yCoords[0]);
      repaint();

   }

   /**
    * Uses the same corner normalisation as putRectangle, applied to an ellipse marker.
    */
   public void putElipse(){
      unSelectOld("K");
      NitWitMarker em=createEagleMarkerDefault(NitWitMarker.ELLIPSE);
      em.shouldMark=true;
      int extx=xCoords[1]-xCoords[0];
      int exty=yCoords[1]-yCoords[0];
      switch (OperationsFrame.CurrentMode){
         default:
            if (extx<0){
               extx=-extx;
               em.posx-=extx;
            }
            if (exty<0){
               exty=-exty;
               em.posy-=exty;
            }
            em.myExtent=new Point(extx,exty);
      }
      currentLines=new Vector();

   }

   /**
    * Returns names only, not paths, in whatever order File.list gives. The Vector is empty for a
    * non-directory or when the listing returns null.
    */
   public static Vector getAllFilesInDirectory(File f) {
        Vector files = new Vector();
        String sub[] = null;

        if (f.isDirectory()) {
            // Get all sub paths and files in a directory.
            sub = f.list();
        } else {
            System.out.println("Target is not a directory ");
        }
        // Collect the names found in the directory.
        if (sub != null) {
            for (int i = 0; i < sub.length; i++) {
                files.addElement(sub[i]);
            }
        }
        return files;
  }

   /**
    * The polygon marker is created and added before the point count check. Its name is a single
    * space, not empty, so the empty-name branch in selectEagleMarker does not fire when an arrow
    * is selected later.
    */
   public void putArrow(double angle){
         unSelectOld("L");

      NitWitMarker em=createEagleMarkerDefault(NitWitMarker.POLYGON);
      em.shouldMark=true;
      if (pointCt<2){
         return;
      }
      Vector p=new Vector();
      for (int i=0;i<pointCt;i++){
         p.addElement(new Point(xCoords[i],yCoords[i]));
      }
      em.myPolyline=p;

      em.name=" ";
      em.myAngle=(int)angle;
   }
   /**
    * Preview segments held as quadpoint objects. drawCurrentLine draws them in blue until a tool
    * stores its shape and replaces the Vector.
    */
   Vector currentLines=new Vector();
   NitWitLineMarker currentEagleLine;
    /**
     * The mapped pointer position of the latest drag; static.
     */
    public static int curx;
    public static int cury;
   /**
    * Adds a preview segment and rebuilds the unsaved line marker from the current lineVec.
    */
   public void putLine(double x1,double y1,double x2,double y2){
      currentLines.add(new quadpoint(x1,y1,x2,y2));
      currentEagleLine=storeLine(false);
   }

   /**
    * paint calls this after the transform is set, so the segments are in map units.
    */
   public void drawCurrentLine(Graphics g){
      g.setColor(Color.blue);

      if (currentLines!=null){
         Enumeration enumeration=currentLines.elements();
         while (enumeration.hasMoreElements()){
            quadpoint qp=(quadpoint)enumeration.nextElement();
            // In MARKUP and PUBLISH the crop marker position is subtracted, unscaled, before
            // drawing.
            if (NitWit.Mode==NitWit.MARKUP||NitWit.Mode==NitWit.PUBLISH){
            g.drawLine((int)(qp.x1-EagleCanvas.cropRectMarker.posx),
                       (int)(qp.y1-EagleCanvas.cropRectMarker.posy),
                       (int)(qp.x2-EagleCanvas.cropRectMarker.posx),
                       (int)(qp.y2-EagleCanvas.cropRectMarker.posy));
           }else
            g.drawLine((int)qp.x1,(int)qp.y1,(int)qp.x2,(int)qp.y2);
         }
      }
   }

   /**
    * Doubles the coordinate buffers, keeping the points gathered so far.
    */
   void growCoords(){
      // Example: a drag that fills 500 points grows both buffers to 1000 before index 500 is
      // written.
      xCoords=java.util.Arrays.copyOf(xCoords,xCoords.length*2);
      yCoords=java.util.Arrays.copyOf(yCoords,yCoords.length*2);
   }

   /**
    * Builds a polygon marker from a Polygon in view coordinates, subtracting the xer/yer offset
    * from each point. p needs at least one point or elementAt(0) throws. The marker's position
    * comes from xCoords[0]/yCoords[0], not from p.
    */
   public void putFillShape(Polygon p){
      System.out.println("PUT FILL POLY "+p.npoints);
      Vector vic=new Vector();
      Graphics g=getGraphics();
      int[] xers=p.xpoints;
      int[] yers=p.ypoints;
      // Only the first npoints entries are points; the arrays may be longer.
      for (int i=0;i<p.npoints;i++){
         vic.addElement(new Point(xers[i]-xer,yers[i]-yer));
      }
      // These locals shadow the view offset fields for the rest of the method; the loop above has
      // already used the fields.
      double xer=((Point)vic.elementAt(0)).x;
      double yer=((Point)vic.elementAt(0)).y;
      unSelectOld("M");
   NitWitMarker em=createEagleMarkerDefault(NitWitMarker.POLYGON);
      em.shouldMark=true;
      em.myPolyline=vic;
      lineVec=new Vector();
      currentLines=new Vector();
      g.dispose();
   }

   /**
    * Needs two points. It copies the first pointCt points into both a point Vector and a Polygon,
    * and the Polygon constructor copies the arrays, so later writes to xCoords leave it unchanged.
    */
   public void putPolygon(){
      System.out.println("PUT POLY "+pointCt);
      if (pointCt<2){
         return;
      }
      Graphics g=getGraphics();
      Vector p=new Vector();
      Polygon pp=new Polygon(xCoords,yCoords,pointCt);
      for (int i=0;i<pointCt;i++){
         p.addElement(new Point(xCoords[i],yCoords[i]));
      }
      double xer=((Point)p.elementAt(0)).x;
      double yer=((Point)p.elementAt(0)).y;
      unSelectOld("N");
      NitWitMarker em=createEagleMarkerDefault(NitWitMarker.POLYGON);
      em.shouldMark=true;
      em.myPolyline=p;
      em.myPolygon=pp;
      lineVec=new Vector();
      currentLines=new Vector();
      g.dispose();
   }

   int firstextentx=0;

   int firstextenty=0;
   /**
    * Drags count only outside SELECTAREA, or in POINTERMODE. The coordinate steps match
    * mousePressed. Moves use the delta from prevDragX/prevDragY, which is updated after every
    * event, so each step is truncated to whole units.
    */
   public void mouseDragged(MouseEvent evt){
       if (NitWit.Mode!=NitWit.SELECTAREA||OperationsFrame.CurrentMode==OperationsFrame.POINTERMODE){
         savedMap=false;
               int x=evt.getX();
               int y=evt.getY();
               if (NitWit.Mode==NitWit.MARKUP||NitWit.Mode==NitWit.PUBLISH){

                  // The same scaled crop offset that mapPoint adds.
                  x+=EagleCanvas.cropRectMarker.posx*
                     EagleWorker.Instance(NitWit.currentPage,"EW").scalex;
                  y+=EagleCanvas.cropRectMarker.posy*
                     EagleWorker.Instance(NitWit.currentPage,"EW").scaley;
               }
               if (TransformMode){
                  x=x-NitWit.Instance().jsp.getViewport().getViewPosition().x;
                  y=y-NitWit.Instance().jsp.getViewport().getViewPosition().y;
                  // Dragging the crop marker clears EagleCanvas.partialImage.
                  if (shapeBeingDragged==EagleCanvas.cropRectMarker)
                      EagleCanvas.partialImage=null;
               }
               Point2D.Double tr=transform(new Point2D.Double(x,y));
               x=(int)tr.x;
               y=(int)tr.y;
             curx=x;
             cury=y;

               // NitWitUtils.resizing picks the corner being dragged: SE sets the extent straight
               // from the pointer, and NE, SW and NW also add the current height, width or both.
               // mouseReleased always resets it to 0.
               if (NitWitUtils.resizing!=0){
                  int height=0;
                  int width=0;
                  if (shapeBeingDragged!=null){
                     NitWitMarker em=shapeBeingDragged;
                     // The current size comes from the image when there is one; with no image,
                     // myExtent must be set.
                     if (em.myImage!=null){
                        width=em.myImage.getWidth(null);
                        height=em.myImage.getHeight(null);
                     }else {
                        width=em.myExtent.x;
                        height=em.myExtent.y;
                     }
                     if (em.myExtent!=null){
                        // SE example: posx 100 and pointer x 160 give an extent of 60. NE example:
                        // posy 100, height 50 and pointer y 80 give a y extent of 80-100+50=30.
                        if (NitWitUtils.resizing==NitWitUtils.SE){
                           em.myExtent.x=x-em.posx;
                           em.myExtent.y=y-em.posy;
                        }else if (NitWitUtils.resizing==NitWitUtils.NE){
                           em.myExtent.x=x-em.posx;
                           em.myExtent.y=y-em.posy+height;
                        }else if (NitWitUtils.resizing==NitWitUtils.SW){
                           em.myExtent.x=x-em.posx+width;
                           em.myExtent.y=y-em.posy ;
                        }else if (NitWitUtils.resizing==NitWitUtils.NW){
                           em.myExtent.x=x-em.posx+width;
                           em.myExtent.y=y-em.posy+height;
                        }
                     }
                  }
               }else if (OperationsFrame.CurrentMode==OperationsFrame.PAINTMODE){
                     // Each drag event appends one point. The coordinate buffers grow when a long
                     // drag fills them.
                     if (pointCt==xCoords.length) growCoords();
                     xCoords[pointCt]=x;
                     yCoords[pointCt]=y;
                     lineVec.addElement(new Point(x,y));
                     pointCt++;
                     if (pointCt>=2){
                        putLine(xCoords[pointCt-2],yCoords[pointCt-2],
                           xCoords[pointCt-1],yCoords[pointCt-1]);
                     }
                     repaint();
                  }else
               if (OperationsFrame.CurrentMode==OperationsFrame.LASSOSELECTMODE){
                   curRectExt=new Point(x,y);
                   repaint();

                  } else if (OperationsFrame.CurrentMode==OperationsFrame.DRAWSHAPEMODE){
                  if (pointCt==xCoords.length) growCoords();
                  xCoords[pointCt]=x;
                  yCoords[pointCt]=y;
                  lineVec.addElement(new Point(x,y));
                  pointCt++;
                  if (pointCt>=2){
                     putLine(xCoords[pointCt-2],yCoords[pointCt-2],
                        xCoords[pointCt-1],yCoords[pointCt-1]);
                  }
                  repaint();
            }else if (shapeBeingDragged!=null){
                  // The label offset is set straight from the pointer relative to the marker's
                  // position, not by delta. Example: posx 200 and pointer 230 give an offset of
                  // 30.
                  if (shapeBeingDragged.onText){
                    if (tr!=null&&shapeBeingDragged!=null&&shapeBeingDragged.labelOffset!=null){
                        shapeBeingDragged.labelOffset.x=(int)(tr.getX()-shapeBeingDragged.posx);
                      shapeBeingDragged.labelOffset.y=(int)(tr.getY()-shapeBeingDragged.posy);
                  }
                  }else {
                    // Example: with prevDragX at 10.0, pointer steps to 10.6 and then 11.2 each
                    // move by 0, because prevDragX follows the fractional pointer.
                    shapeBeingDragged.moveBy((int)(tr.x-prevDragX),(int)(tr.y-prevDragY));
               }
            }

            prevDragX=tr.x;
            prevDragY=tr.y;

            repaint();

      }
   }

   /**
    * Ends any resize. It stores a paint stroke, or a drawn shape of more than one point, and
    * otherwise drops the drag target and leaves text mode.
    */
   public void mouseReleased(MouseEvent evt){
      NitWitUtils.resizing=0;
      int x=evt.getX();
      int y=evt.getY();
      if (NitWit.Mode==NitWit.MARKUP||NitWit.Mode==NitWit.PUBLISH){

         x-=EagleCanvas.cropRectMarker.posx;
         y-=EagleCanvas.cropRectMarker.posy;
      }
      if (TransformMode){
         x=x-NitWit.Instance().jsp.getViewport().getViewPosition().x;
         y=y-NitWit.Instance().jsp.getViewport().getViewPosition().y;
      }
      Point2D.Double tr=transform(new Point2D.Double(x,y));
      x=(int)tr.x;
      y=(int)tr.y;

      // Stores a line even when the press had no drag, in which case its point list is empty.
      if (OperationsFrame.CurrentMode==OperationsFrame.PAINTMODE){
         storeLine(true);
         pointCt=0;
      }else if (OperationsFrame.CurrentMode==OperationsFrame.DRAWSHAPEMODE){
         System.out.println("POINTCT "+pointCt);
         if (pointCt>1){
            storeFillShape();
         }
         pointCt=0;
      }else if (shapeBeingDragged!=null){
         shapeBeingDragged.onText=false;
         shapeBeingDragged=null;
         repaint();
      }
   }

   /**
    * Marks each marker whose position lies strictly inside the box from sta to sto, so sta must be
    * the smaller corner on both axes. Earlier marks stay, and shapeSelected ends as the last match
    * in list order.
    */
   public void selectObjectsInRange(Point2D.Double sta,Point2D.Double sto){
      for (int i=0;i<shapes.size();i++){
         NitWitMarker m=(NitWitMarker)shapes.get(i);
         if (m.posx>sta.x&&m.posx<sto.x&&m.posy>sta.y&&m.posy<sto.y){
            shapeSelected=m;
            m.shouldMark=true;
         }
      }
   }

   /**
    * Changes posx/posy directly instead of through moveBy, and leaves savedMap as it is.
    */
   public void movePlainMarkerBy(NitWitMarker s,double delx,double dely){
      s.posx+=delx;
      s.posy+=dely;
   }

   public void mouseEntered(MouseEvent evt){
   }

   public void mouseExited(MouseEvent evt){
   }

   /**
    * Uses the raw position minus xer/yer, not the inverse transform, and overwrites the xpos/ypos
    * that mapPoint also writes.
    */
   public void mouseMoved(MouseEvent e){
      xpos=e.getX();
      ypos=e.getY();
      if (TransformMode){
         xpos=xpos-xer;
         ypos=ypos-yer;
      }
      mouseHesitate(xpos,ypos,e);
   }

   /**
    * Unlike the Point2D.Double overload, this one ignores TransformMode. Point.setLocation rounds
    * the mapped doubles to the nearest integer.
    */
   Point transform(Point res){
      Point res2=new Point();
      res2.setLocation(0,0);

      try {
         AffineTransform curtran=currentTrans;
         AffineTransform opptran=curtran.createInverse();
         res2=(Point)opptran.transform(res,res2);

      }catch (Exception ex){
         ex.printStackTrace();
      }
        return res2;
   }


   /**
    * Adds the scaled crop offset in every mode and skips the viewport shift, then picks the
    * topmost hit the way mousePressed does. For a LinkMarker with tunnel set, it stores the
    * current map and loads the map file named by the link.
    */
   public void mouseClicked(MouseEvent evt){
      System.out.println("Mouse clicked");
      xpos=evt.getX();
      ypos=evt.getY();
      xpos+=EagleCanvas.cropRectMarker.posx*
         EagleWorker.Instance(NitWit.currentPage,"EW").scalex;
      ypos+=EagleCanvas.cropRectMarker.posy*
         EagleWorker.Instance(NitWit.currentPage,"EW").scaley;
        repaint();

      Point2D.Double tr=transform(new Point2D.Double(xpos,ypos));
      Point thept=new Point((int)tr.getX(),(int)tr.getY());
      prevDragX=thept.x;
      prevDragY=thept.y;
               int x=(int)tr.x;
               int y=(int)tr.y;
               for (int i=shapes.size()-1;i>=0;i--){
                  NitWitMarker so=(NitWitMarker)shapes.get(i);
                  if (so==EagleCanvas.cropRectMarker&&NitWit.Mode!=NitWit.SELECTAREA){
                  }else if (so.containsPoint(x,y)&&!(NitWit.Mode==NitWit.SELECTAREA&&so!=EagleCanvas.cropRectMarker)){
                       shapeSelected=so;
                       selectEagleMarker(so,thept,evt.isShiftDown(),false);
                       if (so instanceof LinkMarker){
                          System.out.println("LINK");
                          LinkMarker lm=(LinkMarker)so;
                          if (lm.tunnel){
                             System.out.println("Open axemap "+lm.name);
                             // The current save name is kept in properties under parentmap before
                             // the switch.
                             properties.put(parentmap,NitWitMap.Instance(null).savename);
                             NitWitMap.Instance(null).storeMap();
                             NitWitMap.Instance(null).loadMap("C:/Documents and Settings/Administrator/My Documents/"+lm.name);
                          }
                       }else if (so instanceof PeopleMarker){
                              System.out.println("PEOPLE");
                      }else if (so instanceof ItemMarker){
                              System.out.println("ITEM");
                          }
                     break;
                  }
               }
   }

   public static final String PARENTMAP="PARENTMAP";



   /**
    * Static, so shared by all pages; in this class only mouseClicked writes to it.
    */
   public static Hashtable properties=new Hashtable();

   /**
    * The dashed stroke from the constructor, handed to each line marker that storeLine builds.
    */
   public BasicStroke currentStroke;
}
