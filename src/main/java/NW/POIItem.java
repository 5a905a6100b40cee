/*
 * Holds a point of interest's name, type, latitude and longitude exactly as given.
 */
package NW;

public class POIItem {
    String name;
    String type;
    double lat;
    double lon;
    
    public POIItem(String nm, String ty, double la, double lo) {
        name = nm;
        type = ty;
        lat = la;
        lon = lo;
    }
}
