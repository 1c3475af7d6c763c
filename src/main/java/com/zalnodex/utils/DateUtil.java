/*
 * Turns a 1-based day number into an entry of the R.array.dates resource, so 2 gives the second
 * entry, and a number past the end of the array gives an empty string.
 */
package com.zalnodex.utils;

import android.content.Context;

import com.zalnodex.R;

public class DateUtil {
    public static String convertDate(Context context, int dayOfWeek) {
        String[] dates = context.getResources().getStringArray(R.array.dates);
        if (dates == null || dates.length < dayOfWeek) {
            return "";
        }
        return dates[dayOfWeek - 1];
    }

}
