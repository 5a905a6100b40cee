package com.bluefox.navacommon;

/**
 * One entry of the street index: a street and the grid cell it lies in.
 */
public class StreetIndexMarkerTrue
{
  public String street;
  public String cell;

  public StreetIndexMarkerTrue( String street , String cell )
  {
    this.street = street;
    this.cell = cell;
  }
}
