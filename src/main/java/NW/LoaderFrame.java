package NW;

import com.bluefox.navacommon.KeyMarker;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * The Loader window: the tools for making a map's key, street index and points of interest, and
 * for moving the view and the print area.
 */
public class LoaderFrame extends JFrame {
    static String AltDir;

    JButton ShiftUp = new JButton();
    JButton SubAbove = new JButton();
    JButton SubBelow = new JButton();
    JButton SubLeft = new JButton();
    JButton SubRight = new JButton();
    JButton savePrjButton = new JButton();
    JButton cropBut = new JButton();
    JButton gridBut = new JButton();
    JButton mapKeyBut = new JButton();
    JButton streetKeyBut = new JButton();
    JButton poiBut = new JButton();

    public LoaderFrame() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        setTitle("Loader");
        getContentPane().setLayout(null);
        ShiftUp.setText("Shift Up");
        ShiftUp.setBounds(new Rectangle(10, 10, 130, 25));
        ShiftUp.addActionListener(new LoaderFrame_ShiftUp_actionAdapter(this));
        SubAbove.setText("Sub Above");
        SubAbove.setBounds(new Rectangle(10, 45, 130, 25));
        SubAbove.addActionListener(new LoaderFrame_SubAbove_actionAdapter(this));
        SubBelow.setText("Sub Below");
        SubBelow.setBounds(new Rectangle(10, 75, 130, 25));
        SubBelow.addActionListener(new LoaderFrame_SubBelow_actionAdapter(this));
        SubLeft.setText("Sub Left");
        SubLeft.setBounds(new Rectangle(10, 105, 130, 25));
        SubLeft.addActionListener(new LoaderFrame_SubLeft_actionAdapter(this));
        SubRight.setText("Sub Right");
        SubRight.setBounds(new Rectangle(10, 135, 130, 25));
        SubRight.addActionListener(new LoaderFrame_SubRight_actionAdapter(this));
        savePrjButton.setText("Save Project");
        savePrjButton.setBounds(new Rectangle(10, 170, 130, 25));
        savePrjButton.addActionListener(new LoaderFrame_savePrjButton_actionAdapter(this));
        cropBut.setText("Crop Tool");
        cropBut.setBounds(new Rectangle(150, 10, 130, 25));
        cropBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cropBut_actionPerformed(e);
            }
        });
        gridBut.setText("Street Grid");
        gridBut.setBounds(new Rectangle(150, 45, 130, 25));
        gridBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openTool(new StreetIndexGridFrame(), 200, 160);
            }
        });
        mapKeyBut.setText("Map Key");
        mapKeyBut.setBounds(new Rectangle(150, 75, 130, 25));
        mapKeyBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openKey(false);
            }
        });
        streetKeyBut.setText("Street Key");
        streetKeyBut.setBounds(new Rectangle(150, 105, 130, 25));
        streetKeyBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openKey(true);
            }
        });
        poiBut.setText("POI Loader");
        poiBut.setBounds(new Rectangle(150, 135, 130, 25));
        poiBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openTool(new POILoaderFrame(), 420, 400);
            }
        });
        getContentPane().add(ShiftUp, null);
        getContentPane().add(SubAbove, null);
        getContentPane().add(SubBelow, null);
        getContentPane().add(SubLeft, null);
        getContentPane().add(SubRight, null);
        getContentPane().add(savePrjButton, null);
        getContentPane().add(cropBut, null);
        getContentPane().add(gridBut, null);
        getContentPane().add(mapKeyBut, null);
        getContentPane().add(streetKeyBut, null);
        getContentPane().add(poiBut, null);
        setSize(300, 240);
    }

    static void openTool(JFrame f, int width, int height) {
        f.setSize(width, height);
        f.setVisible(true);
    }

    /**
     * Opens the key painter on the street key or on the map key.
     */
    void openKey(boolean street) {
        KeyPainterFrame.streetKey = street;
        openTool(new KeyPainterFrame(), 650, 610);
    }

    /**
     * Makes the page's two keys: the map key of its keyable markers, and the key of the street
     * index. What they list is handed to them when they are painted.
     */
    public void createKeys() {
        EagleWorker ew = EagleWorker.Instance(NitWit.currentPage, "LoaderFrame");
        ew.myKey = new KeyMarker();
        ew.myStreetIndex = new KeyMarker();
    }

    /**
     * Moves the map view up, as the control frame's Shift Up does.
     */
    void ShiftUp_actionPerformed(ActionEvent e) {
        EagleWorker.Instance(NitWit.currentPage, "LoaderFrame").yer -= 10;
        EagleWorker.Instance(NitWit.currentPage, "LoaderFrame").repaint();
    }

    /**
     * The Sub buttons move the print area to the neighbouring area of the same size.
     */
    void SubAbove_actionPerformed(ActionEvent e) {
        moveCropBy(0, -EagleCanvas.cropRectMarker.myExtent.y);
    }

    void SubBelow_actionPerformed(ActionEvent e) {
        moveCropBy(0, EagleCanvas.cropRectMarker.myExtent.y);
    }

    void SubLeft_actionPerformed(ActionEvent e) {
        moveCropBy(-EagleCanvas.cropRectMarker.myExtent.x, 0);
    }

    void SubRight_actionPerformed(ActionEvent e) {
        moveCropBy(EagleCanvas.cropRectMarker.myExtent.x, 0);
    }

    void moveCropBy(int dx, int dy) {
        EagleCanvas.cropRectMarker.moveBy(dx, dy);
        // The print area is cut from the map again at the next paint.
        EagleCanvas.partialImage = null;
        EagleWorker.Instance(NitWit.currentPage, "LoaderFrame").repaint();
    }

    /**
     * The crop tool draws the rectangle that the street index grid divides.
     */
    void cropBut_actionPerformed(ActionEvent e) {
        OperationsFrame.CurrentMode = OperationsFrame.CROPMODE;
        NitWit.Instance().setCursor(EagleWorker.Instance(NitWit.currentPage, "LoaderFrame").RectangleCursor);
    }
}
