/*
 * Builds a fixed-layout window of AWT controls that steers the EagleWorker passed to its
 * constructor. Changing either checkbox sets the worker's curangle, and activating a list entry
 * moves its xer or yer by 10. Each of those handlers then calls the worker's repaint. The OK and
 * Cancel buttons only write their name into the results field.
 */
package NW;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;

public class ControlFrame extends JFrame {
  TextField txtResults = new TextField();
  Checkbox checkBox1 = new Checkbox();
  Checkbox checkBox2 = new Checkbox();
  List listOptions = new List();
  Label lblEventChecker = new Label();
  Button btnOK = new Button();
  Button btnCancel = new Button();
  Label label1 = new Label();
  Label label2 = new Label();

  /**
   * Stays null until the constructor assigns it, and the handlers use it without a check, so the
   * frame needs a non-null worker.
   */
  EagleWorker myEagleWorker=null;
 
 
 
  public ControlFrame(EagleWorker ew) {
    myEagleWorker=ew;
    init();
  }

  public void init() {
    // An exception during layout is printed and swallowed, so the frame is still constructed,
    // possibly with only some of its controls added.
    try {
      jbInit();
     }
     catch(Exception e) {
       e.printStackTrace();
     }
  }
  private void jbInit() throws Exception {
    lblEventChecker.setBounds(new Rectangle(21, 13, 118, 25));
    lblEventChecker.setText("Event Checker:");
    btnOK.setBounds(new Rectangle(81, 219, 100, 40));
    btnOK.setLabel("OK");
    btnOK.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOK_actionPerformed(e);
      }
    });
    btnCancel.setBounds(new Rectangle(224, 217, 100, 41));
    btnCancel.setLabel("Cancel");
    label1.setBounds(new Rectangle(21, 56, 117, 23));
    label1.setText("Select a checkbox:");
    label2.setBounds(new Rectangle(153, 56, 219, 19));
    label2.setText("Double-click a list item:");
    btnCancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnCancel_actionPerformed(e);
      }
    });
    // With a null layout nothing positions the children, so each control appears only where its
    // own setBounds rectangle puts it.
    getContentPane().setLayout(null);
    getContentPane().setBackground(Color.lightGray);
    getContentPane().setSize(new Dimension(400, 275));
    txtResults.setBounds(new Rectangle(154, 12, 219, 23));
    checkBox1.setBounds(new Rectangle(21, 84, 124, 23));
    checkBox1.setLabel("Option Number 1");
    checkBox1.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        checkBox1_itemStateChanged(e);
      }
    });
    checkBox2.setBounds(new Rectangle(21, 115, 124, 23));
    checkBox2.setLabel("Option Number 2");
    checkBox2.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        checkBox2_itemStateChanged(e);
      }
    });
    listOptions.setBounds(new Rectangle(154, 85, 216, 116));
    // An AWT List fires an action event when an item is double-clicked or Enter is pressed, not on
    // a single click, which matches label2's text.
    listOptions.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        listOptions_actionPerformed(e);
      }
    });
    // The handler matches these exact strings, so renaming an entry here without changing
    // listOptions_actionPerformed stops its shift from working.
    listOptions.addItem("Shift Right");
    listOptions.addItem("Shift Left");
    listOptions.addItem("Shift Up");
    listOptions.addItem("Shift Down");
    listOptions.addItem("Item Number Five");
    listOptions.addItem("Item Number Six");
    getContentPane().add(checkBox1, null);
    getContentPane().add(checkBox2, null);
    getContentPane().add(txtResults, null);
    getContentPane().add(listOptions, null);
    getContentPane().add(lblEventChecker, null);
    getContentPane().add(btnOK, null);
    getContentPane().add(btnCancel, null);
    getContentPane().add(label1, null);
    getContentPane().add(label2, null);
  }

  /**
   * Runs on every state change of checkBox2, whether it is checked or unchecked, so curangle
   * becomes 10 either way.
   */
  void checkBox2_itemStateChanged(ItemEvent e) {
    txtResults.setText("checkBox2 selected!");
    myEagleWorker.curangle= 10;
    myEagleWorker.repaint();
  }

  /**
   * Mirrors checkBox2 with -10, so whichever box changed last decides curangle.
   */
  void checkBox1_itemStateChanged(ItemEvent e) {
    txtResults.setText("checkBox1 selected!");
     myEagleWorker.curangle=-10;
     myEagleWorker.repaint();

  }

  void btnOK_actionPerformed(ActionEvent e) {
    txtResults.setText("btnOK selected!");
  }

  void btnCancel_actionPerformed(ActionEvent e) {
    txtResults.setText("btnCancel selected!");
  }

  void listOptions_actionPerformed(ActionEvent e) 
{
    // Reads the text of the activated entry, for example "Shift Down", which chooses the branch
    // below.
    String res= listOptions.getItem(listOptions.getSelectedIndex());
    txtResults.setText(res);
System.out.println("GOT "+res);
     // Right and Down add 10 to xer or yer, and Left and Up subtract 10. The last two entries
     // match no branch but still trigger a repaint.
     if (res.trim().equals("Shift Right") )
     {
     myEagleWorker.xer+=10;
      System.out.println("SHIFT");
       }
     else
     if (res.equals("Shift Left") )
     {
      myEagleWorker.xer-=10;
    }
    else
     if (res.equals("Shift Down") )
     {
      myEagleWorker.yer+=10;
   }

 else
     if (res.equals("Shift Up") )
     {
      myEagleWorker.yer-=10;
   }
     
     
    myEagleWorker.repaint();
  }
  
  
}
