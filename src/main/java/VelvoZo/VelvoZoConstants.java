package VelvoZo;

import NW.Config;

public class VelvoZoConstants {
    /**
     * Marker type codes passed to createEagleMarkerDefault.
     */
    public static final int LINKMARKER = 1;
    public static final int PEOPLEMARKER = 2;
    public static final int ITEMMARKER = 3;
    /**
     * The link icon, in the program's resources folder.
     */
    public static String LinkIconName = Config.resources + "icons/golddot_2.gif";
}
