package NW;

import java.awt.Graphics;
import java.awt.Polygon;

public class PolyShape extends NitWitMarker
{
	Polygon myPoly = null;
	public PolyShape(	int xer[], int yer[], int size)
	{
		// The arrays need at least one point; the anchor is the first point, shifted like the rest
		// below.
		super(xer[0] - EagleWorker.TRANSLATE,yer[0] - EagleWorker.TRANSLATE);
		// Shift every point by the translation offset (the passed arrays are modified in place)
		for (int i=0;i<size;i++)
		{
			xer[i]-= EagleWorker.TRANSLATE;
			yer[i]-= EagleWorker.TRANSLATE;
			System.out.println("POINT "+xer[i] +" "+ yer[i]);
		}
		myPoly = new Polygon(xer,yer,size);			
	}				
	
	void draw(Graphics g)
	{
		g.setColor(myColor);
		g.fillPolygon(myPoly);	
	}
	}
