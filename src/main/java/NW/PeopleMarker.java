/*
 * Marker with contact and address fields, each starting as an empty string, placed like any
 * marker.
 */
package NW;

public class PeopleMarker extends NitWitMarker {
  public String cellPhone = "";
  public String workPhone = "";
  public String homePhone = "";
  public String address = "";
  public String city = "";
  public String state = "";
  public String zip = "";
  public String notes = "";
  public String email = "";

  public PeopleMarker(int posx, int posy) {
    super(posx, posy);
  }
}
