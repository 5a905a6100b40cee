/*
 * Forwards action events from the Map Key Oval Size field to KeyPainterFrame, which sets the oval
 * size shared by all KeyMarkers.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_MKeyOvalSize_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_MKeyOvalSize_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.MKeyOvalSize_actionPerformed( e );
  }
}
