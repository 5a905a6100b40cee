package NW;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Drawing helpers for the textured line types.
 */
public class GraphicUtils {

    /**
     * Draws the polyline as a row of soft dabs. pattern holds the on and off runs in pixels (on,
     * off, on, ...), so {1} dabs every pixel and {1,60} leaves a dab every 61 pixels. level runs
     * from 0 to 255: a lower level gives larger, fainter dabs, a fuzzier line. A non-null shadow is
     * drawn first, offset down and right. In partial output the crop origin is subtracted, as
     * NitWitMarker.drawLine does.
     */
    public static void drawBlurryLine(Graphics2D g, int[] xs, int[] ys, int n, int width, int level,
                                      float[] pattern, Color color, Color shadow) {
        int shiftx = 0;
        int shifty = 0;
        if (EagleCanvas.toOutputPartialImage) {
            shiftx = -EagleCanvas.cropRectMarker.posx;
            shifty = -EagleCanvas.cropRectMarker.posy;
        }
        int size = Math.max(width, 1) * (2 + (255 - level) / 64);
        if (shadow != null) {
            drawDabs(g, xs, ys, n, size, level, pattern, shadow, shiftx + size / 3, shifty + size / 3);
        }
        drawDabs(g, xs, ys, n, size, level, pattern, color, shiftx, shifty);
    }

    static void drawDabs(Graphics2D g, int[] xs, int[] ys, int n, int size, int level,
                         float[] pattern, Color color, int shiftx, int shifty) {
        // Three nested discs of a third of the opacity each: dense in the middle, soft at the rim.
        g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(),
                Math.max(1, Math.min(255, level) / 3)));
        int run = 0;
        float inRun = 0;
        for (int i = 1; i < n; i++) {
            double dx = xs[i] - xs[i - 1];
            double dy = ys[i] - ys[i - 1];
            int steps = (int) Math.max(1, Math.sqrt(dx * dx + dy * dy));
            for (int s = 0; s < steps; s++) {
                if (run % 2 == 0) {
                    int cx = (int) (xs[i - 1] + dx * s / steps) + shiftx;
                    int cy = (int) (ys[i - 1] + dy * s / steps) + shifty;
                    for (int d = size; d > 0; d -= Math.max(1, size / 3)) {
                        g.fillOval(cx - d / 2, cy - d / 2, d, d);
                    }
                }
                inRun++;
                if (inRun >= pattern[run]) {
                    inRun = 0;
                    run = (run + 1) % pattern.length;
                }
            }
        }
    }
}
