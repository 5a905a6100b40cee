/*
 * Applies the font family chosen in a PropertyFrame to the selected marker. The family and size
 * are read from the owner's two combos. A marker's own font keeps its style and size, and only the
 * family changes; the other branch rewrites the font suffix of the marker's name instead. The page
 * view and the owner are then repainted.
 */
package NW;


import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FontNameAction implements ActionListener
{
  private final PropertyFrame owner;
  FontNameAction(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    String fontname = (String) owner.fontCombo.getSelectedItem();
    // The selected size must be a numeric string, or parseInt throws before anything changes.
    int currentFontSize = Integer.parseInt( (String)
                                            owner.fontSizeCombo.getSelectedItem());
    if (EagleWorker.shapeSelected != null)
    {
      if (EagleWorker.shapeSelected instanceof NitWitMarker)
      {
        NitWitMarker em = EagleWorker.shapeSelected;
        Font curfont = em.myFont;
        // A marker without a font takes the selected size.
        if (curfont == null)
        {
          curfont = new Font(fontname, Font.PLAIN, currentFontSize * PropertyFrame.FONTMULTIPLIER);
        }
        em.myFont = new Font(fontname,
                             curfont.getStyle(), curfont.getSize());
      }
      else
      {
        NitWitMarker m = EagleWorker.shapeSelected;
        int res = m.name.indexOf('%');
        // A name beginning with '%' is all suffix, and is stripped too.
        if (res >= 0)
        {
          m.name = m.name.substring(0, res);
        }
        // For family Serif and size 12 the name gains the suffix %Serif,12,false,false.
        m.name += "%" + fontname + "," + currentFontSize +
            ",false,false";
      }
    }
    EagleWorker.Instance(NitWit.currentPage, "FontNameAction").repaint();
    owner.repaint();
  }
}
