package NW;


import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TransparencyChangeListener implements ChangeListener
{
  private final PropertyFrame owner;
  TransparencyChangeListener(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void stateChanged(ChangeEvent e)
  {
    System.out.println("TransparencySlider " + owner.transparencySlider.getValue());
    int val = owner.transparencySlider.getValue();
    // A null or non-NitWitMarker selection is ignored but still repainted. The percent becomes a
    // fraction, so 40 gives 0.4.
    if (EagleWorker.shapeSelected instanceof NitWitMarker)
    {
      EagleWorker.shapeSelected.myTransparency = (double) val /
          100.;
    }
    EagleWorker.Instance(NitWit.currentPage, "TransparencyChangeListener").repaint();
  }
}
