/*
 * Sets the selected marker's font size from the combo that raised the event, without scaling by
 * FONTMULTIPLIER. A marker's font keeps its family and style, or starts from the chosen family in
 * plain style when it has none. The other branch replaces the '%' suffix of a non-null marker's
 * name and prints the result. The page view and the owner are then repainted.
 */
package NW;


import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class FontSizeComboAction implements ActionListener
{
  private final PropertyFrame owner;
  FontSizeComboAction(PropertyFrame owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e)
  {

    int currentFontSize = Integer.parseInt( (String)
                                            ( (JComboBox) e.getSource()).
                                            getSelectedItem());
    String currentFont = (String) owner.fontCombo.getSelectedItem();
    if (EagleWorker.shapeSelected instanceof NitWitMarker)
    {

      NitWitMarker em = EagleWorker.shapeSelected;
      Font curfont = em.myFont;
      if (curfont == null)
      {
        curfont = new Font(currentFont, Font.PLAIN, 12);
      }
      // The size is stored as chosen, so 14 gives a 14-point font, and the fallback's 12 is never
      // used.
      em.myFont = new Font(curfont.getName(), curfont.getStyle(),
                           currentFontSize);

    }
    else
    {
      NitWitMarker m = EagleWorker.shapeSelected;
      if (m != null)
      {
        // Only a '%' after the first character cuts the name; the new suffix is appended in every
        // case.
        int res = m.name.indexOf('%');
        if (res > 0)
        {
          m.name = m.name.substring(0, res);
        }
        m.name += "%" + currentFont + "," + currentFontSize +
            ",false,false";
        System.out.println("Name now " + m.name);
      }
    }
    EagleWorker.Instance(NitWit.currentPage, "FontSizeComboAction").repaint();

    owner.repaint();
  }
}
