/*
 * Draws a marker as a polyline through its stored points, styled by its lineType string. paint
 * first calls setLineType, which either draws one of five blurred styles itself through
 * GraphicUtils or builds a dashed or solid stroke, drawing an underlay for edged and shadowed
 * lines; paint then draws the main line in myColor and, when shouldMark is set, a red box.
 */
package NW;

import java.applet.Applet;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.net.URL;

/**
 * The line marker class
 */

public class   NitWitLineMarker extends NitWitMarker implements Serializable
{

/**
 * construct the object around the specified parameters
 */
public NitWitLineMarker(int lat, int lon, int st, BasicStroke sr)
{
    // The given stroke is kept, but setLineType rebuilds theStroke for every style except the five
    // blurred ones.
    super(lat,lon);
    theStroke=sr;
}

public NitWitLineMarker(int lat, int lon)
{
    super(lat,lon);

}

public void setLineType(Graphics2D g)
{
   float b[]=null;
   // A null lineType is stored as PLAIN, which matches no branch and so gets a solid stroke.
   if(lineType==null) lineType="PLAIN";
   if(lineType.equals("DASHED"))
   {
       // Dash arrays alternate drawn and gap lengths: DASHED is 10 on, 10 off; DOTTED is 3 on, 10
       // off; the SPARSE forms widen the gap to 20.
       b=new float[2];
       b[0]=10.0f;b[1]=10.0f;
   }
   if(lineType.equals("DOTTED"))
   {
       b=new float[2];
       b[0]=3.0f;b[1]=10.0f;
   }
   if(lineType.equals("SPARSEDASHED"))
   {
       b=new float[2];
       b[0]=10.0f;b[1]=20.0f;
   }
   if(lineType.equals("SPARSEDOTTED"))
   {
       b=new float[2];
       b[0]=3.0f;b[1]=20.0f;
   }
   if(lineType.equals("BUSHES") ||  lineType.equals("TREES") || lineType.equals("FUZZYSHADOWED") || lineType.equals("MAJORFUZZY") ||lineType.equals("MINORFUZZY"))
   {
       // Point coordinates are truncated to ints, e.g. (12.7, 4.2) becomes (12, 4).
       int xers[]=new int[myLinePix.size()];
       int yers[]=new int[myLinePix.size()];
       for(int i=0;i<myLinePix.size();i++)
       {
           Point2D p=(Point2D)myLinePix.get(i);
           xers[i]=(int)p.getX();
           yers[i]=(int)p.getY();
       }
       if(lineType.equals("BUSHES"))
       {
	   // BUSHES and TREES pass ten rate values and a fixed dark green, ignoring myColor; the fuzzy
	   // styles pass one rate and the marker colour.
	   float rates[]=new float[10];
	   rates[0]=1.0f;
	   rates[1]=60.0f;
	   rates[2]=1.0f;
	   rates[3]=40.0f;
	   rates[4]=3.0f;
	   rates[5]=30.0f;
	   rates[6]=1.0f;
	   rates[7]=25.0f;
	   rates[8]=1.0f;
	   rates[9]=30.0f;
				        
           GraphicUtils.drawBlurryLine(g,xers,yers,xers.length,lineThickness,70,rates,new Color(0,85,0),null);
       }
       else if(lineType.equals("TREES"))
       {
	   float rates[]=new float[10];
	   rates[0]=1.0f;
	   rates[1]=20.0f;
	   rates[2]=1.0f;
	   rates[3]=10.0f;
	   rates[4]=3.0f;
	   rates[5]=10.0f;
	   rates[6]=1.0f;
	   rates[7]=15.0f;
	   rates[8]=1.0f;
	   rates[9]=10.0f;
				        
           GraphicUtils.drawBlurryLine(g,xers,yers,xers.length,lineThickness,70,rates,new Color(0,85,0),null);
       }
       
       else if(lineType.equals("MAJORFUZZY"))
       {
	   float rates[]=new float[1];
  	   rates[0]=1.0f;
	   GraphicUtils.drawBlurryLine(g,xers,yers,xers.length,lineThickness,20,rates,myColor,null);
       }
       
       else if(lineType.equals("MINORFUZZY"))
       {
	   float rates[]=new float[1];
  	   rates[0]=1.0f;
	   GraphicUtils.drawBlurryLine(g,xers,yers,xers.length,lineThickness,120,rates,myColor,null);
       }
       
       else if(lineType.equals("FUZZYSHADOWED"))
       {
	   float rates[]=new float[1];
  	   rates[0]=1.0f;
	   GraphicUtils.drawBlurryLine(g,xers,yers,xers.length,lineThickness,120,rates,myColor,Color.black);
       }
       
   }
   else
   {
       if(lineType.equals("EDGED"))
       {
            // EDGED draws an underlay 5 units wider in the fill colour, so the main line that
            // paint draws on top leaves a border about 2.5 units wide on each side.
            theStroke=new BasicStroke(lineThickness+5,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,b,0.0f);
            g.setStroke(theStroke);
	    g.setColor(myFillColor);
	    drawLine(g,myLinePix,0);
       }
       else if(lineType.equals("SHADOWED"))
       {
            theStroke=new BasicStroke(lineThickness,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,b,0.0f);
            g.setStroke(theStroke);
	    g.setColor(myFillColor);
	    drawLine(g,myLinePix,2);
       }
       // Each non-blurred style ends with this stroke for paint's main line, sharing the dash
       // array b with any underlay.
       theStroke=new BasicStroke(lineThickness,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,b,0.0f);
   }
}


public void paint(Graphics gg, URL documentBase, Applet ap)
{
    Graphics2D g=(Graphics2D)gg;
    setLineType(g);
    g.setColor(myColor);
    // theStroke is transient: a line read back from a project has none until it is given the
    // stroke that new lines get.
    if(theStroke==null) theStroke=EagleWorker.Instance(NitWit.currentPage,"NitWitLineMarker").currentStroke;
    g.setStroke(theStroke);
    g.setColor(myColor);
    drawLine(g,myLinePix,0);
    myExtent=new Point(10,10);
    if(shouldMark)
    {
        g.setColor(Color.red);
	g.drawRect(posx,posy,myExtent.x,myExtent.y);
	g.setColor(myColor);
    }	  
}
}
