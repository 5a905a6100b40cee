/*
 * Forwards clicks on the Write Image button to KeyPainterFrame, which saves the panel's offscreen
 * image under the street or attraction key file name.
 */
package NW;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyPainterFrame_writeImageBut_actionAdapter implements ActionListener
{
  KeyPainterFrame adaptee;

  KeyPainterFrame_writeImageBut_actionAdapter( KeyPainterFrame adaptee )
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed( ActionEvent e )
  {
    adaptee.writeImageBut_actionPerformed( e );
  }
}
