/*
 * Job service run by the dispatcher for each scheduled campaign: it rebuilds the campaign from the
 * "obj" JSON extra and passes it to the shared CampaignSchedule, which decides on display and
 * queues the next job.
 */
package com.calsario.mclib;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.gson.Gson;

public class CampaignService extends JobService {
    @Override
    public boolean onStartJob(JobParameters job) {
        try {
            Bundle extras = job.getExtras();
            String jsonObject = extras.getString("obj");

            if (jsonObject instanceof  String) {
                Gson gson = new Gson();
                CouponCampaign note = gson.fromJson(jsonObject, CouponCampaign.class);
                CampaignSchedule.getInstance().shouldStartTheDisplayAnimateButton(note);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // false reports the work as finished within this call; any exception above was printed and
        // swallowed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
