/*
 * Stand-in for the PNG encoder of the com.objectplanet.image library, which can't be had here.
 * Only what MapLoader calls; the encoding is handed to javax.imageio.
 */
package com.objectplanet.image;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class PngEncoder {

    public void encode(Image image, OutputStream out) throws IOException {
        ImageIO.write(toBufferedImage(image), "png", out);
    }

    /**
     * The image as a BufferedImage, drawn into a new one when it is of another kind.
     */
    public static BufferedImage toBufferedImage(Image image) {
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }
        BufferedImage bi = new BufferedImage(image.getWidth(null), image.getHeight(null),
                BufferedImage.TYPE_INT_ARGB);
        bi.getGraphics().drawImage(image, 0, 0, null);
        return bi;
    }
}
