package VelvoZo;

import NW.EagleWorker;
import NW.LinkMarker;
import NW.NitWit;
import NW.NitWitMarker;
import NW.NitWitUtils;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

public class VelvoZoWorker {
    public void importBookmarks() {
	System.out.println("DO import");
	// C:\Documents and Settings\Administrator\Favorites
	String dir = "C:/Documents and Settings/Administrator/Favorites/";
	// Entries are appended to dir when read, so they are made relative to that folder: the walk
	// gives each path beginning with dir.
	Vector fav = NitWitUtils.getAllFilesBeneathLoc(new File(dir));
	Enumeration enumeration = fav.elements();
	int posx = 300;
	int posy = 300;
	while (enumeration.hasMoreElements()) {
	    String file = ("" + enumeration.nextElement()).substring(dir.length());
	    String res = NitWitUtils.readFile(dir+file);
	    System.out.println("GOT " + res);
	    // The cast relies on LINKMARKER producing a LinkMarker.
	    LinkMarker lm = (LinkMarker)EagleWorker.Instance(NitWit.currentPage,"").createEagleMarkerDefault(VelvoZoConstants.LINKMARKER, posx, posy);
	    lm.myImageFileName = VelvoZoConstants.LinkIconName;
	    lm.name = file;
	    lm.myType = NitWitMarker.ICON;
	    lm.labelOffset.x = 100;
	    System.out.println("DRAW " + lm.name + " " + lm.labelOffset.x + " " + lm.labelOffset.y);
	   
	    // Each marker sits 30 pixels right and down from the previous one, starting at (300, 300);
	    // the third lands at (360, 360).
	    posx += 30;
	    posy += 30;
	}
    }
}
