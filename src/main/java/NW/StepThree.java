/*
 * Shows a mailing-address form and moves its values to and from the metadata map of the NitWitMap
 * instance. jbInit places labels, text fields and a how-heard combo at fixed coordinates and fills
 * the combo. It then calls init, which loads any stored values into the fields. saveAddressData
 * copies field text into metadata under fixed string keys and restoreAddressData reads the same
 * keys back. The Save button's handler only calls storeMap, and every metadata access goes through
 * NitWitMap.Instance(null).
 */
package NW;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class StepThree extends JPanel
{
  JLabel jLabel1 = new JLabel();
  JButton SaveBut = new JButton();
  JLabel jLabel2 = new JLabel();
  JTextField nameText = new JTextField();
  JTextField AddressText = new JTextField();
  JTextField CityText = new JTextField();
  JTextField stateText = new JTextField();
  JLabel jLabel3 = new JLabel();
  JTextField companyText = new JTextField();
  JTextField emailText = new JTextField();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JTextField zipText = new JTextField();
  JLabel jLabel9 = new JLabel();
  JTextField phoneText = new JTextField();
  JLabel jLabel10 = new JLabel();
  JComboBox hearAboutCombo = new JComboBox();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();

  /**
   * Any exception from jbInit is printed and swallowed, so a failure part way leaves a partly
   * built form.
   */
  public StepThree()
  {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    jLabel10.setText("Phone:");
    jLabel10.setBounds(new Rectangle(5, 91, 97, 15));
    phoneText.setText("");
    phoneText.setBounds(new Rectangle(114, 86, 97, 21));
    jLabel1.setText("Save");
    jLabel1.setBounds(new Rectangle(130, 309, 34, 15));
    // With a null layout each component shows only where its own setBounds rectangle puts it.
    this.setLayout(null);
    SaveBut.setBounds(new Rectangle(456, 47, 73, 63));
    SaveBut.setText("Save");
    // The adapter forwards the click to SaveBut_actionPerformed on this panel.
    SaveBut.addActionListener(new StepThree_SaveBut_actionAdapter(this));
    jLabel2.setText("Now enter the address at which you'd like the (free) proof to be mailed:");
    jLabel2.setBounds(new Rectangle(3, 2, 506, 15));
    nameText.setText("");
    nameText.setBounds(new Rectangle(113, 21, 96, 21));
    AddressText.setText("");
    AddressText.setBounds(new Rectangle(351, 22, 97, 21));
    CityText.setText("");
    CityText.setBounds(new Rectangle(351, 44, 98, 21));
    stateText.setText("");
    stateText.setBounds(new Rectangle(351, 67, 58, 21));
    jLabel3.setText("Attn of:*");
    jLabel3.setBounds(new Rectangle(5, 21, 84, 15));
    companyText.setText("");
    companyText.setBounds(new Rectangle(113, 42, 96, 21));
    emailText.setText("");
    emailText.setBounds(new Rectangle(113, 63, 96, 21));
    jLabel4.setText("Company:");
    jLabel4.setBounds(new Rectangle(5, 44, 102, 15));
    jLabel5.setToolTipText("");
    jLabel5.setText("Email:*");
    jLabel5.setBounds(new Rectangle(5, 66, 96, 15));
    jLabel6.setText("Address:*");
    jLabel6.setBounds(new Rectangle(217, 22, 119, 15));
    jLabel7.setText("City:*");
    jLabel7.setBounds(new Rectangle(217, 44, 123, 15));
    jLabel8.setText("State:*");
    jLabel8.setBounds(new Rectangle(216, 70, 69, 15));
    zipText.setText("");
    zipText.setBounds(new Rectangle(351, 90, 57, 21));
    jLabel9.setText("Zip:*");
    jLabel9.setBounds(new Rectangle(217, 90, 94, 15));
    hearAboutCombo.setBounds(new Rectangle(187, 120, 150, 21));
    jLabel11.setToolTipText("");
    jLabel11.setText("How did you hear about us?*");
    jLabel11.setBounds(new Rectangle(1, 123, 172, 15));
    jLabel12.setText("*=Required fields");
    jLabel12.setBounds(new Rectangle(349, 122, 210, 15));
    this.add(jLabel1, null);
    this.add(jLabel3, null);
    this.add(jLabel4, null);
    this.add(jLabel5, null);

    this.add(jLabel10, null);
    this.add(jLabel11, null);
    this.add(jLabel2, null);
    this.add(CityText, null);
    this.add(AddressText, null);
    this.add(stateText, null);
    this.add(zipText, null);
    this.add(SaveBut, null);
    this.add(jLabel8, null);
    this.add(jLabel6, null);
    this.add(jLabel7, null);
    this.add(jLabel9, null);
    this.add(emailText, null);
    this.add(nameText, null);
    this.add(companyText, null);
    this.add(phoneText, null);
    this.add(hearAboutCombo, null);
    this.add(jLabel12, null);
    // The blank entry is added first, so the combo selects it by default and a new form starts
    // with no real source chosen.
    hearAboutCombo.addItem("  ");
    hearAboutCombo.addItem("Mailer");
    hearAboutCombo.addItem("Friend");
    hearAboutCombo.addItem("Google");
    hearAboutCombo.addItem("Advertisement");
    // init runs last so that every field and combo item already exists before stored values are
    // written into them.
    init();
  }

  /**
   * The keys written here must match the keys read in restoreAddressData and init; a field saved
   * under a different key would never reload.
   */
  public void saveAddressData(){
      NitWitMap.Instance(null).metadata.put("Name", nameText.getText());
      NitWitMap.Instance(null).metadata.put("Address", AddressText.getText());
      NitWitMap.Instance(null).metadata.put("Phone", phoneText.getText());
      NitWitMap.Instance(null).metadata.put("Company", companyText.getText());
      NitWitMap.Instance(null).metadata.put("City", CityText.getText());
      NitWitMap.Instance(null).metadata.put("State", stateText.getText());
      // HowHeard is written only while a selection exists; with none, any earlier HowHeard value
      // in metadata stays unchanged.
      if (hearAboutCombo.getSelectedItem()!=null)
        NitWitMap.Instance(null).metadata.put("HowHeard", hearAboutCombo.
            getSelectedItem());
      NitWitMap.Instance(null).metadata.put("Email", emailText.getText());
      NitWitMap.Instance(null).metadata.put("Zip", zipText.getText());
  }
  /**
   * Each value is cast to String, so a non-String stored under one of these keys throws
   * ClassCastException, and a key that was never saved passes null to setText or setSelectedItem.
   */
  public void restoreAddressData(){
      nameText.setText((String)NitWitMap.Instance(null).metadata.get("Name"));
      AddressText.setText((String)NitWitMap.Instance(null).metadata.get("Address"));
      phoneText.setText((String)NitWitMap.Instance(null).metadata.get("Phone"));
      companyText.setText((String)NitWitMap.Instance(null).metadata.get("Company"));
      CityText.setText((String)NitWitMap.Instance(null).metadata.get("City"));
      stateText.setText((String)NitWitMap.Instance(null).metadata.get("State"));
      hearAboutCombo.setSelectedItem((String)NitWitMap.Instance(null).metadata.get(
          "HowHeard"));
      emailText.setText((String)NitWitMap.Instance(null).metadata.get("Email"));
      zipText.setText((String)NitWitMap.Instance(null).metadata.get("Zip"));
  }
  /**
   * Persists through storeMap; this handler does not copy any field text into metadata itself.
   */
  void SaveBut_actionPerformed(ActionEvent e)
  {
      NitWitMap.Instance(null).storeMap();
  }
  /**
   * Makes the same reads as restoreAddressData and is the one that jbInit calls during
   * construction.
   */
  public void init(){
      nameText.setText((String)NitWitMap.Instance(null).metadata.get("Name"));
      AddressText.setText((String)NitWitMap.Instance(null).metadata.get("Address"));
      phoneText.setText((String)NitWitMap.Instance(null).metadata.get("Phone"));
      companyText.setText((String)NitWitMap.Instance(null).metadata.get("Company"));
      CityText.setText((String)NitWitMap.Instance(null).metadata.get("City"));
      stateText.setText((String)NitWitMap.Instance(null).metadata.get("State"));
      hearAboutCombo.setSelectedItem((String)NitWitMap.Instance(null).metadata.get(
                    "HowHeard"));
      emailText.setText((String)NitWitMap.Instance(null).metadata.get("Email"));
      zipText.setText((String)NitWitMap.Instance(null).metadata.get("Zip"));

  }
}
