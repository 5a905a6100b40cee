package NW;

import com.bluefox.navageoreader.Gif89Encoder;
import com.objectplanet.image.PngEncoder;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Loads the map image either through a RemoteLoader window or a local file chooser, and writes the
 * rendered map to disk.
 */
public class MapLoader 
{
    public static boolean remote=true;
    public static Image totalimage=null;
    int type;
    static MapLoader _instance=null;
    PngEncoder myPngEncoder; 
    
/**
 * Lazily creates the shared loader on the first call.
 */
public static MapLoader Instance()
{
    if(_instance==null) _instance=new MapLoader();
    return _instance;
}

public MapLoader()
{
    type=1;
}

public void LoadMapFrom()
{
    // When remote is set, loading is handed to a RemoteLoader window instead of the file chooser.
    if(remote)
    {
        RemoteLoader rl=new RemoteLoader();
	rl.setSize(500,500);
	rl.setVisible(true);  
	EagleWorker.Instance(NitWit.currentPage, "MapLoader").repaint();
    }
    else
    {
        try
        {
            JFileChooser jfc=new JFileChooser();
            jfc.addChoosableFileFilter(new AxeImageFilter(false));
            int ret=jfc.showOpenDialog(null);
            // Cancelling or an error loads nothing.
            if(ret==JFileChooser.APPROVE_OPTION)
            {
                File f=jfc.getSelectedFile();
                // loadImage(URL) returns after starting a thread, so the image may not be ready
                // when the repaint below runs.
                loadImage(new URL("file:" + f));
		System.out.println("STORE " + f);
                // The File object itself, not a string, is stored under MapName.
                NitWitMap.Instance(null).metadata.put("MapName",f);
                EagleWorker.Instance(NitWit.currentPage, "MapLoader").repaint();
		
	    }
     
        } 
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}


/**
 * Blocks the calling thread until the load ends; on interruption the possibly incomplete image is
 * still returned.
 */
public  Image loadImage(String filename)
{
    Image myim=null;   
    //Create a media tracker to enable image loads to be synched
    MediaTracker mt;
    mt = new MediaTracker(NitWit.Instance());
    try
    {
        myim = Toolkit.getDefaultToolkit().getImage(filename);
        mt.addImage(myim, 1);        
        //wait for the load to complete
        mt.waitForID(1);
    } 
    catch (Exception ex) 
    {
        ex.printStackTrace();
    }
    return myim;
}


public void loadImage(URL filename)
{
    try
    {
	 // The previous partial image is cleared before the background load starts.
	 EagleCanvas.partialImage=null;
	 LoadStarterThread lstt=new LoadStarterThread(this,filename);
	 lstt.start();
    }
   catch(Exception ex) 
    {
        ex.printStackTrace();
    }
}

public void loadImageTrue(URL filename)
{
    Image myim=null;   
    //Create a media tracker to enable image loads to be synched
    MediaTracker mt;
    mt = new MediaTracker(NitWit.Instance());
    try
    {
        myim = Toolkit.getDefaultToolkit().getImage(filename);
        mt.addImage(myim, 1);        
        // wait for the load to complete
        mt.waitForID(1);
	
        System.out.println("TRY TO LOAD FROM " + filename + " IS " + myim.getWidth(null));
        // Width is negative when the image could not be loaded; the dialog reports that, and
        // totalimage is set either way.
        if(myim.getWidth(null)<0)
	{
           JOptionPane.showMessageDialog(NitWit.Instance(),"Remote image load failed");
        }    
        totalimage=myim;
        // Sized now that the image is here; the refresh of whoever started the load came before.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                NitWit.Instance().refresh();
            }
        });
        System.out.println("Done");
	NitWit.Instance().repaint();
	EagleWorker.Instance(NitWit.currentPage, "").repaint();
	
	// Reached only when no exception occurs before this point.
	Waiter.hideWaiter();
    } 
    catch(Exception ex) 
    {
        ex.printStackTrace();
    }
}

public void setImageSize()
{
}

public void storeImage(String filename)
{
    try
    {
	System.out.println("STORE " + filename);
        File f=new File(filename);
        if(f.exists())
        {
            // anything but Yes keeps the file
            if(JOptionPane.showConfirmDialog(NitWit.Instance(),"Overwrite file?")!=JOptionPane.YES_OPTION) return;
            
        }
        int ind=filename.lastIndexOf(".");
	filename=filename.substring(0,ind);
	
	new FileOutputStream(filename).close();
    } 
    catch(Exception ex)
    {
        ex.printStackTrace();
    }
}

public void writeImage()
{
    EagleCanvas.publishing=true;
    EagleWorker.Instance(NitWit.currentPage, "").repaint();
    JFileChooser jfc=new JFileChooser();
    jfc.addChoosableFileFilter(new AxeImageFilter(false));
 
    // The chosen path is passed as text, and extension handling is left to saveImage.
    int ret=jfc.showSaveDialog(null);
    if(ret==JFileChooser.APPROVE_OPTION)
    {
        File f=jfc.getSelectedFile();
	EagleWorker.Instance(NitWit.currentPage, "");
        saveImage(EagleCanvas.outputPartialImage, f+"");
    }
}

/**
 * output the image to a PNG file named after the given filename
 */
public void saveImage(Image bi,String filename)
{
    System.out.println("Save image to "+filename+" "+bi);
    
    if(bi==null)
    {
	JOptionPane.showMessageDialog(null,"No image defined");
    }
    else
    {
        System.out.println("STORE " + filename);
        int ind=filename.lastIndexOf(".");
        // Strips the extension because ".png" is appended below, e.g. "maps/a.jpg" is written as
        // "maps/a.png"; a dot that begins the name, or one in a folder's name, is kept.
        if(ind>filename.lastIndexOf(File.separator)+1) filename=filename.substring(0,ind);
        File f=new File(filename+".png");
        int ret=JOptionPane.YES_OPTION;
	if(f.exists())
        {
            // No, Cancel or closing the dialog skips the save. ret starts at Yes, so a new file is
            // written without asking.
            ret=JOptionPane.showConfirmDialog(NitWit.Instance(),"Overwrite file?");
        }
        if(ret==JOptionPane.YES_OPTION)
	{

	    // Copies the source into a fresh image of the same size, with any transparent pixels
	    // painted blue.
	    Image im = NitWit.Instance().createImage(bi.getWidth(null), bi.getHeight(null));
	    Graphics g=im.getGraphics();
	    g.drawImage(bi,0,0,Color.blue,null);
	    // These constants switch GIF output off, so only the PNG branch runs.
	    boolean GIFMODE=false;
	    boolean OPPNGMODE=true;	    
	    if(GIFMODE)
	    {
		FileOutputStream outfile=null;
		System.out.println("Save GIF " + filename);
		try
		{
		    outfile = new FileOutputStream(filename+".gif");
		    writeNormalGIF(im,"what",0,false,outfile);
		}
		catch(Exception ex) 
		{
		    ex.printStackTrace();
		}
            }
	
	    if(OPPNGMODE)
	    {
		try
		{
		    PngEncoder mpe=new PngEncoder();
		    System.out.println("Save PNG to " + filename);
		    FileOutputStream outfiler = new FileOutputStream(filename+".png");
		    mpe.encode(im, outfiler);
		    outfiler.close();
		}
		catch(Exception ex) 
		{
		    ex.printStackTrace();
		}
	    }
	}
	else
	{
	    System.out.println("No save");
	}
    }
}

    void writeNormalGIF(Image img, String annotation, 
				       int transparent_index, boolean interlaced, OutputStream out)
			throws IOException
			{
			    // Paints the top-left 2x2 pixels a fixed gray before encoding; this alters the
			    // image passed in.
			    Graphics2D g2=(Graphics2D)img.getGraphics();
			    g2.setColor(new Color(213,210,205));
			    g2.fillRect(0,0,2,2);
			     
			    Gif89Encoder gifenc = new Gif89Encoder(img);
			    gifenc.setComments(annotation);
			    // Palette index treated as transparent; saveImage would pass 0.
			    gifenc.setTransparentIndex(transparent_index);
			    gifenc.getFrameAt(0).setInterlaced(interlaced);
			    gifenc.encode(out);
			}
    

}
