/*
 * Builds a fixed-layout property panel whose controls edit the selected shape,
 * EagleWorker.shapeSelected, in place. jbInit creates every control and wires its listeners, some
 * inline and some as separate classes that call back into the package-private handlers here. Each
 * listener changes the marker only when one is selected, and most then repaint the view that
 * EagleWorker.Instance returns for NitWit.currentPage. Static fields hold the current edge color,
 * fill color and fill texture together with their shared display panels. Getters expose the chosen
 * font, line type, thickness, angle and transparency to other code.
 */
package NW;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PropertyFrame extends JPanel {
  /**
   * Scales the combo sizes used by the inline font listeners, FontNameAction and
   * FontSizeChangeAction; at 1 a chosen 14 stays 14. It is static and not final, so a change
   * reaches every panel.
   */
  static int FONTMULTIPLIER = 1;
  /**
   * Initial value of the lineThickness field, before the slider's listener ever updates it.
   */
  static int DEFAULTLINETHICKNESS = 2;
  JLabel jLabel1 = new JLabel();
  JTextArea nameText = new JTextArea();
  JLabel jLabel2 = new JLabel();
  JSlider angleSlider = new JSlider();
  JComboBox fontCombo = new JComboBox();
  JLabel jLabel3 = new JLabel();
  JCheckBox ItalicCheck = new JCheckBox();
  JCheckBox BoldCheck = new JCheckBox();
  JComboBox LineTypeCombo = new JComboBox();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JComboBox fontSizeCombo = new JComboBox();
  JSlider transparencySlider = new JSlider();
  JLabel jLabel10 = new JLabel();
  JSlider labelWidthSlider = new JSlider();
  JLabel jLabel11 = new JLabel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JSlider labelHeightSlider = new JSlider();
  JCheckBox KeyableCheck = new JCheckBox();
  JCheckBox TextedCheck = new JCheckBox();
  JCheckBox IconicCheck = new JCheckBox();
  /**
   * Set to this only after jbInit returns without throwing. The line thickness listener updates
   * lineThickness and refreshes NitWit only while this is non-null.
   */
  PropertyFrame parent = null;
  /**
   * The texture shared by all panels; within this class it is written only by setCurrentFill and
   * read only by getCurrentFill.
   */
  private static Image currentFill;

  /**
   * The three display panels are static, so the static setters can repaint them without a
   * PropertyFrame reference; jbInit adds the color panels to jPanel3 and the texture panel to this
   * panel.
   */
  static ColorTextureDisplayer edgeColorPanel = new ColorTextureDisplayer(Color.gray, "",
                        true, null, "", "", ColorTextureDisplayer.COLOR);
  static ColorTextureDisplayer fillColorPanel = new ColorTextureDisplayer(Color.gray, "",
                        true, null, "", "", ColorTextureDisplayer.COLOR);
  static ColorTextureDisplayer texturePanel = new ColorTextureDisplayer(Color.gray, "",
                        false, null, "", "", ColorTextureDisplayer.TEXTURE);

  /**
   * A failure in jbInit is printed and swallowed, which leaves the panel partly built and parent
   * null.
   */
  public PropertyFrame()
  {
          try  {
                  jbInit();
                  parent=this;
          } catch (Exception e)  {
                  e.printStackTrace();
          }
  }

  public void paint(Graphics g)
  {
          super.paint(g);
  }

  /**
   * Keeps the stored edge color and the edge display panel in step, then repaints that panel; the
   * fill color and texture setters follow the same pattern.
   */
  public static void setCurrentEdgeColor(Color c) {
          currentEdgeColor = c;
          edgeColorPanel.myColor = c;
          edgeColorPanel.repaint();
  }

  public static Color getCurrentEdgeColor() {
          return currentEdgeColor;
  }

  /**
   * Starts black, while the shared edge panel shows the gray it was built with until
   * setCurrentEdgeColor first runs.
   */
  private static Color currentEdgeColor = Color.black;


  public static void setCurrentFillColor(Color c) {
          currentFillColor = c;
          fillColorPanel.myColor = c;
          fillColorPanel.repaint();
  }

  public static Color getCurrentFillColor() {
          return currentFillColor;
  }

  /**
   * Starts white; the fill panel likewise shows gray until setCurrentFillColor runs.
   */
  private static Color currentFillColor = Color.white;
  JSlider lineThicknessSlider = new JSlider();

  public static void setCurrentFill(Image im) {
          currentFill = im;
          texturePanel.teximage = im;
          texturePanel.repaint();
  }

  public static Image getCurrentFill() {
          return currentFill;
  }

  /**
   * setLayout(null) below makes each control's setBounds its only placement, so a control added
   * without bounds has zero size. Most initial slider values are set before their listeners are
   * attached, so those setValue calls fire nothing; the line thickness slider is the exception.
   */
  private void jbInit() throws Exception  {
          jLabel1.setText("Text:");
          jLabel1.setBounds(new Rectangle(16, 10, 34, 15));
          setLayout(null);
          nameText.setText("");
          nameText.addKeyListener(new KeyListener() {
                  public void keyPressed(KeyEvent ke)
                  {
                  }

                  // Each key release with a shape selected copies the whole text to the shape's
                  // name, overwriting any '%' font suffix that modifyMarkerFont had added.
                  public void keyReleased(KeyEvent ke)
                  {
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame");
                          if (EagleWorker.shapeSelected!=null)
                          {
                                  EagleWorker.Instance(NitWit.currentPage,"PropertyFrame");
                                  EagleWorker.shapeSelected.name=nameText.getText();
                                  EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                                  System.out.println("SET TEXT ");
                          }
                  }

                  public void keyTyped(KeyEvent ke)
                  {

                  }

          });

          // There are twelve line types. The first item added becomes the selection, so
          // getLineType returns "PLAIN" until the user picks another.
          LineTypeCombo.addItem("PLAIN");
          LineTypeCombo.addItem("DASHED");
          LineTypeCombo.addItem("DOTTED");
          LineTypeCombo.addItem("SPARSEDASHED");
          LineTypeCombo.addItem("SPARSEDOTTED");
          LineTypeCombo.addItem("EDGED");
          LineTypeCombo.addItem("SHADOWED");
          LineTypeCombo.addItem("FUZZYSHADOWED");
          LineTypeCombo.addItem("MAJORFUZZY");
          LineTypeCombo.addItem("MINORFUZZY");
          LineTypeCombo.addItem("TREES");
          LineTypeCombo.addItem("BUSHES");
          nameText.setBounds(new Rectangle(73, 8, 128, 21));
          jLabel2.setText("Angle:");
          jLabel2.setBounds(new Rectangle(16, 37, 34, 15));
          // The range is -180 to 180, and the start value of 0 is set before the listener exists,
          // so no change event fires here.
          angleSlider.setValue(0);
          angleSlider.setMaximum(180);
          angleSlider.setMinimum( -180);
          angleSlider.setBounds(new Rectangle(73, 35, 131, 20));
          // With no shape selected the slider changes nothing.
          angleSlider.addChangeListener(new ChangeListener() {
                  public void stateChanged(ChangeEvent e)   {
                          System.out.println("RotationSlider " + angleSlider.getValue());
                          if (EagleWorker.shapeSelected != null)
                                  EagleWorker.shapeSelected.myAngle = angleSlider.getValue();
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                  }
          });

          fontCombo.setBounds(new Rectangle(73, 58, 128, 17));
          jLabel3.setText("Font:");
          jLabel3.setBounds(new Rectangle(16, 62, 34, 15));
          ItalicCheck.setText("Italic");
          ItalicCheck.setBounds(new Rectangle(143, 101, 57, 23));
          // Both style boxes call their handler, which merges the two boxes into one style, and
          // then repaint the page view.
          ItalicCheck.addActionListener(new ActionListener()  {
                  public void actionPerformed(ActionEvent e)
                  {
                          ItalicCheck_actionPerformed(e);
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                  }
          });

          BoldCheck.setText("Bold");
          BoldCheck.setBounds(new Rectangle(143, 80, 50, 23));
          BoldCheck.addActionListener(new ActionListener()   {
                  public void actionPerformed(ActionEvent e)
                  {
                          BoldCheck_actionPerformed(e);
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                  }
          });

          // These bounds are relative to jPanel2, where the combo is added below, so they do not
          // clash with nameText's similar coordinates in jPanel1.
          LineTypeCombo.setBounds(new Rectangle(69, 7, 131, 20));
          LineTypeCombo.addActionListener(new ActionListener() {
                  public void actionPerformed(ActionEvent e)
                  {
                          LineTypeCombo_actionPerformed(e);
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                  }
          });

          jLabel4.setFont(new Font("Dialog", Font.PLAIN, 9));
          jLabel4.setText("Line Type:");
          jLabel4.setBounds(new Rectangle(4, 8, 52, 15));
          jLabel5.setFont(new Font("Dialog", Font.PLAIN, 9));
          jLabel5.setText("Line Width:");
          jLabel5.setBounds(new Rectangle(7, 23, 52, 15));
          jLabel6.setText("Font size:");
          jLabel6.setBounds(new Rectangle(16, 83, 54, 15));
          fontSizeCombo.setBounds(new Rectangle(73, 80, 51, 18));
          // Minimum and maximum stay at the JSlider defaults of 0 and 100. The value 100 is set
          // before the listener exists, so it fires no event.
          transparencySlider.setValue(100);
          transparencySlider.setBounds(new Rectangle(6, 129, 100, 24));
          transparencySlider.addChangeListener(new ChangeListener()   {
                  public void stateChanged(ChangeEvent e)
                  {
                          System.out.println("TransparencySlider " + transparencySlider.getValue());
                          int val = transparencySlider.getValue();
                          // The double cast keeps the fraction: 100 gives 1.0 and 25 gives 0.25,
                          // where integer division would give 0 for anything below 100.
                          if (EagleWorker.shapeSelected != null)
                                  EagleWorker.shapeSelected.myTransparency = (double)val /
                                                                            100.;
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                  }
          });

          jLabel10.setFont(new Font("Dialog", Font.PLAIN, 10));
          jLabel10.setText("Transparency:");
          jLabel10.setBounds(new Rectangle(16, 111, 74, 15));
          // The range is 20 to 500 with a start of 50, all set before the listener is attached.
          labelWidthSlider.setMaximum(500);
          labelWidthSlider.setMinimum(20);
          labelWidthSlider.setValue(50);
          labelWidthSlider.setBounds(new Rectangle(8, 161, 134, 24));
          labelWidthSlider.addChangeListener(new ChangeListener()          {
                  public void stateChanged(ChangeEvent e)
                  {
                          // The slider value goes straight into textWidth with no scaling.
                          NitWitMarker em = EagleWorker.shapeSelected;
                          if (em != null)
                                  em.textWidth = labelWidthSlider.getValue();
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                  }
          });

          jLabel11.setText("Label Width");
          jLabel11.setBounds(new Rectangle(16, 146, 113, 15));
          // The family list is filled before the listener is attached, so filling it triggers no
          // handler.
          DefaultProperties.addFonts(fontCombo);
          fontCombo.addActionListener(new ActionListener()          {
                  public void actionPerformed(ActionEvent e)
                  {
                          // Only the family changes; style and size come from the marker's current
                          // font, or for a marker without one from the selected size. The selected
                          // size must still be a numeric string or parseInt throws.
                          String fontname=(String)fontCombo.getSelectedItem();
                          int currentFontSize = Integer.parseInt( (String)
                                    fontSizeCombo.getSelectedItem());
                          if (EagleWorker.shapeSelected != null)
                          {
                              NitWitMarker em = EagleWorker.shapeSelected;
                              Font curfont = em.myFont;
                              if (curfont == null)
                                      curfont = new Font(fontname, Font.PLAIN, currentFontSize * FONTMULTIPLIER);
                              em.myFont = new Font(fontname,
                        curfont.getStyle(), curfont.getSize());

                          }
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                          repaint();
                  }
          });
          // The sizes are filled before this combo's listener exists. Every handler parses them
          // with Integer.parseInt, so the items must be numeric strings.
          DefaultProperties.addFontSizes(fontSizeCombo);
          fontSizeCombo.addActionListener(new ActionListener()          {
                  public void actionPerformed(ActionEvent e)
                  {
                          // The event source is fontSizeCombo, so this reads the size just chosen.
                          int currentFontSize = Integer.parseInt( (String)
                                    ( (JComboBox) e.getSource()).getSelectedItem());
                          String currentFont = (String) fontCombo.getSelectedItem();
                          NitWitMarker em = EagleWorker.shapeSelected;
                          // With no shape selected there is nothing to resize.
                          if (em == null) return;
                          Font curfont = em.myFont;
                          if (curfont == null)
                          {
                                  // Only the name and style of this fallback are copied below, so
                                  // its size of 12 is replaced by the chosen size.
                                  curfont = new Font(currentFont, Font.PLAIN, 12);
                          }
                          // For example, choosing 14 with FONTMULTIPLIER at 1 stores a 14-point
                          // font.
                          currentFontSize *= FONTMULTIPLIER;
                          em.myFont = new Font(curfont.getName(),
                        curfont.getStyle(), currentFontSize);
                          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
                          repaint();
                  }
          });

          // Three etched sub-panels with null layouts group the text, line and color controls, and
          // their children's bounds are measured from each sub-panel's corner.
          jPanel1.setBorder(BorderFactory.createEtchedBorder());
          jPanel1.setBounds(new Rectangle(3, 3, 208, 192));
          jPanel1.setLayout(null);
          jPanel2.setBorder(BorderFactory.createEtchedBorder());
          jPanel2.setBounds(new Rectangle(4, 201, 207, 62));
          jPanel2.setLayout(null);
          jPanel3.setBorder(BorderFactory.createEtchedBorder());
          jPanel3.setBounds(new Rectangle(4, 264, 207, 93));
          jPanel3.setLayout(null);
          // These two bounds are relative to jPanel3. texturePanel is added to this panel
          // directly, beside the sub-panels.
          fillColorPanel.setBounds(new Rectangle(141, 35, 61, 20));
          edgeColorPanel.setBounds(new Rectangle(141, 5, 61, 26));
          texturePanel.setBorder(BorderFactory.createEtchedBorder());
          texturePanel.setBounds(new Rectangle(343, 48, 64, 22));
          jLabel7.setText("Line Color:");
          jLabel7.setBounds(new Rectangle(6, 5, 126, 15));
          jLabel8.setText("Fill Color:");
          jLabel8.setBounds(new Rectangle(4, 32, 126, 15));
          jLabel9.setText("Fill Texture:");
          jLabel9.setBounds(new Rectangle(275, 51, 57, 15));
          // The range is 0 to 70, with the minimum left at the JSlider default.
          lineThicknessSlider.setMaximum(70);
          lineThicknessSlider.addChangeListener(new ChangeListener()          {
                  public void stateChanged(ChangeEvent e)
                  {
                          System.out.println("LineSlider " + lineThicknessSlider.getValue());
                          NitWitMarker em = EagleWorker.shapeSelected;
                          if (em != null)
                          {
                                  em.lineThickness = lineThicknessSlider.getValue();
                          }

                          // Once construction has finished, parent is this. The slider value then
                          // also becomes this panel's lineThickness, which getLineThickness
                          // returns, and NitWit refreshes.
                          if (parent != null && parent.lineThicknessSlider!=null)
                          {
                                  setLineThickness(parent.lineThicknessSlider.getValue());
                                  NitWit.Instance().refresh();
                          }
                  }
          });

          // This is set after the listener is attached, so it fires the listener once during
          // jbInit. A selected marker would get thickness 2, but parent is still null, so
          // lineThickness stays at DEFAULTLINETHICKNESS and no refresh happens.
          lineThicknessSlider.setValue(2);
          lineThicknessSlider.setBounds(new Rectangle(24, 36, 175, 21));
          this.add(jPanel1, null);
          jPanel1.add(nameText, null);
          jPanel1.add(jLabel1, null);
          jPanel1.add(angleSlider, null);
          jPanel1.add(jLabel2, null);
          jPanel1.add(fontCombo, null);
          jPanel1.add(jLabel3, null);
          jPanel1.add(jLabel6, null);
          jPanel1.add(fontSizeCombo, null);
          jPanel1.add(jLabel11, null);
          jPanel1.add(labelWidthSlider, null);
          jPanel1.add(transparencySlider, null);
          jPanel1.add(BoldCheck, null);
          jPanel1.add(ItalicCheck, null);
          jPanel1.add(jLabel10, null);
          this.add(jPanel2, null);
          jPanel2.add(jLabel4, null);
          jPanel2.add(LineTypeCombo, null);
          jPanel2.add(lineThicknessSlider, null);
          jPanel2.add(jLabel5, null);
          jPanel3.add(jLabel7, null);
          jPanel3.add(jLabel8, null);
          jPanel3.add(edgeColorPanel, null);
          jPanel3.add(fillColorPanel, null);
          // The texture panel and its label sit on this panel at x 275 and beyond, to the right of
          // the sub-panels, which end near x 211.
          this.add(texturePanel, null);
          this.add(jLabel9, null);
          this.add(jPanel3, null);
          // Label height -1 draws the label on one line; any other height wraps it at the label
          // width.
          jLabel12.setText("Label Height");
          jLabel12.setBounds(new Rectangle(16, 362, 113, 15));
          labelHeightSlider.setMinimum(-1);
          labelHeightSlider.setMaximum(100);
          // The start value of 20 is set before the listener is attached, so no marker receives
          // it.
          labelHeightSlider.setValue(20);
          labelHeightSlider.setBounds(new Rectangle(8, 377, 134, 24));
          // The label height, Keyable, Texted and Iconic controls use separate listener classes
          // that are given this panel as owner and read its controls or call its handlers.
          labelHeightSlider.addChangeListener(new LabelHeightChangeListener(this));
          KeyableCheck.setText("Keyable");
          KeyableCheck.setBounds(new Rectangle(6, 405, 95, 23));
          KeyableCheck.addActionListener(new KeyableCheckAction(this));
          TextedCheck.setText("Texted");
          TextedCheck.setBounds(new Rectangle(104, 405, 95, 23));
          TextedCheck.addActionListener(new TextedCheckAction(this));
          IconicCheck.setText("Iconic");
          IconicCheck.setBounds(new Rectangle(6, 428, 95, 23));
          IconicCheck.addActionListener(new IconicCheckAction(this));
          this.add(jLabel12, null);
          this.add(labelHeightSlider, null);
          this.add(KeyableCheck, null);
          this.add(TextedCheck, null);
          this.add(IconicCheck, null);
  }

  public boolean getItalic()
  {
          return ItalicCheck.getModel().isSelected();
  }

  /**
   * The style is combined with the Bold box, so checking Italic keeps Bold. A marker without a
   * font starts from the font chosen in this panel; with no selection nothing changes.
   */
  void ItalicCheck_actionPerformed(ActionEvent e)
  {
          // With Bold and Italic both checked the style is BOLD | ITALIC; unchecking Italic then
          // leaves BOLD alone.
          int style = getBold() ? Font.BOLD : Font.PLAIN;
          if (ItalicCheck.getModel().isSelected())
          {
                  style |= Font.ITALIC;
          }
          NitWitMarker em = EagleWorker.shapeSelected;
          if (em == null) return;
          // getFont is this panel's override, so a marker without a font takes the family and size
          // chosen in the combos.
          Font curfont = em.myFont != null ? em.myFont : getFont();
          em.myFont = new Font(curfont.getName(), style, curfont.getSize());
  }

  public boolean getBold()
  {
          return BoldCheck.getModel().isSelected();
  }

  /**
   * As with Italic, this is combined with the other box, so Bold keeps Italic.
   */
  void BoldCheck_actionPerformed(ActionEvent e)
  {
          int style = getItalic() ? Font.ITALIC : Font.PLAIN;
          if (BoldCheck.getModel().isSelected())
          {
                  style |= Font.BOLD;
          }

          NitWitMarker em = EagleWorker.shapeSelected;
          if (em == null) return;
          // A marker that has a font keeps its family and size, so only the style changes.
          Font curfont = em.myFont != null ? em.myFont : getFont();
          em.myFont = new Font(curfont.getName(), style, curfont.getSize());
  }

  void LineTypeCombo_actionPerformed(ActionEvent e)
  {
          if (EagleWorker.shapeSelected != null)
          {
                  NitWitMarker em = EagleWorker.shapeSelected;
                  // Stores the item's text, for example "DASHED"; with no shape selected nothing
                  // changes.
                  em.lineType = "" + LineTypeCombo.getSelectedItem();
                  System.out.println("SET TYPE " + em.lineType);
          }
  }

  /**
   * Copies the box state to the selected shape's keyable flag, and KeyableCheckAction repaints
   * afterwards; Texted and Iconic follow the same pattern through their own action classes.
   */
  void KeyableCheck_actionPerformed(ActionEvent e)
  {
          if (EagleWorker.shapeSelected != null)
          {
                  EagleWorker.shapeSelected.keyable = KeyableCheck.getModel().isSelected();
          }
  }

  void TextedCheck_actionPerformed(ActionEvent e)
  {
          if (EagleWorker.shapeSelected != null)
          {
                  EagleWorker.shapeSelected.texted = TextedCheck.getModel().isSelected();
          }
  }

  void IconicCheck_actionPerformed(ActionEvent e)
  {
          if (EagleWorker.shapeSelected != null)
          {
                  EagleWorker.shapeSelected.iconic = IconicCheck.getModel().isSelected();
          }
  }

  void LineThicknessText_actionPerformed(ActionEvent e)
  {
          if (EagleWorker.shapeSelected != null)
          {
          }
  }

  /**
   * Returns the raw slider value from 0 to 100, not the fraction that the slider's listener stores
   * on markers.
   */
  public int getTransparency()
  {
          return transparencySlider.getValue();
  }

  /**
   * Returns the name with its font suffix replaced by one built from the combos, so
   * "Lake%Arial,10,false,false" with Serif and 12 gives "Lake%Serif,12,false,false". The two
   * trailing fields are always written as false. Strings are immutable, so callers must use the
   * result.
   */
  public String modifyMarkerFont(String name)
  {
          // Throws NumberFormatException if the selected size is not a numeric string.
          int currentFontSize = Integer.parseInt( (String)
                                    fontSizeCombo.getSelectedItem());
          String currentFont = (String) fontCombo.getSelectedItem();
          // drop any earlier font suffix before appending the current one
          int res = name.indexOf('%');
          // A name starting with '%' is all suffix, and is stripped too.
          if (res >= 0)
          {
                  name = name.substring(0, res);
          }

          name += "%" + currentFont+","+ currentFontSize +
                            ",false,false";

          return name;
  }

  /**
   * Every getFont call on this panel, including calls Swing makes, returns the font chosen in the
   * controls. A call made before the field initializers have run finds fontSizeCombo null and gets
   * plain Arial 10.
   */
  public Font getFont()
  {

          int currentFontSize = 10; String currentFont = "Arial";
          int fonttype = Font.PLAIN;
          if (fontSizeCombo != null)
          {
                          currentFontSize = Integer.parseInt( (String)
                                          fontSizeCombo.getSelectedItem());
                          currentFont = (String) fontCombo.getSelectedItem();

                          fonttype = Font.PLAIN;
                          if (getBold())
                          {

                                  fonttype = Font.BOLD;
                          }
                          // Both boxes checked give bold italic.
                          if (getItalic())
                          {
                                  fonttype |= Font.ITALIC;
                          }
          }
          // The size is not multiplied by FONTMULTIPLIER here; Serif at 12 with only Bold checked
          // gives a bold 12-point Serif.
          return new Font(currentFont, fonttype, currentFontSize);
  }

  /**
   * Starts at DEFAULTLINETHICKNESS and changes only through setLineThickness, which the slider's
   * listener calls once parent is set.
   */
  public int lineThickness = DEFAULTLINETHICKNESS;

  public int getLineThickness()
  {
          return lineThickness;
  }

  public String getLineType()
  {
          // String concatenation turns a null selection into the text "null".
          return "" + LineTypeCombo.getSelectedItem();
  }

  public void setLineThickness(int i)
  {
          lineThickness = i;
  }

  /**
   * Returns a value between -180 and 180, the range set on the slider.
   */
  public int getAngle()
  {
          return angleSlider.getValue();
  }

  void jButton1_actionPerformed(ActionEvent e)
  {
          // The selected size is still parsed, so a non-numeric size throws before the repaint;
          // Button1Action repaints again after this returns.
          int currentFontSize = Integer.parseInt( (String)
                                                 fontSizeCombo.getSelectedItem());
          String currentFont = (String) fontCombo.getSelectedItem();
          EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
  }


}
