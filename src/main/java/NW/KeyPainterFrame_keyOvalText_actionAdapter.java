/*
 * Forwards action events from the key oval size field to KeyPainterFrame, which stores the parsed
 * value in the chosen key's KEYOVALSIZE.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_keyOvalText_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_keyOvalText_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.keyOvalText_actionPerformed( e );
  }
}
