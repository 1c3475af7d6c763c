/*
 * Lets the user pick an archive issue date on a Caldroid month calendar, bounded below by an
 * archive start date and above by today. It then fetches that issue's video count and asks the
 * main activity to switch to the archive page for it. The chosen date is kept as a "yyyyMMdd"
 * string in the static selectedDate, which is saved and restored through instance state and read
 * by the date listener, the header texts and the confirm click. onViewCreated seeds the calendar
 * from that string and wires the date-tap, month-change, arrow, picker-overlay and confirm
 * handlers. getMinValue derives the lower bound, and the arrows, pickers and date taps all check
 * against it.
 */
package com.zalnodex.fragment.page.archive.appledaily;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.VideoCountApi;
import com.zalnodex.network.model.motherlode.VideoCountModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.DateUtil;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AppleDailyArchiveMainFragment extends BaseNavigationFragment {
    public static final String TAG = "AppleDailyArchiveMainFragment";

    public CaldroidFragment caldroidFragment;
    /**
     * Month and year of the selected date, both 1-based. onChangeMonth compares them with the
     * shown month, so confirm is enabled only while the selected day is visible.
     */
    public int selectedMonth;
    public int selectedYear;
    public TextView cancelText;
    public TextView yesText;
    public TextView chooseText;
    public View datePickerToggle;
    public View maskView;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public LinearLayout pickerLayout;
    public TextView monthText;
    public TextView yearText;
    public ImageView arrowLeft;
    public ImageView arrowRight;
    public ImageView dropdownArrow;
    public Calendar calendar;
    public View.OnClickListener clickListener;
    /**
     * Static, so the choice outlives this fragment instance within the process. The "yyyyMMdd"
     * layout matters, because substring(0, 4) is read as the year and substring(4, 6) as the
     * month.
     */
    public static String selectedDate;
    public NumberPicker.OnValueChangeListener valueChangeListener;
    public View progressView;

    /* Lifecycle callbacks */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores only when saved state exists. The "" default lets onViewCreated fall back to
        // the argument or today.
        if (savedInstanceState != null)
            selectedDate = savedInstanceState.getString("arg_selected_date", "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("arg_selected_date", selectedDate);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View v) {

        String pageTitle = getActivity().getResources().getString(R.string.archive_title);
        setFragmentTitle(pageTitle);

        // Precedence is a prior static value, then the "arg_selected_date" argument, then today.
        // getArguments() must be non-null here.
        if (TextUtils.isEmpty(AppleDailyArchiveMainFragment.selectedDate))
            AppleDailyArchiveMainFragment.selectedDate = getArguments().getString("arg_selected_date", getTodayString());

        LogUtil.DEBUG(TAG, "selectedDate: " + AppleDailyArchiveMainFragment.selectedDate);

        pickerLayout = (LinearLayout) v.findViewById(R.id.ll_picker);
        arrowLeft = (ImageView) v.findViewById(R.id.arrow_left);
        arrowRight = (ImageView) v.findViewById(R.id.arrow_right);
        dropdownArrow = (ImageView) v.findViewById(R.id.iv_arrow_dropdown);
        yearText = (TextView) v.findViewById(R.id.tv_year);
        monthText = (TextView) v.findViewById(R.id.tv_month);
        datePickerToggle = v.findViewById(R.id.ll_datepicker_toggle);
        chooseText = (TextView) v.findViewById(R.id.tv_choose);
        progressView = v.findViewById(R.id.fragment_archive_selector_progress);

        // set image color filter
        setImageColorFilter(arrowLeft, getResources().getColor(R.color.black65));
        setImageColorFilter(arrowRight, getResources().getColor(R.color.black65));
        setImageColorFilter(dropdownArrow, getResources().getColor(R.color.black65));

        valueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Year changes reshape the month range. At the minimum year, months start at the
                // archive start month. In the current year, months end at the current month
                // (zero-based Calendar.MONTH plus 1, so an index of 4 caps at 5). Other years
                // allow 1 to 12.
                if (newVal == minValueOf(AppleDailyArchiveMainFragment.this, DateBound.MIN_YEAR))
                    monthPicker.setMinValue(minValueOf(AppleDailyArchiveMainFragment.this, DateBound.MIN_MONTH));
                else
                    monthPicker.setMinValue(1);

                if (newVal == calendar.get(Calendar.YEAR))
                    monthPicker.setMaxValue(calendar.get(Calendar.MONTH) + 1);
                else
                    monthPicker.setMaxValue(12);
            }
        };

        yearPicker = (NumberPicker) v.findViewById(R.id.np_year);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only by scrolling.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        yearPicker.setOnValueChangedListener(valueChangeListener);
        monthPicker = (NumberPicker) v.findViewById(R.id.np_month);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // No wrapping, so scrolling past the earliest year or month cannot jump to the latest one.
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setWrapSelectorWheel(false);

        cancelText = (TextView) v.findViewById(R.id.tv_cancel);
        yesText = (TextView) v.findViewById(R.id.tv_yes);

        maskView = v.findViewById(R.id.v_mask);

        // Snapshot of "now" used as the upper bound for pickers and the right arrow.
        calendar = Calendar.getInstance();

        caldroidFragment = new CaldroidFragment();

        // create args for CaldroidFragments with relevant info
        Bundle args = new Bundle();
        // substring(4, 6) yields the two month digits, so "07" parses to 7; substring(0, 4) gives
        // the year.
        args.putInt("month", Integer.parseInt(selectedDate.substring(4, 6)));
        args.putInt("year", Integer.parseInt(selectedDate.substring(0, 4)));
        args.putBoolean("sixWeeksInCalendar", false);
        args.putBoolean("enableSwipe", false);
        args.putInt("themeResource", BrandManager.getInstance().getCaldroidGridBoxStyle());
        caldroidFragment.setArguments(args);
        // Selects, shows and greys the stored date before the calendar is committed into the
        // layout.
        setSelectedDate(selectedDate);

        // replace rather than add, so a repeated onViewCreated swaps out any earlier calendar
        // instead of stacking a second one.
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(R.id.fl_cal, caldroidFragment);
        t.commit();

        // track the month and year of the selected date
        selectedMonth = args.getInt("month");
        selectedYear = args.getInt("year");

        // initialize button status
        switchConfirmButtonStatus(true);

        // set caldroid listener
        CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                // Rebuilds "yyyyMMdd" from the deprecated Date getters. getMonth is zero-based and
                // getYear counts from 1900, so getMonth 2 pads to "03".
                String month = "" + (date.getMonth() + 1);
                String day = "" + date.getDate();
                month = ((date.getMonth() + 1 < 10) ? "0" + month : month);
                day = ((date.getDate() < 10) ? "0" + day : day);
                String selectedDate = "" + (date.getYear() + 1900) + month + day;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                try {
                    Date myDate = sdf.parse(selectedDate);
                    Date minDate = sdf.parse(minDateStringOf(AppleDailyArchiveMainFragment.this));

                    // Rejects future days and days before the archive minimum, without touching
                    // the selection or the button. myDate is midnight, so today itself passes,
                    // since now is already after it.
                    if (new Date().before(myDate) || date.before(minDate))
                        return;

                    caldroidFragment.clearSelectedDates();
                    caldroidFragment.setSelectedDate(myDate);
                    colorDaysBeforeToday();
                    caldroidFragment.refreshView();
                    // The local selectedDate shadows the static field, so the class name is needed
                    // to update the shared value.
                    AppleDailyArchiveMainFragment.selectedDate = selectedDate;
                    LogUtil.INFO(TAG, "onSelectDate " + AppleDailyArchiveMainFragment.selectedDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even after a parse failure, in which case it re-reads the unchanged
                // previous selection.
                selectedMonth = Integer.parseInt(AppleDailyArchiveMainFragment.selectedDate.substring(4, 6));
                selectedYear = Integer.parseInt(AppleDailyArchiveMainFragment.selectedDate.substring(0, 4));

                // validate button status
                switchConfirmButtonStatus(true);
            }

            @Override
            public void onChangeMonth(int month, int year) {
                String text = "month: " + month + " year: " + year;

                // Moving away from the selected month disables confirm, so a submitted date is
                // always one the user can see selected.
                if (month == selectedMonth && year == selectedYear) {
                    switchConfirmButtonStatus(true);
                } else {
                    switchConfirmButtonStatus(false);
                }
            }

            @Override
            public void onLongClickDate(Date date, View view) {
                LogUtil.INFO(TAG, "onLongClickDate " + date.toString());
            }

            @Override
            public void onCaldroidViewCreated() {
                LogUtil.INFO(TAG, "onCaldroidViewCreated");
            }

        };

        // Setup Caldroid
        caldroidFragment.setCaldroidListener(listener);
        yearText.setText(AppleDailyArchiveMainFragment.selectedDate.substring(0, 4));
        monthText.setText(DateUtil.convertDate(getContext(), Integer.parseInt(AppleDailyArchiveMainFragment.selectedDate.substring(4, 6))) + this.getResources().getString(R.string.archive_month));
        // Keeps the Calendar object captured here, even if getTodayString later replaces the
        // calendar field.
        final Calendar today = calendar;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_choose:
                        VideoCountApi videoCountApi = new VideoCountApi();
                        // The selected "yyyyMMdd" string is sent as the issue ID. The progress
                        // view stays up until either callback hides it.
                        videoCountApi.setFunctionPath("VideoCount?IssueId=" + selectedDate);
                        videoCountApi.setApiDataResponseInterface(new APIDataResponseInterface() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                progressView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onResponse(String response) {

                                // model stays null if the JSON cannot be parsed. The page switch
                                // still happens, only without a video count.
                                VideoCountModel model = null;
                                try {
                                    model = new Gson().fromJson(response, VideoCountModel.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                progressView.setVisibility(View.GONE);

                                SideMenuModel sideMenuModel = new SideMenuModel();
                                sideMenuModel.setMenuId("900012");
                                sideMenuModel.setArchiveCatId("10003");
                                sideMenuModel.setSelectedDate(selectedDate);
                                sideMenuModel.setArchiveSideMenuId("10045");
                                if (model != null)
                                    sideMenuModel.setVideoCount(model.getContent()
                                            .getCount());
                                mMainActivity.triggerPageSwitch(sideMenuModel);
                            }
                        });
                        videoCountApi.getAPIData();
                        progressView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.arrow_left:
                        // The left arrow stops at the archive start month. Caldroid months are
                        // 1-based like MIN_MONTH, so with a start month of 3 in the minimum year,
                        // month 3 cannot go back.
                        if (caldroidFragment.getYear() < AppleDailyArchiveMainFragment.this.getMinValue(DateBound.MIN_YEAR))
                            break;
                        if (caldroidFragment.getYear() == AppleDailyArchiveMainFragment.this.getMinValue(DateBound.MIN_YEAR) && caldroidFragment.getMonth() <= AppleDailyArchiveMainFragment.this.getMinValue(DateBound.MIN_MONTH))
                            break;
                        caldroidFragment.prevMonth();
                        colorDaysBeforeToday();
                        updateHeaderText();
                        break;
                    case R.id.arrow_right:
                        // Mirrors the left-arrow bound. The right arrow stops at the current month
                        // of the current year, so future months are never shown.
                        if (caldroidFragment.getYear() > today.get(Calendar.YEAR))
                            break;
                        if (caldroidFragment.getYear() == today.get(Calendar.YEAR) && caldroidFragment.getMonth() >= (today.get(Calendar.MONTH) + 1))
                            break;
                        caldroidFragment.nextMonth();
                        colorDaysBeforeToday();
                        updateHeaderText();
                        break;
                    case R.id.ll_datepicker_toggle:
                        showPickerDialog();
                        break;
                    case R.id.tv_cancel:
                        // Cancel hides the overlay and mask without applying the picker values.
                        pickerLayout.setVisibility(View.GONE);
                        maskView.setVisibility(View.GONE);
                        break;
                    case R.id.tv_yes:
                        // Applies the picker values. The deprecated Date constructor takes years
                        // since 1900 and a zero-based month, so picker month 7 becomes index 6, on
                        // day 1.
                        yearText.setText(String.valueOf(yearPicker.getValue()));
                        String monthValue = DateUtil.convertDate(getContext(), monthPicker.getValue()) + mMainActivity.getString(R.string.archive_month);
                        monthText.setText(monthValue);
                        caldroidFragment.moveToDate(new Date((yearPicker.getValue() - 1900), monthPicker.getValue() - 1, 1));
                        colorDaysBeforeToday();
                        pickerLayout.setVisibility(View.GONE);
                        maskView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        };
        chooseText.setOnClickListener(clickListener);
        datePickerToggle.setOnClickListener(clickListener);
        arrowLeft.setOnClickListener(clickListener);
        arrowRight.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
        yesText.setOnClickListener(clickListener);
        // Sets picker ranges and values once the calendar is set up.
        updatePickerRange();
    }

    @Override
    public void updateDataByNetwork() {

    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public boolean isContainerFragment() {
        return false;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_revamp;
    }

    /**
     * Builds today's "yyyyMMdd" in the device time zone, zero-padding month and day (month index 0
     * gives "01"). It also replaces the calendar field as a side effect.
     */
    public final String getTodayString() {
        calendar = Calendar.getInstance();
        String year = "" + calendar.get(Calendar.YEAR);
        String month = "" + (calendar.get(Calendar.MONTH) + 1);
        String day = "" + calendar.get(Calendar.DAY_OF_MONTH);
        month = (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + month : month);
        day = (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + day : day);
        return year + month + day;
    }

    /**
     * Ranges are set before the values, because NumberPicker clamps setValue to its current range.
     * The month bounds follow the year Caldroid is showing, not the year picker's value.
     */
    public final void updatePickerRange() {
        yearPicker.setMinValue(minValueOf(AppleDailyArchiveMainFragment.this, DateBound.MIN_YEAR));
        yearPicker.setMaxValue(calendar.get(Calendar.YEAR));

        //in order to make the calendar view inaccessible to future
        if (caldroidFragment.getYear() == calendar.get(Calendar.YEAR)) {
            monthPicker.setMaxValue(calendar.get(Calendar.MONTH) + 1);
        } else {
            monthPicker.setMaxValue(12);
        }

        //in order to make the calendar view inaccessible to the month with no content
        if (caldroidFragment.getYear() == yearPicker.getMinValue()) {
            monthPicker.setMinValue(minValueOf(AppleDailyArchiveMainFragment.this, DateBound.MIN_MONTH));
        } else {
            monthPicker.setMinValue(1);
        }
        yearPicker.setValue(caldroidFragment.getYear());
        monthPicker.setValue(caldroidFragment.getMonth());
    }

    /**
     * Header texts come from the month Caldroid shows, so call this after the calendar moves.
     */
    public final void updateHeaderText() {
        String monthValue = DateUtil.convertDate(getContext(), caldroidFragment.getMonth()) + mMainActivity.getString(R.string.archive_month);
        monthText.setText(monthValue);
        yearText.setText(String.valueOf(caldroidFragment.getYear()));
    }

    // greys out the days of the archive's first month that come before its start day
    public final void colorDaysBeforeToday() {
        // The archive start time is in seconds, hence the factor of 1000, and is read in Taipei
        // time. If the start day is 15, days 1 to 14 of that month are greyed. Other months are
        // left alone.
        long minDate = StartUpManager.getInstance().getArchiveStartTime() * 1000L;
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
        c.setTime(new Date(minDate));
        if (caldroidFragment.getYear() == c.get(Calendar.YEAR) && caldroidFragment.getMonth() == c.get(Calendar.MONTH) + 1) {
            int monthStart = c.get(Calendar.DAY_OF_MONTH);
            int stepIndex = 1;
            while (stepIndex < monthStart) {
                c.set(Calendar.DAY_OF_MONTH, stepIndex++);
                caldroidFragment.setTextColorForDate(R.color.caldroid_darker_gray, c.getTime());
            }
        }
    }

    public static int minValueOf(AppleDailyArchiveMainFragment appleDailyArchiveMainFragment, DateBound bound) {
        return appleDailyArchiveMainFragment.getMinValue(bound);
    }

    /**
     * SRC_ATOP tints only the drawable's visible pixels. The ImageView must already hold a
     * drawable.
     */
    public void setImageColorFilter(ImageView imageView, int color) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        Drawable drawable = imageView.getDrawable();
        drawable.setColorFilter(color, mode);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Empty input falls back to today. A parse failure is logged and leaves the calendar
     * unchanged. The parameter shadows the static field, so the static value is not updated here.
     */
    public void setSelectedDate(String selectedDate) {
        if (TextUtils.isEmpty(selectedDate))
            selectedDate = getTodayString();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date myDate = sdf.parse(selectedDate);
            caldroidFragment.clearSelectedDates();
            caldroidFragment.setSelectedDate(myDate);
            caldroidFragment.moveToDate(myDate);
            colorDaysBeforeToday();
            updateHeaderText();
            caldroidFragment.refreshView();
            switchConfirmButtonStatus(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes ranges each time the overlay opens, so the pickers start on the month currently
     * shown.
     */
    public void showPickerDialog() {
        updatePickerRange();
        pickerLayout.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
    }

    /**
     * A disabled button is made unclickable, so clickListener never sees tv_choose and no request
     * starts.
     */
    public void switchConfirmButtonStatus(boolean isEnabled) {
        if (isEnabled) {
            chooseText.setBackgroundResource(R.drawable.rounded_white_content_blue);
            chooseText.setClickable(true);
        } else {
            chooseText.setBackgroundResource(R.drawable.rounded_gray);
            chooseText.setClickable(false);
        }
    }

    /**
     * Selects which part of the archive start date getMinValue returns.
     */
    public enum DateBound {
        MIN_YEAR,
        MIN_MONTH,
        MIN_DAY
    }

    public static String minDateStringOf(AppleDailyArchiveMainFragment fragment) {
        return fragment.getMinDateString();
    }

    /**
     * Each call re-reads the start time in Taipei time. When Utils.isTWML() is false, the bound is
     * fixed at 2002, month 1, day 1. The initial 0 is never returned, since every constant has a
     * case.
     */
    public final int getMinValue(final DateBound minDateBound) {

        long minDate = StartUpManager.getInstance().getArchiveStartTime() * 1000L;
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
        c.setTime(new Date(minDate));

        int minValue = 0;
        switch (minDateBound) {
            case MIN_DAY:
                minValue = Utils.isTWML() ? c.get(Calendar.DAY_OF_MONTH) : 1;
                break;
            case MIN_MONTH:
                minValue = Utils.isTWML() ? 1 + c.get(Calendar.MONTH) : 1;
                break;
            case MIN_YEAR:
                minValue = Utils.isTWML() ? c.get(Calendar.YEAR) : 2002;
        }

        return minValue;
    }

    /**
     * Builds the minimum date as "yyyyMMdd", zero-padding month and day, so a start month of 3
     * gives "03". onSelectDate parses it with the same pattern.
     */
    public final String getMinDateString() {
        String minYear = "" + this.getMinValue(DateBound.MIN_YEAR);
        String minMonth = "" + this.getMinValue(DateBound.MIN_MONTH);
        String minDay = "" + this.getMinValue(DateBound.MIN_DAY);
        minMonth = (this.getMinValue(DateBound.MIN_MONTH) < 10 ? "0" + minMonth : minMonth);
        minDay = (this.getMinValue(DateBound.MIN_DAY) < 10 ? "0" + minDay : minDay);
        return minYear + minMonth + minDay;
    }
}
