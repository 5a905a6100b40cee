/*
 * Lays out a list of markers waiting to be added, three check boxes and three buttons, and hands
 * every action to a POILoaderWorker built with this frame. Process and Load each ask for a file
 * first and do nothing when the chooser is cancelled. Add to Page asks the worker to add its
 * items, then repaints the current page's canvas.
 */
package NW;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The POI loader: turns a list of points of interest into a .poi file, loads a .poi file into the
 * list of markers to add, and adds them to the page with the boxes' values.
 */
public class POILoaderFrame extends JFrame {
    /**
     * Field initialisers run in textual order, so the worker is built while AddedList and the
     * boxes below are still null. Its constructor may keep the frame but not use those fields yet.
     */
    POILoaderWorker myWorker = new POILoaderWorker(this);
    JList AddedList = new JList();
    JScrollPane jScrollPane1 = new JScrollPane();
    JCheckBox KeyableCheck = new JCheckBox();
    JCheckBox LabeledCheck = new JCheckBox();
    JCheckBox IconicCheck = new JCheckBox();
    JButton processBut = new JButton();
    JButton loadBut = new JButton();
    JButton addBut = new JButton();

    public POILoaderFrame() {
        try {
            jbInit();
        } catch (Exception e) {
            // A failure in jbInit is printed, and the frame is still returned, partly laid out.
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        setTitle("POI Loader");
        // With no layout manager, a component shows only after setBounds gives it a size.
        getContentPane().setLayout(null);
        jScrollPane1.setBounds(new Rectangle(10, 10, 250, 340));
        jScrollPane1.getViewport().add(AddedList, null);
        // List entries are drawn by NameRenderer, not by their toString.
        AddedList.setCellRenderer(new NameRenderer());
        processBut.setText("Process POIs");
        processBut.setBounds(new Rectangle(270, 10, 130, 25));
        processBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                File f = chooseFile();
                // The worker takes a path string, which the File's toString gives.
                if (f != null) myWorker.processPOIs("" + f);
            }
        });
        loadBut.setText("Load POIs");
        loadBut.setBounds(new Rectangle(270, 45, 130, 25));
        loadBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                File f = chooseFile();
                if (f != null) myWorker.loadPOIs("" + f);
            }
        });
        KeyableCheck.setText("Keyable");
        KeyableCheck.setBounds(new Rectangle(270, 85, 130, 23));
        LabeledCheck.setText("Labeled");
        LabeledCheck.setBounds(new Rectangle(270, 110, 130, 23));
        IconicCheck.setText("Iconic");
        IconicCheck.setBounds(new Rectangle(270, 135, 130, 23));
        addBut.setText("Add to Page");
        addBut.setBounds(new Rectangle(270, 170, 130, 25));
        addBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                myWorker.addItems();
                EagleWorker.Instance(NitWit.currentPage, "POILoaderFrame").repaint();
            }
        });
        getContentPane().add(jScrollPane1, null);
        getContentPane().add(processBut, null);
        getContentPane().add(loadBut, null);
        getContentPane().add(KeyableCheck, null);
        getContentPane().add(LabeledCheck, null);
        getContentPane().add(IconicCheck, null);
        getContentPane().add(addBut, null);
    }

    /**
     * The file chosen, or null when the choice is cancelled.
     */
    File chooseFile() {
        JFileChooser jfc = new JFileChooser();
        // Any answer other than approve, including a dialog error, gives null.
        if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) return jfc.getSelectedFile();
        return null;
    }
}
