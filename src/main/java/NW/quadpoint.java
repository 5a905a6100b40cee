/*
 * Pair of points: (ax, ay) stored as x1, y1 and (bx, by) as x2, y2.
 */
package NW;

class quadpoint {
    double x1,x2,y1,y2;
    public quadpoint(double ax, double ay, double bx, double by) {
	x1 = ax;
	x2 = bx;
	y1 = ay;
	y2 = by;
    }
}
