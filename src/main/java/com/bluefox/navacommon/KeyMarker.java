package com.bluefox.navacommon;

import NW.NitWitMarker;

import java.applet.Applet;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.net.URL;
import java.util.ArrayList;

/**
 * A key drawn as a list of numbered entries in columns: the map key lists the keyable markers it
 * is given, the street index key the streets with their cells.
 */
public class KeyMarker extends NitWitMarker
{
  public int numColumns = 2;
  /**
   * The width of a column, in characters of the key's font.
   */
  public int COLWIDTH = 40;
  /**
   * The vertical distance from one entry to the next.
   */
  public int DOWNPERKEY = 25;
  /**
   * Shared by every key: the size of the numbered oval, and where the entry's text starts right
   * of it and below its top.
   */
  public static int KEYOVALSIZE = 20;
  public static int XOVER = 5;
  public static int YDOWN = 15;

  public KeyMarker()
  {
    super( 0 , 0 );
  }

  /**
   * Draws the entries of info with their numbers, top to bottom and then column by column, from
   * (x, y) moved by offset. Markers that are not keyable are left out.
   */
  public void paint( Graphics g , int x , int y , Point offset , URL documentBase , Applet ap , ArrayList info )
  {
    ArrayList entries = new ArrayList();
    for( int i = 0; i < info.size(); i++ )
    {
      Object o = info.get( i );
      if( o instanceof StreetIndexMarkerTrue )
        entries.add( ( (StreetIndexMarkerTrue) o ).street + "  " + ( (StreetIndexMarkerTrue) o ).cell );
      else if( o instanceof NitWitMarker && ( (NitWitMarker) o ).keyable )
        entries.add( ( (NitWitMarker) o ).name );
    }
    g.setFont( myFont );
    FontMetrics fm = g.getFontMetrics();
    int perColumn = ( entries.size() + numColumns - 1 ) / numColumns;
    for( int i = 0; i < entries.size(); i++ )
    {
      int left = x + offset.x + ( i / perColumn ) * COLWIDTH * fm.charWidth( '0' );
      int top = y + offset.y + ( i % perColumn ) * DOWNPERKEY;
      String number = "" + ( i + 1 );
      g.setColor( Color.white );
      g.fillOval( left , top , KEYOVALSIZE , KEYOVALSIZE );
      g.setColor( myColor == null ? Color.black : myColor );
      g.drawOval( left , top , KEYOVALSIZE , KEYOVALSIZE );
      g.drawString( number , left + ( KEYOVALSIZE - fm.stringWidth( number ) ) / 2 ,
                    top + ( KEYOVALSIZE + fm.getAscent() ) / 2 - 1 );
      g.drawString( (String) entries.get( i ) , left + KEYOVALSIZE + XOVER , top + YDOWN );
    }
  }
}
