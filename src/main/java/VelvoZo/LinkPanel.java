/*
 * Property editor for the selected link marker, with fields for name, URL and comments and a
 * tunnel checkbox, laid out by absolute coordinates. setValues copies a LinkMarker's fields into
 * the controls. In the other direction, each key release or checkbox click writes that control's
 * value straight into EagleWorker.shapeSelected. Every handler first calls EagleWorker.Instance
 * with the current page before it reads shapeSelected. Instance() hands out one shared panel.
 */
package VelvoZo;

import NW.EagleWorker;
import NW.LinkMarker;
import NW.NitWit;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class LinkPanel extends JPanel {
    JTextField urlText = new JTextField();
    JLabel jLabel1 = new JLabel();
    JTextField nameText = new JTextField();
    JLabel jLabel2 = new JLabel();
    JTextArea CommentsText = new JTextArea();
    JScrollPane jScrollPane1 = new JScrollPane();
    public static LinkPanel _instance = null;
    JCheckBox tunnelCheck = new JCheckBox();
    JTextField parentMapText = new JTextField();
    JLabel jLabel3 = new JLabel();
    /**
     * Creates the shared panel on the first call and returns the same one afterwards; the public
     * constructor can still make others.
     */
    public static LinkPanel Instance() {
	if (_instance==null) {
	    _instance = new LinkPanel();
	}
	return _instance;
    }
    public LinkPanel() {
	try {
	    jbInit();
	}
	catch(Exception ex) {
	    ex.printStackTrace();
	}
    }
    void jbInit() throws Exception {
	nameText.setText(""); 
	nameText.addKeyListener(new KeyListener(){ 
	    public void keyPressed(KeyEvent ke) {
		
	    }
	    // Name edits go to any selected shape, not only link markers, and the editor view is
	    // repainted so the new name shows.
	    public void keyReleased(KeyEvent ke) {
		EagleWorker.Instance(NitWit.currentPage,"PropertyFrame");
		if (EagleWorker.shapeSelected!=null) {
		    EagleWorker.Instance(NitWit.currentPage,"PropertyFrame");
		    EagleWorker.shapeSelected.name = nameText.getText(); 
		    EagleWorker.Instance(NitWit.currentPage,"PropertyFrame").repaint();
		}
	    }
	    public void keyTyped(KeyEvent ke) {
	    }
	}); 
	
	nameText.setBounds(new Rectangle(70, 8, 118, 24));
	urlText.setText("");
	urlText.addKeyListener(new KeyListener() {
	    public void keyPressed(KeyEvent ke) {
	    }
	    public void keyTyped(KeyEvent ke) {
	    }
	    // The cast runs before the null check, so a selected shape that is not a LinkMarker throws
	    // ClassCastException.
	    public void keyReleased(KeyEvent ke) {
		EagleWorker.Instance(NitWit.currentPage,"PropertyFrame");
		LinkMarker im = (LinkMarker)EagleWorker.shapeSelected;
		if (im!=null)
		im.URL = urlText.getText();
	    }
	});
	urlText.setBounds(new Rectangle(70, 36, 118, 21));
	// With a null layout every child is placed only by its setBounds rectangle, so a new control
	// needs explicit bounds.
	this.setLayout(null);
	jLabel1.setText("URL:");
	jLabel1.setBounds(new Rectangle(11, 38, 34, 15));
	jLabel2.setText("Name:");
	jLabel2.setBounds(new Rectangle(14, 11, 34, 15));
	jScrollPane1.setBounds(new Rectangle(15, 59, 175, 131));
	tunnelCheck.setText("Tunnel");
	tunnelCheck.setBounds(new Rectangle(17, 194, 83, 23));
	tunnelCheck.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		tunnelCheck_actionPerformed(e);
	    }
	});
	parentMapText.setText("");
	parentMapText.setBounds(new Rectangle(93, 220, 97, 21));
	jLabel3.setText("Parent map:");
	jLabel3.setBounds(new Rectangle(19, 224, 63, 15));
	this.add(urlText, null);
	this.add(nameText, null);
	this.add(jLabel2, null);
	this.add(jLabel1, null);
	this.add(jScrollPane1, null);
	this.add(tunnelCheck, null);
	// The comments area sits in the scroll pane's viewport rather than directly on the panel.
	jScrollPane1.getViewport().add(CommentsText, null);
	this.add(parentMapText, null);
	this.add(jLabel3, null);
	
	
	CommentsText.addKeyListener(new KeyListener() {
	    public void keyPressed(KeyEvent ke) {
	    }
	    public void keyTyped(KeyEvent ke) {
	    }
	    // Comments are written to the marker on every key release, with no repaint.
	    public void keyReleased(KeyEvent ke) {
		EagleWorker.Instance(NitWit.currentPage,"PropertyFrame");
		LinkMarker im = (LinkMarker)EagleWorker.shapeSelected;
		if (im!=null)
		    im.comments = CommentsText.getText();
		}
	});
    }
    /**
     * im must not be null. setText does not fire the key listeners, so filling the fields does not
     * write back to the marker. The printed checkbox state is the one from before this update.
     */
    public void setValues(LinkMarker im) {
	System.out.println("SET VALS..... " + tunnelCheck.getModel().isSelected());
	nameText.setText(im.name);
	urlText.setText(im.URL);
	CommentsText.setText(im.comments);
	tunnelCheck.getModel().setSelected(im.tunnel);
    }
    /**
     * Returns its argument unchanged; the controls already write their values into the marker as
     * they change.
     */
    public LinkMarker getValues(LinkMarker im) {
	return im;
    }

    /**
     * Stores the checkbox's new selected state in the selected marker's tunnel flag.
     */
    void tunnelCheck_actionPerformed(ActionEvent e) {
	EagleWorker.Instance(NitWit.currentPage, "PropertyFrame");
	LinkMarker im = (LinkMarker) EagleWorker.shapeSelected;
	if (im != null)
	    im.tunnel= tunnelCheck.getModel().isSelected();
    }
}
