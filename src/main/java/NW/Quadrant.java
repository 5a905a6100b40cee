package NW;

import java.awt.Rectangle;

/**
 * One cell of the street index grid: its rectangle on the map, and the names of its column and
 * row.
 */
public class Quadrant {
    Rectangle rect;
    String quadxname;
    String quadyname;

    public Quadrant(Rectangle r, int qx, int qy, String quadxname, String quadyname) {
        rect = r;
        this.quadxname = quadxname;
        this.quadyname = quadyname;
    }

    /**
     * True when the marker's position lies in the cell.
     */
    public boolean contains(NitWitMarker m) {
        return rect.contains(m.posx, m.posy);
    }
}
