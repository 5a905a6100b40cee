package NW;

class LongTask {
    private int lengthOfTask;
    private int current = 0;
    private boolean done = false;
    private boolean stopped = false;
    private String message;

    //Create a new instance of LongTask.
    public LongTask() {
	lengthOfTask = 1000;
    }

    /**
    * Start the task.
    */
    public void go() {
	// construct runs on the worker thread and resets all fields there, so a second go() starts
	// counting from zero.
	final SwingWorker worker = new SwingWorker() {
	    public Object construct() {
		current = 0;
		done = false;
		stopped = false;
		message=null;
		return new ActualTask();
	    }
	};
	worker.start();
    }

    /**
    * Find out how much work needs to be done.
    */
    public int getLengthOfTask() {
	return lengthOfTask;
    }

    /**
    * Find out how much has been done.
    */
    public int getCurrent() {
	return current;
    }

    /**
    * Signal that the task is cancelled.
    */
    public void stop()
    {
	// The loop sees this flag only between half-second sleeps, so stopping can take up to half a
	// second.
	stopped = true;
	message=null;
    }

    /**
    * Find out whether the task is completed.
    */
    public boolean isDone()
    {
	return done;
    }

    /**
    * Get information on the current activity.
    */
    public String getMessage() 
    {
	return message;
    }

    /**
    * The actual long running task.  This runs in a SwingWorker
    * thread.
    */
    class ActualTask 
    {
	/**
	 * The whole loop runs inside the constructor, so construct() returns only once done or stopped
	 * is set.
	 */
	ActualTask() 
	{
	    //Fake a long task,
	    //making a random amount of progress
	    //every half second.
	    while ((!stopped) && (!done)) 
	    {
		try 
		{
		    Thread.sleep(500); //sleep for a half second
		    // Adds 0 to 99 per step; reaching 1000 takes at least 11 steps, since 10 steps give at
		    // most 990.
		    current += (int) (Math.random() * 100);
		    if (current >= lengthOfTask) 
			{
			done = true;
			// Clamped so getCurrent never exceeds getLengthOfTask.
			current = lengthOfTask;
		
		    }
		    // Once the list is exhausted the index stays on the last entry, so the last message
		    // repeats.
		    if(Waiter.count>=Waiter.vic.size()) Waiter.count--;
		    message="" + Waiter.vic.get(Waiter.count) ;
		    Waiter.count++;
		} catch (InterruptedException e) {
		    System.out.println("ActualTask interrupted");
		}
	    }
   	}
    }
}
