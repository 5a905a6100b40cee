/*
 * Drives the running application through its menus and frames on the Swing event thread, and
 * checks what each command does to page one's shape list. Before each test, page one holds the
 * crop rectangle and then three markers, a, b and c, at x 300, 400 and 500. This gives indices 0
 * for the crop rectangle, 1 for a, 2 for b and 3 for c, with both undo lists empty. The tests
 * share NitWit's static state: selection, paste buffer, current page and default properties. Tests
 * that change defaults set them back at their end.
 */
package NW;

import static NW.MarkupTest.menuItem;
import static NW.UserInput.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class EditMenusTest {
    NitWit nw;
    EagleWorker ew;
    NitWitMarker a, b, c;

    @Before public void threeMarkers() throws Exception {
        nw = TestApp.start();
        // ew is page 0's canvas, but the menus act on NitWit.currentPage, so an earlier test that
        // left another page current must not carry over.
        if (NitWit.currentPage != 0) menuItem(nw, "Page", "Page One").doClick();
        ew = EagleWorker.Instance(0, "test");
        // The shape list is rebuilt on the event thread, the same thread that paints it.
        SwingUtilities.invokeAndWait(() -> {
            ew.setShapes(new ArrayList());
            ew.addShape(EagleCanvas.cropRectMarker);
            ew.undoActions.clear();
            ew.redoActions.clear();
            a = ew.createEagleMarkerDefault(2, 300, 300);
            b = ew.createEagleMarkerDefault(2, 400, 300);
            c = ew.createEagleMarkerDefault(2, 500, 300);
        });
        for (NitWitMarker m : new NitWitMarker[] {a, b, c}) m.myExtent = new java.awt.Point(40, 40);
    }

    /**
     * Clicks on the event thread and waits, so the asserts that follow see the command's effect.
     */
    void item(String menu, String item) throws Exception {
        SwingUtilities.invokeAndWait(() -> menuItem(nw, menu, item).doClick());
    }

    /**
     * Cut removes b; Undo puts it back at its old index 2 and empties the buffer that held it.
     * Redo cuts it again and buffers it. Paste then appends that same marker, not a copy.
     */
    @Test public void cutCopyPasteUndoRedo() throws Exception {
        EagleWorker.shapeSelected = b;
        item("Edit", "Cut");
        assertFalse(ew.getShapes().contains(b));
        item("Edit", "Undo");
        assertEquals(2, ew.getIndexOfShape(b));
        assertNull(EagleWorker.bufferObject);
        item("Edit", "Redo");
        assertFalse(ew.getShapes().contains(b));
        item("Edit", "Paste");
        assertSame(b, ew.getShape(ew.getShapeSize() - 1));
        item("Edit", "Undo");
        assertFalse(ew.getShapes().contains(b));
        item("Edit", "Redo");
        assertTrue(ew.getShapes().contains(b));

        // Copy followed by Paste adds a separate marker at a's position. Moving it leaves a at
        // 300, so the two share no position.
        EagleWorker.shapeSelected = a;
        item("Edit", "Copy");
        item("Edit", "Paste");
        NitWitMarker copy = (NitWitMarker) ew.getShape(ew.getShapeSize() - 1);
        assertNotSame(a, copy);
        assertEquals(a.posx, copy.posx);
        copy.moveBy(5, 5);
        assertEquals(300, a.posx);

        int before = ew.getShapeSize();
        // The first Undo drops the copy. The test expects the second Undo to remove c, as an undo
        // of its creation, and Redo to bring c back.
        item("Edit", "Undo");
        assertEquals(before - 1, ew.getShapeSize());
        item("Edit", "Undo");
        assertFalse(ew.getShapes().contains(c));
        item("Edit", "Redo");
        assertTrue(ew.getShapes().contains(c));
    }

    /**
     * Starting from crop 0, a 1, b 2, c 3: Front One moves a to 2 and Bring to front moves it to
     * 3. Front One at the end leaves it at 3, Back One moves it to 2, and Send to back moves it to
     * 0, in front of the crop rectangle.
     */
    @Test public void objectsMenuReordersTheSelectedMarker() throws Exception {
        EagleWorker.shapeSelected = a;
        item("Objects", "Front One");
        assertEquals(2, ew.getIndexOfShape(a));
        item("Objects", "Bring to front");
        assertEquals(3, ew.getIndexOfShape(a));
        item("Objects", "Front One");
        assertEquals(3, ew.getIndexOfShape(a));
        item("Objects", "Back One");
        assertEquals(2, ew.getIndexOfShape(a));
        item("Objects", "Send to back");
        assertEquals(0, ew.getIndexOfShape(a));
    }

    @Test public void objectListListsDeletesSelectsReordersAndApplies() throws Exception {
        item("Objects", "Object List");
        ObjectFramer of = nw.myObjectFramer;
        // The table fills only once the frame is showing, so the test waits for the four rows.
        assertTrue(Dialogs.waitFor(() -> of.tablePan.table.getRowCount() == 4));
        of.tablePan.table.setRowSelectionInterval(3, 3);
        assertSame(c, of.tablePan.currentMarker);
        SwingUtilities.invokeAndWait(() -> of.DelBut.doClick());
        assertFalse(ew.getShapes().contains(c));
        assertEquals(3, of.tablePan.table.getRowCount());

        // After c is deleted the order is crop, a, b, so row 1 is a. The buttons then give crop b
        // a, a crop b, crop b a, and crop a b. The last assert shows the table is read again after
        // each move.
        of.tablePan.table.setRowSelectionInterval(1, 1);
        SwingUtilities.invokeAndWait(() -> of.SelBut.doClick());
        assertSame(a, EagleWorker.shapeSelected);
        SwingUtilities.invokeAndWait(() -> of.MoveUpBut.doClick());
        assertEquals(2, ew.getIndexOfShape(a));
        SwingUtilities.invokeAndWait(() -> of.ToBackBut.doClick());
        assertEquals(0, ew.getIndexOfShape(a));
        SwingUtilities.invokeAndWait(() -> of.ToFrontBut.doClick());
        assertEquals(2, ew.getIndexOfShape(a));
        SwingUtilities.invokeAndWait(() -> of.MoveBackBut.doClick());
        assertEquals(1, ew.getIndexOfShape(a));
        assertSame(a, of.tablePan.sorter.getValueAt(1, 3));

        PropertyFrame.setCurrentEdgeColor(Color.green);
        DefaultProperties.currentFontSize = 30;
        // Rows 1 and 2 are now a and b, and both get the current edge colour and font size.
        of.tablePan.table.setRowSelectionInterval(1, 2);
        SwingUtilities.invokeAndWait(() -> of.applySettingsBut.doClick());
        assertEquals(Color.green, a.myColor);
        assertEquals(Color.green, b.myColor);
        assertEquals(30, b.myFont.getSize());
        PropertyFrame.setCurrentEdgeColor(Color.black);
        DefaultProperties.currentFontSize = 18;
        of.setVisible(false);
    }

    @Test public void windowsMenuColoursAndDefaultPropertiesForNewMarkers() throws Exception {
        EagleWorker.shapeSelected = a;
        // The colour chooser is modal and item waits for it to close, so the answer is arranged
        // before the click.
        Dialogs.answer("OK");
        item("Windows", "Choose Custom Line Color");
        assertEquals(Color.blue, a.myColor);
        Dialogs.answer("OK");
        item("Windows", "Choose Custom Fill Color");
        assertEquals(Color.blue, PropertyFrame.getCurrentFillColor());
        PropertyFrame.setCurrentEdgeColor(Color.black);
        PropertyFrame.setCurrentFillColor(Color.white);

        // The same menu item shows the frame here and hides it again at the end.
        item("Windows", "Default Properties");
        DefaultProperties dp = nw.myDefaultProperties;
        assertTrue(dp.isShowing());
        assertTrue(dp.getWidth() > 200 && dp.getHeight() > 400);
        dp.FontCombo.setSelectedItem("Serif");
        dp.LabelWidthText.setText("300");
        markupOn();
        pressOn(tool(OperationsFrame.TEXTMODES));
        click(300, 300);
        assertEquals("Serif", last().myFont.getFamily());
        assertEquals(300, last().textWidth);
        dp.FontCombo.setSelectedIndex(0);
        dp.LabelWidthText.setText("2000");
        item("Windows", "Default Properties");
        assertFalse(dp.isShowing());
    }

    /**
     * Readies the canvas for mouse input at zoom 5, painted in full before any click.
     */
    void markupOn() throws Exception {
        TestApp.tab(4);
        nw.setZoom(5);
        paintWhole();
    }

    @Test public void eachPageHoldsItsOwnMarkers() throws Exception {
        markupOn();
        item("Page", "Page Three");
        assertEquals(2, NitWit.currentPage);
        EagleWorker three = EagleWorker.Instance(2, "test");
        assertSame(three, nw.jsp.getViewport().getView());
        // The zoom set on page one does not carry over, since page three keeps its own scale of
        // 1.0. The crop rectangle is shared, while the new rectangle stays on page three only.
        assertEquals(1.0, three.scalex, 1e-9);
        paintWhole();
        NitWitMarker onThree = rectangle(600, 400, 650, 450);
        assertTrue(three.getShapes().contains(onThree));
        assertTrue(three.getShapes().contains(EagleCanvas.cropRectMarker));
        assertFalse(ew.getShapes().contains(onThree));

        item("Page", "Page One");
        assertSame(ew, nw.jsp.getViewport().getView());
        assertTrue(ew.getShapes().contains(a));
        item("Page", "Page Three");
        assertTrue(three.getShapes().contains(onThree));
        item("Page", "Page One");
    }
}
