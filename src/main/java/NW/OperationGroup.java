/*
 * Pairs a tool name with its icon file and loads the icon only when the file name is non-empty; a
 * failed load is printed and leaves the image null.
 */
package NW;

import java.awt.Image;

class OperationGroup {
    String name;

    String texturefile = "";
    Image textureImage;

    public OperationGroup(String nam, String texfile, OperationsFrame parent) {
        try {
            name = nam;
            texturefile = texfile;
            if (texfile.length() > 0) {
                textureImage = NitWit.Instance().loadImage(texfile);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
