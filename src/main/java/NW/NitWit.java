/*
 * Builds and runs the main editing window: a Swing frame whose centre is a scroll pane showing the
 * EagleWorker canvas for the current page, surrounded by menus, side panels and step tabs. Startup
 * reads a tab-separated config, trying the remote source first and then the local one, to fill the
 * map list and two icon lists. It then lays out the panels, builds the menus and sets the starting
 * zoom. Menu and tab actions write shared static state (Mode, Product, currentPage, currZoom and
 * the crop marker's extent) and then call refresh, which resizes the canvas and scroll pane from
 * that state. Canvas work goes to the worker returned by EagleWorker.Instance for currentPage, so
 * currentPage must be set before a page's worker is used.
 */
package NW;

import VelvoZo.LinkPanel;
import VelvoZo.VelvoZoWorker;
import VelvoZo.PeoplePanel;
import VelvoZo.ThingPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as its own listener for the check-box menu items, the two colour items and keys on the
 * canvas; every other menu item gets its own anonymous listener.
 */
public class NitWit extends JFrame implements ActionListener, KeyListener {
	/**
	 * Chooses the constructor's layout: true builds the full split-pane layout through
	 * buildMainLayout, false puts only the canvas scroll pane in the frame.
	 */
	boolean simplemode=true;
	/**
	 * When true, startup loads a fixed map, the VelvoZo menu and panels are added, and the step
	 * tabs are left out.
	 */
	static boolean VelvoZo=false;
	static boolean VelvoZo_2=false;
	VelvoZoWorker myVelvoZoWorker=new VelvoZoWorker(); 
	DragSource ds;
	WelcomePanel wp=new WelcomePanel();
	/**
	 * Icon file names from the icons1 config line, each with ".gif" appended. buildMainLayout
	 * reads this list once when it creates the first icon panel, so loadConfig must fill it before
	 * that.
	 */
	public static Vector iconsonevec=new Vector();
	/**
	 * Icon file names from the icons2 config line, built the same way and read by the second icon
	 * panel.
	 */
	public static Vector iconstwovec=new Vector();
	/**
	 * Index of the page whose worker the canvas, the edit commands and refresh use; the Page menu
	 * sets it to 0 through 3.
	 */
	public static int currentPage=0; 
	PropertyFrame myPropertyFrame=null;
	ObjectFramer myObjectFramer=new ObjectFramer();
	DefaultProperties myDefaultProperties=new DefaultProperties();
	ColorsAndTextures myColorsAndTextures1=new ColorsAndTextures("ColorsAndTextures1");
	OperationsFrame myOperationsFrame=null; 
	LoaderFrame myLoaderFrame=new LoaderFrame(); 
	IconFrame myIconFrame1=null;
	IconFrame myIconFrame2=null;
	ColorsAndTextures myColorsAndTextures=new ColorsAndTextures("ColorsAndTextures1");
	Vector eagleWorkers=new Vector();
	JColorChooser colorChooser=new JColorChooser();
	/**
	 * Set as the constructor's first step; Instance() returns null until then.
	 */
	static NitWit _Instance;
	public static NitWit Instance() {
		return _Instance;
		
	}
  /**
   * Handles only the closing event here; an unsaved map, as flagged by EagleWorker.savedMap,
   * triggers a save prompt before exit.
   */
  public void processWindowEvent(WindowEvent e) {
    if (e.getID()== WindowEvent.WINDOW_CLOSING) {
    	if (EagleWorker.savedMap==false) {
    		// Yes stores the map and exits, No exits without saving, and Cancel or dismissing the
    		// dialog leaves the window open; both exits use status 1.
    		int s=JOptionPane.showConfirmDialog(this,"Save before Close?");
    		if (s==JOptionPane.YES_OPTION) {
    		NitWitMap.Instance(null).storeMap();
    		EagleWorker.savedMap=true;
    		System.exit(1);

    	}
    		else if (s==JOptionPane.NO_OPTION) {
    			System.out.println("No save");
        		System.exit(1);

    		}
    		else System.out.println("Cancel");
    	
    }
    else System.exit(1);
    
  }}

/**
 * Map modes. Mode decides whether refresh sizes the canvas from the loaded map image (SELECTAREA)
 * or from the product size (MARKUP and PUBLISH).
 */
public static final int MARKUP=2;
public static final int SELECTAREA=1;
public static final int PUBLISH=3;
public static int Mode=SELECTAREA;
/**
 * Product codes; Product picks which base dimension refresh uses outside SELECTAREA mode.
 */
public static final int BCARD = 1;
public static final int THREETHREE = 2;
public static final int THREEFIVE = 3;
public static final int FOURSIX = 4;
public static final int SHEET = 5;
public static final int LEGAL = 6;

	public static int Product=BCARD;
	/**
	 * Base canvas sizes per product, which refresh doubles in width and scales by currZoom.
	 * refresh rebuilds them on every call, because currentDim points at one of these objects and
	 * is then changed in place.
	 */
	Dimension BCARDDIM=new Dimension(2720,920);
	Dimension THREETHREEDIM=new Dimension(2360,1280);
	Dimension THREEFIVEDIM=new Dimension(2360,2000);
	Dimension FOURSIXDIM=new Dimension(3080,2360);
	Dimension SHEETDIM=new Dimension(5*1264,5*832);
	 /**
	  * Holds the canvas scale, which is one fifth of the menu zoom: Actual Size stores 0.2 and 2x
	  * stores 0.4.
	  */
	 public static double currZoom=1;
	 public JScrollPane jsp;
	 JPanel CanvasPan=new JPanel();
	JTabbedPane ControlTabPan=new JTabbedPane(); 
	StepA stepAPan=new StepA();
	StepB stepBPan=new StepB();
	StepC stepCPan=new StepC();
	StepCOnePan stepCOnePan=new StepCOnePan();
	StepD stepDPan=new StepD();
	StepThree stepThreePan=new StepThree();
	StepFour stepFourPan=new StepFour();
	/**
	 * Map entries from the maps config line, kept in file order and untrimmed.
	 */
	Vector mapVector=new Vector();
		public NitWit() {
		 System.out.println("START EAGLE "+Runtime.getRuntime().maxMemory()+" "+Runtime.getRuntime().totalMemory()+" "+Runtime.getRuntime().freeMemory());
	
				try {
					 // Set before anything else is created, so that code called during
					 // construction gets this frame from Instance() rather than null.
					 _Instance=this;
				myOperationsFrame=new OperationsFrame(); 
			addKeyListener(this);
			
			
		setSize(900,900);
			// Must run before buildMainLayout, because the icon panels there are built from the
			// icon lists this fills.
			loadConfig();
		jsp=new JScrollPane();
		// Worker for page 0 at startup. The frame forwards its mouse events to it, and key presses
		// on the canvas come back to keyPressed here.
		EagleWorker ew=EagleWorker.Instance(currentPage,"NW");
		
		
		this.addMouseListener(ew);
		ew.addKeyListener(this);
		// The selected step tab decides the map mode
		ControlTabPan.addChangeListener(new ChangeListener() {
				 public void stateChanged(ChangeEvent e) {
					 Component c=ControlTabPan.getSelectedComponent();
					 // Steps 1 to 3 select the area, steps 4 and 5 mark up, and Print and Proof
					 // Address publish; each mode setter also repaints and calls refresh.
					 if (c==stepAPan ||c==stepBPan ||c==stepCPan) setSelectAreaMode();
					 else if (c==stepDPan || c==stepCOnePan) setMarkupMapMode();
					 else if (c==stepThreePan||c==stepFourPan){
						 setPublishMapMode();
					 }
					 EagleWorker.Instance(currentPage,"").repaint();
				 }
			});
		this.addMouseMotionListener(ew);
	this.setLocation(320,0);
	jsp.getViewport().add(ew);
	
		// jsp must already exist here, since both branches place it: the plain branch directly,
		// the full branch inside buildMainLayout.
		if (simplemode!=true) {
			ew.setPreferredSize(new Dimension(400,400));
			getContentPane().add(jsp);
		}
		else {
		// This size is temporary; setZoom(1) at the end of the constructor calls refresh, which
		// replaces it.
		ew.setPreferredSize(new Dimension(1400,1400));
		try { buildMainLayout();
		} catch (Exception e){
			
		e.printStackTrace();
		}
	
		}
		myColorsAndTextures1.setSize(146,230);
		
		// myPropertyFrame is created in buildMainLayout, so this relies on the full-layout branch
		// above having run.
		myPropertyFrame.setLocation(0,279);
		
		myObjectFramer.setSize(500,500);
		myDefaultProperties.setSize(300,660);
		
		initMenu();
		
		
		jsp.getViewport().addChangeListener(new ChangeListener() {
			 public void stateChanged(ChangeEvent ce) {
			 }
		});
		 
			}catch (Exception ex) {
				ex.printStackTrace();
			}
			// Starts at Actual Size: scale 1/5 = 0.2, which matches the zoom item initMenu leaves
			// checked.
			setZoom(1);
			
	      // With VelvoZo on, a fixed map file is loaded at startup.
	      if (VelvoZo) { NitWitMap.Instance(null).loadMap("C:/Documents and Settings/Administrator/My Documents/First.axe");
		 }
		setVisible(true);
		wp.invalidate();
		wp.repaint();
	}
		/**
		 * Reads name/value settings and stores them in static and instance fields that later
		 * startup steps read. Exceptions are printed, not thrown, so startup continues with
		 * whatever was read before the failure.
		 */
		public void loadConfig() {
		
			try {			
				String f="";
				
				try {
					System.out.println(":::Reading config file from server");
					 // A failed remote read is only printed; the empty result then triggers the
					 // local fallback below.
					 f=NitWitUtils.readFile("http://www.configsource.example/Config.txt",true);
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
				// The local file is read only when the remote read gave null or nothing.
				if (f==null||f.length()<1) {
					System.out.println(":::Reading config file from local");
					 f=NitWitUtils.readFile("c:/Config.txt");
				}
				// Each line holds a tab-separated name and value
				StringTokenizer st=new StringTokenizer(f,"\n");
				while(st.hasMoreTokens()) {
					String line=st.nextToken();
					StringTokenizer st2=new StringTokenizer(line,"\t");
					// A line without a tab makes the second nextToken throw. The outer catch then
					// ends parsing, while settings from earlier lines stay in effect.
					String name=st2.nextToken();
					String value=st2.nextToken();

					// Names are trimmed and matched without case, so " Maps" and "MAPS" both
					// count. Values are split on commas with no trimming, so "a, b" stores "a" and
					// " b".
					if (name.toLowerCase().trim().equals("maps")) {
						StringTokenizer st3=new StringTokenizer(value,",");
						while (st3.hasMoreTokens()) {
							String ss=st3.nextToken();
							mapVector.add(ss);
						}
					}
					else if (name.toLowerCase().trim().equals("remote")) {
						if (value.toLowerCase().trim().equals("true")) {
							System.out.println(":::Remote load Mode");
							MapLoader.remote=true;
						}
						else {
							System.out.println("::Local load Mode");
							MapLoader.remote=false;
						}
					}
					else if (name.toLowerCase().trim().equals("icons1")) {
						StringTokenizer st4=new StringTokenizer(value,",");
						while (st4.hasMoreTokens()) {
							// For example "icons1<tab>arrow,star" adds "arrow.gif" and "star.gif".
							String icon=st4.nextToken()+".gif";
							iconsonevec.add(icon);
						}

					}
					else if (name.toLowerCase().trim().equals("icons2")) {
						StringTokenizer st4=new StringTokenizer(value,",");
						while (st4.hasMoreTokens()) {
							String icon=st4.nextToken()+".gif";
							iconstwovec.add(icon);
						}
					}
					else System.out.println("Parameter "+name+" not understood");
				}
				
			}
			catch (Exception ex) {
			ex.printStackTrace();
			}
		}
		/**
		 * Replaces the viewport's view with the worker for currentPage, at the current zoom. A
		 * viewport holds one view, so the previous page's worker is taken out. Callers set
		 * currentPage first.
		 */
		public void changePage() {
			// Instance(currentPage, ...) gives the worker for the page just chosen.
			EagleWorker ew=EagleWorker.Instance(currentPage,"NW");
			// The canvas takes the keys when clicked; registered once whichever page it shows.
			ew.removeKeyListener(this);
			ew.addKeyListener(this);
		jsp.getViewport().add(ew);
		// Reapplies the same displayed zoom to the new page's worker. For Half Size, currZoom is
		// 0.1, so this passes 0.5, and setZoom stores 0.1 again and sets that worker's scale.
		setZoom(currZoom*5);
		
	    }
	    public void keyReleased(KeyEvent e) {} 
	    /**
	     * Arrives from the canvas, where the constructor and changePage register this frame as its
	     * key listener.
	     */
	    public void keyPressed (KeyEvent e) 
	    {
	    	// Only the key code is passed on; modifiers are not.
	    	EagleWorker.Instance(currentPage,"NW").keyPressed(e.getKeyCode());
	    	// The arrow keys move the marker, not the view of the scroll pane around the canvas.
	    	if (e.getKeyCode()>=KeyEvent.VK_LEFT && e.getKeyCode()<=KeyEvent.VK_DOWN) e.consume();
	    }
	    public void keyTyped(KeyEvent e) {}
	    
	   
	    
	    /**
	     * Each mode setter sets Mode first, because refresh reads it to choose the canvas size.
	     */
	    public void setSelectAreaMode() {Mode=SELECTAREA;
	    	EagleWorker.Instance(currentPage,"NW").repaint();
	    	refresh(); 
	    }
	    public void setPublishMapMode() {Mode=PUBLISH;
	    	System.out.println("PUBLISH");
	    	EagleWorker.Instance(currentPage,"NW").repaint();
	    	refresh();
	    }
	    public void setMarkupMapMode() {Mode=MARKUP;
	    System.out.println("MARKUP");
		
	    	EagleWorker.Instance(currentPage,"NW").repaint();
	    	refresh();

	   }
	    
	    /**
	     * Dispatch is by the item's label text, so renaming a menu item disconnects it here. Plain
	     * items handle only the two color choices, which set the color as the palette's custom color
	     * buttons do. Check-box items, including all zoom levels and pages, go through the second
	     * branch.
	     */
	    public void actionPerformed(ActionEvent ev){
	    	if (!(ev.getSource() instanceof JCheckBoxMenuItem)){
	    		String men=ev.getActionCommand().trim();
	    		if (men.equals("Choose Custom Line Color")) {
	    			Color bg=JColorChooser.showDialog(this,"Color",Color.blue);
	    			System.out.println("Color is "+bg);
	    			myOperationsFrame.op.setLineColor(bg);
	    		}
	    		else if (men.equals("Choose Custom Fill Color")) {
	    			Color bg=JColorChooser.showDialog(this,"Color",Color.blue);
	    			System.out.println("Fill Color is "+bg);
	    			myOperationsFrame.op.setFillColor(bg);
	    		}
	    	
	    	}
	    	else
	    	{
	    		JCheckBoxMenuItem src=(JCheckBoxMenuItem)ev.getSource();
	    		// The model already holds the state after the click, so a checked item means the
	    		// window should now be shown.
	    		boolean isSelected=src.getModel().isSelected();
	    		
	    	String men=ev.getActionCommand().trim();
	    	if (men .equals("Properties")) {
	    	if (isSelected) 	myPropertyFrame.setVisible(true);
	    	else myPropertyFrame.setVisible(false);
		}
	else if (men .equals("Default Properties")) {
	    	if (isSelected) 	myDefaultProperties.setVisible(true);
	    	else myDefaultProperties.setVisible(false);
		}
	else if (men .equals("Loader")) {
	    	if (isSelected) 	myLoaderFrame.setVisible(true);
	    	else myLoaderFrame.setVisible(false);
		}
	else if (men .equals("Operations")) {
	    	if (isSelected) 	myOperationsFrame.setVisible(true);
	    	else myOperationsFrame.setVisible(false);
		}
	else if (men .equals("Icons")) {
    	if (isSelected) 	myIconFrame1.setVisible(true);
    	else myIconFrame1.setVisible(false);
	}
	else if (men .equals("Send to back")||
			men.equals("Bring to front")){
		return;
	}
	else if (men.equals("Object List")) {
		System.out.println("O L");
	  	// Object List only opens the window; unchecking the item does not hide it.
	  	myObjectFramer.setVisible(true);
	}
	    else if (men.equals("Select Area")) {
	    	setSelectAreaMode();
	    }
	else if (men.equals("Markup Map")) {
	    	setMarkupMapMode();
	    }
	else if (men.equals("Publish Map")) {
    	setPublishMapMode();
    }
	    else if (men.equals("BCard")) {
	    	setBCardMode();
	    } 
	    else if (men.equals("3x3")){
	    	System.out.println("READ");
	    	setThreeByThreeMode();
	    }
	    else if (men.equals("3x5")){
	    	setThreeByFiveMode();
	    }
	      else if (men.equals("4x6")){
		    	setFourBySixMode();
		    }
	    else if (men.equals("Sheet")){
	    	setSheetMode(false);
	    }
	    else if (men.equals("Half Size")){
	    	System.out.println("HS");
	    	setZoom(.5);
	    }
	    else if (men.equals("3/4 Size")){
	    	setZoom(.75);
	    }
	    else if (men.equals("Actual Size")){
	    	setZoom(1);
	    }
	    else if (men.equals("2x")){
	    	setZoom(2);
	    }
	    else if (men.equals("3x")){
	    	setZoom(3);
	    }
	    else if (men.equals("4x")){
	    	setZoom(4);
	    }
	    else if (men.equals("5x")){
	    	setZoom(5);
	    }
	    
	    else if (men.equals("Page One")) {currentPage=0;	    	changePage(); System.out.println("P1");
	    }
	    else if (men.equals("Page Two")) {currentPage=1;changePage();System.out.println("P2");
	    }
	    else if (men.equals("Page Three")) {currentPage=2;changePage();	System.out.println("P3");
	    }
	    else if (men.equals("Page Four")) {currentPage=3;	    	changePage(); 
	    	}
	    
	    	}
	    }
	    // The canvas works at five times the displayed scale
	    public void setZoom(double d) {
		    		// The displayed zoom is divided by five on both axes. For example 2x gives a
		    		// scale of 0.4, and Half Size gives 0.1.
		    		EagleWorker.Instance(currentPage,"NW").scalex=(d)/5;
		    		EagleWorker.Instance(currentPage,"NW").scaley=(d)/5;	    
		    		currZoom=(d)/5;
		    		refresh();
	    }
	
    	/**
    	 * Takes the size in inches and converts it at 72 points per inch times five. For example
    	 * 3.5 by 2 gives 1260 by 720, the same extent setBCardMode uses.
    	 */
    	public void setCustomSize(double wid,double hei) {
    	int pixw=(int)(wid*72*5);
		int pixh=(int)(hei*72*5);
		EagleCanvas.cropRectMarker.myExtent=new Point(pixw,pixh);
		refresh();
    	}
		/**
		 * Each product setter stores Product and gives the shared crop marker an extent on the
		 * same 360-per-inch scale as setCustomSize, then calls refresh.
		 */
		public void setBCardMode() {Product=BCARD;
	    	EagleCanvas.cropRectMarker.myExtent=new Point(1260,720);
	    	refresh();
	    }
	    /**
	     * 1080 by 1080 is 3 by 3 inches at 360 per inch.
	     */
	    public void setThreeByThreeMode() {Product=THREETHREE;
	    	System.out.println("CROP RECT");
	    	EagleCanvas.cropRectMarker.myExtent=new Point(1080,1080);
	    			    	refresh();
	    }
	    /**
	     * 2160 by 1440 is 6 by 4 inches at 360 per inch.
	     */
	    public void setFourBySixMode() {Product=FOURSIX;
    	EagleCanvas.cropRectMarker.myExtent=new Point(2160,1440);
    			    	refresh();
    }
	    /**
	     * 1800 by 1080 is 5 by 3 inches at 360 per inch.
	     */
	    public void setThreeByFiveMode() {Product=THREEFIVE;	
	    	EagleCanvas.cropRectMarker.myExtent=new Point(1800,1080);
	    	refresh();
	    }
	    /**
	     * Sets Product and the crop extent as the other product setters do, without the refresh
	     * call they end with.
	     */
	    public void setSheetMode(boolean landscape) {Product=SHEET;	
	    
	    	if (landscape) 	EagleCanvas.cropRectMarker.myExtent=new Point(3060,3960);
	    	else EagleCanvas.cropRectMarker.myExtent=new Point(3960,3060);
	    	
	    }
	    /**
	     * LEGAL shares SHEETDIM in refresh; only the crop extent differs from the sheet setter.
	     */
	    public void setLegalMode(boolean landscape) {Product=LEGAL;	
	    
	    	if (landscape) 	EagleCanvas.cropRectMarker.myExtent=new Point(3060,5040);
	    	else EagleCanvas.cropRectMarker.myExtent=new Point(5040,3060);
	    	
	    }
	    /**
	     * Last canvas size computed by refresh; null until the first refresh.
	     */
	    public static Dimension currentDim=null;
	    JPanel RightHolder=new JPanel();
	    GridBagLayout gridBagLayout1 = new GridBagLayout();
	    JSplitPane jSplitPane1 = new JSplitPane();
	    JPanel LeftHolder = new JPanel();
	    JTabbedPane jTabbedPane1 = new JTabbedPane();
	    PropertyFrame PropertyPanel=null;
	    JScrollPane   IconScrollPanel1=null;
	    JScrollPane   IconScrollPanel2=null;
	    JScrollPane   ColorScrollPanel=null;
	    JPanel jPanel3 = new JPanel();
	    GridBagLayout gridBagLayout2 = new GridBagLayout();
	    GridBagLayout gridBagLayout3 = new GridBagLayout();
	    /**
	     * Computes the canvas size from Mode, Product and currZoom, then applies it to the scroll
	     * pane and to the current page's worker and lays out the viewport again.
	     */
	    public void refresh() {
	    	BCARDDIM=new Dimension(2720,920);
	    	THREETHREEDIM=new Dimension(2360,1280);
	    	THREEFIVEDIM=new Dimension(2360,2000);
	    	FOURSIXDIM=new Dimension(3080,2360);
	    	SHEETDIM=new Dimension(5*1264,5*832);
	    	
	    	// In select-area mode the size is the loaded map image's own size, without zoom. If no
	    	// image is loaded, it falls back to the unscaled business-card size.
	    	if (Mode==SELECTAREA) {
	    		if (MapLoader.totalimage!=null) {
	    	 currentDim=new Dimension(MapLoader.totalimage.getWidth(null),MapLoader.totalimage.getHeight(null));
	    		}
	    		else currentDim=BCARDDIM;
	    	}
	    	else {
	    		// For example, a business card at Actual Size: the width 2720 doubles to 5440,
	    		// then scaling by 0.2 gives 1088 by 184.
	    		if (Product==BCARD) {	    			currentDim=BCARDDIM;	 currentDim.width=currentDim.width*2;    }
	        else if (Product==THREETHREE)	{currentDim=THREETHREEDIM;		currentDim.width=currentDim.width*2;     }
	        else if (Product==THREEFIVE)	{currentDim=THREEFIVEDIM;		currentDim.width=currentDim.width*2;    }
	        else if (Product==FOURSIX) {currentDim=FOURSIXDIM;		currentDim.width=currentDim.width*2;    }
	        else if (Product==SHEET||Product==LEGAL) {currentDim=SHEETDIM;		currentDim.width=currentDim.width*2;    }
	        // currentDim is one of the base dimension objects, so these writes change it in place.
	        // That is why the base objects are rebuilt at the top of each call.
	        currentDim.width=(int)(currentDim.width*currZoom);
	        currentDim.height=(int)(currentDim.height*currZoom);
	    	}
	    	// The scroll pane and the worker get the same Dimension object.
	    	jsp.setPreferredSize(currentDim);
	    	jsp.invalidate();
	    
	     EagleWorker.Instance(currentPage,"NW").setPreferredSize(currentDim);	    	
	      jsp.getViewport().doLayout();
	      Instance().jsp.repaint();

	    }
	    
	    /**
	     * Loads an image and blocks until it has finished loading, so width and height can be read
	     * right away. Errors are printed and the image, or null if it was never created, is
	     * returned.
	     */
	    public Image loadImage(String filename)
	    { Image im=null;
	    	// Names starting with "file" or "http" are treated as URLs; anything else is a file
	    	// path given to the toolkit.
	    	if (filename.startsWith("file")||filename.startsWith("http")) {
	    	try {
	    	Toolkit toolkit = Toolkit.getDefaultToolkit();
	    	URL url=new URL(filename);
	    	         im = toolkit.getImage(url);
	        MediaTracker mediaTracker = new MediaTracker(this);
	        mediaTracker.addImage(im,0);
	        // Without this wait, getWidth and getHeight could still return -1 while the image
	        // loads.
	        mediaTracker.waitForAll();
	    	    }
	    	    catch (Exception ie)
	    	    {
	    	      	System.err.println(ie);
	    	    }
	    	}
	    else { 	Toolkit toolkit = Toolkit.getDefaultToolkit();
	    try {
	      im = toolkit.getImage(filename);
	      MediaTracker mediaTracker = new MediaTracker(this);
	      mediaTracker.addImage(im,0);
	      mediaTracker.waitForAll();
	      
	    }
	    catch (Exception ie)
	    {
	      System.err.println(ie);
	    }
	    }
	    return(im);
	  }
	    /**
	     * Builds the menu bar. Items that use this frame as listener are matched by label text in
	     * actionPerformed, so their labels here and the strings there must agree.
	     */
	    public void initMenu() {
		     
		    JMenuBar menuBar = new JMenuBar();
		    JMenu menu = new JMenu("File");
		    menu.setMnemonic(KeyEvent.VK_A);
		    menuBar.add(menu);
		    JMenuItem menuItem2 = new JMenuItem("Load Background Map",KeyEvent.VK_T);
		    // Each File item has its own shortcut; Ctrl+S is Save Map's.
		    menuItem2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L,ActionEvent.CTRL_MASK));
		    menuItem2.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent e) {
		    		MapLoader.Instance().LoadMapFrom();
		    	}
		    });
		    menu.add(menuItem2);
		    
		    
		    
		     menuItem2 = new JMenuItem("Load AxeMap",KeyEvent.VK_T);
		     menuItem2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,
		             ActionEvent.CTRL_MASK));
		     menuItem2.addActionListener(new ActionListener(){  
		       	public void actionPerformed(ActionEvent e) {
		       		NitWitMap.Instance(null).loadMap();
		         }   
		     });  
		     menu.add(menuItem2);
		     menuItem2 = new JMenuItem("Save Map",KeyEvent.VK_T);
		     menuItem2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
		             ActionEvent.CTRL_MASK));
		     menuItem2.addActionListener(new ActionListener(){
		       	public void actionPerformed(ActionEvent e) {
		       		NitWitMap.Instance(null).storeMap();
		        }   
		     });
		     menu.add(menuItem2);
		     
		     
		     menuItem2 = new JMenuItem("Save Map As...",KeyEvent.VK_T);
		     menuItem2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
		             ActionEvent.CTRL_MASK|ActionEvent.SHIFT_MASK));
		     menuItem2.addActionListener(new ActionListener(){
		       	public void actionPerformed(ActionEvent e) {
		       		NitWitMap.Instance(null).saveAs();
		      }
		     });
		     menu.add(menuItem2);
		     
		     
		     menu = new JMenu("Edit");

		     JMenuItem menuItem3 = new JMenuItem("Cut",KeyEvent.VK_T);
		     menuItem3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,
		             ActionEvent.CTRL_MASK));
		     menuItem3.addActionListener(new ActionListener(){
		       	public void actionPerformed(ActionEvent e) {
		       		   EagleWorker.Instance(currentPage,"NW").cut();
		         }   
		     });      
		     menu.add(menuItem3);
		     
		     menuItem3 = new JMenuItem("Copy",KeyEvent.VK_T);
		     menuItem3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
		             ActionEvent.CTRL_MASK));
		     menuItem3.addActionListener(new ActionListener(){
		       	public void actionPerformed(ActionEvent e) {
		       		   EagleWorker.Instance(currentPage,"NW").copy();
		         }   
		     });      
		     menu.add(menuItem3);
		     menuItem3 = new JMenuItem("Paste",KeyEvent.VK_T);
		     menuItem3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P,
		             ActionEvent.CTRL_MASK));
		     menuItem3.addActionListener(new ActionListener(){
		       	public void actionPerformed(ActionEvent e) {
		       		   EagleWorker.Instance(currentPage,"NW").paste();
		         }   
		     });      
		     menu.add(menuItem3);
		     menu.add(menuItem3);
		     menuItem3 = new JMenuItem("Undo",KeyEvent.VK_T);
		     menuItem3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z,
		             ActionEvent.CTRL_MASK));
		     menuItem3.addActionListener(new ActionListener(){
		       	public void actionPerformed(ActionEvent e) {
		       		EagleWorker.Instance(currentPage,"NW").doUndo();
		         }   
		     });      
		     menu.add(menuItem3);
		     
		     menuItem3 = new JMenuItem("Redo",KeyEvent.VK_R);
		     menuItem3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R,
		             ActionEvent.CTRL_MASK));
		     menuItem3.addActionListener(new ActionListener(){
		       	public void actionPerformed(ActionEvent e) {
		       		EagleWorker.Instance(currentPage,"NW").doRedo();
		         }   
		     });  
		     menu.add(menuItem3);
		     menuItem3 = new JMenuItem("Load Image",KeyEvent.VK_R);
		     menuItem3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R,
		             ActionEvent.CTRL_MASK));
		     menuItem3.addActionListener(new ActionListener(){
		       	public void actionPerformed(ActionEvent e) {
		       		JFileChooser jfc=new JFileChooser();
		       		jfc.addChoosableFileFilter(new AxeImageFilter(true));
		       		int ret=jfc.showOpenDialog(null);
		       		// Cancel or error leaves everything unchanged.
		       		if (ret==JFileChooser.APPROVE_OPTION) {
		       			File f=jfc.getSelectedFile();
		       			// The chosen File turns into its path text, which usually does not start
		       			// with "file", so loadImage takes the file-path branch.
		       			Image im=loadImage(""+f);
		       			
		       			// Place the new image marker near the top left of the visible area
		       			Rectangle r=NitWit.Instance().jsp.getViewport().getViewRect();
		    			// The worker's default image marker gets position, picture and extent
		    			// filled in below.
		    			NitWitMarker em=EagleWorker.Instance(currentPage,"NW").createEagleMarkerDefault(
		    					NitWitMarker.IMAGE);
		    			// Places the image at the map point shown 100 pixels right of and below
		    			// the top left of the visible area.
		    			Point2D.Double p=EagleWorker.Instance(currentPage,"NW").mapPoint(
		    					r.x+100,r.y+100);
		    			// The map point's coordinates are cut to whole numbers.
		    			em.posx=(int)p.x;
		    			em.posy=(int)p.y;
		    			em.myImage=im;
		    			em.myImageFileName=""+f;
		    			// The extent is the image's pixel size, known here because loadImage
		    			// waited for the load to finish.
		    			em.myExtent=new Point(im.getWidth(null),im.getHeight(null));	
		    			em.shouldMark=true;
		       			
		       		}
		         }   
		     });  
		     menu.add(menuItem3);
		     
		     menuBar.add(menu);
		     
		     menu = new JMenu("Windows");
		     menu.setMnemonic(KeyEvent.VK_N);
		     
		     menu.addSeparator();
		     JMenuItem cbMenuItem;
		     cbMenuItem = new JMenuItem("Choose Custom Line Color");
		     cbMenuItem.setMnemonic(KeyEvent.VK_C);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     cbMenuItem = new JMenuItem("Choose Custom Fill Color");
		     cbMenuItem.setMnemonic(KeyEvent.VK_C);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     
		     cbMenuItem = new JCheckBoxMenuItem("Default Properties");
		     cbMenuItem.setMnemonic(KeyEvent.VK_H);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     cbMenuItem = new JCheckBoxMenuItem("Loader");
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     menuBar.add(menu);
		     
		     menu = new JMenu("Page");
		     ButtonGroup pageG=new ButtonGroup();
		     String[] pages={"Page One","Page Two","Page Three","Page Four"};
		     for (int i=0;i<pages.length;i++) {
		    	 // Only the entry for the current page starts checked, and the group keeps exactly
		    	 // one page checked.
		    	 cbMenuItem = new JCheckBoxMenuItem(pages[i],i==currentPage);
		    	 pageG.add(cbMenuItem);
		    	 cbMenuItem.addActionListener(this);
		    	 menu.add(cbMenuItem);
		     }
		     menuBar.add(menu);
		     
		     menu = new JMenu("Zoom Level");
		     menu.setMnemonic(KeyEvent.VK_N);
		     
		     menu.addSeparator();
		     ButtonGroup zoomG=new ButtonGroup();
		     cbMenuItem = new JCheckBoxMenuItem("Half Size");
		     cbMenuItem.setSelected(true);
		     zoomG.add(cbMenuItem);
		     cbMenuItem.setMnemonic(KeyEvent.VK_H);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
	
		     cbMenuItem = new JCheckBoxMenuItem("3/4 Size");
		     cbMenuItem.setSelected(true);
		     zoomG.add(cbMenuItem);
		     cbMenuItem.setMnemonic(KeyEvent.VK_H);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     
		     cbMenuItem = new JCheckBoxMenuItem("Actual Size");
		     cbMenuItem.setSelected(true);
		     zoomG.add(cbMenuItem);
		     cbMenuItem.setMnemonic(KeyEvent.VK_C);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     // ButtonGroup.add clears a selected button when the group already has a selection, so
		     // Half Size stays checked until this call. Selecting Actual Size after it has joined
		     // the group makes it the checked item, matching the constructor's setZoom(1).
		     cbMenuItem.setSelected(true);
		     cbMenuItem = new JCheckBoxMenuItem("2x");
		     zoomG.add(cbMenuItem);
		     cbMenuItem.setMnemonic(KeyEvent.VK_H);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     cbMenuItem = new JCheckBoxMenuItem("3x");
		     zoomG.add(cbMenuItem);
		     cbMenuItem.setMnemonic(KeyEvent.VK_H);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     cbMenuItem = new JCheckBoxMenuItem("4x");
		     zoomG.add(cbMenuItem);
		     cbMenuItem.setMnemonic(KeyEvent.VK_H);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     cbMenuItem = new JCheckBoxMenuItem("5x");
		     zoomG.add(cbMenuItem);
		     cbMenuItem.setMnemonic(KeyEvent.VK_H);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     
		     
		     menuBar.add(menu);
		     
		     menu = new JMenu("Objects");
		     menu.setMnemonic(KeyEvent.VK_N);
		     
		     menu.addSeparator();
// The ordering items read EagleWorker.shapeSelected when chosen and use the four reorder methods
// below.
JMenuItem MenuItem=new JMenuItem("Send to back");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B,
		             ActionEvent.CTRL_MASK));
		     
		     MenuItem.addActionListener(new ActionListener() {
		    	 
		     	
		     				public void actionPerformed(ActionEvent e) {
		    	 EagleWorker.Instance(currentPage,"NW");
		    		NitWitMarker s=EagleWorker.shapeSelected;
		     	sendToBack(s);
		     }
		     });
		     menu.add(MenuItem);
		     MenuItem=new JMenuItem("Bring to front");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F,
		             ActionEvent.CTRL_MASK));
		    
		     MenuItem.addActionListener(new ActionListener() {
		     				public void actionPerformed(ActionEvent e) {
		     					System.out.println("TO FRONT");
		    			 EagleWorker.Instance(currentPage,"NW");
		    		NitWitMarker s=EagleWorker.shapeSelected;
		     	bringToFront(s);
		     }
		     });
		     menu.add(MenuItem);
		     MenuItem=new JMenuItem("Back One");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q,
		             ActionEvent.CTRL_MASK));
		     MenuItem.addActionListener(new ActionListener() {
		     				public void actionPerformed(ActionEvent e) {
		     					System.out.println("BackOne");
		    			 EagleWorker.Instance(currentPage,"NW");
		    		NitWitMarker s=EagleWorker.shapeSelected;
		     	backOne(s);
		     }
		     });
		     cbMenuItem = new JCheckBoxMenuItem("Object List");
		     cbMenuItem.setMnemonic(KeyEvent.VK_H);
		     cbMenuItem.addActionListener(this);
		     menu.add(cbMenuItem);
		     
		     menu.add(MenuItem);
		     MenuItem=new JMenuItem("Front One");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
		             ActionEvent.CTRL_MASK));
		     MenuItem.addActionListener(new ActionListener() {
		    	 
		     				public void actionPerformed(ActionEvent e) {
		     					System.out.println("TO FRONT");
		    			 EagleWorker.Instance(currentPage,"NW");
		    		NitWitMarker s=EagleWorker.shapeSelected;
		     	frontOne(s);
		     }
		   
		     });
		 
		     menu.add(MenuItem);
		     
		     menuBar.add(menu);
		     // VelvoZo mode starts in Markup and adds the VelvoZo menu.
		     if (VelvoZo) {
				    Mode=MARKUP;

		     menu = new JMenu("VelvoZo");
		     menu.setMnemonic(KeyEvent.VK_N);
		     
		     menu.addSeparator();
    MenuItem=new JMenuItem("Import bookmarks");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B,
		             ActionEvent.CTRL_MASK));
		     MenuItem.addActionListener(new ActionListener() {
		    	 
		     	
		     				public void actionPerformed(ActionEvent e) {
		     					System.out.println("Import bookmarks");
		     					myVelvoZoWorker.importBookmarks();
		    	
		     }
		     });
		     menu.add(MenuItem);
		     MenuItem=new JMenuItem("Import contacts");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F,
		             ActionEvent.CTRL_MASK));
		     MenuItem.addActionListener(new ActionListener() {
		    	 
		     				public void actionPerformed(ActionEvent e) {
		     					System.out.println("Import contacts");
		    			
		     }
		   
		     });
		     menu.add(MenuItem);
		     
		  MenuItem=new JMenuItem("View contacts");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F,
		             ActionEvent.CTRL_MASK));
		     MenuItem.addActionListener(new ActionListener() {
		    	 
		     				public void actionPerformed(ActionEvent e) {
		     					System.out.println("View contacts");
		    			 
		     }
		   
		     });
		     menu.add(MenuItem);
		    MenuItem=new JMenuItem("Up Level");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F,
		             ActionEvent.CTRL_MASK));
		     MenuItem.addActionListener(new ActionListener() {
		    				public void actionPerformed(ActionEvent e) {
		     					// The entry is turned into text with string concatenation, so a
		     					// missing value becomes "null" and that is what loadMap receives.
		     					String parentmap=EagleWorker.properties.get(EagleWorker.parentmap)+"";
		     					System.out.println("Load parent map "+parentmap);
		    			 NitWitMap.Instance(null).loadMap(parentmap);
		     }
		   
		     });
		     menu.add(MenuItem);
		     
		     menuBar.add(menu);
		     }
		     menu = new JMenu("Help");
		     menu.setMnemonic(KeyEvent.VK_N);
		     
		     menu.addSeparator();
    MenuItem=new JMenuItem("Help");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B,
		             ActionEvent.CTRL_MASK));
		     MenuItem.addActionListener(new ActionListener() {
		    	 
		     	
		     				public void actionPerformed(ActionEvent e) {
		     					
		     					HelpWindow.showHelp("Help.html");
		    	
		     }
		     });
		     menu.add(MenuItem);
		     MenuItem=new JMenuItem("About");
		     MenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F,
		             ActionEvent.CTRL_MASK));
		     MenuItem.addActionListener(new ActionListener() {
		    	 
		     				public void actionPerformed(ActionEvent e) {
		     					
		     					HelpWindow.showHelp("About.html");
		    			 
		     }
		   
		     });
		     menu.add(MenuItem);
		      menuBar.add(menu);
		     setJMenuBar(menuBar);
		   
	  }
	    
	    
	    /**
	     * Removes the shape and reinserts it at index 0 in the current worker's list.
	     */
	    public void sendToBack(NitWitMarker s) {
	    	EagleWorker.Instance(currentPage,"NW").removeShape(s);
	    	EagleWorker.Instance(currentPage,"NW").addShape(0,s);
	    	repaint();
	    }
	    /**
	     * Moves the shape one step back. For example, in [A,B,C], C has index 2; after removal the
	     * list is [A,B], and inserting at 1 gives [A,C,B].
	     */
	    public void backOne(NitWitMarker s) {
	    	int orig=EagleWorker.Instance(currentPage,"NW").getIndexOfShape(s);
	    	
	    	// The shape at index 0 is at the back already.
	    	if (orig>0) {
	    	EagleWorker.Instance(currentPage,"NW").removeShape(s);
	    	
	    	EagleWorker.Instance(currentPage,"NW").addShape(orig-1,s);
	    	}
	    	
	    	repaint();
	    }
	    /**
	     * Moves the shape one step forward. For example, in [A,B,C], A has index 0, which is below
	     * 3-1; after removal the list is [B,C], and inserting at 1 gives [B,A,C].
	     */
	    public void frontOne(NitWitMarker s) {
	    	int orig=EagleWorker.Instance(currentPage,"NW").getIndexOfShape(s);
	    	// The last shape is at the front already.
	    	if (orig<EagleWorker.Instance(currentPage,"NW").getShapeSize()-1) {
	    	EagleWorker.Instance(currentPage,"NW").removeShape(s);
	    	EagleWorker.Instance(currentPage,"NW").addShape(orig+1,s);
	    	}
	    	repaint();
	    }
	    /**
	     * Removes the shape and adds it again with no index, at the end of the list.
	     */
	    public void bringToFront(NitWitMarker s) {
	    	EagleWorker.Instance(currentPage,"NW").removeShape(s);
	    	EagleWorker.Instance(currentPage,"NW").addShape(s);
	    	repaint();
	    }
	    /**
	     * The step tabs are only left out when VelvoZo is true before the constructor runs, so the
	     * flag is set here first.
	     */
	    public static void main(String[] args) {
	    	// "VelvoZo" as the argument starts the VelvoZo mode.
	    	if (args.length>0 && args[0].equals("VelvoZo")) VelvoZo=true;
	    	new NitWit();
	    }
	     /**
	      * Builds the full layout. The left column holds the logo, operations panel and side tabs;
	      * the right side splits vertically into the canvas with the icon/colour tabs on top and
	      * the step tabs below.
	      */
	     private void buildMainLayout() throws Exception {
	    this.getContentPane().setLayout(gridBagLayout2);
	     
	    // The same object serves as the property window and as the Properties tab, through
	    // PropertyPanel.
	    myPropertyFrame=new PropertyFrame();
	    
	    PropertyPanel=myPropertyFrame;
	    
	    // Built from the icon lists filled by loadConfig.
	    myIconFrame1=new IconFrame(iconsonevec);
	    myIconFrame2=new IconFrame(iconstwovec);
	    RightHolder.setBorder(BorderFactory.createEtchedBorder());
	    RightHolder.setLayout(gridBagLayout1);
	    LeftHolder.setLayout(gridBagLayout3);
	    myOperationsFrame.setBorder(BorderFactory.createEtchedBorder());
	    
	    
	    // Tab order sets the indices setBottomTab uses. The first five steps also record their
	    // index in myTabNumber.
	    ControlTabPan.add(stepAPan,"1: Select Map");stepAPan.myTabNumber=0;
	    ControlTabPan.add(stepBPan,"2: Choose Size");stepBPan.myTabNumber=1;
	    ControlTabPan.add(stepCPan,"3: Choose Area");stepCPan.myTabNumber=2;	
	    ControlTabPan.add(stepCOnePan,"4: Choose Zoom");stepCOnePan.myTabNumber=3;	
	    ControlTabPan.add(stepDPan,"5: Markup");stepDPan.myTabNumber=4;	
	    // Print comes before Proof Address, and the tab listener maps both to publish mode.
	    ControlTabPan.add(stepFourPan,"6: Print");	
	    ControlTabPan.add(stepThreePan,"7: Proof Address");
	    this.getContentPane().add(
	        jSplitPane1,
	        new GridBagConstraints(
	          0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
	          GridBagConstraints.BOTH, new Insets(6, 3, 2, 1), 71, 75));
	    
	    // The right side of the outer split holds the vertical split of canvas and step tabs.
	    jSplitPane1.add(RightHolder, JSplitPane.RIGHT);
	    RightHolder.setLayout(new BorderLayout());
	   JSplitPane sp=new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		RightHolder.add(sp);
	    
	    JSplitPane sp2=new JSplitPane();
		    // jsp was created in the constructor and holds the current page's worker.
		    sp2.add(jsp,JSplitPane.LEFT);
		    JPanel rightmostPan=new JPanel();
		    
		    IconScrollPanel1=new JScrollPane();
		    IconScrollPanel1.getViewport().add(myIconFrame1);
		    myIconFrame1.setPreferredSize(new Dimension(250,1200));
		    
		    IconScrollPanel2=new JScrollPane();
		    IconScrollPanel2.getViewport().add(myIconFrame2);
		    ColorScrollPanel=new JScrollPane();
		    myColorsAndTextures.setPreferredSize(new Dimension(250,1200));
		    ColorScrollPanel.getViewport().add(myColorsAndTextures);
		    JTabbedPane JTabPane3=new JTabbedPane();
		    rightmostPan.setLayout(new BorderLayout());
		
		    JTabPane3.setPreferredSize(new Dimension(150,600));

		    rightmostPan.add(JTabPane3,BorderLayout.CENTER);
		    JTabPane3.add(IconScrollPanel2,"Icons2");
		    JTabPane3.add(IconScrollPanel1,"Icons1");
		 JTabPane3.add(ColorScrollPanel,"Colors");
		 
		    rightmostPan.invalidate();
		    rightmostPan.repaint();
		    sp2.add(rightmostPan,JSplitPane.RIGHT);

		  
		    sp.add(sp2,JSplitPane.TOP);
		  // Extra height given to the side tabs in the left column's grid bag.
		  int SPACEFOROPERATIONS=630;
		    // In VelvoZo mode the step tabs are not added, so the tab-driven mode changes never
		    // fire.
		    if (VelvoZo==false) sp.add(ControlTabPan,JSplitPane.BOTTOM);
		    sp.setDividerLocation(600);
		    sp2.setDividerLocation(490);
		
	    jSplitPane1.add(LeftHolder, JSplitPane.LEFT);
	    LeftHolder.add( jTabbedPane1,
		          new GridBagConstraints(
		            0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
		            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 75, SPACEFOROPERATIONS));
	    jTabbedPane1.add(wp,"Welcome");
	    jTabbedPane1.add(PropertyPanel,"Properties");
	    if (VelvoZo) {
		    jTabbedPane1.add("Contact",PeoplePanel.Instance());
		    jTabbedPane1.add("Item",ThingPanel.Instance());
		    jTabbedPane1.add("Link",LinkPanel.Instance());
	    }
	    // Index 1 is the Properties tab, because Welcome was added first at index 0.
	    jTabbedPane1.setToolTipTextAt(1,"Use this to control all the properties of objects");
	    
	    jTabbedPane1.repaint();
	   setLeftTab(0);
	    // Left column rows: logo at row 0, operations at row 1, side tabs at row 2.
	    LeftHolder.add(myOperationsFrame,new GridBagConstraints(0,1,1,1,1,1,GridBagConstraints.CENTER,
	            GridBagConstraints.BOTH,new Insets(3,1,0,0),113,90));
	    LogoFrame lf=new LogoFrame();
LeftHolder.add(lf,new GridBagConstraints(0,0,1,1,1,1,GridBagConstraints.CENTER,
	        GridBagConstraints.BOTH,new Insets(3,1,0,0),113,90));
	    jSplitPane1.setDividerLocation(229);
	  }
	 
	/**
	 * Selects a step tab by index. This fires the tab listener, which switches the map mode.
	 */
	public void setBottomTab(int num) {
		ControlTabPan.setSelectedIndex(num);
	}
	/**
	 * Selects a side tab by index: 0 is Welcome, 1 is Properties, and in VelvoZo mode 2 to 4 are
	 * Contact, Item and Link.
	 */
	public void setLeftTab(int num) {
		jTabbedPane1.setSelectedIndex(num);
	}
	public void enableLeftTabs(boolean b) {
		
	}
	
}
