/*
 * A frame that lists the current page's markers in an ObjectPanel table and edits them through
 * seven buttons. Each button's adapter calls the matching handler, which changes the page's shapes
 * through EagleWorker.Instance(NitWit.currentPage, ...) or NitWit.Instance() and then calls
 * refresh. Delete and Apply Settings act on every selected table row, gathered by
 * getShapesSelected. Select and the four ordering buttons act only on tablePan.currentMarker.
 * Every handler ends with refresh so the canvas and the table both show the changed state.
 */
package NW;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;

public class ObjectFramer extends JFrame {
    /**
     * Starts with an empty Vector. Its table, sorter and currentMarker are what the handlers read,
     * and showPage refills it on each refresh.
     */
    ObjectPanel tablePan = new ObjectPanel(new Vector());
    JButton DelBut = new JButton();
    JButton SelBut = new JButton();
    JButton MoveUpBut = new JButton();
    JButton MoveBackBut = new JButton();
    JButton ToBackBut = new JButton();
    JButton ToFrontBut = new JButton();
    JButton applySettingsBut = new JButton();
    GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * Exceptions from buildLayout are printed, and the frame is still created.
     */
    public ObjectFramer() {
        super();
        try {
            buildLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repaints the drawing first so the canvas shows the change, then lists the page's markers
     * afresh and repaints this frame.
     */
    public void refresh() {
        EagleWorker.Instance(NitWit.currentPage, "ObjectFramer").repaint();
        tablePan.showPage();
        repaint();
    }

    /**
     * In the grid, the table sits in row 0 spanning all seven columns with weight 1.0 each way, so
     * it takes any extra space. The buttons fill columns 0 to 6 of row 1 with no weight. The
     * 33-pixel right inset on both the table and the last button lines up their right edges.
     */
    private void buildLayout() throws Exception {

        this.getContentPane().setLayout(gridBagLayout1);
        DelBut.setText("Delete");
        DelBut.addActionListener(new ObjectFramer_DelBut_actionAdapter(this));
        SelBut.setText("Select");
        SelBut.addActionListener(new ObjectFramer_SelBut_actionAdapter(this));
        MoveUpBut.setText("Move Up");
        MoveUpBut.addActionListener(new ObjectFramer_MoveUpBut_actionAdapter(this));
        MoveBackBut.setText("Move Back");
        MoveBackBut.addActionListener(new ObjectFramer_MoveBackBut_actionAdapter(this));
        ToBackBut.setText("To Back");
        ToBackBut.addActionListener(new ObjectFramer_ToBackBut_actionAdapter(this));
        ToFrontBut.setText("To Front");
        ToFrontBut.addActionListener(new ObjectFramer_ToFrontBut_actionAdapter(this));
        setLocale(Locale.getDefault());
        applySettingsBut.setText("Apply Settings");
        applySettingsBut.addActionListener(new ObjectFramer_applySettingsBut_actionAdapter(this));
        this.getContentPane().add(tablePan, new GridBagConstraints(0, 0, 7, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 5, 0, 33), 102, 269));
        this.getContentPane().add(DelBut, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 5, 17, 0), 8, 0));
        this.getContentPane().add(SelBut, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 17, 0), 8, 0));
        this.getContentPane().add(MoveUpBut, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 17, 0), 15, 0));
        this.getContentPane().add(MoveBackBut, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 17, 0), 12, 0));
        this.getContentPane().add(ToBackBut, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 17, 0), 0, 0));
        this.getContentPane().add(ToFrontBut, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 0, 17, 0), 8, 0));
        this.getContentPane().add(applySettingsBut, new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 0, 17, 33), 6, 0));
    }

    /**
     * Maps each selected table row to the NitWitMarker in column 3 of tablePan.sorter, and the
     * cast expects that column to hold markers. With no selection the Vector is empty.
     */
    public Vector getShapesSelected() {
        Vector vic = new Vector();
        int[] rows = tablePan.table.getSelectedRows();

        for (int i = 0; i < rows.length; i++) {
            NitWitMarker m = (NitWitMarker) tablePan.sorter.getValueAt(rows[i], 3);
            vic.add(m);
        }
        return vic;
    }

    /**
     * All selected markers are gathered before any is removed, and the table is re-listed only
     * once, by refresh, after the loop.
     */
    void DelBut_actionPerformed(ActionEvent e) {
        Vector vic = getShapesSelected();
        for (Enumeration enumeration = vic.elements(); enumeration.hasMoreElements();) {
            NitWitMarker m = (NitWitMarker) enumeration.nextElement();
            EagleWorker.Instance(NitWit.currentPage, "ObjectFramer").removeShape(m);
        }
        refresh();
    }

    /**
     * Sets both EagleWorker statics to the same marker; refresh then repaints the canvas so the
     * selection shows.
     */
    void SelBut_actionPerformed(ActionEvent e) {
        EagleWorker.shapeBeingDragged = tablePan.currentMarker;
        EagleWorker.shapeSelected = tablePan.currentMarker;
        refresh();
    }

    /**
     * One-step moves go through NitWit: frontOne here, and backOne in the next handler.
     */
    void MoveUpBut_actionPerformed(ActionEvent e) {
        NitWit.Instance().frontOne(tablePan.currentMarker);
        refresh();
    }

    void MoveBackBut_actionPerformed(ActionEvent e) {
        NitWit.Instance().backOne(tablePan.currentMarker);
        refresh();
    }

    /**
     * Removes the marker from the page's shapes and adds it again at index 0. The To Front handler
     * below re-adds it through addShape without an index.
     */
    void ToBackBut_actionPerformed(ActionEvent e) {
        EagleWorker.Instance(NitWit.currentPage, "ObjectFramer").removeShape(tablePan.currentMarker);
        EagleWorker.Instance(NitWit.currentPage, "ObjectFramer").addShape(0,
                tablePan.currentMarker);
        refresh();
    }

    void ToFrontBut_actionPerformed(ActionEvent e) {
        EagleWorker.Instance(NitWit.currentPage, "ObjectFramer").removeShape(tablePan.currentMarker);
        EagleWorker.Instance(NitWit.currentPage, "ObjectFramer").addShape(
                tablePan.currentMarker);
        refresh();
    }

    /**
     * Every selected row gets the same current settings. With nothing selected, only the refresh
     * happens.
     */
    void applySettingsBut_actionPerformed(ActionEvent e) {
        Vector vic = getShapesSelected();
        for (Enumeration enumeration = vic.elements(); enumeration.hasMoreElements();) {
            NitWitMarker m = (NitWitMarker) enumeration.nextElement();
            NitWitUtils.setCurrentProperties(m);
        }
        refresh();
    }
}
