/*
 * Turns a text file of points of interest into styled map markers and a tab-separated .poi file,
 * then reads such a file back into the parent frame's list and adds the listed markers to the
 * current page. In the source file, each line holding <B>name (type)</B> and <I>Lat: … Lon: …</I>
 * becomes one record. cleanPOIs appends the records to the shared cleanPOIs vector, which these
 * methods never clear. processPOIs then styles each record by its type and writes the rows.
 * loadPOIs fills AddedList from a .poi file, and addItems reapplies the frame's current settings
 * to every listed marker before adding it.
 */
package NW;


import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;

public class POILoaderWorker {
  /**
   * Frame whose AddedList model and Keyable, Labeled and Iconic check boxes are read and replaced.
   */
  POILoaderFrame parent;
  public POILoaderWorker(POILoaderFrame par) {
    parent = par;
  }

  Vector allitems = new Vector();

  /**
   * Each entry is "name\ttype\tlat\tlon\n". cleanPOIs fills it and processPOIs reads it back in
   * order.
   */
  Vector cleanPOIs = new Vector();

  //Clean the points of interest.
  public void cleanPOIs(String filename) {
    //read the file in.
    String text = NitWitUtils.readFile(filename);

    // StringTokenizer drops empty lines, so blank lines need no check.
    StringTokenizer tok = new StringTokenizer(text, "\n");
    StringBuffer output = new StringBuffer();
    while (tok.hasMoreTokens()) {
      String s = tok.nextToken();
      // Only lines containing <B> are parsed. Such a line must also hold </B>, <I>, </I> and a
      // name with parentheses, or substring throws and stops the whole read.
      int sta = s.indexOf("<B>");
      if (sta != -1) {
        int sto = s.indexOf("</B>");
        int sta2 = s.indexOf("<I>");
        int sto2 = s.indexOf("</I>");
        // For "<B>Mill Pond (lake)</B> <I>Lat: 41.5 Lon: 72.3</I>", name becomes "Mill Pond " and
        // type "lake". loc is "<I>Lat: 41.5 Lon: 72.3", lat is " 41.5 " and lon is " 72.3".
        String name = s.substring(sta + 3, sto);
        int ns = name.indexOf("(");
        int nso = name.indexOf(")");
        String type = name.substring(ns + 1, nso);
        // The name keeps the space before "(". Later steps trim it where names are compared or
        // written.
        name = name.substring(0, ns);
        String loc = s.substring(sta2, sto2);
        int la = loc.indexOf("Lat:");
        int lo = loc.indexOf("Lon:");
        String lat = loc.substring(la + 4, lo);
        String lon = loc.substring(lo + 4);

        //now we have lat and lon...

        double latt = Double.parseDouble(lat);
        // The longitude's sign is flipped, so " 72.3" becomes -72.3. parseDouble ignores the
        // surrounding spaces.
        double lonn = -Double.parseDouble(lon);
        // Types equal to "school", ignoring case and outer spaces, are dropped. Other records keep
        // their type untrimmed.
        if (!type.trim().toLowerCase().equals("school"))
          cleanPOIs.add(name + "\t" + type + "\t" + latt + "\t" + lonn + "\n");
      }
    }
  }
  /**
   * When false, every record is written, and a repeated name just replaces the earlier entry in
   * duphash. When true, a record whose trimmed name was already seen is reported and skipped.
   */
  boolean TESTFORDUPS = false; //test for duplicates
  public void processPOIs(String file) {
    cleanPOIs(file);
    //output for a .poi file
    StringBuffer output = new StringBuffer();
    Enumeration enumeration = cleanPOIs.elements();
    //make sure no duplicate names!
    Hashtable duphash = new Hashtable();
    while (enumeration.hasMoreElements()) {
      String line = (String) enumeration.nextElement();

      StringTokenizer st2 = new StringTokenizer(line, "\t");
      // The lon token still ends in the "\n" from cleanPOIs. parseDouble trims it away.
      String name = st2.nextToken();
      String type = st2.nextToken();
      double latt = Double.parseDouble(st2.nextToken());
      double lonn = Double.parseDouble(st2.nextToken());

      NitWitMarker emdu = (NitWitMarker) duphash.get(name.trim());
      if (!(TESTFORDUPS && emdu != null)) {
        // Marker coordinates are truncated toward zero, so 41.5 becomes 41 and -72.3 becomes -72.
        // The written row keeps the full doubles.
        NitWitMarker em = new NitWitMarker((int) latt, (int) lonn);

        duphash.put(name.trim(), em);

        em.name = name;
        em.myType = NitWitMarker.LABEL;
        //create the font
        Font bigFont = new Font("Courier New", Font.BOLD, 30);
        Font normalFont = new Font("Courier New", Font.PLAIN, 12);

        Font smallFont = new Font("Courier New", Font.PLAIN, 9);

        String imageDir = Config.resources + "icons/";
        // The church icon is loaded for every record, though only the church branch uses it.
        Image churchIm = NitWit.Instance().myColorsAndTextures1.loadImage(imageDir + "church.gif");

        //PROPERTIES
        int SMALLFONT = 16;
        int MEDFONT = 20;
        int LARGEFONT = 40;
        int fontsize = 0;

        // Types with no image keep this single space, which loadPOIs trims to an empty name,
        // giving "icons/.gif".
        String imagename = " ";
        //for each type of marker:
        if (type.equals("beach")) {
          imagename = "beach";
          fontsize = MEDFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.red;
          em.myFont = normalFont;
          em.myType = NitWitMarker.LABEL;
        }
        else if (type.equals("bridge")) {
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.gray;
          em.myFont = normalFont;
          em.myType = NitWitMarker.ICON;
        }
        else if (type.equals("building")) {
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = true;
          em.texted = false;
          em.myColor = Color.black;
          em.myFont = normalFont;
          em.myType = NitWitMarker.ICON;
        }
        else if (type.equals("cemetary")) {
          imagename = "cemetary";
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.black;
          em.myFont = normalFont;
          em.myType = NitWitMarker.LABEL;
        }
        else if (type.equals("church")) {
          imagename = "church";
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = true;
          em.texted = false;
          em.myColor = Color.black;
          em.myFont = normalFont;
          em.myType = NitWitMarker.ICON;
          // Only the church branch puts an image on the marker. The written row carries imagename
          // alone.
          em.myImageFileName = imageDir + "church.gif";
          em.myImage = churchIm;
        }
        else if (type.equals("historical")) {
          imagename = "museum";
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = true;
          em.texted = false;
          em.myColor = Color.black;
          em.myFont = normalFont;
          em.myType = NitWitMarker.ICON;
        }
        else if (type.equals("hospital")) {
          imagename = "hospital";
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.black;
          em.myFont = normalFont;
          em.myType = NitWitMarker.LABEL;
        }
        else if (type.equals("lake")) {
          fontsize = LARGEFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.blue;
          em.myTransparency = 0.5;
          em.myFont = normalFont;
          em.myType = NitWitMarker.LABEL;
        }
        else if (type.equals("locale")) {
          fontsize = MEDFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.black;
          em.myTransparency = 0.5;
          em.myFont = bigFont;
          em.textWidth = 1000;
          em.myType = NitWitMarker.LABEL;
        }
        else if (type.equals("other")) {
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.black;
          em.myTransparency = 0.5;
          em.myFont = bigFont;
          em.textWidth = 1000;
          em.myType = NitWitMarker.LABEL;

        }
        else if (type.equals("park")) {
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.green;
          em.myFont = normalFont;
          em.myType = NitWitMarker.LABEL;
        }
        else if (type.equals("ppl")) {
          fontsize = MEDFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.red;
          em.myTransparency = 0.5;
          em.myFont = bigFont;
          em.textWidth = 1000;
          em.myType = NitWitMarker.LABEL;
        }
        else if (type.equals("summit")) {
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.red;
          em.myTransparency = 0.5;
          em.myFont = bigFont;
          em.textWidth = 1000;
          em.myType = NitWitMarker.LABEL;
        }
        else if (type.equals("swamp")) {
          fontsize = SMALLFONT;
          em.labeled = true;
          em.keyable = false;
          em.texted = false;
          em.myColor = Color.red;
          em.myTransparency = 0.5;
          em.myFont = bigFont;
          em.textWidth = 1000;
          em.myType = NitWitMarker.LABEL;
        }

        //OUTPUT NAME IMAGE LAT LON TYPE LABELED KEYABLE COLOR TRANSPARENCY FONTSIZE MARKERTYPE IMAGE

        if (em.myColor == null) {
          em.myColor = Color.black;
        }

        // Color is stored as "R-G-B", so red becomes "255-0-0". loadPOIs splits it on "-".
        String color = "" + em.myColor.getRed() + "-" + em.myColor.getGreen() + "-" +
          em.myColor.getBlue();

        // A row has twelve tab-separated fields. The image field starts with a space, which
        // loadPOIs trims. The image name appears again at the end, after the eleven fields
        // loadPOIs reads.
        output.append(em.name.trim() + "\t " + imagename + "\t" + latt + "\t" + lonn + "\t" +
                      type + "\t" + em.labeled + "\t" + em.keyable + "\t" + color +
                      "\t" + em.myTransparency + "\t" + fontsize + "\t" + em.myType + "\t" + imagename +
                      "\n");
      }
      else {
        // The coordinates after WITH are the truncated ones of the first marker stored under that
        // name.
        System.out.println("Duplicate on " + name + " AT " + latt + " " + lonn + " WITH " +
                           emdu.posx + " " + emdu.posy);
      }

    }
    String fn = file.toString();
    // The output goes next to the input with ".poi" appended, so "pois.txt" produces
    // "pois.txt.poi".
    NitWitUtils.writeFile(fn + ".poi", output);
  }

  public void loadPOIs(String file) {
    String s = NitWitUtils.readFile(file);

    // The list is replaced before parsing. A row with fewer than eleven fields throws
    // NoSuchElementException and leaves the rows read so far in the list.
    DefaultListModel listModel = new DefaultListModel();
    parent.AddedList.setModel(listModel);

    StringTokenizer st = new StringTokenizer(s, "\n");
    while (st.hasMoreTokens()) {
      String line = st.nextToken();
      StringTokenizer st2 = new StringTokenizer(line, "\t");
      String name = st2.nextToken();
      String imagename = st2.nextToken();
      String lat = st2.nextToken();
      String lon = st2.nextToken();
      String type = st2.nextToken();
      String labeled = st2.nextToken();

      String keyable = st2.nextToken();
      String color = st2.nextToken();
      String transparency = st2.nextToken();
      String fontsize = st2.nextToken();
      String markerType = st2.nextToken();

      double dlat = Double.parseDouble(lat);
      double dlon = Double.parseDouble(lon);

      // As in processPOIs, the marker position is the truncated latitude and longitude.
      NitWitMarker em = new NitWitMarker((int) dlat, (int) dlon);

      em.name = name;

      em.showShopMarker = true;
      // The level is taken from EagleWorker when the file is loaded, not when items are added.
      em.myHomeLevel = EagleWorker.level;
      // Boolean.valueOf gives true only for "true", in any case. Anything else gives false.
      em.keyable = Boolean.valueOf(keyable).booleanValue();

      //get the color
      StringTokenizer co = new StringTokenizer(color, "-");
      Color c = new Color(Integer.parseInt(co.nextToken()),
                          Integer.parseInt(co.nextToken()), Integer.parseInt(co.nextToken()));
      em.myColor = c;

      em.myTransparency = Double.parseDouble(transparency);
      em.myFont = new Font("Arial", Font.PLAIN, Integer.parseInt(fontsize));
      // Adds 100 to the width the constructor set, rather than setting it.
      em.textWidth +=100;
      //create the texture!
      em.myType = NitWitMarker.ICON;
      em.texted = false;
      String imageDir = Config.resources + "icons/";
      // An image field of " church" becomes resources + "icons/church.gif".
      em.myImageFileName = imageDir + imagename.trim() + ".gif";

      listModel.addElement(em);
    }
  }

  //ADD THE ITEMS IN THE "ADDED" LIST.
  public void addItems() {
    System.out.println("ADD ITEMS");
    // Works on whatever model loadPOIs last set. Color and font read from the file are replaced
    // below by the frame's and DefaultProperties' current values.
    DefaultListModel mod = (DefaultListModel) parent.AddedList.getModel();
    Enumeration enumeration = mod.elements();
    while (enumeration.hasMoreElements()) {
      NitWitMarker em = (NitWitMarker) enumeration.nextElement();
      em.keyable = parent.KeyableCheck.getModel().isSelected();
      em.labeled = parent.LabeledCheck.getModel().isSelected();
      em.iconic = parent.IconicCheck.getModel().isSelected();
      //the color from DefaultProperties
      em.myColor = DefaultProperties.ColorCurrentEdgeColor;
      //use the font style.
      int fontstyle = Font.PLAIN;
      if (DefaultProperties.bold)
        fontstyle = Font.BOLD;
      // Italic is checked after bold, so with both set the style is ITALIC alone, not BOLD
      // combined with ITALIC.
      if (DefaultProperties.italic)
        fontstyle = Font.ITALIC;

      em.myFont = new Font(DefaultProperties.currentFont, fontstyle,
                           DefaultProperties.currentFontSize);
      //always add as a Eagle Marker.
      EagleWorker.Instance(NitWit.currentPage, "POILoaderWorker").addShape(em);
    }
  }
}
