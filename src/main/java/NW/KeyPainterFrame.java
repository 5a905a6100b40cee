/*
 * An editor window for the map key or, when the static streetKey flag is set, the street index.
 * The scroll pane shows a KeyPainterPanel. When Enter is pressed in a text field, it parses its
 * integer and writes it either into the layout fields of the chosen marker on the current page's
 * EagleWorker or into KeyMarker's static sizes, then repaints. Write Image saves the panel's
 * shared offscreen image, so the file holds whatever the last panel paint drew. The file name
 * depends on streetKey.
 */
package NW;

import com.bluefox.navacommon.KeyMarker;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class KeyPainterFrame extends JFrame
{
  JScrollPane jScrollPane1 = new JScrollPane();
  KeyPainterPanel KeyPainterPan = new KeyPainterPanel( this );
  JButton writeImageBut = new JButton();
  /**
   * Static and also read by KeyPainterPanel, so it picks the key or the street index for every
   * frame and panel at once.
   */
  public static boolean streetKey = false;
  JButton jButton1 = new JButton();
  JTextField numColsText = new JTextField();
  JTextField colWidthText = new JTextField();
  JTextField keyOvalText = new JTextField();
  JTextField vertSpacingText = new JTextField();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JTextField MKeyOvalSize = new JTextField();
  JTextField XOverText = new JTextField();
  JTextField YOverText = new JTextField();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();

  public KeyPainterFrame()
  {
    try
    {
      jbInit();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    // With a null layout, every child is placed by the absolute bounds below; moving one means
    // changing its Rectangle.
    getContentPane().setLayout( null );
    writeImageBut.setBounds( new Rectangle( 8, 502, 141, 25 ) );
    writeImageBut.setText( "Write Image" );
    writeImageBut.addActionListener( new KeyPainterFrame_writeImageBut_actionAdapter( this ) );
    jScrollPane1.setBounds( new Rectangle( 7, 6, 608, 489 ) );
    jButton1.setBounds( new Rectangle( 8, 531, 141, 25 ) );
    jButton1.setText( "Grab Focus" );
    jButton1.addActionListener( new KeyPainterFrame_jButton1_actionAdapter( this ) );
    // These starting texts are only shown. A value reaches the marker only when Enter fires that
    // field's action.
    numColsText.setText( "2" );
    numColsText.setBounds( new Rectangle( 229, 504, 55, 21 ) );
    numColsText.addActionListener( new KeyPainterFrame_numColsText_actionAdapter( this ) );
    colWidthText.setText( "40" );
    colWidthText.setBounds( new Rectangle( 228, 529, 57, 21 ) );
    colWidthText.addActionListener( new KeyPainterFrame_colWidthText_actionAdapter( this ) );
    keyOvalText.setText( "20" );
    keyOvalText.setBounds( new Rectangle( 408, 503, 57, 21 ) );
    keyOvalText.addActionListener( new KeyPainterFrame_keyOvalText_actionAdapter( this ) );
    vertSpacingText.setText( "25" );
    vertSpacingText.setBounds( new Rectangle( 409, 527, 57, 21 ) );
    vertSpacingText.addActionListener( new KeyPainterFrame_vertSpacingText_actionAdapter( this ) );
    jLabel1.setText("Num Cols");
    jLabel1.setBounds(new Rectangle(156, 506, 67, 15));
    jLabel2.setText("Col Width");
    jLabel2.setBounds(new Rectangle(155, 532, 67, 15));
    jLabel3.setText("Key Oval Size");
    jLabel3.setBounds(new Rectangle(304, 504, 73, 15));
    jLabel4.setText("Vert Spacing");
    jLabel4.setBounds(new Rectangle(303, 533, 90, 15));
    // The three blank fields set KeyMarker statics shared by all key markers, whatever streetKey
    // is.
    MKeyOvalSize.setText("");
    MKeyOvalSize.setBounds(new Rectangle(570, 502, 57, 21));
    MKeyOvalSize.addActionListener(new KeyPainterFrame_MKeyOvalSize_actionAdapter(this));
    XOverText.setText("");
    XOverText.setBounds(new Rectangle(571, 524, 57, 21));
    XOverText.addActionListener(new KeyPainterFrame_XOverText_actionAdapter(this));
    YOverText.setText("");
    YOverText.setBounds(new Rectangle(571, 547, 57, 21));
    YOverText.addActionListener(new KeyPainterFrame_YOverText_actionAdapter(this));
    jLabel5.setText("Map Key Oval Size");
    jLabel5.setBounds(new Rectangle(469, 505, 97, 15));
    jLabel6.setText("Xover");
    jLabel6.setBounds(new Rectangle(471, 526, 93, 15));
    jLabel7.setText("YOver");
    jLabel7.setBounds(new Rectangle(472, 552, 90, 15));
    getContentPane().add( jScrollPane1 , null );
    getContentPane().add( writeImageBut , null );
    getContentPane().add( jButton1 , null );
    // The panel's preferred size of 2600 by 2600 sets the scroll range.
    jScrollPane1.getViewport().add( KeyPainterPan , null );
    getContentPane().add( jLabel1 , null );
    getContentPane().add( jLabel2 , null );
    getContentPane().add( numColsText , null );
    getContentPane().add( colWidthText , null );
    getContentPane().add( jLabel3 , null );
    getContentPane().add( jLabel4 , null );
    getContentPane().add( keyOvalText , null );
    getContentPane().add( vertSpacingText , null );
    getContentPane().add( jLabel5 , null );
    getContentPane().add( MKeyOvalSize , null );
    getContentPane().add( jLabel6 , null );
    getContentPane().add( XOverText , null );
    getContentPane().add( YOverText , null );
    getContentPane().add( jLabel7 , null );
  }

  void writeImageBut_actionPerformed( ActionEvent e )
  {

    // KeyPainterPanel creates Woffscreen on its first paint, so this needs the panel to have
    // painted already.
    if( streetKey )
      MapLoader.Instance().saveImage( KeyPainterPanel.Woffscreen , "StreetKeyImage.png" );
    else
      MapLoader.Instance().saveImage( KeyPainterPanel.Woffscreen , "AttractionKeyImage.png" );
  }

  void jButton1_actionPerformed( ActionEvent e )
  {
    // Despite its label, this does not move keyboard focus. It makes the key or the street index
    // the selected shape. IconsPanel reads shapeSelected as a static field, so this sets the one
    // shared value.
    if( streetKey )
    {
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").shapeSelected = EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myStreetIndex;
    }else
    {
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").shapeSelected = EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myKey;
    }
    repaint();
  }

  void numColsText_actionPerformed( ActionEvent e )
  {
    // parseInt throws on text that is not an integer; the assignment and the repaint are then
    // skipped.
    if( streetKey )
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myStreetIndex.numColumns = Integer.parseInt( numColsText.getText());
    else
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myKey.numColumns = Integer.parseInt( numColsText.getText());
    // Repainting the frame repaints the panel, which draws the key again and refreshes the
    // offscreen image used by Write Image.
    repaint();
  }

  void colWidthText_actionPerformed( ActionEvent e )
  {
    if( streetKey )
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myStreetIndex.COLWIDTH =  Integer.parseInt( colWidthText.getText());
    else
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myKey.COLWIDTH =  Integer.parseInt( colWidthText.getText());
    repaint();
  }

  void keyOvalText_actionPerformed( ActionEvent e )
  {
    if( streetKey )
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myStreetIndex.KEYOVALSIZE = Integer.parseInt( keyOvalText.getText());
    else
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myKey.KEYOVALSIZE = Integer.parseInt( keyOvalText.getText());
    repaint();
  }

  void vertSpacingText_actionPerformed( ActionEvent e )
  {
    // The vertical spacing is stored as DOWNPERKEY, the downward step per key entry.
    if( streetKey )
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myStreetIndex.DOWNPERKEY = Integer.parseInt( vertSpacingText.getText());
    else
      EagleWorker.Instance(NitWit.currentPage, "KeyPainterFrame").myKey.DOWNPERKEY = Integer.parseInt( vertSpacingText.getText());
    repaint();
  }

  void MKeyOvalSize_actionPerformed( ActionEvent e )
  {
      // This is a static field, so every KeyMarker takes the new size.
      KeyMarker.KEYOVALSIZE = Integer.parseInt( MKeyOvalSize.getText());
    repaint();
  }

  void XOverText_actionPerformed( ActionEvent e )
  {
      // Sets the static XOVER offset shared by all KeyMarkers.
      KeyMarker.XOVER = Integer.parseInt( XOverText.getText());
    repaint();
  }

  void YOverText_actionPerformed( ActionEvent e )
  {
      // The field labelled YOver sets KeyMarker's static YDOWN.
      KeyMarker.YDOWN = Integer.parseInt( YOverText.getText());
    repaint();
  }
}
