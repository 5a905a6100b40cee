/*
 * Forwards clicks on the Grab Focus button to KeyPainterFrame, which makes the key or the street
 * index the selected shape.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_jButton1_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_jButton1_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.jButton1_actionPerformed( e );
  }
}
