/*
 * Forwards action events from the column count field to KeyPainterFrame, which stores the parsed
 * value in the chosen key's numColumns.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_numColsText_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_numColsText_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.numColsText_actionPerformed( e );
  }
}
