// Stand-in for Firebase JobDispatcher's JobService: a started Service that runs onStartJob with the job's extras.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (!onStartJob(new JobParameters(extras))) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /**
     * Returns no binder here, while the library's JobService receives its jobs through a bound
     * connection.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
