/*
 * Tests the Print step (tab 5) and the address step (tab 6) through the one NitWit window,
 * EagleWorker page 0 and the NitWitMap singleton. TestApp.start only runs main when no instance
 * exists, so the window and the static canvas state outlive each test, and the @Before method
 * resets that state. Drawing goes through UserInput, which turns map points into canvas points.
 * Each button that asks for a file or an answer is preceded by a Dialogs.answer call, and
 * Dialogs.message is read afterwards.
 */
package NW;

import static NW.MarkupTest.menuItem;
import static NW.UserInput.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrintStepTest {
    NitWit nw;
    EagleWorker ew;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every test starts from a business card on the harbor map, with the crop marker at map (200,
     * 200). This work runs on the event thread because painting reads the same static fields.
     */
    @Before public void cardWithAMarker() throws Exception {
        nw = TestApp.start();
        ew = EagleWorker.Instance(0, "test");
        final java.awt.Image map = nw.loadImage("stubs/tileserver/Maps/harbor.png");
        SwingUtilities.invokeAndWait(() -> {
            MapLoader.totalimage = map;
            EagleCanvas.partialImage = null;
            EagleCanvas.cropRectMarker.posx = 200;
            EagleCanvas.cropRectMarker.posy = 200;
            nw.setBCardMode();
            // A fresh list holding only the crop marker drops markers from earlier tests, so
            // last() returns the shape a test has just drawn.
            ew.setShapes(new ArrayList());
            ew.addShape(EagleCanvas.cropRectMarker);
        });
    }

    /**
     * A red rectangle drawn in Markup at map (400, 300) to (500, 400), then the Print tab.
     */
    void drawAndGoToPrint() throws Exception {
        TestApp.tab(4);
        // The zoom is set and the window painted before the clicks, because at() computes canvas
        // points from the canvas's scalex and xer.
        nw.setZoom(5);
        paintWhole();
        PropertyFrame.setCurrentFillColor(Color.red);
        rectangle(400, 300, 500, 400);
        // The fill colour is static, so it is set back to white so that later drawing is not red.
        PropertyFrame.setCurrentFillColor(Color.white);
        // The pointer tool is picked so that no further click adds a shape.
        pressOn(tool(OperationsFrame.POINTERMODES));
        TestApp.tab(5);
        paintWhole();
    }

    @Test public void createImageWritesTheAreaWithItsMarkersAndAsksBeforeOverwriting() throws Exception {
        drawAndGoToPrint();
        File card = new File(tmp.getRoot(), "card");
        Dialogs.answer(card);
        nw.stepFourPan.createImBut.doClick();
        BufferedImage png = ImageIO.read(new File(tmp.getRoot(), "card.png"));
        assertEquals(1260, png.getWidth());
        assertEquals(720, png.getHeight());
        // The image starts at the crop marker, so the rectangle drawn from (400, 300) to (500,
        // 400) becomes (200, 100) to (300, 200) in the PNG, and (250, 150) lies inside it.
        assertEquals(Color.red.getRGB(), png.getRGB(250, 150));
        // This point lies below and to the left of the rectangle, so it shows the map, not the
        // fill.
        assertEquals(new Color(0xef, 0xe9, 0xdf).getRGB(), png.getRGB(100, 650));

        long before = new File(tmp.getRoot(), "card.png").lastModified();
        // The sleep of more than a second lets an unwanted rewrite change lastModified even on
        // file systems that keep whole seconds.
        Thread.sleep(1100);
        Dialogs.answer(card, "No");
        nw.stepFourPan.createImBut.doClick();
        assertEquals("Overwrite file?", Dialogs.message);
        assertEquals(before, new File(tmp.getRoot(), "card.png").lastModified());

        // The folder name contains a dot, and the chosen name "card" must still get ".png".
        File dotted = tmp.newFolder("my.maps");
        Dialogs.answer(new File(dotted, "card"));
        nw.stepFourPan.createImBut.doClick();
        assertTrue(new File(dotted, "card.png").exists());
    }

    /**
     * Without a map or an output image, the button only shows "No image defined". The "OK" answers
     * that message, and no file is written.
     */
    @Test public void createImageBeforeAnyAreaIsPaintedSaysSo() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            MapLoader.totalimage = null;
            EagleCanvas.outputPartialImage = null;
        });
        TestApp.tab(5);
        Dialogs.answer(new File(tmp.getRoot(), "none"), "OK");
        nw.stepFourPan.createImBut.doClick();
        assertEquals("No image defined", Dialogs.message);
        assertFalse(new File(tmp.getRoot(), "none.png").exists());
    }

    @Test public void printWritesThePdfOfTheImageAndReportsTheMissingReader() throws Exception {
        drawAndGoToPrint();
        Dialogs.answer(new File(tmp.getRoot(), "card.pdf"));
        nw.stepFourPan.jButton1.doClick();
        // Reading the file as ISO-8859-1 maps each byte to one char, so the binary PDF can be
        // searched as text.
        String pdf = new String(Files.readAllBytes(new File(tmp.getRoot(), "card.pdf").toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("/Width 1260"));
        assertTrue(pdf.contains("/Height 720"));
        // After writing the PDF, the debug frame shows text naming cmd.exe. The frame is hidden
        // again because it outlives this test.
        assertTrue(DebugFrame._instance.isShowing());
        assertTrue(DebugFrame._instance.jTextArea1.getText().contains("cmd.exe"));
        DebugFrame._instance.setVisible(false);
    }

    @Test public void proofAddressIsSavedWithTheProjectAndComesBack() throws Exception {
        TestApp.tab(6);
        StepThree st = nw.stepThreePan;
        assertTrue(st.isShowing());
        st.nameText.setText("Ann Smith");
        st.zipText.setText("12345");
        st.hearAboutCombo.setSelectedItem("Friend");
        File proj = new File(tmp.getRoot(), "proof");
        Dialogs.answer(proj);
        // saveAs writes proof.axe (the name from the dialog plus ".axe") with the address typed
        // above.
        NitWitMap.Instance(null).saveAs();
        st.nameText.setText("");
        st.zipText.setText("");
        st.hearAboutCombo.setSelectedIndex(0);
        st.nameText.setText("Someone Else");
        // The click runs on the event thread and is waited for, so whatever SaveBut stores is done
        // before the reload.
        SwingUtilities.invokeAndWait(() -> st.SaveBut.doClick());
        NitWitMap.Instance(null).loadMap(new File(tmp.getRoot(), "proof.axe").getPath());
        // The reload gives the values from the SaveBut click, not those from saveAs.
        assertEquals("Someone Else", st.nameText.getText());
        assertEquals("", st.zipText.getText());
        st.zipText.setText("999");
        NitWitMap.Instance(null).metadata.put(NitWitMap.ZIP, "12345");
        NitWitMap.Instance(null).metadata.put(NitWitMap.HOWHEARD, "Friend");
        // restoreAddressData fills the fields from metadata and replaces the "999" typed just
        // before.
        st.restoreAddressData();
        assertEquals("12345", st.zipText.getText());
        assertEquals("Friend", st.hearAboutCombo.getSelectedItem());
    }

    @Test public void helpButtonsOpenTheirPages() throws Exception {
        Object[][] helps = {{nw.stepAPan.HelpBut, "Help/loadMap.html"}, {nw.stepBPan.HelpBut, "Help/chooseSize.html"},
            {nw.stepCPan.HelpBut, "Help/chooseArea.html"}, {nw.stepCOnePan.HelpBut, "Help/chooseZoom.html"},
            {nw.stepDPan.HelpBut, "Help/markUp.html"}, {nw.stepFourPan.HelpBut, "Help/Print.html"},
            {nw.stepFourPan.TutorialBut, "Help/DocumentTutorial.html"},
            {menuItem(nw, "Help", "Help"), "Help.html"}, {menuItem(nw, "Help", "About"), "About.html"}};
        for (Object[] h : helps) {
            // Each pair holds a button and the page under NitWitResources it must open.
            SwingUtilities.invokeAndWait(() -> ((AbstractButton) h[0]).doClick());
            HelpWindow shown = null;
            for (Window w : Window.getWindows())
                if (w instanceof HelpWindow && w.isShowing()) shown = (HelpWindow) w;
            assertNotNull(shown);
            assertTrue(shown.pagePane.getPage().toString().endsWith("NitWitResources/" + h[1]));
            assertTrue(new File("NitWitResources/" + h[1]).isFile());
            // Each window is disposed so the next pass finds only the window it has just opened.
            shown.dispose();
        }
    }
}
