/*
 * Loads maps from a local HTTP tile server and from files, then saves projects, reopens them and
 * fails to save them. The class starts the application once, starts the stub server on a
 * system-chosen port, and points Config.mapServer at it. Map loads finish asynchronously, so
 * mapWidthIs polls through Dialogs.waitFor until the expected map width appears. Dialogs.answer
 * sets the replies that choosers and prompts will give before each action that opens one. Static
 * flags such as MapLoader.remote and EagleWorker.savedMap are shared by all the tests.
 */
package NW;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MapsAndProjectsTest {
    static HttpServer server;
    static NitWit nw;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass public static void startServer() throws Exception {
        nw = TestApp.start();
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        server = tileserver.TileServer.start(0, new File("stubs/tileserver/Maps"));
        Config.mapServer = "http://localhost:" + server.getAddress().getPort();
    }

    @AfterClass public static void stopServer() {
        server.stop(0);
    }

    /**
     * Passes waitFor a condition that holds once a map image of width w is installed, and returns
     * its result.
     */
    static boolean mapWidthIs(final int w) throws Exception {
        return Dialogs.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MapLoader.totalimage != null && MapLoader.totalimage.getWidth(null) == w;
            }
        });
    }

    /**
     * With remote set, LoadMapFrom opens the map list window, which is returned if showing,
     * otherwise null.
     */
    static RemoteLoader openMapList() {
        MapLoader.remote = true;
        MapLoader.Instance().LoadMapFrom();
        for (Window w : Window.getWindows())
            if (w instanceof RemoteLoader && w.isShowing()) return (RemoteLoader) w;
        return null;
    }

    @Test public void mapFromServerLoadsIsRecordedAndSendPosts() throws Exception {
        TestApp.tab(0);
        RemoteLoader rl = openMapList();
        // The stub server offers three maps.
        assertEquals(3, rl.loadList.getModel().getSize());
        rl.loadList.setSelectedValue("park", false);
        rl.jButton1.doClick();
        assertTrue(mapWidthIs(2400));
        // A remote map is recorded by its URL on the server.
        assertEquals(Config.mapServer + "/Maps/park.png", NitWitMap.Instance(null).metadata.get(NitWitMap.MAPNAME));
        // Waits until the view takes the new map's 1800-pixel height and the Waiter viewer has
        // closed.
        assertTrue(Dialogs.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return EagleWorker.Instance(0, "test").getPreferredSize().height == 1800 && !Waiter.Viewer.isShowing();
            }
        }));

        rl = openMapList();
        rl.sendDataBut.doClick();
        // After sending, the posted text is expected at the stub server's script URL.
        assertTrue(NitWitUtils.readFile(Config.mapServer + "/cgi-bin/wdwrite2.pl").contains("This is a test"));
        rl.jButton2.doClick();
        // jButton2 closes the list and leaves the loaded map in place.
        assertFalse(rl.isShowing());
        assertEquals(2400, MapLoader.totalimage.getWidth(null));
    }

    @Test public void mapFromFileLoadsAndCancelLeavesIt() throws Exception {
        MapLoader.remote = false;
        File map = new File("stubs/tileserver/Maps/downtown.png");
        Dialogs.answer(map);
        MapLoader.Instance().LoadMapFrom();
        assertTrue(mapWidthIs(3200));
        // A map from a file is recorded as the File itself.
        assertEquals(map, NitWitMap.Instance(null).metadata.get(NitWitMap.MAPNAME));
        // A null answer is a cancelled chooser; the sleep gives any stray load time to run before
        // the width is checked.
        Dialogs.answer((Object) null);
        MapLoader.Instance().LoadMapFrom();
        Thread.sleep(300);
        assertEquals(3200, MapLoader.totalimage.getWidth(null));
        MapLoader.remote = true;
    }

    @Test public void projectIsSavedAndReopened() throws Exception {
        MapLoader.totalimage = nw.loadImage("stubs/tileserver/Maps/park.png");
        NitWitMap.Instance(null).metadata.put(NitWitMap.MAPNAME, new File("stubs/tileserver/Maps/park.png"));
        EagleWorker ew = EagleWorker.Instance(0, "test");
        NitWitMarker m = ew.createEagleMarkerDefault(2, 500, 600);
        m.myExtent = new java.awt.Point(40, 30);
        m.name = "Mill";
        EagleCanvas.cropRectMarker.posx = 321;
        nw.stepThreePan.CityText.setText("Springfield");
        File file = new File(tmp.getRoot(), "proj");
        Dialogs.answer(file);
        // saveAs adds the .axe extension to the chosen name and sets savedMap.
        NitWitMap.Instance(null).saveAs();
        assertTrue(new File(tmp.getRoot(), "proj.axe").exists());
        assertTrue(EagleWorker.savedMap);

        // As after a restart: nothing of the project is left in the program.
        ew.setShapes(new ArrayList());
        MapLoader.totalimage = null;
        // A fresh crop marker, so 321 can only come from the file; the loaded crop marker must
        // also be in the shape list.
        EagleCanvas.cropRectMarker = new NitWitMarker(0, 0);
        nw.stepThreePan.CityText.setText("");
        Dialogs.answer(new File(tmp.getRoot(), "proj.axe"));
        NitWitMap.Instance(null).loadMap();
        assertEquals(2400, MapLoader.totalimage.getWidth(null));
        assertEquals(321, EagleCanvas.cropRectMarker.posx);
        assertTrue(ew.getShapes().contains(EagleCanvas.cropRectMarker));
        NitWitMarker back = null;
        for (Object o : ew.getShapes()) if ("Mill".equals(((NitWitMarker) o).name)) back = (NitWitMarker) o;
        assertEquals(500, back.posx);
        assertEquals(600, back.posy);
        assertEquals("Springfield", nw.stepThreePan.CityText.getText());

        // Cancelling the open chooser leaves the reopened shapes in place.
        Dialogs.answer((Object) null);
        NitWitMap.Instance(null).loadMap();
        assertTrue(ew.getShapes().contains(back));
    }

    @Test public void aFileThatHoldsNoMapLeavesTheMapAndAFailedSaveIsNotTakenForSaved() throws Exception {
        File text = tmp.newFile("notes.axe");
        java.nio.file.Files.write(text.toPath(), "no map".getBytes());
        NitWitMap map = NitWitMap.Instance(null);
        map.savename = new File(tmp.getRoot(), "mine.axe").getPath();
        EagleWorker ew = EagleWorker.Instance(0, "test");
        ArrayList shapes = new ArrayList();
        shapes.add(new NitWitMarker(10, 20));
        ew.setShapes(shapes);
        // The file holds only text, so loading shows "Can't open" and keeps both the same shape
        // list object and the old save name.
        Dialogs.answer(text, "OK");
        map.loadMap();
        assertEquals("Can't open " + text, Dialogs.message);
        assertSame(shapes, ew.getShapes());
        assertEquals(new File(tmp.getRoot(), "mine.axe").getPath(), map.savename);

        // A folder where the map file would go: the save can't be written.
        tmp.newFolder("mine.axe");
        // With a folder at the save path, storeMap shows "Can't save", throws, and must leave
        // savedMap false.
        EagleWorker.savedMap = false;
        Dialogs.answer("OK");
        try {
            map.storeMap();
            fail();
        } catch (RuntimeException expected) {
        }
        assertTrue(((String) Dialogs.message).startsWith("Can't save"));
        assertFalse(EagleWorker.savedMap);
        // On closing, "Yes" asks for a save that fails and "OK" dismisses its error. The window
        // stays open because the map is still unsaved.
        Dialogs.answer("Yes", "OK");
        try {
            nw.processWindowEvent(new WindowEvent(nw, WindowEvent.WINDOW_CLOSING));
        } catch (RuntimeException expected) {
        }
        assertTrue(nw.isShowing());
        assertFalse(EagleWorker.savedMap);
    }

    @Test public void ctrlSSavesTheMap() throws Exception {
        NitWitMap.Instance(null).savename = new File(tmp.getRoot(), "keys").getPath();
        javax.swing.JComponent root = nw.getRootPane();
        // Ctrl+S is dispatched to the root pane on the event thread and writes savename plus .axe.
        javax.swing.SwingUtilities.invokeAndWait(() -> root.dispatchEvent(new java.awt.event.KeyEvent(root,
                java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), java.awt.event.InputEvent.CTRL_DOWN_MASK,
                java.awt.event.KeyEvent.VK_S, java.awt.event.KeyEvent.CHAR_UNDEFINED)));
        assertTrue(new File(tmp.getRoot(), "keys.axe").exists());
    }

    @Test public void closingAsksWhenUnsavedAndCancelKeepsTheWindow() throws Exception {
        EagleWorker.savedMap = false;
        Dialogs.answer("Cancel");
        // Cancel at the unsaved-changes prompt keeps the window showing.
        nw.processWindowEvent(new WindowEvent(nw, WindowEvent.WINDOW_CLOSING));
        assertTrue(nw.isShowing());
    }
}
