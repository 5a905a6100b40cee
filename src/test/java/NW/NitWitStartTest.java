package NW;

import static org.junit.Assert.*;

import org.junit.Test;

public class NitWitStartTest {
    @Test
    public void mainWindowHoldsCanvasStepTabsAndPalettes() {
        NitWit nw = TestApp.start();
        assertTrue(nw.isVisible());
        assertSame(EagleWorker.Instance(0, "test"), nw.jsp.getViewport().getView());
        assertEquals("1: Select Map", nw.ControlTabPan.getTitleAt(0));
        assertEquals("6: Print", nw.ControlTabPan.getTitleAt(5));
        assertEquals(11, nw.myOperationsFrame.op.displayers.size());
        assertEquals(8, nw.myIconFrame1.myIconsPanel.displayers.size());
        assertEquals(3, nw.myIconFrame2.myIconsPanel.displayers.size());
        assertEquals(18, nw.myColorsAndTextures.myCandT.displayers.size());
        assertNotNull(((OperationGroup) nw.myOperationsFrame.op.colorvec.get(0)).textureImage);
    }

    /**
     * The Properties panel shows only when its tab is picked: else it covers the tab that is, in
     * VelvoZo mode the Contact, Item and Link forms.
     */
    @Test
    public void startsWithWelcomeShownAndPropertiesHidden() {
        NitWit nw = TestApp.start();
        assertSame(nw.wp, nw.jTabbedPane1.getSelectedComponent());
        assertFalse(nw.myPropertyFrame.isVisible());
    }
}
