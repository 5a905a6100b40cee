/*
 * A map marker that adds free-text Date and Notes fields.
 */
package NW;

public class ItemMarker extends NitWitMarker
{
  public String Date = "";
  public String Notes ="";

  public ItemMarker( int posx , int posy ) 
  {
    super( posx , posy );
  }

}
