package NW;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class NitWitMap implements Serializable
{

    public static final String MAPNAME="MapName";
    public static final String NAME="Name";
    public static final String COMPANY="Company";
    public static final String ADDRESS="Address";
    public static final String EMAIL="Email";
    public static final String PHONE="Phone";
    public static final String STATE="State";
    public static final String CITY="City";
    public static final String HOWHEARD="HowHeard";
    public static final String ZIP="Zip";


    public NitWitMap(ArrayList shapes) {
	this.shapes=shapes;
    }

    public Hashtable metadata=new Hashtable();
     ArrayList shapes=null;
    String savename;

    public void saveAs()
    {
	String oldname=savename;
	savename=null;
	storeMap();
	// a cancelled choice keeps the name the map had
	if(savename==null)
	    savename=oldname;
    }
    public void storeMap() {
	// GIVE ME A SAVE NAME
	if(savename==null)
	    {
		JFileChooser jfc=new JFileChooser();
		jfc.addChoosableFileFilter(new AxeMapFilter());
		int ret = jfc.showSaveDialog(null);
		if(ret==JFileChooser.APPROVE_OPTION)
		    {
			File f=jfc.getSelectedFile();
			savename=""+f;
		    }
		// no file chosen, nothing to save
		if(savename==null)
		    return;
	    }
	NitWit.Instance().setTitle("AxeMap: "+savename);
	storeMap(savename);	
    }

    public void storeMap(String filename) {	
	NitWit.Instance().stepThreePan.saveAddressData();
	
	shapes=EagleWorker.Instance(NitWit.currentPage,"NitWitMap").getShapes();
	System.out.println("Shapes is "+shapes.size());
	    if (filename.endsWith(".axe")==false)
	    filename+=".axe";
	serializeObject(""+filename,this,false);
	EagleWorker.savedMap=true;
    }


    public void loadMap() 
    {
	JFileChooser jfc=new JFileChooser();
	jfc.addChoosableFileFilter(new AxeMapFilter());
	int ret = jfc.showOpenDialog(null);
	String filename;
	// the map's name changes only once the file is loaded
	if(ret==JFileChooser.APPROVE_OPTION)
	    {
		File f=jfc.getSelectedFile();
		filename=""+f;
	    }
	// no file chosen: nothing changes
	else
	    return;
	loadMap(filename);
	EagleWorker.Instance(NitWit.currentPage,"MapLoader").repaint();
    }

    public void loadMap(String filename) 
    {
	System.out.println("Filename "+filename);
	    if (filename.endsWith("axe")==false)
		filename+=".axe";
	File f=new File(filename);
	if(f.exists())
	    {
		NitWitMap nwm=(NitWitMap)loadSerializedObject("file:"+filename);
		System.out.println("MARKER "+nwm);
		if(nwm!=null)
		    {
			for(int i=0;i<nwm.shapes.size();i++)
			    {
				NitWitMarker nm=(NitWitMarker)nwm.shapes.get(i);
				if(nm.myType==NitWitMarker.CROPRECTANGLE)
				    {
					EagleCanvas.cropRectMarker=nm;
				    }
			    }
			EagleWorker.Instance(NitWit.currentPage,"NitWitMap").setShapes(nwm.shapes);
			shapes=nwm.shapes;
			metadata=nwm.metadata;
			System.out.println("LOad map "+((String)metadata.get(NAME)));
			// A map from a file is recorded as a File, one from the map server as its URL.
			MapLoader.totalimage=NitWit.Instance().loadImage(""+metadata.get(MAPNAME));
			NitWit.Instance().stepThreePan.restoreAddressData();
		    }
		else 
		    {
			// a file that holds no map leaves the map and its name as they were
			JOptionPane.showMessageDialog(NitWit.Instance(),"Can't open "+f);
			return;
		    }
		savename=""+f;
		NitWit.Instance().setTitle("AxeMap: "+savename);
	    }
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Serial object functions

public static void serializeObject(String filename, Object o,boolean compress) 
{
    File file=new File(filename);
    if(file.exists())
	{
	}
    OutputStream os = null;
    try 
    {
	os = new BufferedOutputStream(new FileOutputStream(file));
	ObjectOutputStream oos = null;
	// always written gzipped, whatever compress says
	GZIPOutputStream gzos = new GZIPOutputStream(os);
	oos = new ObjectOutputStream(gzos);			
	oos.writeObject(o);
	gzos.close();
	oos.close();
    }
    catch (Exception ex) 
    {
	ex.printStackTrace();
	// the user is told, and the caller stops instead of going on as if it were saved
	JOptionPane.showMessageDialog(NitWit.Instance(),"Can't save "+filename+": "+ex);
	throw new RuntimeException(ex);
    }
    finally
    {
	try { if(os!=null) os.close(); } catch (Exception ex) {}
    }
}


    /**
     * The classes that a saved map holds; loadSerializedObject refuses any other.
     */
    static final String MAPCLASSES="NW.*;com.bluefox.navacommon.*;java.lang.*;java.util.*;java.text.*;java.awt.*;java.awt.font.*;java.awt.geom.*;java.io.File;!*";

    /**
     * Loads a gzipped serialized object from the given URL.
     */
public static Object loadSerializedObject(String filename) 
{
    try {
	URL url=new URL(filename);
	URLConnection urlConn = url.openConnection();
/* Make the urlConn object allow input and not use caches
*/

	urlConn.setDoInput(true);
	urlConn.setUseCaches(false);
/*
 * Create a buffered stream to read from the urlConn object.
 */
 	InputStream is = new BufferedInputStream(urlConn.getInputStream());
	ObjectInputStream ois = null;				
	boolean FILECOMPRESSION=true;
	if (FILECOMPRESSION) 
	    {
		// readfrom zipped file
		GZIPInputStream gzis = new GZIPInputStream(is);
		ois = new ObjectInputStream(gzis);			
	    } 
	else 
	    {
		// read from unzipped file
		ois = new ObjectInputStream(is);
	    }
	// only the classes that a map holds are read
	ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(MAPCLASSES));
	Object o = ois.readObject();
	is.close();
	ois.close();
	return o;
    }
    catch (Exception ex) 
    {
	System.out.println("%%%% Can't load file "+filename+" error "+ex);
	return null;
    }
}

    public static NitWitMap Instance(ArrayList shapes) {
	if(_instance==null) _instance=new NitWitMap(shapes);
	return _instance;
    }
    public static NitWitMap _instance;
}
