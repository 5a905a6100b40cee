package NW;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Answers the next modal dialog as a user would, from another thread: a file chooser gets the
 * given File approved (null cancels it), any other dialog gets the button with the given text
 * pressed.
 */
class Dialogs {
    /**
     * The message of the last option dialog answered.
     */
    static Object message;
    /**
     * Each dialog is answered once: one just answered may still be showing for a moment.
     */
    static java.util.Set<Window> answered = java.util.Collections.synchronizedSet(
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<Window, Boolean>()));

    /**
     * Answers the next dialogs, one choice each, in turn.
     */
    static void answer(final Object... choices) {
        new Thread() {
            public void run() {
                for (int c = 0, i = 0; c < choices.length && i < 200; i++) {
                    for (final Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing() && answered.add(w)) {
                            final Object choice = choices[c++];
                            try {
                                SwingUtilities.invokeAndWait(new Runnable() {
                                    public void run() {
                                        press((JDialog) w, choice);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                    try { Thread.sleep(50); } catch (InterruptedException e) { return; }
                }
            }
        }.start();
    }

    static void press(JDialog d, Object choice) {
        JFileChooser jfc = (JFileChooser) find(d, JFileChooser.class, null);
        if (jfc != null) {
            if (choice == null) jfc.cancelSelection();
            else {
                jfc.setSelectedFile((File) choice);
                jfc.approveSelection();
            }
        } else {
            javax.swing.JOptionPane op = (javax.swing.JOptionPane) find(d, javax.swing.JOptionPane.class, null);
            if (op != null) message = op.getMessage();
            ((AbstractButton) find(d, AbstractButton.class, (String) choice)).doClick();
        }
    }

    static Component find(Container c, Class kind, String text) {
        for (Component k : c.getComponents()) {
            if (kind.isInstance(k) && (text == null || k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))) return k;
            if (k instanceof Container) {
                Component f = find((Container) k, kind, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Waits, at most some seconds, until the condition holds.
     */
    static boolean waitFor(java.util.concurrent.Callable<Boolean> cond) throws Exception {
        for (int i = 0; i < 300 && !cond.call(); i++) Thread.sleep(50);
        return cond.call();
    }
}
