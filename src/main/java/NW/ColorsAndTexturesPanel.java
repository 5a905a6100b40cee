/*
 * Reads a colour list from a resource folder and shows one ColorTextureDisplayer per colour. Its
 * shared state is the static current edge and fill in PropertyFrame and DefaultProperties, and
 * EagleWorker.shapeSelected. A press on a swatch sets the line colour with button 1 and the fill
 * otherwise, and applies it to any selected marker. Two buttons open a colour chooser for custom
 * line and fill colours. The pressed swatch is marked live and the current page is repainted.
 */
package NW;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

 class ColorsAndTexturesPanel extends JPanel implements MouseListener,ActionListener {

 	/**
 	 * Filled by buildDictionary in file order, and matched to displayers by name.
 	 */
 	Vector colorvec = new Vector();
 	ColorsAndTextures parent;
 	JButton customlinecolor;
 	JButton customfillcolor;
 	Color currentColor = Color.black;
 	
 	public ColorsAndTexturesPanel(ColorsAndTextures par, String colordir)
 	{
 		super();	
 		parent = par;
 		PropertyFrame.setCurrentEdgeColor(Color.black); 
 		// With NUMDOWN still 0, GridLayout keeps the 4 columns fixed and adds as many rows as the
 		// swatches need.
 		setLayout(new GridLayout(	 		parent.NUMDOWN, parent.NUMACROSS));
 		customlinecolor = new JButton("Custom line color");
 		customlinecolor.addActionListener(this);
 		customfillcolor = new JButton("Custom fill color");
 		customfillcolor.addActionListener(this);
 		// Swatches are added only after the buttons are made. The buttons themselves are not added
 		// to this panel.
 		buildDictionary(colordir);
 		
 	}
    
    public void actionPerformed(ActionEvent ae)
    {   
    	if(ae.getSource() == customlinecolor)
    		{ 	
				// showDialog returns null on cancel, which the setters ignore.
				Color bg = JColorChooser.showDialog(
	                     this,
	                     "Color",
	                     Color.blue);
	                     setLineColor(bg);
    		}
    	else if(ae.getSource() == customfillcolor)
    	{
    		Color bg = JColorChooser.showDialog(
                    this,
                    "Color",
                    Color.blue);
                    setFillColor(bg);
    	}	
	}

 	  public void paint(Graphics g)
 	  {
 	  	super.paint(g);
 	  
 	  }
 	 
 	 /**
 	  * Sets the default edge colour for new shapes and also recolours the selected marker, if
 	  * there is one.
 	  */
 	 public void setLineColor(Color col)
 	 {	
 	 	// a cancelled chooser gives null: nothing changes
 	 	if(col == null) return;
 	 	PropertyFrame.setCurrentEdgeColor(col); 
 	 	if(EagleWorker.shapeSelected != null)
 	 		{
	 	 		EagleWorker.shapeSelected.myColor = col;
 	 		}
 	 	
 	 }
 	 
  public void setFillColor(Color col)
 	 {	
 	 	if(col == null) return;
 	 	PropertyFrame.setCurrentFillColor(col); 
 	 	// A solid fill replaces any texture fill, so the current texture image and its filename
 	 	// are cleared.
 	 	PropertyFrame.setCurrentFill(null);
 	 	DefaultProperties.setCurrentFillFilename(null);
 	 	
 	 	if(EagleWorker.shapeSelected != null)
 	 		{	
	 	 		NitWitMarker em = EagleWorker.shapeSelected;
	 	 		em.myFillColor = col;	 	 		
 	 		}
 	 	
 	 }
 	  	 
 	  /**
 	   * Finds every group whose name equals the pressed displayer's name. A colour group sets the
 	   * line or fill colour. A texture group sets the current fill image and filename and copies
 	   * them to the selected marker.
 	   */
 	  public void mousePressed(MouseEvent ev)
 	  {
 	  	
 	  	Enumeration enumeration = colorvec.elements();
 	  	ColorTextureDisplayer cb = (ColorTextureDisplayer)ev.getSource();
 	  	while(enumeration.hasMoreElements())
 	  	{
 	  		ColorTextureGroup ctg = (ColorTextureGroup)enumeration.nextElement();
 	  		if(ctg.name.equals(cb.name))
 	  		{
 	  			if(ctg.color)
 	  			{
 	  				// Only the exact modifier value BUTTON1_MASK sets the line colour; any other
 	  				// value sets the fill.
 	  				if (ev.getModifiers() == InputEvent.BUTTON1_MASK) 
 		  	   		{
 		  	   			setLineColor(ctg.col);	        
 		  	   		} 
 		  	   		else
 		  	   		{	
 		  	   			setFillColor(ctg.col);	        
 		  	   		}
 	  			}
 	  			else
 	  			{
 	  				 PropertyFrame.setCurrentFill(ctg.textureImage);
 	  				 DefaultProperties.setCurrentFillFilename(cb.imagefilename);
 	  				
 	  				 
 	  				 if(EagleWorker.shapeSelected != null)
		 	 		{	
			 	 		NitWitMarker em = EagleWorker.shapeSelected;	 	 		
			 	 		em.myImage = ctg.textureImage;	 	 		
			 	 		em.myImageFileName = ctg.texturefile;
 	  				 }
 	  			}
 	  		}
 	  	}
 	  	
 	  	// Marks as live every displayer whose name matches the pressed one and clears the rest.
 	  	// Two colours with the same name therefore both light up.
 	  	Enumeration enugo = displayers.elements();
 	  	
 	  	while(enugo.hasMoreElements())
 	  	{
 	  		ColorTextureDisplayer ctd = (ColorTextureDisplayer)enugo.nextElement();
 	  		if(ctd.name.equals(cb.name))
 	  		{
 	  			ctd.live = true; 	  			 	  		
 	  			repaint();
 	  		}
 	  		else
 	  			ctd.live = false;
 	  	}
 	  	System.out.println("REPAINT 2 ");
 	  	EagleWorker.Instance(NitWit.currentPage,"Colorsandtext").repaint();
 	  }
 	  
 	  /**
 	   * The displayers in the order they were added, so a press can mark the matching ones and
 	   * clear the live flag on the others.
 	   */
 	  Vector displayers = new Vector();
 	  
 	  public void mouseClicked(MouseEvent ev)
 	  {
 	  	
 	  }
 	  
 	  public void mouseExited(MouseEvent ev)
 	  {
 	  	
 	  }
 	  
 	   public void mouseReleased(MouseEvent ev)
 	  {
 	  	
 	  }
 	  
 	  public void mouseEntered(MouseEvent ev)
 	  {
 	  	
 	  } 	  
 	 
     public void buildDictionary(String colorfile)
    {
   		String name = "";
   		   	
    	// The path is Config.resources, then the given folder name, then /Colors.txt. If reading
    	// fails, colors stays empty and no swatches are made.
    	String COLORPATH =Config.resources+colorfile+"/Colors.txt";
    	System.out.println("IS "+COLORPATH);
    	 String colors="";
         try{
        	 colors = NitWitUtils.readFile(COLORPATH,true);
        	 }catch(Exception ex){ ex.printStackTrace();
        	 }
        // A comma at any index above 0 picks the decimal "r,g,b" format. Otherwise each line is
        // read as six hex digits.
        int hascommas = colors.indexOf(",");
        if(hascommas > 0)
        	{
        		      StringTokenizer st = new StringTokenizer(colors,"\n");
        		      
        			while(st.hasMoreTokens())
        			{
        				String line = st.nextToken().trim();
        				StringTokenizer st3 = new StringTokenizer(line,"\t");
        				String col = st3.nextToken();
        				StringTokenizer st2 = new StringTokenizer(col,",");
        				String re = st2.nextToken();
        				String gr = st2.nextToken();
        				String bl = st2.nextToken();
        				
        				// A value outside 0 to 255 makes the Color constructor throw
        				// IllegalArgumentException.
        				int r = Integer.parseInt(re);
        				int g = Integer.parseInt(gr);
        				int b = Integer.parseInt(bl);
        				 
        				if(st3.hasMoreTokens())
        						name = st3.nextToken();
        				else 
        					name = re+","+gr+","+bl;	
        				colorvec.add(new ColorTextureGroup(name,new Color(r,g,b),null,true,parent));
        			}	
        	}
        else
        {
			StringTokenizer st = new StringTokenizer(colors,"\n");
			
			while(st.hasMoreTokens())
			{
				String line = st.nextToken().trim();
				StringTokenizer st3 = new StringTokenizer(line,"\t");
				String col = st3.nextToken();
				// For example, "FF8000" gives r=255, g=128, b=0, and with no name field the name
				// becomes "255,128,0". A field shorter than six characters throws
				// StringIndexOutOfBoundsException.
				String one = col.substring(0,2);
				String two = col.substring(2,4);
				String three = col.substring(4,6);
				int r = Integer.parseInt(one,16);
				int g = Integer.parseInt(two,16);
				int b = Integer.parseInt(three,16);
				
				if(st3.hasMoreTokens())
						name = st3.nextToken();
				else 
					name = ""+r+","+g+","+b;	
					colorvec.add(new ColorTextureGroup(name,new Color(r,g,b),null,true,parent));
			}	
        }
			
			Enumeration enumeration = colorvec.elements();
			while(enumeration.hasMoreElements())
			{
				ColorTextureGroup ctg= (ColorTextureGroup)enumeration.nextElement();
				// Each group gets a colour-type displayer with catcode "DDD". This panel listens
				// for its presses.
				ColorTextureDisplayer cb =  new ColorTextureDisplayer(ctg.col,ctg.name, ctg.color,ctg.textureImage,"DDD","",ColorTextureDisplayer.COLOR);
				cb.setToolTipText(ctg.name);
				cb.setPreferredSize(new Dimension(parent.COLORWIDTH,parent.COLORHEIGHT));
				add(cb);
				cb.addMouseListener(this);
				displayers.add(cb);
			}
		
		
			boolean dotextures = false;
			if(dotextures) 
					{
						String TEXTUREPATH = Config.resources+"Textures/";
						System.out.println("TEXTPATH"+TEXTUREPATH);
						Vector allfiles2 = EagleWorker.getAllFilesInDirectory((new File(TEXTUREPATH)));
		
						
						enumeration = allfiles2.elements();
						while(enumeration.hasMoreElements())
						{
							String s = (String)enumeration.nextElement();
							Image textureImage = parent.loadImage(TEXTUREPATH+s);
							ColorTextureDisplayer cb =  new ColorTextureDisplayer(Color.blue,s, false,textureImage,"DDD",TEXTUREPATH+s,ColorTextureDisplayer.TEXTURE);
							colorvec.add(new ColorTextureGroup(s,null,textureImage,false,parent));
							cb.setPreferredSize(new Dimension(parent.COLORWIDTH,parent.COLORHEIGHT));
							add(cb);			
							cb.addMouseListener(this);
							displayers.add(cb);
						}
					} // End of if Do textures
					
    }
    
    
}
