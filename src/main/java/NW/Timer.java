package NW;

import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Fires listeners at alarm offsets on its own loop and starts over from the first alarm after the
 * last one.
 */
public class Timer extends ActionSource {
    /** The collection of alarm events */
    public Vector alarms = new Vector();
    /** The listener-notifying thread */
    public TimerThread timingThread;

    public Timer() {
    }

    /**
     * Create a timer with a single named alarm and no listener.
     * @param millis the time in milliseconds to be waited
     */
    public Timer(int millis, String name) {
      this.addAlarm(millis, name, null);
    }

    /**
     * Create a timer with a single unnamed alarm and no listener.
     * @param millis the time in milliseconds to be waited
     */
    public Timer(int millis) {
      this.addAlarm(millis, "", null);
    }

    /**
     * Add an ActionListener to be notified when the timer has finished waiting.
     * Ignored while the timer is running.
     */
    public synchronized void addAlarm(int millis, String name, ActionListener ac) {
      // Adds are dropped while isRunning reports true.
      if (!isAlive()) {
        alarms.addElement(new TimerAlarm(millis, name, ac));
      }
    }

    /**
     * A prepared thread shares these alarm objects, so new times reach it. With all times equal,
     * every alarm fires together once every mil ms.
     */
    public synchronized void changeAlarmTimes(int mil) {
      Enumeration  enumeration = alarms.elements();
      while (enumeration.hasMoreElements()) {
        TimerAlarm ta = (TimerAlarm)enumeration.nextElement();
        ta.millis = mil;
      }
    }

    /**
     * Tests whether the timer thread is alive.
     */
    public synchronized boolean isAlive() {
      try {
        // A null timingThread raises NullPointerException, which is reported as not alive.
        return timingThread.isRunning();
      }
      catch (NullPointerException e) {
        return false;
      }
    }

    /**
     * Returns whether the timer has been prepared, such that start() will
     * work.
     */
    public synchronized boolean isPrepared() {
      return timingThread != null;
    }

    /**
     * Prepares the timing thread, holding off on actually starting the timer.
     */
    public synchronized void prepare() {
      if (alarms.size() > 0 && timingThread == null) {
        // Takes a snapshot in insertion order, and nothing sorts it. Alarms added later are not
        // seen until unprepare and prepare run again.
        TimerAlarm[] theseAlarms = new TimerAlarm[alarms.size()];
        alarms.copyInto(theseAlarms);
        timingThread = new TimerThread(theseAlarms);
      }
    }

    /**
     * Undoes a prepare, if possible.
     * Throws an exception if the timing thread is currently running.
     */
    protected synchronized void unprepare() throws IllegalStateException {
      try {
        if (timingThread.isRunning()) {
          throw new IllegalStateException("Timer is running");
        }
        else {
          timingThread = null;
        }
      }
      catch (NullPointerException e) {
        throw new IllegalStateException("Timer has not been prepared");
      }
    }

    /**
     * Starts the timer.
     */
    public synchronized void start() throws IllegalStateException {
      try {
        // The timing thread itself runs, so isAlive sees it; a second start throws
        // IllegalThreadStateException.
        timingThread.start();
      }
      catch (NullPointerException e) {
        throw new IllegalStateException("Timer has not been prepared");
      }
      catch (IllegalThreadStateException e) {
        throw new IllegalStateException("Timer is already running");
      }
    }

    /**
     * Stops the timer before it is completed.
     */
    public synchronized void stop() {
      try {
        timingThread.nogo();
      }
      catch (NullPointerException e) {}
    }

    class TimerAlarm {
      int millis;
      String name;
      ActionListener theAction;

      TimerAlarm(int newMillis, String newName, ActionListener ac) {
        millis = newMillis;
        name = newName;
        theAction = ac;
      }

      public int compareTo(Object o) {
        // The subtraction overflows and flips sign for differences beyond the int range.
        return millis - ((TimerAlarm)o).millis;
      }

      public boolean equals(Object obj)
      {
        // obj must not be null; getClass on null throws NullPointerException.
        if (!getClass().equals(obj.getClass())) return false;
        else {
          return millis == ((TimerAlarm)obj).millis &&
              name.equals(((TimerAlarm)obj).name);
        }
      }
    }

    class TimerThread extends Thread {
      boolean go = false;
      final TimerAlarm[] alarms;
      int whichAlarm = -1;
      /**
       * Creates a new timing thread for the given alarms,
       * sorted in ascending order of time.
       */
      public TimerThread(TimerAlarm[] newAlarms) {
        alarms = newAlarms;
      }

      public void run() {
        int toSleep; // how long to sleep
        long lastWake = System.currentTimeMillis();
        go = true;
        // Offsets are absolute. Alarms at 100, 250 and 400 sleep 100, 150 and 150, then wrap
        // to 100 again, so they fire in order from index 0. A single alarm repeats every millis.
        do {
          try {
            // how long to sleep in this particular instance
            toSleep = alarms[++whichAlarm].millis -
                alarms[whichAlarm-1].millis;
          }
          // unless we have reached the end of the list
          catch (java.lang.IndexOutOfBoundsException e) {
            whichAlarm = 0;
            // whichAlarm was already incremented past the end, or to 0 with no alarm before it on
            // the first pass, so it has to be reset here.
            toSleep = alarms[0].millis;
          }
          try {
            // The sleep is measured from the last wake, so handler time is absorbed: a 150-ms gap
            // after a 40-ms handler sleeps about 110 ms. A negative gap from unsorted alarms is
            // also clamped to 1 ms.
            long timetosleep = lastWake +
                toSleep -
                System.currentTimeMillis();
            // unless we're behind, because of computer slowness
            if (timetosleep < 0) timetosleep = 1;
            Thread.sleep(timetosleep);
          }
          catch (InterruptedException e) {}
          // An interrupt only cuts the sleep short; the alarm still fires if go is set.
          lastWake = System.currentTimeMillis();

          // Because go is checked after the sleep, a nogo during a sleep suppresses that firing.
          if (go && (alarms.length > whichAlarm)) {
            TimerAlarm ta = alarms[whichAlarm];
            // Called on the timer thread with a null event. An alarm without a listener, as the
            // one- and two-argument constructors make, notifies nobody.
            if (ta.theAction != null) ta.theAction.actionPerformed(null);
          }
        }
        while (go);
      }
      public boolean isRunning() {
        return go && super.isAlive();
      }

      /**
       * Makes the loop end after its current sleep.
       */
      public void nogo() {
        // Does not interrupt the sleep; the loop ends once the current sleep is over.
        go = false;
      }
    }
  }
