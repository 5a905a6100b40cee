/*
 * Forwards action events from the vertical spacing field to KeyPainterFrame, which stores the
 * parsed value in the chosen key's DOWNPERKEY field.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_vertSpacingText_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_vertSpacingText_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.vertSpacingText_actionPerformed( e );
  }
}
