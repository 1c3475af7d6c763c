// Stand-in for the Caldroid calendar library (served only on the support library): a month grid of day cells, Monday first.
package com.roomorama.caldroid;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CaldroidFragment extends Fragment {

    private int month;
    private int year;
    private CaldroidListener listener;
    private final Set<String> selectedDates = new HashSet<>();
    private final Map<String, Integer> textColorForDate = new HashMap<>();
    private GridLayout grid;

    private static String key(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar today = Calendar.getInstance();
        Bundle args = getArguments();
        // Only month and year are read; Caldroid also reads a start-day-of-week argument, with
        // Sunday as its default, which this grid ignores.
        month = args != null ? args.getInt("month", today.get(Calendar.MONTH) + 1) : today.get(Calendar.MONTH) + 1;
        year = args != null ? args.getInt("year", today.get(Calendar.YEAR)) : today.get(Calendar.YEAR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(7);
        refreshView();
        return grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            listener.onCaldroidViewCreated();
        }
    }

    public void setCaldroidListener(CaldroidListener listener) {
        this.listener = listener;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void clearSelectedDates() {
        selectedDates.clear();
    }

    public void setSelectedDate(Date date) {
        selectedDates.add(key(date));
    }

    public void setTextColorForDate(int colorRes, Date date) {
        textColorForDate.put(key(date), colorRes);
    }

    public void moveToDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        setMonth(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    public void nextMonth() {
        setMonth(month == 12 ? 1 : month + 1, month == 12 ? year + 1 : year);
    }

    public void prevMonth() {
        setMonth(month == 1 ? 12 : month - 1, month == 1 ? year - 1 : year);
    }

    private void setMonth(int month, int year) {
        this.month = month;
        this.year = year;
        refreshView();
        if (listener != null) {
            listener.onChangeMonth(month, year);
        }
    }

    /**
     * Builds only the day cells, with none of the month title, arrows or weekday names Caldroid
     * shows, and the days before the 1st are blank rather than the previous month's dates.
     */
    public void refreshView() {
        if (grid == null) return;
        grid.removeAllViews();
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        int leading = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        for (int i = 0; i < leading; i++) {
            grid.addView(cell(""));
        }
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            final Date date = day.getTime();
            TextView cell = cell(String.valueOf(d));
            Integer colorRes = textColorForDate.get(key(date));
            if (colorRes != null) {
                cell.setTextColor(ContextCompat.getColor(grid.getContext(), colorRes));
            }
            if (selectedDates.contains(key(date))) {
                cell.setBackgroundColor(Color.LTGRAY);
            }
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onSelectDate(date, v);
                }
            });
            cell.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) listener.onLongClickDate(date, v);
                    return listener != null;
                }
            });
            grid.addView(cell);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(grid.getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        params.height = (int) (40 * grid.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(params);
        return cell;
    }
}
