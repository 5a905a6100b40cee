package NW;

/**
 * Marker for a link: a URL with comments; when tunnel is set, pressing it opens the map it names.
 */
public class LinkMarker extends NitWitMarker
{
  public String URL = "";
  public String comments = "";
  public boolean tunnel = false;

  public LinkMarker( int posx , int posy )
  {
    super( posx , posy );
  }

}
