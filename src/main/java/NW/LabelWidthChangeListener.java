package NW;


import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class LabelWidthChangeListener implements ChangeListener
{
  private final PropertyFrame owner;
  LabelWidthChangeListener(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void stateChanged(ChangeEvent e)
  {
    // instanceof is false for null, so with no NitWitMarker selected nothing changes or repaints.
    if (EagleWorker.shapeSelected instanceof NitWitMarker)
    {
      NitWitMarker em = EagleWorker.shapeSelected;
      em.textWidth = owner.labelWidthSlider.getValue();
      EagleWorker.Instance(NitWit.currentPage, "LabelWidthChangeListener").repaint();
    }
  }
}
