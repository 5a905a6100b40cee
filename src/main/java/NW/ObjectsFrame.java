/*
 * A frame titled Objects that lists the current page's markers in a JList and changes them through
 * six buttons. addItems fills the list's DefaultListModel in the page's shape order. Each button
 * handler takes the selected row's marker and acts through EagleWorker or NitWit. Every handler
 * but Select then calls refresh(m), which installs a fresh model, refills it and selects m again;
 * Select only sets the shared EagleWorker selection and repaints the canvas. The handlers expect a
 * selected row: with none, getSelectedIndex returns -1 and DefaultListModel.get(-1) throws.
 */
package NW;


import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class ObjectsFrame extends JFrame {
    JScrollPane jScrollPane1 = new JScrollPane();
    JList objectList = new JList();
    JButton DeleteButton = new JButton();
    JButton MoveUpButton = new JButton();
    JButton MoveDownBut = new JButton();
    JButton selectBut = new JButton();
    JButton toBackBut = new JButton();
    JButton toFrontBut = new JButton();

    /**
     * The DefaultListModel is set before addItems because addItems casts the list's model to that
     * type.
     */
    public ObjectsFrame() {
        try {
            setTitle("Objects");
            objectList.setModel(new DefaultListModel());
            jbInit();
            addItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * addItems only appends, so an empty model goes in first to keep markers from being listed
     * twice. setSelectedValue then selects and scrolls to m; a marker no longer present, as after
     * Delete, leaves nothing selected.
     */
    public void refresh(NitWitMarker m) {
        objectList.setModel(new DefaultListModel());
        addItems();
        if (m != null) {
            objectList.setSelectedValue(m, true);
        }
    }

    /**
     * Uses an absolute layout: the list's scroll pane fills 319 by 422 pixels on the left, and the
     * buttons stack near x 340. From top to bottom they are Delete, Select, Move Up, Move Down, To
     * Back and ToFront, which differs from the order they are added.
     */
    private void jbInit() throws Exception {
        this.getContentPane().setLayout(null);
        jScrollPane1.setBounds(new Rectangle(10, 10, 319, 422));
        DeleteButton.setBounds(new Rectangle(341, 16, 101, 25));
        DeleteButton.setText("Delete");
        DeleteButton.addActionListener(new ObjectsFrame_DeleteButton_actionAdapter(this));
        MoveUpButton.setBounds(new Rectangle(341, 78, 100, 25));
        MoveUpButton.setText("Move Up");
        MoveUpButton.addActionListener(new ObjectsFrame_MoveUpButton_actionAdapter(this));
        MoveDownBut.setBounds(new Rectangle(339, 112, 100, 25));
        MoveDownBut.setText("Move Down");
        MoveDownBut.addActionListener(new ObjectsFrame_MoveDownBut_actionAdapter(this));
        selectBut.setBounds(new Rectangle(341, 46, 98, 25));
        selectBut.setText("Select");
        selectBut.addActionListener(new ObjectsFrame_selectBut_actionAdapter(this));
        toBackBut.setBounds(new Rectangle(340, 144, 96, 25));
        toBackBut.setText("To Back");
        toBackBut.addActionListener(new ObjectsFrame_toBackBut_actionAdapter(this));
        toFrontBut.setBounds(new Rectangle(341, 174, 96, 25));
        toFrontBut.setText("ToFront");
        toFrontBut.addActionListener(new ObjectsFrame_toFrontBut_actionAdapter(this));
        getContentPane().add(jScrollPane1, null);
        getContentPane().add(DeleteButton, null);
        jScrollPane1.getViewport().add(objectList, null);
        getContentPane().add(selectBut, null);
        getContentPane().add(MoveUpButton, null);
        getContentPane().add(MoveDownBut, null);
        getContentPane().add(toBackBut, null);
        getContentPane().add(toFrontBut, null);
        objectList.setCellRenderer(new NameRenderer());
        objectList.addListSelectionListener(new Lister(this));
    }

    /**
     * The marker leaves both the page and the model, and the canvas is repainted. refresh(m) then
     * rebuilds the list; since m is gone, no row stays selected.
     */
    void DeleteButton_actionPerformed(ActionEvent e) {
        int sel = objectList.getSelectedIndex();
        DefaultListModel dlm = (DefaultListModel) objectList.getModel();
        NitWitMarker m = (NitWitMarker) dlm.get(sel);
        EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").removeShape(m);
        dlm.remove(sel);
        EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").repaint();
        refresh(m);
    }

    /**
     * NitWit.frontOne moves the marker one step; refresh(m) then relists in the new order with m
     * still selected.
     */
    void MoveUpButton_actionPerformed(ActionEvent e) {
        int sel = objectList.getSelectedIndex();
        DefaultListModel dlm = (DefaultListModel) objectList.getModel();
        NitWitMarker m = (NitWitMarker) dlm.get(sel);
        NitWit.Instance().frontOne(m);
        refresh(m);
    }

    /**
     * Same as Move Up, but one step the other way through backOne.
     */
    void MoveDownBut_actionPerformed(ActionEvent e) {
        int sel = objectList.getSelectedIndex();
        DefaultListModel dlm = (DefaultListModel) objectList.getModel();
        NitWitMarker m = (NitWitMarker) dlm.get(sel);
        NitWit.Instance().backOne(m);
        refresh(m);
    }

    /**
     * Appends shapes 0 to getShapeSize()-1, so list rows match the page's shape order. It does not
     * clear the model, so callers install an empty one first. The size is read again on each pass
     * of the loop.
     */
    public void addItems() {
        DefaultListModel mod = (DefaultListModel) objectList.getModel();
        for (int i = 0; i < EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").getShapeSize(); i++) {
            NitWitMarker em = (NitWitMarker) EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").getShape(i);
            mod.addElement(em);
        }
    }

    /**
     * Removes s and re-adds it at index 0. repaint here redraws this frame, not the canvas, and
     * refresh(s) relists and reselects s.
     */
    public void sendToBack(NitWitMarker s) {
        EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").removeShape(s);
        EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").addShape(0, s);
        repaint();
        refresh(s);
    }

    /**
     * Like sendToBack, but s is re-added with addShape and no index.
     */
    public void bringToFront(NitWitMarker s) {
        EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").removeShape(s);
        EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").addShape(s);
        repaint();
        refresh(s);
    }

    /**
     * Both EagleWorker statics get the marker and the canvas repaints. The list is not rebuilt
     * because its order is unchanged.
     */
    void selectBut_actionPerformed(ActionEvent e) {
        int sel = objectList.getSelectedIndex();
        DefaultListModel dlm = (DefaultListModel) objectList.getModel();
        NitWitMarker m = (NitWitMarker) dlm.get(sel);
        EagleWorker.shapeBeingDragged = m;
        EagleWorker.shapeSelected = m;
        EagleWorker.Instance(NitWit.currentPage, "ObjectsFrame").repaint();
    }

    /**
     * Reorders through NitWit.sendToBack rather than this frame's own sendToBack; refresh(m) then
     * shows the new order.
     */
    void toBackBut_actionPerformed(ActionEvent e) {
        int sel = objectList.getSelectedIndex();
        DefaultListModel dlm = (DefaultListModel) objectList.getModel();
        NitWitMarker m = (NitWitMarker) dlm.get(sel);
        NitWit.Instance().sendToBack(m);
        refresh(m);
    }

    /**
     * Works like To Back, but goes through NitWit.bringToFront.
     */
    void toFrontBut_actionPerformed(ActionEvent e) {
        int sel = objectList.getSelectedIndex();
        DefaultListModel dlm = (DefaultListModel) objectList.getModel();
        NitWitMarker m = (NitWitMarker) dlm.get(sel);
        NitWit.Instance().bringToFront(m);
        refresh(m);
    }
}
