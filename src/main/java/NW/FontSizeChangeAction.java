/*
 * Resizes the selected marker's font when a size combo fires. The size comes from the combo that
 * raised the event and the family from the owner's font combo. The marker keeps its family and
 * style, and a marker without a font takes the chosen family in plain style. The page view and the
 * owner are then repainted.
 */
package NW;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class FontSizeChangeAction implements ActionListener
{
  private final PropertyFrame owner;
  FontSizeChangeAction(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    int currentFontSize = Integer.parseInt( (String)
                                            ( (JComboBox) e.getSource()).
                                            getSelectedItem());
    String currentFont = (String) owner.fontCombo.getSelectedItem();
    NitWitMarker em = EagleWorker.shapeSelected;
    // With no shape selected there is nothing to resize.
    if (em == null) return;
    Font curfont = em.myFont;
    if (curfont == null)
    {
      curfont = new Font(currentFont, Font.PLAIN, 12);
    }
    // With FONTMULTIPLIER at 1, a chosen 14 is stored as 14; only the name and style of curfont
    // are kept.
    currentFontSize *= PropertyFrame.FONTMULTIPLIER;
    em.myFont = new Font(curfont.getName(),
                         curfont.getStyle(), currentFontSize);
    EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
    owner.repaint();
  }
}
