// Stand-in for Firebase JobDispatcher's Job: the service to start, when, and its extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/**
 * build() here checks only that a service is set; the library's builder also needs a tag, which
 * the dispatcher validates.
 */
public class Job {

    final Class<? extends JobService> service;
    final JobTrigger trigger;
    final Bundle extras;

    private Job(Builder builder) {
        service = builder.service;
        trigger = builder.trigger;
        extras = builder.extras;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private JobTrigger trigger = Trigger.executionWindow(0, 0);
        private Bundle extras = new Bundle();

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Job build() {
            if (service == null) {
                throw new IllegalArgumentException("A job needs a service");
            }
            return new Job(this);
        }
    }
}
