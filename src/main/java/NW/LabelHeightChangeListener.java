package NW;

import com.bluefox.navacommon.EagleMarker;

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
    // instanceof is false for null, so with no EagleMarker selected nothing changes or repaints.
    if (EagleWorker.shapeSelected instanceof EagleMarker)
    {
      EagleMarker em = (EagleMarker) EagleWorker.shapeSelected;
      em.textHeight = owner.labelHeightSlider.getValue();
      EagleWorker.Instance().repaint();
    }
  }
}
