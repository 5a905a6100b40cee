/*
 * Stand-in for the GIF encoder of the com.bluefox.navageoreader library, which can't be had here.
 * Only what MapLoader.writeNormalGIF calls; the encoding is handed to javax.imageio.
 */
package com.bluefox.navageoreader;

import com.objectplanet.image.PngEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

public class Gif89Encoder {
    BufferedImage image;
    String comments = null;
    int transparentIndex = -1;
    Gif89Frame frame = new Gif89Frame();

    public Gif89Encoder(Image im) {
        // GIF holds at most 256 colours: the image is reduced to an indexed palette.
        BufferedImage src = PngEncoder.toBufferedImage(im);
        image = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_BYTE_INDEXED);
        image.getGraphics().drawImage(src, 0, 0, null);
    }

    public void setComments(String c) {
        comments = c;
    }

    public void setTransparentIndex(int index) {
        transparentIndex = index;
    }

    public Gif89Frame getFrameAt(int index) {
        return frame;
    }

    public void encode(OutputStream out) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        IIOMetadata meta = writer.getDefaultImageMetadata(new ImageTypeSpecifier(image), null);
        String format = meta.getNativeMetadataFormatName();
        IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(format);
        ((IIOMetadataNode) root.getElementsByTagName("ImageDescriptor").item(0))
                .setAttribute("interlaceFlag", frame.interlaced ? "TRUE" : "FALSE");
        IIOMetadataNode gce = (IIOMetadataNode) root.getElementsByTagName("GraphicControlExtension").item(0);
        gce.setAttribute("transparentColorFlag", transparentIndex >= 0 ? "TRUE" : "FALSE");
        gce.setAttribute("transparentColorIndex", "" + Math.max(transparentIndex, 0));
        if (comments != null) {
            IIOMetadataNode ces = new IIOMetadataNode("CommentExtensions");
            IIOMetadataNode ce = new IIOMetadataNode("CommentExtension");
            ce.setAttribute("value", comments);
            ces.appendChild(ce);
            root.appendChild(ces);
        }
        meta.setFromTree(format, root);
        ImageOutputStream ios = ImageIO.createImageOutputStream(out);
        writer.setOutput(ios);
        writer.write(new IIOImage(image, null, meta));
        ios.flush();
        writer.dispose();
    }
}
