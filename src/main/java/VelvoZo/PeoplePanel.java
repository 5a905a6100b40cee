/*
 * Builds a contact form with fixed positions and ten editable fields for a PeopleMarker, and ties
 * it to the shape selected in EagleWorker. setValues loads a marker into the fields. Each field's
 * key listener then writes that field's text back to EagleWorker.shapeSelected on every key
 * release. getValues copies all fields into a given marker at once. The first setValues call
 * attaches the name field's listener, so name edits reach the shape only after a marker has been
 * shown. One shared panel is reachable through Instance.
 */
package VelvoZo;

import NW.EagleWorker;
import NW.NitWit;
import NW.PeopleMarker;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PeoplePanel
    extends JPanel
{

    /**
     * Holds the panel handed out by Instance and stays null until the first Instance call; panels
     * made with the public constructor are not stored here.
     */
    public static PeoplePanel _instance = null;

    JTextField nameText = new JTextField();
    JTextField phoneCellText = new JTextField();
    JTextField emailText = new JTextField();
    JTextField AddressText = new JTextField();
    JTextField CityText = new JTextField();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JTextField StateText = new JTextField();
    JTextField ZipText = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTextArea NotesText = new JTextArea();
    JLabel jLabel8 = new JLabel();
    JTextField phoneWorkText = new JTextField();
    JTextField phoneHomeText = new JTextField();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();

    /**
     * Creates the panel on the first call and returns that same object on every later one.
     */
    public static PeoplePanel Instance()
    {
        if (_instance == null)
        {
            _instance = new PeoplePanel();
        }
        return _instance;
    }

    /**
     * An exception from jbInit is printed and not rethrown, so the constructor still returns a
     * panel, built only up to the step that failed.
     */
    public PeoplePanel()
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
        nameText.setBounds(new Rectangle(81, 7, 87, 21));
        // With no layout manager, each setBounds rectangle is the exact position and size; the
        // first column of boxes starts near x 81 and is 87 wide, ending near x 168.
        this.setLayout(null);
        phoneCellText.setText("");
        phoneCellText.setBounds(new Rectangle(81, 33, 87, 21));
        emailText.setText("");
        emailText.setBounds(new Rectangle(81, 117, 87, 21));
        AddressText.setText("");
        AddressText.setBounds(new Rectangle(81, 141, 87, 21));
        CityText.setText("");
        CityText.setBounds(new Rectangle(81, 166, 87, 21));
        jLabel1.setText("Name:");
        jLabel1.setBounds(new Rectangle(10, 9, 34, 15));
        jLabel2.setText("Phone(C):");
        jLabel2.setBounds(new Rectangle(7, 37, 52, 15));
        jLabel3.setText("Address:");
        jLabel3.setBounds(new Rectangle(4, 143, 64, 15));
        jLabel4.setText("City");
        jLabel4.setBounds(new Rectangle(6, 171, 68, 15));
        jLabel5.setText("State:");
        jLabel5.setBounds(new Rectangle(3, 198, 34, 15));
        jLabel6.setText("Email:");
        jLabel6.setBounds(new Rectangle(5, 120, 34, 15));
        jLabel7.setText("Zip:");
        jLabel7.setBounds(new Rectangle(88, 198, 34, 15));
        StateText.setText("");
        // State and Zip share the row at y 195: State spans x 37 to 74, the Zip label starts at
        // 88, and the Zip box runs from 120 to 167.
        StateText.setBounds(new Rectangle(37, 195, 37, 22));
        ZipText.setText("");
        ZipText.setBounds(new Rectangle(120, 195, 47, 22));
        // The notes pane starts at y 238 and is 183 tall, so its bottom edge at y 421 is the
        // lowest point of the form.
        jScrollPane1.setBounds(new Rectangle(5, 238, 165, 183));
        jLabel8.setText("Notes:");
        jLabel8.setBounds(new Rectangle(5, 220, 34, 15));
        phoneWorkText.setText("");
        phoneWorkText.setBounds(new Rectangle(81, 59, 87, 21));
        phoneHomeText.setText("");
        phoneHomeText.setBounds(new Rectangle(80, 86, 87, 21));
        jLabel9.setText("Phone(W):");
        jLabel9.setBounds(new Rectangle(8, 64, 65, 15));
        jLabel10.setText("Phone(H):");
        jLabel10.setBounds(new Rectangle(5, 89, 69, 15));
        // NotesText gets no bounds of its own; its size comes from the scroll pane viewport it is
        // placed in at the end of this method.
        NotesText.setText("");
        // Each field goes back into the selected contact as it is typed.
        phoneCellText.addKeyListener(new PersonCellPhoneKeyListener(this));
        phoneWorkText.addKeyListener(new PersonWorkPhoneKeyListener(this));
        phoneHomeText.addKeyListener(new PersonHomePhoneKeyListener(this));
        AddressText.addKeyListener(new PersonAddressKeyListener(this));
        CityText.addKeyListener(new PersonCityKeyListener(this));
        StateText.addKeyListener(new PersonStateKeyListener(this));
        ZipText.addKeyListener(new PersonZipKeyListener(this));
        NotesText.addKeyListener(new PersonNotesKeyListener(this));
        emailText.addKeyListener(new PersonEmailKeyListener(this));
        this.add(jLabel1, null);
        this.add(nameText, null);
        this.add(phoneCellText, null);
        this.add(jLabel2, null);
        this.add(jScrollPane1, null);
        this.add(jLabel8, null);
        this.add(ZipText, null);
        this.add(StateText, null);
        this.add(CityText, null);
        this.add(AddressText, null);
        this.add(jLabel3, null);
        this.add(jLabel4, null);
        this.add(emailText, null);
        this.add(jLabel6, null);
        this.add(jLabel5, null);
        this.add(jLabel7, null);
        this.add(jLabel9, null);
        this.add(jLabel10, null);
        this.add(phoneHomeText, null);
        this.add(phoneWorkText, null);
        // Putting the text area in the viewport rather than on the panel is what lets long notes
        // scroll inside the 165 by 183 pane.
        jScrollPane1.getViewport().add(NotesText, null);
    }

    /**
     * Fills the fields from im, which must not be null. A null field shows as an empty box. The
     * first call also adds the name listener to nameText.
     */
    public void setValues(PeopleMarker im)
    {
        nameText.setText(im.name);
        // Keeps the selected shape's name in step with the name field and redraws it
        if (nameText.getKeyListeners().length == 0)
        nameText.addKeyListener(new KeyListener()
        {
            public void keyPressed(KeyEvent ke)
            {

            }

            // Acts on release so getText already includes the key just typed; the pressed and
            // typed handlers do nothing.
            public void keyReleased(KeyEvent ke)
            {
                EagleWorker.Instance(NitWit.currentPage, "PropertyFrame");
                if (EagleWorker.shapeSelected != null)
                {
                    EagleWorker.Instance(NitWit.currentPage, "PropertyFrame");
                    // Writes to whatever shape is selected, not to im. Only the name is copied
                    // here; the other fields have key listeners of their own.
                    EagleWorker.shapeSelected.name = nameText.getText();
                    // Calls repaint on the object Instance returns so the shape is drawn again
                    // with its new name straight away.
                    EagleWorker.Instance(NitWit.currentPage, "PropertyFrame").repaint();
                }
            }

            public void keyTyped(KeyEvent ke)
            {

            }
        });
        phoneCellText.setText(im.cellPhone);
        emailText.setText(im.email);
        phoneHomeText.setText(im.homePhone);
        phoneWorkText.setText(im.workPhone);
        AddressText.setText(im.address);
        CityText.setText(im.city);
        StateText.setText(im.state);
        ZipText.setText(im.zip);
        NotesText.setText(im.notes);
    }

    /**
     * Copies all ten fields into im and returns that same object; an empty box stores an empty
     * string, and im must not be null.
     */
    public PeopleMarker getValues(PeopleMarker im)
    {
        im.name = nameText.getText();
        im.cellPhone = this.phoneCellText.getText();
        im.email = this.emailText.getText();
        im.homePhone = this.phoneHomeText.getText();
        im.workPhone = this.phoneWorkText.getText();
        im.address = this.AddressText.getText();
        im.city = this.CityText.getText();
        im.state = this.StateText.getText();
        im.zip = this.ZipText.getText();
        im.notes = this.NotesText.getText();
        return im;
    }
}
