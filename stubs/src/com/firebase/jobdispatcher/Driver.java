// Stand-in for Firebase JobDispatcher's Driver (the library is not on Maven Central): what runs scheduled jobs.
package com.firebase.jobdispatcher;

public interface Driver {
    void schedule(Job job);

    void cancelAll();
}
