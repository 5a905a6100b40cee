/*
 * Stand-in for a frame of the com.bluefox.navageoreader GIF encoder: only the interlace flag that
 * MapLoader sets.
 */
package com.bluefox.navageoreader;

public class Gif89Frame {
    boolean interlaced = false;

    public void setInterlaced(boolean b) {
        interlaced = b;
    }
}
