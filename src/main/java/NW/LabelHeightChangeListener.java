package NW;


import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class LabelHeightChangeListener implements ChangeListener
{
  private final PropertyFrame owner;

  LabelHeightChangeListener(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void stateChanged(ChangeEvent e)
  {
    // instanceof is false for null, so with no NitWitMarker selected nothing changes or repaints.
    if (EagleWorker.shapeSelected instanceof NitWitMarker)
    {
      NitWitMarker em = EagleWorker.shapeSelected;
      em.textHeight = owner.labelHeightSlider.getValue();
      EagleWorker.Instance(NitWit.currentPage, "LabelHeightChangeListener").repaint();
    }
  }
}
