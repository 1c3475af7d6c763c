/*
 * Shows and edits push-notification settings: a master switch, a quiet-period switch, and quiet
 * start and end times kept in SettingManager as four-digit "HHmm" strings. onViewCreated binds the
 * views, then updateViews copies stored state into the switches, labels and row visibility and
 * attaches one shared toggle listener; initSilencePeriod then wires the two time pickers. A toggle
 * writes its setting, passes it to the Urban Airship push manager only while UAirship is flying,
 * and re-runs updateViews. Picker changes write only to SettingManager; onPause sends both stored
 * times to the push manager as the quiet-time interval.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.urbanairship.UAirship;

import app.util.helpers.UtilityHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PushSettingFragment extends BaseNavigationFragment {
    public static final String TAG = PushSettingFragment.class.getSimpleName();
    public CompoundButton notificationSwitch;
    public CompoundButton silenceSwitch;

    public TextView startTimeText;
    public TextView endTimeText;

    public TimePicker startTimePicker;
    public TimePicker endTimePicker;

    public RelativeLayout silenceLayout;
    public RelativeLayout silenceDetailLayout;

    public boolean notificationsEnabled;
    public boolean silenceEnabled;

    public String silenceStart;
    public String silenceEnd;


    /**
     * Turns an "HHmm" string into an AM/PM label; it needs at least two leading digits and a
     * numeric whole string. Example: "0930" gives 930 < 1200, so the AM prefix + 9 + ":30". "1305"
     * gives 13 - 12 = 1, so the PM prefix + "1:05". "1200" gives 0, shown as 12, so "12:00" with
     * the PM prefix. "0000" stays AM "0:00". The minute text is copied unchanged, and the leading
     * zero of the hour is dropped by parseInt.
     */
    public static String Time2Text(Context context, String time) {
        int hour;
        if (Integer.parseInt(time) < 1200)  //AM
        {
            return context.getString(R.string.setting_am) + Integer.parseInt(time.substring(0, 2)) + ":" + time.substring(2);
        } else  //PM
        {
            hour = Integer.parseInt(time.substring(0, 2));
            hour = hour - 12;
            if (hour == 0)
                hour = 12;

            return context.getString(R.string.setting_pm) + hour + ":" + time.substring(2);
        }
    }

    /**
     * Static entry point the anonymous toggle listener uses to re-run updateViews on the enclosing
     * fragment.
     */
    public static void refreshViews(PushSettingFragment fragment) {
        fragment.updateViews();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_push_setting;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
        // The brand key is passed as the literal "1".
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
    }

    /**
     * Pushes the stored quiet interval when the screen is left, so picker edits reach the push
     * manager only at this point.
     */
    @Override
    public void onPause() {
        super.onPause();
        final String startTime = SettingManager.getInstance().getNotificationSilenceStart();
        final String endTime = SettingManager.getInstance().getNotificationSilenceEnd();
        // "HHmm" uses a 24-hour field, and Locale.US fixes how the digits are parsed whatever the
        // device locale is.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmm", Locale.US);

        try {
            Date start = simpleDateFormat.parse(startTime);
            Date end = simpleDateFormat.parse(endTime);

            if (UAirship.isFlying()) {
                UAirship.shared().getPushManager().setQuietTimeInterval(start, end);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDataByNetwork() {
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public void onViewCreated(View view) {

        setFragmentTitle(getString(R.string.setting_news_interest));

        notificationSwitch = (CompoundButton) view.findViewById(R.id.iv_noti);
        silenceSwitch = (CompoundButton) view.findViewById(R.id.iv_silence);
        silenceLayout = (RelativeLayout) view.findViewById(R.id.rl_silence);
        silenceDetailLayout = (RelativeLayout) view.findViewById(R.id.rl_silence_detail);

        startTimeText = (TextView) view.findViewById(R.id.tv_start);
        endTimeText = (TextView) view.findViewById(R.id.tv_end);

        // Must run after the lookups above, since updateViews writes to the switch and label
        // fields they assign.
        updateViews();

        initSilencePeriod(view);
    }

    public final void updateViews() {
        // Reads false whenever the SDK is not flying, whatever was stored, so the switch and the
        // silence rows then show as off.
        notificationsEnabled = UAirship.isFlying() && UAirship.shared().getPushManager().getUserNotificationsEnabled();
        silenceEnabled = SettingManager.getInstance().isNotificationSilenceOnOff();

        silenceStart = SettingManager.getInstance().getNotificationSilenceStart();
        silenceEnd = SettingManager.getInstance().getNotificationSilenceEnd();

        notificationSwitch.setChecked(notificationsEnabled);
        silenceSwitch.setChecked(silenceEnabled);

        startTimeText.setText(getString(R.string.setting_start) + " " + Time2Text(requireContext(), silenceStart));
        endTimeText.setText(getString(R.string.setting_end) + " " + Time2Text(requireContext(), silenceEnd));

        // The silence row shows only when notifications are on, and its detail row only when the
        // silence switch is on as well; every other combination hides both.
        if (notificationsEnabled) {
            silenceLayout.setVisibility(View.VISIBLE);
            if (silenceEnabled)
                silenceDetailLayout.setVisibility(View.VISIBLE);
            else
                silenceDetailLayout.setVisibility(View.GONE);
        } else {
            silenceLayout.setVisibility(View.GONE);
            silenceDetailLayout.setVisibility(View.GONE);
        }

        // One listener serves both switches and tells them apart by view ID. It is rebuilt and
        // reattached on each updateViews call; the setChecked calls above run before this call
        // attaches it.
        final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.iv_noti:
                        // The stored flag is written even when the SDK is not flying, so
                        // SettingManager and the push manager can then differ.
                        SettingManager.getInstance().setNotificationOnOFF(isChecked);

                        if (UAirship.isFlying()) {
                            UAirship.shared().getPushManager().setUserNotificationsEnabled(isChecked);
                        }

                        // Re-reading state here updates which silence rows are visible for the new
                        // switch value.
                        refreshViews(PushSettingFragment.this);

                        break;

                    case R.id.iv_silence:
                        SettingManager.getInstance().setNotificationSilenceOnOff(isChecked);

                        if (UAirship.isFlying()) {
                            UAirship.shared().getPushManager().setQuietTimeEnabled(isChecked);
                        }
                        refreshViews(PushSettingFragment.this);

                        break;

                    default:
                        break;
                }
            }
        };

        notificationSwitch.setOnCheckedChangeListener(checkedListener);
        silenceSwitch.setOnCheckedChangeListener(checkedListener);
    }


    public void initSilencePeriod(View view) {
        startTimeText = (TextView) view.findViewById(R.id.tv_start);
        endTimeText = (TextView) view.findViewById(R.id.tv_end);
        startTimePicker = (TimePicker) view.findViewById(R.id.tp_start);
        // The parent's state save and restore skips each picker, so the hour and minute set from
        // stored strings below are the values it shows.
        startTimePicker.setSaveFromParentEnabled(false);
        startTimePicker.setSaveEnabled(true);

        endTimePicker = (TimePicker) view.findViewById(R.id.tp_end);
        endTimePicker.setSaveFromParentEnabled(false);
        endTimePicker.setSaveEnabled(true);

        silenceStart = SettingManager.getInstance().getNotificationSilenceStart();
        silenceEnd = SettingManager.getInstance().getNotificationSilenceEnd();

        startTimeText.setText(getString(R.string.setting_start) + " " + Time2Text(requireContext(), silenceStart));
        endTimeText.setText(getString(R.string.setting_end) + " " + Time2Text(requireContext(), silenceEnd));

        // The first two characters give the 24-hour value and the rest gives minutes, so stored
        // values must keep the four-digit "HHmm" form.
        startTimePicker.setCurrentHour(Integer.parseInt(silenceStart.substring(0, 2)));
        startTimePicker.setCurrentMinute(Integer.parseInt(silenceStart.substring(2)));
        endTimePicker.setCurrentHour(Integer.parseInt(silenceEnd.substring(0, 2)));
        endTimePicker.setCurrentMinute(Integer.parseInt(silenceEnd.substring(2)));

        // Tapping the start label closes the end picker and clears its grey highlight, then
        // toggles its own picker, so at most one picker is open at a time.
        startTimeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                endTimePicker.setVisibility(View.GONE);
                endTimeText.setBackgroundColor(Color.parseColor("#ffffff"));
                if (startTimePicker.getVisibility() == View.GONE) {
                    startTimeText.setBackgroundColor(Color.parseColor("#d2d2d2"));
                    startTimePicker.setVisibility(View.VISIBLE);
                } else {
                    startTimeText.setBackgroundColor(Color.parseColor("#ffffff"));
                    startTimePicker.setVisibility(View.GONE);

                }
            }
        });

        // Mirrors the start label: closes the start picker and toggles the end picker and its
        // highlight.
        endTimeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                startTimePicker.setVisibility(View.GONE);
                startTimeText.setBackgroundColor(Color.parseColor("#ffffff"));
                if (endTimePicker.getVisibility() == View.GONE) {
                    endTimeText.setBackgroundColor(Color.parseColor("#d2d2d2"));
                    endTimePicker.setVisibility(View.VISIBLE);
                } else {
                    endTimeText.setBackgroundColor(Color.parseColor("#ffffff"));
                    endTimePicker.setVisibility(View.GONE);

                }
            }
        });

        // Shared by both pickers; it zero-pads each field and joins them so the stored value stays
        // in the four-digit form that Time2Text, initSilencePeriod and onPause parse. Example:
        // 7:05 gives "07" + "05" = "0705".
        final TimePicker.OnTimeChangedListener timeChangedListener = new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

                String str_min = String.valueOf(minute);
                String str_hour = String.valueOf(hourOfDay);

                if (minute < 10)
                    str_min = UtilityHelpers.concatTwoStrings("0", str_min);
                if (hourOfDay < 10)
                    str_hour = UtilityHelpers.concatTwoStrings("0", str_hour);

                // The picker's view ID decides whether the start or the end setting and label are
                // updated; any other ID changes nothing.
                switch (view.getId()) {
                    case R.id.tp_start:
                        SettingManager.getInstance().setNotificationSilenceStart(str_hour + str_min);
                        startTimeText.setText(getString(R.string.setting_start) + " " + Time2Text(requireContext(), str_hour + str_min));
                        break;

                    case R.id.tp_end:
                        SettingManager.getInstance().setNotificationSilenceEnd(str_hour + str_min);
                        endTimeText.setText(getString(R.string.setting_end) + " " + Time2Text(requireContext(), str_hour + str_min));
                        break;
                }
            }
        };

        startTimePicker.setOnTimeChangedListener(timeChangedListener);
        endTimePicker.setOnTimeChangedListener(timeChangedListener);

    }
}
