package NW;

import java.awt.Image;

/**
 * Names one icon of an icon palette and holds its image, like ColorTextureGroup does for colours.
 */
class IconGroup {

	String name;
	Image textureImage;

	public IconGroup(String nam, Image texim, IconFrame parent)
	{
		name = nam;
		textureImage = texim;
	}
}
