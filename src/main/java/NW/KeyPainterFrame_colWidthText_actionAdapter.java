/*
 * Forwards action events from the column width field to KeyPainterFrame, which stores the parsed
 * value in the chosen key's COLWIDTH.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_colWidthText_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_colWidthText_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.colWidthText_actionPerformed( e );
  }
}
