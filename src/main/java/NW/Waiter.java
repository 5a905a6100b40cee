/*
 * Shows a small window with a progress bar and a text log while a LongTask runs. showWaiter builds
 * a frame whose content pane is a Waiter, and the constructor creates the task, calls go() on it
 * and starts a one-second Swing timer. Each tick copies the task's current count into the bar and
 * appends any message the task reports to the text area. When the task reports done, the timer
 * stops and the bar resets. The last frame built is kept in the static Viewer so hideWaiter can
 * hide it.
 */
package NW;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class Waiter extends JPanel
                             implements ActionListener {
    /**
     * Timer delay in milliseconds, so the task is polled once per second.
     */
    public static final int ONE_SECOND = 1000;

    private JProgressBar progressBar;
    private javax.swing.Timer timer;
    private LongTask task;
    private JTextArea textArea;
    private String lineEnd = "\n";
    /**
     * Frame most recently shown by showWaiter; hideWaiter acts only on this one.
     */
    static JFrame Viewer=null;
    /**
     * Static list shared by all instances; each construction appends the strings for its type to
     * the same list.
     */
    static Vector vic = new Vector();
    public static int count = 0;
    /**
     * Type codes for the constructor and showWaiter; any value other than FILELOAD selects the
     * cropping strings.
     */
    public static int FILELOAD = 1;
    public static int CROPPER = 2;

    public Waiter(int type) {
        super(new BorderLayout());

	task = new LongTask();

	// FILELOAD gets the transfer and display strings; every other type, CROPPER included, takes
	// the else branch.
	if (type == FILELOAD) {
	    Waiter.vic.add("Connecting to Axemap");
	    Waiter.vic.add("Initiating data transfer");
	    Waiter.vic.add("Transfering data");
	    Waiter.vic.add("Transfering data.");
	    Waiter.vic.add("Transfering data..");
	    Waiter.vic.add("Transfering data...");
	    Waiter.vic.add("Transfering data....");
	    Waiter.vic.add("Transfering data.....");
	    Waiter.vic.add("Preparing image data");
	    Waiter.vic.add("Preparing image data.");
	    Waiter.vic.add("Preparing image data..");
	    Waiter.vic.add("Preparing image data...");
	    Waiter.vic.add("Preparing image data....");
	    Waiter.vic.add("Preparing image data.....");
	    Waiter.vic.add("Preparing image data......");
	    Waiter.vic.add("Preparing image data.......");
	    Waiter.vic.add("Preparing image data........");
	    Waiter.vic.add("Closing connection");
	    Waiter.vic.add("Error checking data");
	    Waiter.vic.add("Preparing image data for display");
	    Waiter.vic.add("Preparing image data for display.");
	    Waiter.vic.add("Preparing image data for display..");
	    Waiter.vic.add("Preparing image data for display...");
	    Waiter.vic.add("Preparing image data for display...");
	    Waiter.vic.add("Preparing image data for display....");
	    Waiter.vic.add("Preparing image data for display.....");
	    Waiter.vic.add("Preparing image data for display......");
	    Waiter.vic.add("Preparing image data for display.......");
	    Waiter.vic.add("Preparing image data for display........");
	    Waiter.vic.add("Preparing image data for display.........");
	    Waiter.vic.add("Preparing image data for display..........");
	    Waiter.vic.add("Preparing image data for display...........");
	    Waiter.vic.add("Preparing image data for display............");
	    Waiter.vic.add("Preparing image data for display.............");
	}
	else {
	    Waiter.vic.add("Cropping Image");
	    Waiter.vic.add("Cropping Image.");
	    Waiter.vic.add("Cropping Image..");
	    Waiter.vic.add("Cropping Image..");
	    Waiter.vic.add("Cropping Image...");
	    Waiter.vic.add("Cropping Image....");
	    Waiter.vic.add("Cropping Image.....");
	    Waiter.vic.add("Cropping Image......");
	}

	// The bar runs from 0 to the task's length, so the timer's setValue(task.getCurrent()) fills
	// it in proportion; with length 1000 and current 250 it shows a quarter.
	progressBar = new JProgressBar(0, task.getLengthOfTask());
       
        progressBar.setValue(0);
        progressBar.setStringPainted(true);
        // An empty string keeps the painted text blank until the first message; setString(null)
        // later switches to the default percentage text.
        progressBar.setString("");

	textArea = new JTextArea(5, 20);
        textArea.setMargin(new Insets(5,5,5,5));
        textArea.setEditable(false);

        JPanel panel = new JPanel();
        panel.add(progressBar);

        add(panel, BorderLayout.PAGE_START);
        add(new JScrollPane(textArea), BorderLayout.CENTER);
        setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	// polls the task once a second and shows its progress
	timer = new javax.swing.Timer(ONE_SECOND, new ActionListener() {
	    // javax.swing.Timer fires on the event dispatch thread, so the bar and text area can be
	    // updated here directly.
	    public void actionPerformed(ActionEvent evt) {
		progressBar.setValue(task.getCurrent());
		String s = task.getMessage();
		// Only a non-null message is logged, and only then are indeterminate mode and the blank
		// label cleared.
		if (s != null) {
		    // check to see if it is indeterminate
		    if (progressBar.isIndeterminate()) {
			progressBar.setIndeterminate(false);
		    }
		    progressBar.setString(null);
		    textArea.append(s + lineEnd);
		    // Moving the caret to the end keeps the newest line scrolled into view.
		    textArea.setCaretPosition(
		    textArea.getDocument().getLength());
		} 
		// if done
		if (task.isDone()) {
		    Toolkit.getDefaultToolkit().beep();
		    // Stopping the timer ends polling; the bar returns to its minimum with a blank label.
		    timer.stop();
		    progressBar.setValue(progressBar.getMinimum());
		    progressBar.setString("");
		}
	    }
	});
        
        
        // The task starts here at construction, so showing a Waiter begins the work at once; the
        // first tick comes one second later.
        task.go();
        timer.start();


    }

    
    /**
     * Restarts the task with an indeterminate progress bar
     * and starts the timer that reports its progress.
     */
    public void actionPerformed(ActionEvent evt) {
	// Indeterminate mode animates the bar until the timer callback sees a non-null message and
	// turns it off.
	progressBar.setIndeterminate(true);

	// Calls go() and start() again on the same task and timer objects.
	task.go();
	timer.start();

    }

    /**
     * Create the GUI and show it.
     */
    public static void showWaiter(int type) {
        //Make sure we have nice window decorations.
        JFrame.setDefaultLookAndFeelDecorated(true);

        //Create and set up the window.
	JFrame frame = new JFrame("Loading...");
	// Kept so hideWaiter can reach the frame later without being passed it.
	Viewer=frame;

	//Create and set up the content pane.
	JComponent newContentPane = new Waiter(type);

	newContentPane.setOpaque(true); //content panes must be opaque
	frame.setContentPane(newContentPane);

	//Display the window.
	frame.pack();
	// Fixed screen position rather than centred.
	frame.setLocation(500,500);
	frame.setVisible(true);

    }
    /**
     * Does nothing if showWaiter has not run yet; the frame is hidden, not disposed.
     */
    public static void hideWaiter() {
	if (Viewer!=null)
	Viewer.setVisible(false);
    }
    /**
     * Demo entry point; invokeLater builds the GUI on the event dispatch thread, as Swing
     * requires.
     */
    public static void main(String[] args) {
        //Schedule a job for the event-dispatching thread:
        //creating and showing this application's GUI.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                showWaiter(Waiter.FILELOAD);
            }
        });
    }
}
