/*
 * Forwards action events from the Xover field to KeyPainterFrame, which parses the text into
 * KeyMarker's shared static XOVER offset.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_XOverText_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_XOverText_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.XOverText_actionPerformed( e );
  }
}
