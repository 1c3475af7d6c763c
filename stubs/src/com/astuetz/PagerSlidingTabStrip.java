// Stand-in for the tab strip library's fork (the served 1.0.1 has no ViewTabProvider and is built on the support library): the custom-tab provider interface that the magazine archive pager implements.
package com.astuetz;

import android.view.View;

/**
 * Not a View here, unlike the library's tab strip.
 */
public class PagerSlidingTabStrip {

    public interface ViewTabProvider {
        View getPageView(int position);
    }
}
