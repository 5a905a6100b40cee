package NW;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Table of the current page's markers, one row each: name, type, position and, in column 3, the
 * marker itself. The rows are read afresh each time the panel is shown and after each change.
 */
public class ObjectPanel extends JPanel {
    static String[] TYPES = {"ICON", "LINE", "RECTANGLE", "ELLIPSE", "ARROW", "LABEL", "POLYGON",
        "IMAGE", "CROPRECTANGLE"};
    DefaultTableModel sorter;
    JTable table;
    /**
     * The marker of the row last selected.
     */
    NitWitMarker currentMarker = null;

    public ObjectPanel(Vector markers) {
        super(new BorderLayout());
        sorter = new DefaultTableModel(new Object[] {"Name", "Type", "Position", "Object"}, 0) {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        table = new JTable(sorter);
        addMarkers(markers);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                int row = table.getSelectedRow();
                if (row >= 0) currentMarker = (NitWitMarker) sorter.getValueAt(row, 3);
            }
        });
        // Built while NitWit's fields are initialised, so the page is read only once shown.
        addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent e) {
                showPage();
            }
            public void ancestorRemoved(AncestorEvent e) {}
            public void ancestorMoved(AncestorEvent e) {}
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /**
     * Fills the table with the markers of the current page.
     */
    public void showPage() {
        sorter.setRowCount(0);
        addMarkers(new Vector(EagleWorker.Instance(NitWit.currentPage, "ObjectPanel").getShapes()));
    }

    void addMarkers(Vector markers) {
        for (int i = 0; i < markers.size(); i++) {
            NitWitMarker m = (NitWitMarker) markers.get(i);
            String type = (m.myType >= 0 && m.myType < TYPES.length) ? TYPES[m.myType] : "" + m.myType;
            sorter.addRow(new Object[] {m.name, type, m.posx + "," + m.posy, m});
        }
    }
}
