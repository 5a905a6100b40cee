package NW;

import com.bluefox.navacommon.EagleMarker;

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
    // instanceof is false for null, so with no EagleMarker selected nothing changes or repaints.
    if (EagleWorker.shapeSelected instanceof EagleMarker)
    {
      EagleMarker em = (EagleMarker) EagleWorker.shapeSelected;
      em.textWidth = owner.labelWidthSlider.getValue();
      EagleWorker.Instance().repaint();
    }
  }
}
