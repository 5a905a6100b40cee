/*
 * Exercises the Loader window's buttons against the shared application and the "test" EagleWorker.
 * Before each test, loaderOpen installs the harbor map, cuts the shape list down to the crop
 * marker and makes sure the Loader is showing. The helpers find the last showing window of a
 * class, click a button on the event thread, and create named markers through the worker. Each
 * test presses Loader buttons and then inspects static state in EagleWorker, EagleCanvas,
 * OperationsFrame or StreetIndexGridFrame, along with any files written. Tests that change a
 * static mode or flag set it back afterwards, because the application outlives each test.
 */
package NW;

import static NW.MarkupTest.menuItem;
import static NW.UserInput.*;
import static org.junit.Assert.*;

import com.bluefox.navacommon.KeyMarker;
import com.bluefox.navacommon.StreetIndexMarkerTrue;

import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoaderTest {
    NitWit nw;
    EagleWorker ew;
    LoaderFrame lf;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The Windows > Loader item toggles the window, so it is clicked only when the Loader is
     * hidden; otherwise a previous test could leave it closed.
     */
    @Before public void loaderOpen() throws Exception {
        nw = TestApp.start();
        ew = EagleWorker.Instance(0, "test");
        final java.awt.Image map = nw.loadImage("stubs/tileserver/Maps/harbor.png");
        SwingUtilities.invokeAndWait(() -> {
            MapLoader.totalimage = map;
            ew.setShapes(new ArrayList());
            ew.addShape(EagleCanvas.cropRectMarker);
            if (!nw.myLoaderFrame.isShowing()) menuItem(nw, "Windows", "Loader").doClick();
        });
        lf = nw.myLoaderFrame;
    }

    /**
     * Returns the last matching showing window in getWindows order, or null when none is showing.
     */
    static <T extends Window> T shown(Class<T> kind) {
        T found = null;
        for (Window w : Window.getWindows()) if (kind.isInstance(w) && w.isShowing()) found = kind.cast(w);
        return found;
    }

    void press(javax.swing.AbstractButton b) throws Exception {
        SwingUtilities.invokeAndWait(() -> b.doClick());
    }

    /**
     * The marker is made through ew, so it joins the worker's shape list, where the map key and
     * street index look for names and the keyable flag.
     */
    NitWitMarker named(String name, int x, int y, boolean keyable) {
        NitWitMarker m = ew.createEagleMarkerDefault(5, x, y);
        m.name = name;
        m.keyable = keyable;
        return m;
    }

    @Test public void windowsMenuShowsAndHidesTheLoader() throws Exception {
        assertTrue(lf.isShowing());
        SwingUtilities.invokeAndWait(() -> menuItem(nw, "Windows", "Loader").doClick());
        assertFalse(lf.isShowing());
    }

    @Test public void buttonsShiftTheViewMoveThePrintAreaAndPickTheCropTool() throws Exception {
        // ShiftUp lowers yer by 10, and the old value is restored so later tests start from the
        // same view.
        int yer = ew.yer;
        press(lf.ShiftUp);
        assertEquals(yer - 10, ew.yer);
        ew.yer = yer;
        NitWitMarker crop = EagleCanvas.cropRectMarker;
        crop.posx = 2000;
        crop.posy = 1000;
        // With a 1260 by 720 print area, SubRight moves posx by one width (2000 to 3260). Below,
        // Left twice and Above then give 3260-2520 = 740 and 1000+720-720 = 1000.
        crop.myExtent = new Point(1260, 720);
        press(lf.SubRight);
        assertEquals(new Point(3260, 1000), new Point(crop.posx, crop.posy));
        press(lf.SubBelow);
        press(lf.SubLeft);
        press(lf.SubLeft);
        press(lf.SubAbove);
        assertEquals(new Point(740, 1000), new Point(crop.posx, crop.posy));
        // Saving the project must not move the print area.
        press(lf.savePrjButton);
        assertEquals(new Point(740, 1000), new Point(crop.posx, crop.posy));
        press(lf.cropBut);
        assertEquals(OperationsFrame.CROPMODE, OperationsFrame.CurrentMode);
        OperationsFrame.CurrentMode = OperationsFrame.POINTERMODE;
    }

    /**
     * Three of the four markers are keyable, and the unkeyable Shed must not appear in the key.
     */
    @Test public void mapKeyListsTheKeyableMarkersAndIsWrittenAsImage() throws Exception {
        named("Mill", 300, 300, true);
        named("Dock", 400, 300, true);
        named("Quay", 500, 300, true);
        named("Shed", 600, 300, false);
        press(lf.mapKeyBut);
        KeyPainterFrame kf = shown(KeyPainterFrame.class);
        // The key is checked only after the key panel has painted once.
        SwingUtilities.invokeAndWait(() -> kf.KeyPainterPan.paintImmediately(0, 0, 600, 400));
        KeyMarker key = ew.myKey;
        assertNotNull(key);
        SwingUtilities.invokeAndWait(() -> {
            kf.numColsText.setText("1");
            // postActionEvent fires the field's action listeners, as pressing Enter would.
            kf.numColsText.postActionEvent();
        });
        assertEquals(1, key.numColumns);
        press(kf.jButton1);
        assertSame(key, EagleWorker.shapeSelected);

        BufferedImage im = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        key.paint(im.getGraphics(), 0, 0, new Point(0, 0), null, null, ew.getShapes());
        // Three numbered ovals, one under the other, and nothing below them.
        for (int i = 0; i < 3; i++) assertEquals(0xffffff, im.getRGB(3, i * key.DOWNPERKEY + 10) & 0xffffff);
        // With one column each entry takes DOWNPERKEY rows: the first three rows hold white ovals
        // at x=3, and the row where a fourth entry would go is black across the whole width.
        for (int x = 0; x < 400; x++) assertEquals(0, im.getRGB(x, 3 * key.DOWNPERKEY + 10) & 0xffffff);

        // The image is written under a fixed name in the working directory, so it is deleted in
        // finally.
        File png = new File("AttractionKeyImage.png");
        try {
            press(kf.writeImageBut);
            assertEquals(2600, ImageIO.read(png).getWidth());
        } finally {
            png.delete();
            kf.dispose();
        }
    }

    @Test public void streetGridIndexesEachNamedMarkerByItsCell() throws Exception {
        // Tab 4 at zoom 5 makes a screen pixel a map pixel, so the clicks below are map
        // coordinates.
        TestApp.tab(4);
        nw.setZoom(5);
        EagleCanvas.cropRectMarker.posx = 200;
        EagleCanvas.cropRectMarker.posy = 200;
        EagleCanvas.partialImage = null;
        paintWhole();
        named("Elm St", 310, 320, false);
        named("Oak St", 690, 790, false);
        // An unnamed marker, which the index must leave out.
        ew.createEagleMarkerDefault(2, 500, 500);
        press(lf.cropBut);
        click(300, 300);
        click(700, 800);
        // The two crop clicks give the rectangle from (300,300) to (700,800).
        assertEquals(new java.awt.Rectangle(300, 300, 400, 500), ew.cropRectangle);
        OperationsFrame.CurrentMode = OperationsFrame.POINTERMODE;

        press(lf.gridBut);
        StreetIndexGridFrame gf = shown(StreetIndexGridFrame.class);
        // streetIndex is static, so it is cleared to count only this run's entries.
        StreetIndexGridFrame.streetIndex.clear();
        File index = new File("StreetIndex.txt");
        try {
            press(gf.addGridBut);
            // The 20 cells and the cell names fit 100-pixel cells over 400 by 500, four numbered
            // columns by five lettered rows. Elm St at (310,320) falls in "0 A", and Oak St at
            // (690,790) is 390 and 490 from the corner, giving "3 E".
            assertEquals(20, ew.gridRectangles.size());
            String text = NitWitUtils.readFile(index.getPath());
            assertTrue(text.contains("Elm St\t0 A\n"));
            assertTrue(text.contains("Oak St\t3 E\n"));
            assertEquals(2, StreetIndexGridFrame.streetIndex.size());
            assertEquals("3 E", ((StreetIndexMarkerTrue) StreetIndexGridFrame.streetIndex.get(1)).cell);
            // Adding the grid again must not duplicate index entries.
            press(gf.addGridBut);
            assertEquals(2, StreetIndexGridFrame.streetIndex.size());
        } finally {
            index.delete();
        }

        press(lf.streetKeyBut);
        KeyPainterFrame kf = shown(KeyPainterFrame.class);
        SwingUtilities.invokeAndWait(() -> kf.KeyPainterPan.paintImmediately(0, 0, 600, 400));
        assertTrue(KeyPainterFrame.streetKey);
        assertNotNull(ew.myStreetIndex);
        kf.dispose();
        // streetKey is a static flag, reset so later key frames open as map keys.
        KeyPainterFrame.streetKey = false;
        press(gf.jButton1);
        assertNull(ew.gridRectangles);
        gf.dispose();
    }

    /**
     * Only lines of the form bold name with type in parentheses, followed by italic Lat and Lon,
     * become entries, so the middle line is skipped. The type is split from the name, and Lon -400
     * is written as 400.0.
     */
    @Test public void poiListBecomesAPoiFileAndMarkersOnThePage() throws Exception {
        File list = tmp.newFile("places.txt");
        NitWitUtils.writeFile(list.getPath(), new StringBuffer(
            "<B>Harbor Church (church)</B> <I>Lat: 500 Lon: -400</I>\n" +
            "some other line\n" +
            "<B>Town Beach Café (beach)</B> <I>Lat: 900 Lon: -700</I>\n"));
        press(lf.poiBut);
        POILoaderFrame pf = shown(POILoaderFrame.class);
        // Dialogs.answer sets what the next file chooser returns, so the list is picked without a
        // real dialog.
        Dialogs.answer(list);
        pf.processBut.doClick();
        File poi = new File(list.getPath() + ".poi");
        String lines = NitWitUtils.readFile(poi.getPath());
        assertEquals(2, lines.split("\n").length);
        assertTrue(lines.startsWith("Harbor Church\t church\t500.0\t400.0\tchurch"));

        Dialogs.answer(poi);
        pf.loadBut.doClick();
        assertEquals(2, pf.AddedList.getModel().getSize());
        pf.KeyableCheck.setSelected(true);
        pf.IconicCheck.setSelected(true);
        int before = ew.getShapeSize();
        // Adding appends one marker per entry to the end of the shape list, so the first new one
        // is at index before.
        press(pf.addBut);
        assertEquals(before + 2, ew.getShapeSize());
        NitWitMarker church = (NitWitMarker) ew.getShape(before);
        assertEquals("Harbor Church", church.name);
        assertEquals(new Point(500, 400), new Point(church.posx, church.posy));
        // The Keyable and Iconic checks carry over to the new markers, and they are not labeled.
        assertTrue(church.keyable && church.iconic && !church.labeled);
        assertTrue(new File(church.myImageFileName).isFile());
        pf.dispose();
    }
}
