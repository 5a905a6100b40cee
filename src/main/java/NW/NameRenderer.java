/*
 * Renders list entries that are NitWitMarker objects as the marker's name, two dashes and its
 * shape type, such as "Road--LINE"; other values keep the default label text.
 */
package NW;


import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

class NameRenderer extends DefaultListCellRenderer 
{
     public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean hasFocus ) 
     {
          // The superclass call sets the colours and selection highlight, so only the text is
          // changed here.
          JLabel label = (JLabel)super.getListCellRendererComponent( list, value, index, isSelected, hasFocus );
          // Every marker is a NitWitMarker and gets the shape label; the street marker branch after it is
          // not reached.
          if(value instanceof NitWitMarker)
	  {
	   	NitWitMarker em = (NitWitMarker)value;
	 	// A myType matching none of the seven constants leaves type empty, so the text ends in
	 	// "--".
	 	String type="";
		if(em.myType==NitWitMarker.ARROW) type="ARROW";
		else if(em.myType==NitWitMarker.ELLIPSE) type="ELLIPSE";
		else if(em.myType==NitWitMarker.ICON) type="ICON";
		else if(em.myType==NitWitMarker.LABEL) type="LABEL";
		else if(em.myType==NitWitMarker.LINE) type="LINE";
		else if(em.myType==NitWitMarker.POLYGON) type="POLYGON";
		else if(em.myType==NitWitMarker.RECTANGLE) type="RECTANGLE";
          	label.setText( em.name+"--"+type);
          }
	  else if( value instanceof NitWitMarker ) 
	  {
          	NitWitMarker em = (NitWitMarker)value;
          	label.setText( em.name+"--"+"Street Marker");
          }
          return label;
     }
}
