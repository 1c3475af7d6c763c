package com.calsario.mclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Floating campaign: the schedule queues a job, the job service asks the listener to show the button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignScheduleTest {

    private final List<String> shown = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CampaignSchedule.instance = null;
        CampaignSchedule.getInstance().init(app);
        CampaignSchedule.getInstance().setCampaignScheduleListener(campaign -> shown.add(campaign.campaignId));
    }

    private CouponCampaign campaign(String id, int showTime) {
        long now = System.currentTimeMillis();
        CouponCampaign campaign = new DFPCampaign("{\"campaignId\":\"" + id + "\",\"displayTimeInSecond\":5}");
        campaign.showTime = showTime;
        campaign.startDate = new Date(now - TimeUnit.DAYS.toMillis(1));
        campaign.endDate = new Date(now + TimeUnit.DAYS.toMillis(1));
        // a daily window (time of day only) that holds now and does not cross midnight
        campaign.startTime = new Date(now - Math.min(TimeUnit.HOURS.toMillis(1), now - startOfToday()));
        campaign.endTime = new Date(now + Math.min(TimeUnit.HOURS.toMillis(1), startOfToday() + TimeUnit.DAYS.toMillis(1) - 1000 - now));
        return campaign;
    }

    private static long startOfToday() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Runs the next job the dispatcher started, the way the system starts the manifest's service. */
    private void runNextJob() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Intent job = shadowOf(app).getNextStartedService();
        assertNotNull("a campaign job was started", job);
        assertEquals(CampaignService.class.getName(), job.getComponent().getClassName());
        Robolectric.buildService(CampaignService.class, job).create().startCommand(0, 1);
    }

    @Test
    public void scheduledCampaignJobAsksToShowTheButton() throws Exception {
        ArrayList<CouponCampaign> list = new ArrayList<>();
        list.add(campaign("spring-sale", -1));
        CampaignSchedule.getInstance().addCampaignList(list);

        runNextJob();

        assertEquals(List.of("spring-sale"), shown);
    }

    @Test
    public void campaignJobComesBackAfterOneRound() throws Exception {
        ArrayList<CouponCampaign> list = new ArrayList<>();
        list.add(campaign("every-round", -1));
        CampaignSchedule.getInstance().addCampaignList(list);

        runNextJob();
        runNextJob();

        assertEquals(List.of("every-round", "every-round"), shown);
    }

    @Test
    public void campaignIsNotShownAgainOnceItsDailyShowsAreUsed() {
        CouponCampaign campaign = campaign("once-a-day", 1);
        ArrayList<CouponCampaign> list = new ArrayList<>();
        list.add(campaign);
        CampaignSchedule.getInstance().campaignArrayList = list;

        CampaignSchedule.getInstance().shouldStartTheDisplayAnimateButton(campaign);
        CampaignSchedule.getInstance().shouldStartTheDisplayAnimateButton(campaign);

        assertEquals(List.of("once-a-day"), shown);
    }

    @Test
    public void closedCampaignStaysHiddenForItsHiddenTime() throws Exception {
        CouponCampaign campaign = campaign("closed", -1);
        campaign.hiddenTimeWhenClose = TimeUnit.MINUTES.toMillis(5);
        ArrayList<CouponCampaign> list = new ArrayList<>();
        list.add(campaign);
        CampaignSchedule.getInstance().campaignArrayList = list;
        CampaignSchedule.getInstance().shouldStartTheDisplayAnimateButton(campaign);

        CampaignSchedule.getInstance().fireCampaignActionCloseWithId("closed");
        Thread.sleep(5);
        CampaignSchedule.getInstance().shouldStartTheDisplayAnimateButton(campaign);

        assertEquals(List.of("closed"), shown);
    }

    /** One finger on the screen at (x, y), as the window hands it to its views. */
    private static void touch(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quickDragOfTheButtonIsNoClickButATapIs() {
        // the button as FloatingIconManager shows it: a 50dp square on the screen's decor view
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CouponCampaign campaign = campaign("drag-me", -1);
        campaign.setTtl(60); // shown long enough that the button's timer does not take it away mid-test
        AnimateButton button = new AnimateButton(activity, campaign);
        int size = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        button.getLayoutParams().width = size;
        button.getLayoutParams().height = size;
        button.setVisibility(View.VISIBLE);
        List<String> clicks = new ArrayList<>();
        button.setOnClickListener(v -> clicks.add("click"));
        View window = activity.getWindow().getDecorView();
        ((ViewGroup) window).addView(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        float x = button.gestureLayout.getX() + size / 2f;
        float y = button.gestureLayout.getY() + size / 2f;
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, x, y);
        touch(window, down, MotionEvent.ACTION_UP, x, y);
        assertEquals(List.of("click"), clicks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // a quick drag to the left, well away from the remove button at the bottom
        x = button.gestureLayout.getX() + size / 2f;
        y = button.gestureLayout.getY() + size / 2f;
        down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, x, y);
        touch(window, down, MotionEvent.ACTION_MOVE, x - 150, y + 20);
        touch(window, down, MotionEvent.ACTION_MOVE, x - 300, y + 40);
        touch(window, down, MotionEvent.ACTION_UP, x - 300, y + 40);
        assertEquals(List.of("click"), clicks);
    }
}
