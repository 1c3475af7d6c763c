/*
 * SessionTracker posts this delayed check on pause. If the app is still marked foreground and
 * paused, it marks it background and flushes the session, ignoring any flush error.
 */
package app.lifecycle;

public class SessionTimeoutTask implements Runnable {
    public final SessionTracker owner;

    @Override
    public void run()
    {
        if(owner.inForeground && owner.paused)
        {
            owner.inForeground = false;
            try
            {
                owner.flushSession();
            }
            catch(Exception _ex) { }
        }
    }

    public SessionTimeoutTask(SessionTracker sessiontracker)
    {
        owner = sessiontracker;
    }
}
