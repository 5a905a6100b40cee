/*
 * Builds an item form with fixed positions: name, date and notes fields plus a bordered picture
 * area, for editing an ItemMarker. setValues loads a marker into the fields and getValues writes
 * them into a given marker. Between those calls, key listeners push each edit straight into
 * EagleWorker.shapeSelected: the name through the anonymous listener below, the date and notes
 * through ItemDateKeyListener and ItemNotesKeyListener. Instance hands out one shared panel
 * created on first use.
 */
package VelvoZo;

import NW.EagleWorker;
import NW.ItemMarker;
import NW.NitWit;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ThingPanel
    extends JPanel
{

    public static ThingPanel _instance = null;

    JTextField nameText = new JTextField();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JTextField DateText = new JTextField();
    JTextArea NotesText = new JTextArea();
    JScrollPane jScrollPane1 = new JScrollPane();
    JPanel jPanel1 = new JPanel();
    JScrollPane jScrollPane2 = new JScrollPane();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();

    /**
     * Creates the shared panel on the first call; later calls return the same one.
     */
    public static ThingPanel Instance()
    {
        if (_instance == null)
        {
            _instance = new ThingPanel();
        }
        return _instance;
    }

    public ThingPanel()
    {
        try
        {
            jbInit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception
    {
        nameText.setText("");
        // The name listener is attached here, once per panel at construction, unlike PeoplePanel
        // where the first setValues call attaches it.
        nameText.setBounds(new Rectangle(44, 8, 140, 21));
        // Keeps the selected shape's name in step with the name field and redraws it
        nameText.addKeyListener(new KeyListener()
        {
            public void keyPressed(KeyEvent ke)
            {

            }

            public void keyReleased(KeyEvent ke)
            {
                EagleWorker.Instance(NitWit.currentPage, "PropertyFrame");
                if (EagleWorker.shapeSelected != null)
                {
                    EagleWorker.Instance(NitWit.currentPage, "PropertyFrame");
                    // Only the name goes across here, onto whatever shape is selected with no
                    // cast; date and notes have listeners of their own.
                    EagleWorker.shapeSelected.name = nameText.getText();
                    EagleWorker.Instance(NitWit.currentPage, "PropertyFrame").repaint();

                }
            }

            public void keyTyped(KeyEvent ke)
            {

            }
        });
        this.setLayout(null);
        jLabel1.setText("Name:");
        jLabel1.setBounds(new Rectangle(5, 10, 34, 15));
        jLabel2.setText("Date:");
        jLabel2.setBounds(new Rectangle(5, 41, 34, 15));
        DateText.setText("");
        DateText.setBounds(new Rectangle(43, 36, 141, 22));
        // Notes sit at y 93 with height 158, ending at 251, just above the Picture label at 252
        // and its pane at 265.
        jScrollPane1.setBounds(new Rectangle(7, 93, 209, 158));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jScrollPane2.setBounds(new Rectangle(11, 265, 202, 105));
        jLabel3.setText("Picture:");
        jLabel3.setBounds(new Rectangle(7, 252, 81, 15));
        NotesText.setText("");
        DateText.addKeyListener(new ItemDateKeyListener(this));
        NotesText.addKeyListener(new ItemNotesKeyListener(this));
        jLabel4.setText("Notes:");
        jLabel4.setBounds(new Rectangle(9, 72, 34, 15));
        this.add(jLabel1, null);
        this.add(nameText, null);
        this.add(jLabel2, null);
        this.add(DateText, null);
        this.add(jScrollPane1, null);
        this.add(jScrollPane2, null);
        this.add(jLabel3, null);
        this.add(jLabel4, null);
        jScrollPane2.getViewport().add(jPanel1, null);
        jScrollPane1.getViewport().add(NotesText, null);
    }

    /**
     * im must not be null; a null field shows as an empty box.
     */
    public void setValues(ItemMarker im)
    {
        nameText.setText(im.name);
        NotesText.setText(im.Notes);
        DateText.setText(im.Date);

    }

    /**
     * Writes the three fields into im and returns that same object.
     */
    public ItemMarker getValues(ItemMarker im)
    {
        im.name = nameText.getText();
        im.Notes = NotesText.getText();
        im.Date = DateText.getText();
        return im;
    }
}
