/*
 * Checks DateUtil.convertDate against the app's own resources under Robolectric. The values 1 and
 * 12 give entries of the dates array, and 13, one past what the test treats as the last entry,
 * gives an empty string instead of an exception.
 */
package com.zalnodex.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    @Test
    public void convertDateReadsTheDatesArrayFromResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("一", DateUtil.convertDate(context, 1));
        assertEquals("十二", DateUtil.convertDate(context, 12));
        assertEquals("", DateUtil.convertDate(context, 13));
    }
}
