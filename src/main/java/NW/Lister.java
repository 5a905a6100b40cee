package NW;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Selection listener of the ObjectsFrame list: the entry selected becomes the marker selected on
 * the canvas.
 */
class Lister implements ListSelectionListener
{
  private final ObjectsFrame owner;

  Lister(ObjectsFrame owner)
  {
    this.owner = owner;
  }

  public void valueChanged(ListSelectionEvent e)
  {
    NitWitMarker m = (NitWitMarker) owner.objectList.getSelectedValue();
    if (m != null)
    {
      EagleWorker.Instance(NitWit.currentPage, "Lister").unSelectOld("Lister");
      EagleWorker.shapeSelected = m;
      m.shouldMark = true;
      EagleWorker.Instance(NitWit.currentPage, "Lister").repaint();
    }
  }
}
