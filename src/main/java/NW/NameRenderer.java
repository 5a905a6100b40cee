package NW;

import com.bluefox.navacommon.EagleMarker;
import com.bluefox.navacommon.Marker;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

class NameRenderer extends DefaultListCellRenderer 
{
     /**
      * Only the label text changes; colours and selection styling come from the default renderer.
      */
     public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean hasFocus ) 
     {
          JLabel label = (JLabel)super.getListCellRendererComponent( list, value, index, isSelected, hasFocus );
          // EagleMarker is checked before Marker, so a value that is both gets the shape label.
          if(value instanceof EagleMarker)
	  {
	   	EagleMarker em = (EagleMarker)value;
	 	// An unknown type code leaves the suffix empty, giving "name--".
	 	String type="";
		if(em.myType==4) type="ARROW";
		else if(em.myType==3) type="ELLIPSE";
		else if(em.myType==0) type="ICON";
		else if(em.myType==5) type="LABEL";
		else if(em.myType==1) type="LINE";
		else if(em.myType==6) type="POLYGON";
		else if(em.myType==2) type="RECTANGLE";
          	label.setText( em.name+"--"+type);
          }
	  else if( value instanceof Marker ) 
	  {
          	Marker em = (Marker)value;
          	label.setText( em.name+"--"+"Street Marker");
          }
          return label;
     }
}
