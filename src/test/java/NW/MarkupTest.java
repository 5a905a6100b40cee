/*
 * Exercises the Markup tools, print sizes, zoom, colours, icons, properties and keyboard moves
 * through synthetic mouse and key events from UserInput. Before each test, onAMap installs the
 * harbor map on the event thread with the crop marker at (200,200), business-card mode, zoom 1,
 * pointer mode, and a shape list holding only the crop marker. markup() moves to tab 4 at 5x zoom,
 * so click coordinates in the later tests are map coordinates. Helpers such as rectangle, line,
 * tool and last come from UserInput, and menuItem here is also used by LoaderTest. Static colours,
 * modes and the selected shape are shared, so tests restore the ones they change.
 */
package NW;

import static NW.UserInput.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MarkupTest {
    NitWit nw;
    EagleWorker ew;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before public void onAMap() throws Exception {
        nw = TestApp.start();
        ew = EagleWorker.Instance(0, "test");
        final java.awt.Image map = nw.loadImage("stubs/tileserver/Maps/harbor.png");
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                MapLoader.totalimage = map;
                EagleCanvas.partialImage = null;
                EagleCanvas.cropRectMarker.posx = 200;
                EagleCanvas.cropRectMarker.posy = 200;
                nw.setBCardMode();
                nw.setZoom(1);
                OperationsFrame.CurrentMode = OperationsFrame.POINTERMODE;
                ew.setShapes(new ArrayList());
                ew.addShape(EagleCanvas.cropRectMarker);
            }
        });
    }

    /**
     * In Markup at 5x zoom, where a screen pixel is a map pixel, after a whole-window repaint.
     */
    void markup() throws Exception {
        TestApp.tab(4);
        nw.setZoom(5);
        paintWhole();
    }

    /**
     * Looks only in menus whose text equals menu and returns the first item with matching text.
     * getItem gives null for separators, so those entries are skipped; the result is null if
     * nothing matches.
     */
    static JMenuItem menuItem(NitWit nw, String menu, String item) {
        for (int i = 0; i < nw.getJMenuBar().getMenuCount(); i++) {
            JMenu m = nw.getJMenuBar().getMenu(i);
            for (int j = 0; m.getText().equals(menu) && j < m.getItemCount(); j++)
                if (m.getItem(j) != null && m.getItem(j).getText().equals(item)) return m.getItem(j);
        }
        return null;
    }

    @Test public void sizesGiveThePrintAreaAndTheView() throws Exception {
        TestApp.tab(4);
        StepB b = nw.stepBPan;
        // Each row is a size button and the extent it must give, such as 1260 by 720 for the
        // business card.
        Object[][] sizes = {{b.bcardbut, 1260, 720}, {b.threebythreebut, 1080, 1080}, {b.threebyfiveBut, 1800, 1080},
            {b.fourbysixbut, 2160, 1440}, {b.letterbut, 3960, 3060}, {b.legalbut, 5040, 3060}};
        for (Object[] s : sizes) {
            final javax.swing.AbstractButton size = (javax.swing.AbstractButton) s[0];
            javax.swing.SwingUtilities.invokeAndWait(() -> size.doClick());
            assertEquals(new Point((Integer) s[1], (Integer) s[2]), EagleCanvas.cropRectMarker.myExtent);
            Dimension view = ew.getPreferredSize();
            // At zoom 1 the view scale is 0.2, so the view must cover at least a fifth of the
            // extent.
            assertTrue(view.width >= (Integer) s[1] * 0.2 && view.height >= (Integer) s[2] * 0.2);
        }
        Dimension legal = ew.getPreferredSize();
        nw.refresh();
        // Repeated refreshes must leave the view size unchanged.
        nw.refresh();
        assertEquals(legal, ew.getPreferredSize());
        b.widText.setText("2.5");
        b.HeightText.setText("1");
        javax.swing.SwingUtilities.invokeAndWait(() -> b.customsizebut.doClick());
        // 2.5 by 1 gives 900 by 360, the same 360 per unit as the business card's 1260 by 720.
        assertEquals(new Point(900, 360), EagleCanvas.cropRectMarker.myExtent);
    }

    @Test public void printAreaIsDraggedOverTheMap() throws Exception {
        TestApp.tab(2);
        paintWhole();
        // Tab 2 puts the program in SELECTAREA mode, where a drag moves the print area.
        assertEquals(NitWit.SELECTAREA, NitWit.Mode);
        press(300, 300);
        drag(400, 350);
        drag(500, 400);
        release(500, 400);
        // The drag from (300,300) to (500,400) moves the crop marker by (200,100), from (200,200)
        // to (400,300).
        assertEquals(400, EagleCanvas.cropRectMarker.posx);
        assertEquals(300, EagleCanvas.cropRectMarker.posy);
    }

    @Test public void zoomScalesTheView() throws Exception {
        TestApp.tab(4);
        Dimension at1 = ew.getPreferredSize();
        nw.stepCOnePan.zoomCombo.setSelectedItem("2x");
        // Scale is 0.2 per zoom step, so 2x gives 0.4 and doubles the view height, and 5x gives
        // 1.0.
        assertEquals(0.4, ew.scalex, 1e-9);
        assertEquals(at1.height * 2, ew.getPreferredSize().height);
        menuItem(nw, "Zoom Level", "5x").doClick();
        assertEquals(1.0, ew.scaley, 1e-9);
    }

    @Test public void toolsDrawWhereClicked() throws Exception {
        markup();
        NitWitMarker r = rectangle(300, 320, 350, 350);
        assertEquals(NitWitMarker.RECTANGLE, r.myType);
        assertEquals(new Point(300, 320), new Point(r.posx, r.posy));
        // The extent is the distance between the two corners: 50 by 30.
        assertEquals(new Point(50, 30), r.myExtent);

        pressOn(tool(OperationsFrame.ELLIPSEMODES));
        click(420, 300);
        click(400, 340);
        assertEquals(NitWitMarker.ELLIPSE, last().myType);
        // An ellipse takes two clicks, and its position is the smaller x and y of them: (400,300).
        assertEquals(new Point(400, 300), new Point(last().posx, last().posy));

        line(250, 250, 300, 260, 320, 300);
        assertTrue(last() instanceof NitWitLineMarker);
        assertEquals(3, last().myLinePix.size());
        assertEquals(new Point(320, 300), last().myLinePix.get(2));

        pressOn(tool(OperationsFrame.SHAPEMODES));
        int before = ew.getShapeSize();
        click(500, 250);
        click(560, 250);
        click(530, 300);
        // Clicking near the first point closes the polygon with its three points and adds one
        // shape.
        click(502, 252);
        NitWitMarker poly = last();
        assertEquals(NitWitMarker.POLYGON, poly.myType);
        assertEquals(3, poly.myPolyline.size());
        assertEquals(before + 1, ew.getShapeSize());

        pressOn(tool(OperationsFrame.PAINTMODES));
        press(250, 400);
        drag(260, 410);
        drag(270, 430);
        release(270, 430);
        assertEquals(NitWitMarker.LINE, last().myType);
        // Paint mode records a freehand line that ends at the release point.
        assertEquals(new Point(270, 430), last().myLinePix.lastElement());

        pressOn(tool(OperationsFrame.DRAWSHAPEMODES));
        press(600, 400);
        drag(650, 400);
        drag(640, 450);
        release(640, 450);
        assertEquals(NitWitMarker.POLYGON, last().myType);
        // Draw-shape mode records a freehand polygon ending at the release point.
        assertEquals(new Point(640, 450), last().myPolyline.lastElement());

        // Long strokes: more drag events than the first coordinate buffers hold.
        pressOn(tool(OperationsFrame.PAINTMODES));
        press(300, 500);
        // The drags sweep x from 300 to 499 on each of the rows 500, 501 and 502.
        for (int i = 0; i < 600; i++) drag(300 + i % 200, 500 + i / 200);
        release(300, 502);
        assertEquals(600, last().myLinePix.size());
        pressOn(tool(OperationsFrame.DRAWSHAPEMODES));
        press(300, 500);
        for (int i = 0; i < 600; i++) drag(300 + i % 200, 500 + i / 200);
        release(300, 502);
        assertEquals(600, last().myPolyline.size());
    }

    @Test public void textIsTypedInTheNameFieldAndPointerMovesAndDragsTheLabel() throws Exception {
        markup();
        pressOn(tool(OperationsFrame.TEXTMODES));
        click(300, 300);
        NitWitMarker label = last();
        assertEquals(NitWitMarker.LABEL, label.myType);
        nw.myPropertyFrame.nameText.setText("Mill Street");
        // The name reaches the label only when a key event arrives in the field.
        key(nw.myPropertyFrame.nameText, KeyEvent.VK_T);
        assertEquals("Mill Street", label.name);

        NitWitMarker r = rectangle(400, 400, 440, 430);
        r.name = "Dock";
        pressOn(tool(OperationsFrame.POINTERMODES));
        paintWhole();
        press(410, 410);
        // A pointer press inside the rectangle selects it, and the drag by (20,10) moves it from
        // (400,400) to (420,410).
        assertSame(r, EagleWorker.shapeSelected);
        drag(430, 420);
        release(430, 420);
        assertEquals(new Point(420, 410), new Point(r.posx, r.posy));

        // Repainting updates myTextRect to where the label is drawn now.
        paintWhole();
        Point text = new Point(r.myTextRect.x + 3, r.myTextRect.y + 3);
        Point offset = new Point(r.labelOffset);
        press(text.x, text.y);
        drag(text.x + 20, text.y + 10);
        release(text.x + 20, text.y + 10);
        // The label goes where the pointer is.
        assertEquals(new Point(text.x + 20 - r.posx, text.y + 10 - r.posy), r.labelOffset);
        assertFalse(offset.equals(r.labelOffset));
    }

    @Test public void imagesArePlacedAndResizedByTheirCorner() throws Exception {
        markup();
        File png = new File("stubs/tileserver/Maps/park.png");
        Dialogs.answer(png);
        pressOn(tool(OperationsFrame.LOADIMAGEMODES));
        NitWitMarker im = last();
        assertEquals(NitWitMarker.IMAGE, im.myType);
        assertEquals(new Point(2400, 1800), im.myExtent);
        // Its top left is shown 100 pixels right of and below the canvas's top left.
        assertEquals(new Point(100, 100), at(im.posx, im.posy));
        im.myExtent = new Point(100, 80);
        im.posx = 300;
        im.posy = 300;
        paintWhole();
        // The press is on the bottom-right corner pixel (300+100-1, 300+80-1). Releasing at
        // (420,400) sets the extent to the pointer minus the position, 120 by 100.
        press(399, 379);
        drag(420, 400);
        release(420, 400);
        assertEquals(new Point(120, 100), im.myExtent);

        Dialogs.answer(png);
        // The Edit menu and the icons panel's Load.. button each add a new image at the same
        // screen spot.
        menuItem(nw, "Edit", "Load Image").doClick();
        assertEquals(NitWitMarker.IMAGE, last().myType);
        assertNotSame(im, last());
        assertEquals(new Point(100, 100), at(last().posx, last().posy));

        javax.swing.JButton load = (javax.swing.JButton) Dialogs.find(nw.myIconFrame1.myIconsPanel, javax.swing.JButton.class, "Load..");
        Dialogs.answer(png);
        load.doClick();
        assertEquals(NitWitMarker.IMAGE, last().myType);
        assertEquals(new Point(100, 100), at(last().posx, last().posy));
    }

    @Test public void customColourButtonsSetLineAndFill() throws Exception {
        markup();
        Dialogs.answer("OK");
        pressOn(tool(OperationsFrame.CUSTOMLINECOLORMODES));
        // The answered colour chooser sets the current edge colour to blue; black is restored
        // afterwards for later tests.
        assertEquals(Color.blue, PropertyFrame.getCurrentEdgeColor());
        PropertyFrame.setCurrentEdgeColor(Color.black);
        Dialogs.answer("OK");
        pressOn(tool(OperationsFrame.CUSTOMFILLCOLORMODES));
        assertEquals(Color.blue, PropertyFrame.getCurrentFillColor());
        PropertyFrame.setCurrentFillColor(Color.white);

        // Cancelled, the choosers change neither the colours nor the selected marker.
        NitWitMarker r = rectangle(300, 300, 340, 340);
        Color edge = r.myColor, fill = r.myFillColor;
        Dialogs.answer("Cancel");
        pressOn(tool(OperationsFrame.CUSTOMLINECOLORMODES));
        Dialogs.answer("Cancel");
        pressOn(tool(OperationsFrame.CUSTOMFILLCOLORMODES));
        assertEquals(Color.black, PropertyFrame.getCurrentEdgeColor());
        assertEquals(Color.white, PropertyFrame.getCurrentFillColor());
        assertEquals(edge, r.myColor);
        assertEquals(fill, r.myFillColor);
    }

    @Test public void leftPressSetsLineColourOtherPressFill() throws Exception {
        markup();
        NitWitMarker r = rectangle(300, 300, 340, 340);
        ColorsAndTexturesPanel colours = nw.myColorsAndTextures.myCandT;
        // Displayer 4 is red and 13 is navy in this palette.
        ColorTextureDisplayer red = (ColorTextureDisplayer) colours.displayers.get(4);
        ColorTextureDisplayer navy = (ColorTextureDisplayer) colours.displayers.get(13);
        pressOn(red);
        // A left press sets the selected marker's line colour, and a button-3 press sets its fill.
        mouse(navy, MouseEvent.MOUSE_PRESSED, new Point(5, 5), MouseEvent.BUTTON3);
        assertEquals(Color.red, r.myColor);
        assertEquals(new Color(0, 0, 128), r.myFillColor);
        assertEquals(Color.red, PropertyFrame.getCurrentEdgeColor());
        PropertyFrame.setCurrentEdgeColor(Color.black);
        PropertyFrame.setCurrentFillColor(Color.white);
    }

    @Test public void pickedIconIsPlacedWhereClicked() throws Exception {
        markup();
        EagleWorker.shapeSelected = null;
        ColorTextureDisplayer star = (ColorTextureDisplayer) nw.myIconFrame1.myIconsPanel.displayers.get(0);
        pressOn(star);
        // Picking an icon switches to ICONMODE, so the next click places it.
        assertEquals(OperationsFrame.ICONMODE, OperationsFrame.CurrentMode);
        click(500, 500);
        NitWitMarker icon = last();
        assertEquals(NitWitMarker.ICON, icon.myType);
        // The icon is placed 9 pixels up and left of the click, and it shares the picked image
        // object.
        assertEquals(new Point(491, 491), new Point(icon.posx, icon.posy));
        assertSame(IconFrame.currentImage, icon.myImage);
        assertTrue(icon.myImageFileName.endsWith("star.gif"));
    }

    @Test public void propertiesChangeTheSelectedMarker() throws Exception {
        markup();
        NitWitMarker m = line(250, 250, 300, 260, 320, 300);
        PropertyFrame pf = nw.myPropertyFrame;
        pf.angleSlider.setValue(45);
        pf.fontCombo.setSelectedItem("Serif");
        pf.fontSizeCombo.setSelectedItem("24");
        pf.BoldCheck.doClick();
        pf.ItalicCheck.doClick();
        pf.transparencySlider.setValue(50);
        pf.labelWidthSlider.setValue(200);
        pf.lineThicknessSlider.setValue(7);
        pf.LineTypeCombo.setSelectedItem("TREES");
        assertEquals(45, m.myAngle);
        assertEquals("Serif", m.myFont.getName());
        assertEquals(24, m.myFont.getSize());
        assertEquals(Font.BOLD | Font.ITALIC, m.myFont.getStyle());
        // Slider value 50 becomes a transparency of 0.5.
        assertEquals(0.5, m.myTransparency, 1e-9);
        assertEquals(200, m.textWidth);
        assertEquals(7, m.lineThickness);
        assertEquals("TREES", m.lineType);
        // The line type, thickness and transparency are set back for later tests.
        pf.LineTypeCombo.setSelectedItem("PLAIN");
        pf.lineThicknessSlider.setValue(2);
        pf.transparencySlider.setValue(100);

        // With nothing selected each control changes nothing, and throws nothing.
        EagleWorker.shapeSelected = null;
        pf.angleSlider.setValue(10);
        pf.transparencySlider.setValue(60);
        pf.labelWidthSlider.setValue(100);
        pf.fontSizeCombo.setSelectedItem("30");
        pf.ItalicCheck.doClick();
        pf.BoldCheck.doClick();
        assertEquals(45, m.myAngle);
        assertEquals(24, m.myFont.getSize());
        pf.transparencySlider.setValue(100);
    }

    @Test public void texturedLineStillPaintsAfterTheProjectIsReopened() throws Exception {
        markup();
        NitWitMarker line = line(250, 250, 300, 260, 350, 250);
        line.lineType = "MAJORFUZZY";
        line.lineThickness = 4;
        NitWitMap map = NitWitMap.Instance(null);
        // storeMap writes the given path with .axe added, which loadMap then reads back.
        map.storeMap(new File(tmp.getRoot(), "fuzzy").getPath());
        ew.setShapes(new ArrayList());
        map.loadMap(new File(tmp.getRoot(), "fuzzy.axe").getPath());
        NitWitMarker back = last();
        assertEquals("MAJORFUZZY", back.lineType);
        BufferedImage bi = new BufferedImage(400, 400, BufferedImage.TYPE_INT_ARGB);
        javax.swing.SwingUtilities.invokeAndWait(() -> back.paint(bi.getGraphics(), null, null));
        // (275,255) lies on the first segment from (250,250) to (300,260), so it must be painted
        // with some alpha.
        assertTrue((bi.getRGB(275, 255) >>> 24) > 0);
    }

    @Test public void arrowKeysMoveTheMarkerOrItsLabel() throws Exception {
        markup();
        NitWitMarker r = rectangle(300, 300, 340, 340);
        r.name = "Dock";
        pressOn(tool(OperationsFrame.POINTERMODES));
        paintWhole();
        click(310, 310);
        // Each arrow key moves the selected marker by one pixel: up and left give (299,299), then
        // down, down and right give (300,301).
        key(ew, KeyEvent.VK_UP);
        key(ew, KeyEvent.VK_LEFT);
        assertEquals(new Point(299, 299), new Point(r.posx, r.posy));
        key(ew, KeyEvent.VK_DOWN);
        key(ew, KeyEvent.VK_DOWN);
        key(ew, KeyEvent.VK_RIGHT);
        assertEquals(new Point(300, 301), new Point(r.posx, r.posy));

        paintWhole();
        Point offset = new Point(r.labelOffset);
        // Clicking the label text makes the arrow keys move labelOffset instead, leaving the
        // marker where it is.
        click(r.myTextRect.x + 3, r.myTextRect.y + 3);
        key(ew, KeyEvent.VK_RIGHT);
        key(ew, KeyEvent.VK_UP);
        assertEquals(new Point(offset.x + 1, offset.y - 1), r.labelOffset);
        assertEquals(new Point(300, 301), new Point(r.posx, r.posy));
    }
}
