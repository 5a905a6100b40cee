package VelvoZo;

public class VelvoZoConstants {
    /**
     * Marker type codes passed to createEagleMarkerDefault.
     */
    public static final int LINKMARKER = 1;
    public static final int PEOPLEMARKER = 2;
    public static final int ITEMMARKER = 3;
    /**
     * A file: URL to a fixed local icon.
     */
    public static String LinkIconName = "file:C:/NavaCityDeploy/jives-doc/java/data/Resources/NitWitResources/icons/golddot_2.gif";
}
