package VelvoZo;

import NW.EagleWorker;
import NW.NitWit;
import NW.PeopleMarker;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Copies the email field into the selected marker on key release, after the text already includes
 * the keystroke.
 */
class PersonEmailKeyListener implements KeyListener
{
    private final PeoplePanel panel;

    PersonEmailKeyListener(PeoplePanel panel) { this.panel = panel; }

    public void keyPressed(KeyEvent ke)
    {
  }
  public void keyTyped(KeyEvent ke)
  {
  }
  /**
   * The selected shape must be a PeopleMarker, or the cast throws. Nothing is written when no
   * shape is selected.
   */
  public void keyReleased(KeyEvent ke)
  {
    EagleWorker.Instance(NitWit.currentPage,"PropertyFrame");
    PeopleMarker im = (PeopleMarker) EagleWorker.shapeSelected;
    if (im != null)
    {
      im.email = panel.emailText.getText();
    }
  }
}
