/*
 * Forwards action events from the YOver field to KeyPainterFrame, which parses the text into
 * KeyMarker's shared static YDOWN offset.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_YOverText_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_YOverText_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.YOverText_actionPerformed( e );
  }
}
