package NW;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * List model backed by a Vector; indices follow insertion order.
 */
class myListModel extends AbstractListModel {
    Vector vec = new Vector();
    public Object getElementAt(int i) {
	return vec.get(i);
    }
    public int getSize() {
	return vec.size();
    }
    public void addElement(Object o) {
	vec.add(o);
	// a list that shows this model shows the new row
	fireIntervalAdded(this, vec.size() - 1, vec.size() - 1);
    }
}
