/*
 * Pushes a ThingPanel's date field into the selected ItemMarker's Date each time a key is released
 * in that field.
 */
package VelvoZo;

import NW.EagleWorker;
import NW.ItemMarker;
import NW.NitWit;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class ItemDateKeyListener implements KeyListener
{
    private final ThingPanel panel;

    ItemDateKeyListener(ThingPanel panel) { this.panel = panel; }

    public void keyPressed(KeyEvent ke)
    {
  }
  public void keyTyped(KeyEvent ke)
  {
  }
  public void keyReleased(KeyEvent ke)
  {
    EagleWorker.Instance(NitWit.currentPage, "PropertyFrame");
    // The cast expects an ItemMarker; with no shape selected, im is null and nothing is written.
    ItemMarker im = (ItemMarker) EagleWorker.shapeSelected;
    if (im != null)
    {
      im.Date = panel.DateText.getText();
    }
  }
}
