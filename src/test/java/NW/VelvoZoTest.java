/*
 * Tests VelvoZo mode: it writes two saved projects into a documents folder and two
 * Internet-shortcut files into a favorites folder, then starts the program with the "VelvoZo"
 * argument. The tests cover the VelvoZo menu, the Contact, Item and Link tabs, bookmark import and
 * tunnel links. All tests share the static NitWit and the EagleWorker and NitWitMap singletons,
 * and shapes are not reset between tests, so markers are found by type or name rather than by
 * position. Markers are placed with the second icon palette, selected with the pointer tool, and
 * edited through the text components that field() finds.
 */
package NW;

import static NW.MarkupTest.menuItem;
import static NW.UserInput.*;
import static org.junit.Assert.*;

import VelvoZo.LinkPanel;
import VelvoZo.PeoplePanel;
import VelvoZo.ThingPanel;
import VelvoZo.VelvoZoConstants;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JTextField;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VelvoZoTest {
    /**
     * These fixed folders are where the program looks in VelvoZo mode: the first test expects
     * First.axe from docs to be open, and bookmarks are imported from favorites.
     */
    static File docs = new File("C:/Documents and Settings/Administrator/My Documents");
    static File favorites = new File("C:/Documents and Settings/Administrator/Favorites");
    static NitWit nw;

    /**
     * Each project holds only the crop marker, with the park map named in its metadata.
     */
    static void project(String name) {
        ArrayList shapes = new ArrayList();
        shapes.add(EagleCanvas.cropRectMarker);
        NitWitMap m = new NitWitMap(shapes);
        m.metadata.put(NitWitMap.MAPNAME, new File("stubs/tileserver/Maps/park.png"));
        NitWitMap.serializeObject(new File(docs, name).getPath(), m, false);
    }

    @BeforeClass public static void startInVelvoZoMode() throws Exception {
        docs.mkdirs();
        favorites.mkdirs();
        // An EagleCanvas is made before project(), which puts EagleCanvas.cropRectMarker into each
        // saved map.
        new EagleCanvas();
        project("First.axe");
        project("Second.axe");
        // Each shortcut is an [InternetShortcut] section with a URL= line. The import names each
        // marker after its file.
        NitWitUtils.writeFile(new File(favorites, "Example.url").getPath(), new StringBuffer("[InternetShortcut]\nURL=http://example.org/\n"));
        NitWitUtils.writeFile(new File(favorites, "News.url").getPath(), new StringBuffer("[InternetShortcut]\nURL=http://news.example/\n"));
        NitWit.main(new String[] {"VelvoZo"});
        nw = NitWit.Instance();
    }

    @AfterClass public static void removeFolders() {
        // Files go first and folders deepest first, because File.delete removes only empty
        // directories. Deletes that cannot succeed, such as the drive root, just return false.
        for (File f : new File[] {new File(docs, "First.axe"), new File(docs, "Second.axe"),
                new File(favorites, "Example.url"), new File(favorites, "News.url"), docs, favorites,
                docs.getParentFile(), docs.getParentFile().getParentFile(), new File("C:")}) f.delete();
    }

    @Test public void startsWithItsMenuTabsAndFirstMap() {
        assertTrue(NitWit.VelvoZo);
        assertNotNull(menuItem(nw, "VelvoZo", "Import bookmarks"));
        assertEquals("Contact", nw.jTabbedPane1.getTitleAt(2));
        assertEquals("Item", nw.jTabbedPane1.getTitleAt(3));
        assertEquals("Link", nw.jTabbedPane1.getTitleAt(4));
        // In this mode the step tabs are hidden and the program starts in Markup.
        assertFalse(nw.ControlTabPan.isShowing());
        assertEquals(NitWit.MARKUP, NitWit.Mode);
        assertTrue(NitWitMap.Instance(null).savename.endsWith("First.axe"));
        assertEquals(2400, MapLoader.totalimage.getWidth(null));
    }

    /**
     * The icon name is compared with ==, so only markers holding that same String object count as
     * imported links.
     */
    @Test public void bookmarksBecomeLinkMarkers() throws Exception {
        SwingUtilities.invokeAndWait(() -> menuItem(nw, "VelvoZo", "Import bookmarks").doClick());
        ArrayList names = new ArrayList();
        for (Object o : ew().getShapes())
            if (o instanceof LinkMarker && ((LinkMarker) o).myImageFileName == VelvoZoConstants.LinkIconName)
                names.add(((NitWitMarker) o).name);
        assertTrue(names.contains("Example.url"));
        assertTrue(names.contains("News.url"));
        assertTrue(new File(VelvoZoConstants.LinkIconName).isFile());
    }

    /**
     * Types into a field of a tab as a user does: the text, then the key released.
     */
    static void type(JTextComponent field, String text) throws Exception {
        field.setText(text);
        // Any key will do: the fields are read on key events, and setText sends none.
        key(field, KeyEvent.VK_A);
    }

    /**
     * Presses the palette button whose name matches, or none if no name does. Then it zooms,
     * paints and clicks, and returns the last shape.
     */
    NitWitMarker place(String icon, int x, int y) throws Exception {
        for (Object o : nw.myIconFrame2.myIconsPanel.displayers)
            if (((ColorTextureDisplayer) o).name.equals(icon)) pressOn((ColorTextureDisplayer) o);
        nw.setZoom(5);
        paintWhole();
        click(x, y);
        return last();
    }

    @Test public void contactItemAndLinkValuesAreEditedInTheirTabsAndSaved() throws Exception {
        NitWitMarker person = place("person_2.gif", 400, 400);
        NitWitMarker item = place("item_3.gif", 600, 400);
        NitWitMarker link = place("link_1.gif", 800, 400);
        assertTrue(person instanceof PeopleMarker);
        assertTrue(item instanceof ItemMarker);
        assertTrue(link instanceof LinkMarker);

        pressOn(tool(OperationsFrame.POINTERMODES));
        paintWhole();
        // A click 5 map pixels inside the marker placed at (400, 400) selects it and brings up the
        // Contact tab.
        click(405, 405);
        assertSame(PeoplePanel.Instance(), nw.jTabbedPane1.getSelectedComponent());
        // The contact's fields: name, cell phone, notes, zip, state, city, ...
        type((JTextField) field(PeoplePanel.Instance(), 1), "555-0100");
        type((JTextField) field(PeoplePanel.Instance(), 5), "Springfield");
        type((JTextField) field(PeoplePanel.Instance(), 7), "ann@example.org");
        click(605, 405);
        assertSame(ThingPanel.Instance(), nw.jTabbedPane1.getSelectedComponent());
        // The item's fields: name, date, notes.
        type((JTextField) field(ThingPanel.Instance(), 1), "2026-12-17");
        type((JTextArea) field(ThingPanel.Instance(), 2), "Spare keys");
        click(805, 405);
        assertSame(LinkPanel.Instance(), nw.jTabbedPane1.getSelectedComponent());
        type((JTextField) field(LinkPanel.Instance(), 0), "http://example.org/");

        // storeMap writes to savename. Clearing the shapes first means the markers found after
        // loadMap are new objects, so their values must have come from the file.
        NitWitMap.Instance(null).storeMap();
        ew().setShapes(new ArrayList());
        NitWitMap.Instance(null).loadMap(NitWitMap.Instance(null).savename);
        PeopleMarker p = null;
        ItemMarker i = null;
        LinkMarker l = null;
        for (Object o : ew().getShapes()) {
            if (o instanceof PeopleMarker) p = (PeopleMarker) o;
            if (o instanceof ItemMarker) i = (ItemMarker) o;
            if (o instanceof LinkMarker) l = (LinkMarker) o;
        }
        assertEquals("555-0100", p.cellPhone);
        assertEquals("Springfield", p.city);
        assertEquals("ann@example.org", p.email);
        ((JTextField) field(PeoplePanel.Instance(), 7)).setText("");
        click(405, 405);
        assertEquals("ann@example.org", ((JTextField) field(PeoplePanel.Instance(), 7)).getText());
        assertEquals("2026-12-17", i.Date);
        assertEquals("Spare keys", i.Notes);
        assertEquals("http://example.org/", l.URL);
    }

    /**
     * The text components of a panel, in the order the panel holds them, scroll panes' views
     * included.
     */
    static Component field(java.awt.Container panel, int n) {
        // An index past the last text component throws IndexOutOfBoundsException.
        ArrayList fields = new ArrayList();
        collect(panel, fields);
        return (Component) fields.get(n);
    }

    /**
     * Depth-first in component order. A JTextComponent is added but not searched inside, and other
     * containers such as scroll panes are searched.
     */
    static void collect(java.awt.Container c, ArrayList out) {
        for (Component k : c.getComponents()) {
            if (k instanceof JTextComponent) out.add(k);
            else if (k instanceof java.awt.Container) collect((java.awt.Container) k, out);
        }
    }

    @Test public void tunnelLinkOpensItsMapAndUpLevelComesBack() throws Exception {
        String first = NitWitMap.Instance(null).savename;
        NitWitMarker link = place("link_1.gif", 500, 600);
        // The link's name picks the project it tunnels to: "Second" opens Second.axe.
        link.name = "Second";
        pressOn(tool(OperationsFrame.POINTERMODES));
        paintWhole();
        click(505, 605);
        // The Link tab's Tunnel box, after its URL and name fields, labels and comments.
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JCheckBox) LinkPanel.Instance().getComponent(5)).doClick());
        assertTrue(((LinkMarker) link).tunnel);
        // With the Tunnel box ticked, a click on the link opens the other map instead of selecting
        // the link.
        click(505, 605);
        assertTrue(NitWitMap.Instance(null).savename.endsWith("Second.axe"));
        assertFalse(ew().getShapes().contains(link));
        SwingUtilities.invokeAndWait(() -> menuItem(nw, "VelvoZo", "Up Level").doClick());
        assertEquals(first, NitWitMap.Instance(null).savename);
        boolean back = false;
        // Up Level reopens the first project, and a marker named Second is among its shapes again.
        for (Object o : ew().getShapes()) back |= "Second".equals(((NitWitMarker) o).name);
        assertTrue(back);
    }
}
