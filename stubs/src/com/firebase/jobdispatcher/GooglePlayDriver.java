// Stand-in for Firebase JobDispatcher's GooglePlayDriver: starts each job's JobService once its window opens, through a main-thread Handler.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class GooglePlayDriver implements Driver {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void schedule(final Job job) {
        // Held only in this process's Handler and run once at window start; the library schedules
        // through Google Play services.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startService(new Intent(context, job.service).putExtras(job.extras));
            }
        }, job.trigger.windowStart * 1000L);
    }

    @Override
    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
