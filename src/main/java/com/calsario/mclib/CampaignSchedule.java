/*
 * Schedules coupon campaigns as background jobs and decides, each time a job fires, whether the
 * host app should be told to show a floating button for that campaign. addCampaignList stores the
 * list, pins each campaign running today to today's date and queues jobs. CampaignService later
 * deserializes the campaign and calls shouldStartTheDisplayAnimateButton, which checks show counts
 * and close cooldowns in campaignRecordsInfo, notifies the listener and queues the next check.
 * init must run first, because without a dispatcher no job is scheduled, and all of this state
 * lives in one process-wide singleton.
 */
package com.calsario.mclib;

import android.content.Context;
import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CampaignSchedule {
    /**
     * Created lazily by getInstance; the job service reaches this same object, so it reads the
     * list, records and listener that the app set.
     */
    public static CampaignSchedule instance;
    public CampaignScheduleListener listener;
    public FirebaseJobDispatcher dispatcher;
    public ArrayList<CouponCampaign> campaignArrayList;

    /**
     * Seconds added after the summed display times of the active campaigns before a campaign is
     * checked again.
     */
    public static final long TIME_SPACE_BETWEEN_DISPLAY_CAMPAIGN_QUEUE = 10;
    /**
     * Per campaign id, a map with keys "showTime" (Integer count of accepted shows),
     * "lastShowTime" (Date of the last show) and "closeButtonTime" (Date the user closed it).
     */
    public Map<String, Map<String, Object>> campaignRecordsInfo;

    public static CampaignSchedule getInstance() {
        if (instance == null) {
            instance = new CampaignSchedule();
        }
        return instance;
    }

    // to keep notify them to show button when repeat and greater timespace
    public void shouldStartTheDisplayAnimateButton(CouponCampaign content) {
        Date currentDate = new Date();
        if (campaignRecordsInfo == null) {
            campaignRecordsInfo = new HashMap<>();
        }
        Map<String, Object> record = campaignRecordsInfo.get(content.campaignId);
        Integer showTime = 0;

        // A record can exist without a count, for example when only a close was recorded, so a
        // missing count is treated as zero.
        if (record != null) {
            showTime = (Integer) record.get("showTime");

            if (showTime == null)
                showTime = 0;
        }

        // A showTime limit of -1 means unlimited. Once the limit is reached, the campaign is shown
        // again only if more than one day has passed since its last show, which resets the count
        // to zero; otherwise the method returns without queueing another check.
        if (showTime >= content.showTime && content.showTime != -1 && record != null) {
            Date lastShowTime = (Date) record.get("lastShowTime");
            // Negative when the last show is in the past, so a value below minus one day means
            // more than 24 hours ago.
            long timeBetweenLast = lastShowTime.getTime() - currentDate.getTime();
            if (timeBetweenLast < -TimeUnit.DAYS.toMillis(1)) {
                record.put("showTime", 0);
                showTime = 0;
            } else {
                return;
            }
        }

        long totalTimeSpace = 0;
        // Without a campaign list, nothing is notified or rescheduled.
        if (campaignArrayList == null) return;
        // Sums the ttl of each campaign whose window contains now; two active campaigns with ttl
        // 30 and 20 give 30 + 20 + 10 = 60 seconds until the next check.
        for (CouponCampaign c : campaignArrayList) {
            if ((c.startTime.before(currentDate) && c.endTime.after(currentDate)) || c.startTime.equals(currentDate) || c.endTime.equals(currentDate)) {
                totalTimeSpace += (long) c.ttl.doubleValue();
            }
        }
        totalTimeSpace+= TIME_SPACE_BETWEEN_DISPLAY_CAMPAIGN_QUEUE;
        // Once the campaign's end time has passed, no further check is queued, so this campaign's
        // chain of jobs stops here.
        if (content.endTime.after(currentDate)) {
            long nextTimeToStartCheck = totalTimeSpace;
            if (listener!= null) {

                Object closeButtonTime = record == null ? null : record.get("closeButtonTime");
                // Milliseconds from now back to the last close, negative for a past close; 0
                // stands for no recorded close, which allows display.
                double timeBetweenLast = closeButtonTime == null ? 0 : ((Date) closeButtonTime).getTime() - currentDate.getTime();
                // Display goes ahead only when the time since the close exceeds
                // getHiddenTimeWhenClose, compared directly against the elapsed milliseconds, or
                // when no close exists.
                if (timeBetweenLast < - content.getHiddenTimeWhenClose() || timeBetweenLast == 0) {
                    boolean result = listener.onStartDisplayButtonNotify(content);
                    // A new record is stored even when the listener refuses, but only an accepted
                    // display sets lastShowTime and increments the count.
                    if (record == null) {
                        Map<String, Object> recordInfo = new HashMap<>();
                        if (result) {
                            recordInfo.put("lastShowTime", currentDate);
                            recordInfo.put("showTime", showTime + 1);
                        }
                        campaignRecordsInfo.put(content.campaignId, recordInfo);
                    } else {
                        if (result) {
                            record.put("lastShowTime", currentDate);
                            record.put("showTime", showTime + 1);
                        }
                    }
                }
            }
            // The next check is queued nextTimeToStartCheck seconds from now, whether or not the
            // listener was notified.
            addCampaignSchedule(new Date(currentDate.getTime() + nextTimeToStartCheck * 1000), content);
        }
    }

    public void fireCampaignActionCloseWithId(String campaignId) {
        // Closes are recorded only after the first display check has created the map; before that
        // they are dropped.
        if (campaignRecordsInfo == null) return;
        Map<String, Object> record = campaignRecordsInfo.get(campaignId);
        Date currentDate = new Date();
        if (record == null) {
            Map<String, Object> recordInfo = new HashMap<>();
            recordInfo.put("closeButtonTime", currentDate);
            campaignRecordsInfo.put(campaignId, recordInfo);
        } else {
            record.put("closeButtonTime", currentDate);
        }
    }

    public void init(Context context) {
        dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }

    /**
     * Replaces any previous list and immediately queues jobs for campaigns running today; parsing
     * the rebuilt dates may throw ParseException.
     */
    public void addCampaignList(ArrayList<CouponCampaign> list) throws ParseException {
        campaignArrayList =  list;
        addNotificationOnCampaginListIfNeed();
    }

    public void cancelAllCampaignSchedule() {
        if (dispatcher != null) {
            dispatcher.cancelAll();
        }
    }

    /**
     * Schedules campaigns one after another. With a starting date, each job is offset from it by
     * the accumulated time in seconds. Without one, only campaigns whose start is not after now
     * are scheduled, at their start plus the accumulated offset, and the rest are skipped. After
     * each campaign the offset grows by its ttl plus 20201.
     */
    private void queueStart(ArrayList<CouponCampaign> campaignArrayList, Date startingDate) {
        long timeAccumulated = 0;
        for (CouponCampaign c : campaignArrayList) {
            Date schedulingTime = null;
            if (startingDate != null) {
                schedulingTime = new Date(startingDate.getTime() + timeAccumulated * 1000);
            } else if (c.startTime.before(new Date()) || c.startTime.equals(new Date())) {
                schedulingTime = new Date(c.startTime.getTime() + timeAccumulated);
            } else {
                continue;
            }
            addCampaignSchedule(schedulingTime, c);
            timeAccumulated = timeAccumulated + c.ttl.longValue() + 20201L;
        }
    }

    /**
     * For each campaign whose date range covers today, its start and end times are moved onto
     * today's date, keeping their time of day in the device's default time zone, which changes the
     * campaign objects in the list. Campaigns whose window today contains now are queued from now,
     * and those starting later today go to the second list. Those whose window already ended
     * today, or whose date range excludes today, get no job.
     */
    private void addNotificationOnCampaginListIfNeed() throws ParseException {
        ArrayList<CouponCampaign> scheduling = new ArrayList<>();
        ArrayList<CouponCampaign> prepareToScheduing = new ArrayList<>();
        SimpleDateFormat d = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat t = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat dt = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        for (CouponCampaign c : campaignArrayList) {
            Date today = new Date();
            if ((c.startDate.before(today) && c.endDate.after(today)) || c.startDate.equals(today) || c.endDate.equals(today)) {
                String startTimeString = t.format(c.startTime);
                String endTimeString = t.format(c.endTime);
                // Joins today's date string with the original time of day, so a 09:30:00 start
                // becomes 09:30:00 today.
                Date newStartDate = dt.parse(d.format(today) + " " + startTimeString);
                Date newEndDate = dt.parse(d.format(today) + " " + endTimeString);
                c.setStartTime(newStartDate);
                c.setEndTime(newEndDate);
            } else {
                continue;
            }
            if ((c.startTime.before(today) && c.endTime.after(today)) || c.startTime.equals(today) || c.endTime.equals(today)) {
                scheduling.add(c);
            } else if (c.startTime.after(today)) {
                prepareToScheduing.add(c);
            }
        }
        // dispatch queue if need
        queueStart(scheduling, new Date());
        queueStart(prepareToScheduing, null);
    }


    /**
     * Turns the target time into a whole-second delay from now, taken as an absolute value so it
     * is never negative, and asks the dispatcher to run CampaignService within a 25-second window
     * starting at that delay; a target 90.4 s ahead gives a window of 90 to 115 s. The campaign
     * travels as Gson JSON under the "obj" extra, which CampaignService reads back.
     */
    private void addCampaignSchedule(Date schedulingTime, CouponCampaign campaign) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(schedulingTime);
        long longTime = mCalendar.getTimeInMillis() - System.currentTimeMillis();
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(Math.abs(longTime));
        int otherSecond = seconds + 25;

        Bundle extras = new Bundle();
        Gson gson = new Gson();
        String jsonObj = gson.toJson(campaign);
        extras.putString("obj", jsonObj);

        // When init has not been called, the dispatcher is null and the campaign is not scheduled.
        if (dispatcher != null) {
            Job job = dispatcher.newJobBuilder()
                    .setService(CampaignService.class)
                    .setTrigger(Trigger.executionWindow(
                            seconds, otherSecond))
                    .setExtras(extras)
                    .build();
            dispatcher.mustSchedule(job);
        }
    }

    public void setCampaignScheduleListener(CampaignScheduleListener l) {
        listener = l;
    }
}
