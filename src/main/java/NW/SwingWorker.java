package NW;

import javax.swing.SwingUtilities;

/**
 * Runs construct() once on a background thread, then finished() on the event dispatch thread.
 */
abstract class SwingWorker {
  private Object value; // see getValue(), setValue()

  private ThreadVar threadVar;

  /**
   * Class to maintain reference to current worker thread
   * under separate synchronization control.
   */
  private static class ThreadVar {
    /**
     * Null once construct has ended or interrupt was called; get and start both depend on this.
     */
    private Thread thread;
    ThreadVar(Thread t) {
      thread = t;
    }
    synchronized Thread get() {
      return thread;
    }
    synchronized void clear() {
      thread = null;
    }
  }

  /**
   * Get the value produced by the worker thread, or null if it
   * hasn't been constructed yet.
   */
  protected synchronized Object getValue() {
    return value;
  }

  /**
   * Set the value produced by worker thread
   */
  private synchronized void setValue(Object x) {
    value = x;
  }

  /**
   * Compute the value to be returned by the <code>get</code> method.
   */
  public abstract Object construct();

  /**
   * Called on the event dispatching thread (not on the worker thread)
   * after the <code>construct</code> method has returned.
   */
  public void finished() {
  }
  /**
   * Interrupts the worker thread.  Call this method
   * to force the worker to stop what it's doing.
   */
  public void interrupt() {
    Thread t = threadVar.get();
    if (t != null) {
      t.interrupt();
    }
    // Once cleared, get returns at once and start does nothing.
    threadVar.clear();
  }
  /**
   * Return the value created by the <code>construct</code> method.
   * Returns null if either the constructing thread or the current
   * thread was interrupted before a value was produced.
   *
   * @return the value created by the<code>construct</code> method
   */
  public Object get() {
    // Rereads threadVar after each join; only a cleared threadVar ends the wait.
    while (true) {
      Thread t = threadVar.get();
      if (t == null) {
        return getValue();
      }
      try {
        t.join();
      }
      catch (InterruptedException e) {
        Thread.currentThread().interrupt(); // propagate
        return null;
      }
    }
  }
  /**
   * Create the thread that will call the <code>construct</code> method
   * and then exit; <code>start</code> runs it.
   */
  public SwingWorker() {
    final SwingWorker worker = this;
    final Runnable doFinished = new Runnable() {
      public void run() {
        worker.finished();
      }
    };

    Runnable doConstruct = new Runnable() {
      public void run() {
        try {
          worker.setValue(worker.construct());
        }
        finally {
          // Cleared in finally so callers waiting in get are released even if construct throws; in
          // that case finished is not queued.
          worker.threadVar.clear();
        }

        SwingUtilities.invokeLater(doFinished);
      }
    };
    // The thread is created here but not started; start() does that.
    Thread t = new Thread(doConstruct);
    threadVar = new ThreadVar(t);
  }
  /**
   * Call this method to cause the thread to start executing the
   * <code>construct</code> methods.
   */
  public void start() {
    Thread t = threadVar.get();
    // A second call throws IllegalThreadStateException from Thread.start; after interrupt the call
    // does nothing.
    if (t != null) {
      t.start();
    }
  }
}
