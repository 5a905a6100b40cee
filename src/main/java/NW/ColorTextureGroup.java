/*
 * Holds one palette entry: either a colour (color true) or a texture image, with the name used to
 * match it to its displayer.
 */
package NW;

import java.awt.Color;
import java.awt.Image;

 class ColorTextureGroup {

 	public Color col;
 	boolean color = true;
 	String name;
 	String texturefile = "";
 	Image textureImage;
 	public ColorTextureGroup(String nam,Color c, Image texfile,boolean cole,ColorsAndTextures parent)
 	{
 		col =c;
 		color = cole;
 		name = nam;
 		textureImage = texfile;
 	}
 }
