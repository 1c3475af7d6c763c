/*
 * Shows a month-by-month magazine archive: a horizontal strip of month cells above a ViewPager
 * that holds one list fragment per month. A load, either a network request or a bundled JSON
 * asset, ends in onRequestSuccess. That method turns the response's date range into a list of
 * months, newest first, builds one YearMonthHolder cell per month in monthContainer, refreshes the
 * adapter and then registers this fragment as the page listener. From then on, page changes, cell
 * clicks and strip scrolling all meet in onPageSelected and scrollToPosition, which keep the
 * highlighted cell, the year label and the pager in step. Those methods share currentPage and the
 * parallel holders and holderViews lists.
 */
package com.zalnodex.fragment.page.archive.magazine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.customview.CustomHorizontalScrollView;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.ListingPageApi;
import com.zalnodex.network.model.motherlode.ArchiveMagazineListModel;
import com.zalnodex.network.model.motherlode.ArchiveMagazineModel;
import com.zalnodex.utils.Utils;

import app.util.helpers.UtilityHelpers;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MagazineArchiveMainFragment extends BaseNavigationFragment implements ViewPager.OnPageChangeListener
{
    public CustomHorizontalScrollView scrollView;
    
    public View lineView;
    
    public LinearLayout monthContainer;
    public ViewPager viewPager;
    public View indicatorLayout;
    public View errorLayout;
    public ProgressBar progressBar;
    
    /**
     * One holder per month, newest first; a holder's index is also its pager position and its
     * index in holderViews.
     */
    public ArrayList<YearMonthHolder> holders = new ArrayList<>();
    
    /**
     * Views of the holders, in the same order as holders; they are handed to the custom scroll
     * view so it can report which cell is nearest.
     */
    public ArrayList<View> holderViews = new ArrayList<>();
    
    public MonthPagerAdapter pagerAdapter;
    
    /**
     * Year followed by a two-digit month, with no separator; it comes from the arguments or from
     * the current calendar month in requestRealApi.
     */
    public String selectedDate = "";
    
    public String currentYear;
    
    public String currentMonth;
    
    public TextView yearText;
    
    /**
     * Pager page last handled by onPageSelected; it is not reset when data reloads, so a reload
     * reselects the same index.
     */
    public int currentPage = 0;
    
    public String sideMenuId = "";
    
    /**
     * Pager width in pixels, or -1 until the first scroll event caches it.
     */
    public int pageWidth = -1;
    
    /**
     * Runs after the strip's next layout pass, so cell positions are final. It shows the chosen
     * cell's year and scrolls until that cell's left edge sits one default_margin_10 from the
     * strip's left side. The position must index holderViews.
     */
    public final void scrollToPosition(final int position)
    {
        final int xSavedPadding = (int) getResources().getDimension(R.dimen.default_margin_10);
        scrollView.post(new Runnable()
        {
            @Override
            public void run()
            {
                View child = holderViews.get(position);
                if (holders != null && position < holders.size())
                {
                    yearText.setText(holders.get(position).getCurrentYear());
                }
                scrollView.smoothScrollTo(child.getLeft() - xSavedPadding, 0);
            }
        });
    }
    
    /**
     * Returns 0 for text that has any non-digit character, such as a sign, so "07" gives 7 but
     * "-1" gives 0.
     */
    public final int parseIntOrZero(String intStr)
    {
        if (TextUtils.isDigitsOnly(intStr))
        {
            return Integer.parseInt(intStr);
        }
        else
        {
            return 0;
        }
    }
    
    @Override
    public void onPageScrollStateChanged(int state)
    {
        
    }
    
    /**
     * When position equals currentPage, the user drags toward the next page and the indicator
     * slides left by the offset. Otherwise the pager reports the previous page, with the offset
     * falling from pageWidth toward 0, so the indicator slides right. With a 1080 px page and an
     * offset of 1000, it moves 80 px.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // The width is read lazily because the pager may still be 0 wide before its first layout.
        if (pageWidth <= 0)
        {
            pageWidth = viewPager.getWidth();
        }
        
        float finalTranslationMargin = 0;
        if (position == currentPage)
        {
            finalTranslationMargin = positionOffsetPixels * -1;
        }
        else
        {
            finalTranslationMargin = pageWidth - positionOffsetPixels;
        }
        indicatorLayout.setTranslationX(finalTranslationMargin);
    }
    
    /**
     * Clears the old cell's highlight and tells its fragment it lost focus, then highlights the
     * new cell and notifies its fragment. instantiateItem hands back the adapter's fragment for
     * that position. The first call, from onRequestSuccess, has equal old and new pages, so
     * nothing is deselected. Finally the indicator is reset and the strip scrolls to the chosen
     * cell.
     */
    @Override
    public void onPageSelected(int position)
    {
        int lastPagePosition = currentPage;
        currentPage = position;
        if (lastPagePosition != currentPage)
        {
            holders.get(lastPagePosition).onSelected(false);
            ((MagazineArchiveListFragment) pagerAdapter.instantiateItem(viewPager, lastPagePosition)).onPageNotSelected();
        }
        
        holders.get(currentPage).onSelected(true);
        ((MagazineArchiveListFragment) pagerAdapter.instantiateItem(viewPager, currentPage)).onPageSelected();
        currentYear = holders.get(currentPage).getCurrentYear();
        currentMonth = holders.get(currentPage).getCurrentMonth();
        indicatorLayout.setTranslationX(0);
        scrollToPosition(currentPage);
    }
    
    @Override
    public void onViewCreated(View rootView)
    {
        // Argument values are read only while selectedDate is empty, so a date already held by the
        // fragment wins over the arguments.
        sideMenuId = getArguments().getString("arg_side_menu_id", "");
        String title = SideMenuManager.getInstance().getMenuItem(sideMenuId).getDisplayName();
        setFragmentTitle(title);
        if (TextUtils.isEmpty(selectedDate))
        {
            selectedDate = getArguments().getString("arg_selected_date", "");
            if (!TextUtils.isEmpty(selectedDate))
            {
                // The first four characters are the year and the next two are the month, matching
                // the format requestRealApi and the adapter build.
                currentYear = selectedDate.substring(0, 4);
                currentMonth = selectedDate.substring(4, 6);
            }
        }
        scrollView = (CustomHorizontalScrollView) rootView.findViewById(R.id.fragment_archive_magazine_hs);
        // When a fling or drag ends, the strip snaps to the cell the custom scroll view reports as
        // current. This only moves the strip; it does not change the pager page.
        scrollView.setMyScrollViewChangeListener(new CustomHorizontalScrollView.MyScrollViewChangeListener()
        {
            @Override
            public void onScrollStopped()
            {
                scrollToPosition(scrollView.getCurrPosition());
            }
            
            @Override
            public void onScrollChanged(int diffX)
            {
                
            }
        });
        lineView = rootView.findViewById(R.id.vLine);
        monthContainer = (LinearLayout) rootView.findViewById(R.id.fragment_archive_magazine_month);
        viewPager = (ViewPager) rootView.findViewById(R.id.fragment_archive_magazine_vp);
        indicatorLayout = rootView.findViewById(R.id.rl_line);
        errorLayout = rootView.findViewById(R.id.fragment_archive_magazine_errorlayout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar_network_loading);
        yearText = (TextView) rootView.findViewById(R.id.tv_main_year);
        lineView.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
        // The listener is removed here and added again only in onRequestSuccess once holders is
        // filled. onPageSelected indexes holders, and adding it there rather than here also keeps
        // the listener from being registered twice when the view is built again.
        viewPager.removeOnPageChangeListener(this);
        pagerAdapter = new MonthPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        
        getData();
    }
    
    /**
     * Treats the input as seconds since the epoch, turns it into milliseconds and formats it as
     * year/month in the default time zone. It returns null for empty or non-digit input.
     */
    public final String formatTimestamp(String originalTimestamp)
    {
        if (!TextUtils.isEmpty(originalTimestamp) && TextUtils.isDigitsOnly(originalTimestamp))
        {
            long longTimestamp = Long.parseLong(originalTimestamp);
            longTimestamp *= 1000;
            try
            {
                return (new SimpleDateFormat("yyyy/MM").format(new Date(longTimestamp)));
            }
            catch (Exception e)
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }
    
    /**
     * A null response or content makes getContent throw. The catch leaves dateRange null, which
     * leads to the error layout below.
     */
    public void onRequestSuccess(ArchiveMagazineListModel response)
    {
        ArchiveMagazineModel.DateRange dateRange = null;
        try
        {
            dateRange = response.getContent().getDateRange();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        if (dateRange != null)
        {
            String startDate = dateRange.start;
            String endDate = dateRange.end;
            
            String formatedStartDate = formatTimestamp(startDate);
            String formatedEndDate = formatTimestamp(dateRange.end);
            
            if (!TextUtils.isEmpty(formatedStartDate) && !TextUtils.isEmpty(formatedEndDate))
            {
                String[] startArray = TextUtils.split(formatedStartDate, "/");
                String[] endArray = TextUtils.split(formatedEndDate, "/");
                
                ArrayList<YearMonthItem> resultList = new ArrayList<>();
                
                // The start bound is the newer month, and the list runs downward from it to the
                // end bound.
                int startYear = parseIntOrZero(startArray[0]);
                int endYear = parseIntOrZero(endArray[0]);
                
                int startMonth = parseIntOrZero(startArray[1]);
                int endMonth = parseIntOrZero(endArray[1]);
                
                // Example: start year Y month 3, end year Y-2 month 11, so diffYear is 2. The
                // first loop adds Y months 3, 2 and 1. The middle loop runs diffYear-1 = 1 time
                // and adds every month of Y-1 from 12 down to 1. The last loop adds Y-2 months 12
                // and 11. That gives 17 items, newest first.
                int diffYear = startYear - endYear;
                if (diffYear > 0)
                {
                    int currentYear = startYear;
                    for (int i = startMonth; i > 0; i--)
                    {
                        resultList.add(new YearMonthItem(startYear, i));
                    }
                    
                    if (diffYear > 0)
                    {
                        for (int i = diffYear - 1; i > 0; i--)
                        {
                            currentYear--;
                            for (int j = 12; j > 0; j--)
                            {
                                resultList.add(new YearMonthItem(currentYear, j));
                            }
                        }
                    }
                    
                    for (int i = 12; i >= endMonth; i--)
                    {
                        resultList.add(new YearMonthItem(endYear, i));
                    }
                }
                else
                {
                    // Same-year case, also taken when the end year is later than the start year.
                    // If the start month is below the end month, nothing is added.
                    for (int i = startMonth; i >= endMonth; i--)
                    {
                        resultList.add(new YearMonthItem(startYear, i));
                    }
                }
                
                // An empty result leaves any strip and holders from an earlier load as they were.
                if (resultList.size() > 0)
                {
                    monthContainer.removeAllViews();
                    holders.clear();
                    holderViews.clear();
                    for (int i = 0; i < resultList.size(); i++)
                    {
                        // A cell click only moves the pager; the highlight and scrolling then
                        // follow from onPageSelected through the page listener.
                        YearMonthHolder holder = new YearMonthHolder(new OnMonthItemClickListener()
                        {
                            @Override
                            public void onMonthItemClicked(int position, View view)
                            {
                                viewPager.setCurrentItem(position);
                            }
                        });
                        YearMonthItem item = resultList.get(i);
                        holder.onBindView(item, i);
                        // The last cell hides its background bar, and the layout holding that bar
                        // is widened to the screen width minus default_margin_10 and 50 dp. On a
                        // 1080 px screen at 3x density with a 30 px margin, that is 1080 - 30 -
                        // 150 = 900 px. This leaves room for scrollToPosition to bring the last
                        // cell to the left edge.
                        if (i == resultList.size() - 1)
                        {
                            //Last View
                            holder.backgroundView.setVisibility(View.GONE);
                            
                            WindowManager windowManager = (WindowManager) mMainActivity.getSystemService(Context.WINDOW_SERVICE);
                            Display display = windowManager.getDefaultDisplay();
                            Point size = new Point();
                            display.getSize(size);
                            int width = size.x;
                            
                            float calculatedWidthOfParent = width - getResources().getDimension(R.dimen.default_margin_10) - TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                            
                            RelativeLayout parentLayout = (RelativeLayout) holder.backgroundView.getParent();
                            ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
                            params.width = (int) calculatedWidthOfParent;
                        }
                        holders.add(holder);
                        holderViews.add(holders.get(i).getCreatedView());
                        monthContainer.addView(holders.get(i).getCreatedView());
                    }
                    // The label starts with the newest year, since index 0 holds the start month.
                    yearText.setText(holders.get(0).getCurrentYear());
                    yearText.setVisibility(View.VISIBLE);
                    // The adapter must know the new count before onPageSelected asks it for
                    // fragments.
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.addOnPageChangeListener(this);
                    onPageSelected(currentPage);
                }
            }
            // This runs even when the dates could not be formatted; the strip then keeps whatever
            // holderViews already holds.
            scrollView.setScrollViewObject(holderViews);
            viewPager.setVisibility(View.VISIBLE);
            indicatorLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        else
        {
            // No usable date range, so the error layout replaces the pager; the progress bar is
            // hidden just below.
            viewPager.setVisibility(View.GONE);
            indicatorLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
        
        if (progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }
    }
    
    /**
     * Builds one MagazineArchiveListFragment per holder, and its count always follows holders. No
     * tab title or tab view is supplied, because both methods return null.
     */
    public class MonthPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.ViewTabProvider
    {
        public MonthPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }
        
        @Override
        public Fragment getItem(int position)
        {
            Bundle args = new Bundle();
            YearMonthHolder holder = holders.get(position);
            String currentYear = holder.getCurrentYear();
            String currentMonth = holder.getCurrentMonth();
            // A one-digit month gets a leading zero, so month "3" becomes "03". The argument then
            // has the same year-plus-two-digit shape that onViewCreated slices.
            if (!TextUtils.isEmpty(currentMonth) && currentMonth.length() == 1)
            {
                currentMonth = UtilityHelpers.concatTwoStrings("0", currentMonth);
            }
            String selectedDate = String.format("%s%s", currentYear, currentMonth);
            args.putString("arg_selected_date", selectedDate);
            args.putString("arg_side_menu_id", sideMenuId);
            Fragment fragment = new MagazineArchiveListFragment();
            fragment.setArguments(args);
            return fragment;
        }
        
        @Override
        public int getCount()
        {
            return holders.size();
        }
        
        @Override
        public CharSequence getPageTitle(int position)
        {
            return null;
        }
        
        @Override
        public View getPageView(int position)
        {
            return null;
        }
    }
    
    /**
     * One year and month pair, with the month from 1 to 12, as produced by the range loops in
     * onRequestSuccess.
     */
    public class YearMonthItem
    {
        public int year;
        
        public int month;
        
        public YearMonthItem(int year, int month)
        {
            this.year = year;
            this.month = month;
        }
        
        @Override
        public String toString()
        {
            return UtilityHelpers.newBuilderFromString("YEARS: ").append(year).append(" | MONTH:").append(month).toString();
        }
    }
    
    /**
     * Reports a tapped cell's pager position together with its root view.
     */
    public interface OnMonthItemClickListener
    {
        public void onMonthItemClicked(int position, View view);
    }
    
    /**
     * Owns one inflated month cell in the strip. Its year and month strings are set by onBindView
     * and read by the adapter and the page callbacks.
     */
    public class YearMonthHolder
    {
        public View createdView;
        
        public ImageView monthIcon;
        
        public TextView yearLabel;
        
        public TextView monthLabel;
        
        public View backgroundView;
        
        public OnMonthItemClickListener listener;
        
        public String month;
        
        public String year;
        
        public int position = 0;
        
        public View paddingView;
        
        public View getCreatedView()
        {
            return createdView;
        }
        
        public String getCurrentMonth()
        {
            return month;
        }
        
        public String getCurrentYear()
        {
            return year;
        }
        
        /**
         * Inflates through getActivity(), so the fragment must be attached when a holder is made.
         */
        public YearMonthHolder(OnMonthItemClickListener listener)
        {
            this.listener = listener;
            createdView = getActivity().getLayoutInflater().inflate(R.layout.timline_month_cell, null);
            paddingView = createdView.findViewById(R.id.vPadding);
            monthIcon = (ImageView) createdView.findViewById(R.id.iv_month);
            yearLabel = (TextView) createdView.findViewById(R.id.tv_year);
            monthLabel = (TextView) createdView.findViewById(R.id.tv_month);
            TextView position = (TextView) createdView.findViewById(R.id.position);
            backgroundView = createdView.findViewById(R.id.vBackGround);
        }
        
        /**
         * Stores the index the click listener will report, sets the labels and tints the
         * background bar with the brand colour.
         */
        public void onBindView(YearMonthItem item, int position)
        {
            this.position = position;
            year = UtilityHelpers.appendIntAndString(new StringBuilder(), item.year, "");
            month = UtilityHelpers.appendIntAndString(new StringBuilder(), item.month, "");
            yearLabel.setText(getCurrentYear());
            monthLabel.setText(getCurrentMonth() + getString(R.string.archive_month));
            
            monthLabel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onMonthItemClicked(YearMonthHolder.this.position, createdView);
                }
            });
            
            backgroundView.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
            
            // Only the first cell gets the leading padding view.
            paddingView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            
            // Since months run newest first, a December cell is the first cell of each older year.
            // The year label therefore appears there and on the very first cell; INVISIBLE keeps
            // the label's space so cells stay aligned.
            if (position == 0 || item.month == 12)
            {
                yearLabel.setVisibility(View.VISIBLE);
            }
            else
            {
                yearLabel.setVisibility(View.INVISIBLE);
            }
            
            // Every freshly bound cell starts unselected; onPageSelected highlights the current
            // one afterwards.
            onSelected(false);
        }
        
        /**
         * Goes through the month label's click listener, so it has the same effect as a tap.
         */
        public void onClick()
        {
            monthLabel.performClick();
        }
        
        /**
         * A selected cell gets a filled circle and white text, an unselected one a bordered circle
         * and black text. Both are then tinted with the brand colour, using SRC_ATOP, over the new
         * background.
         */
        public void onSelected(boolean isSelected)
        {
            if (isSelected)
            {
                monthIcon.setBackgroundResource(R.drawable.white_circle);
                monthLabel.setTextColor(Color.WHITE);
            }
            else
            {
                monthIcon.setBackgroundResource(R.drawable.white_border_circle);
                monthLabel.setTextColor(Color.BLACK);
            }
            Drawable dr = monthIcon.getBackground();
            dr.setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }
    
    @Override
    public int getLayoutResID()
    {
        return R.layout.fragment_archive_magazine;
    }
    
    /**
     * Shows the progress bar and hides the pager until a response arrives. The FAKE_DATA_LISTING
     * flag picks the bundled asset instead of the API.
     */
    @Override
    public void updateDataByNetwork()
    {
        if (progressBar != null)
        {
            progressBar.setVisibility(View.VISIBLE);
        }
        
        if (viewPager != null)
        {
            viewPager.setVisibility(View.GONE);
        }
        if (SplashScreenActivity.FAKE_DATA_LISTING)
        {
            requestFakeData("magazine.json");
        }
        else
        {
            requestRealApi();
        }
    }
    
    /**
     * Reads and parses the asset on the calling thread, then goes straight into onRequestSuccess.
     */
    public void requestFakeData(String url)
    {
        String json = Utils.readTextfileFromAssets(getActivity(), url);
        ArchiveMagazineListModel response = new Gson().fromJson(json, ArchiveMagazineListModel.class);
        onRequestSuccess(response);
    }
    
    public void requestRealApi()
    {
        // With no date chosen, the current calendar month is used; Calendar.MONTH counts from 0,
        // so 1 is added.
        if (TextUtils.isEmpty(selectedDate))
        {
            Calendar calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR) + "";
            currentMonth = (calendar.get(Calendar.MONTH) + 1) + "";
        }
        if (!TextUtils.isEmpty(currentMonth) && currentMonth.length() == 1)
        {
            currentMonth = UtilityHelpers.newBuilderFromString("0").append(currentMonth).toString();
        }
        // Storing the result in selectedDate means later reloads ask for the same month instead of
        // the current one.
        selectedDate = String.format("%s%s", currentYear, currentMonth);
        ListingPageApi api = new ListingPageApi();
        String function = UtilityHelpers.newBuilderFromString("ArticleList?Type=MAGARCHIVE&DateMonth=").append(selectedDate).toString();
        api.setFunctionPath(function);
        api.setApiDataResponseInterface(new APIDataResponseInterface()
        {
            
            // A failed request hides the progress bar and shows the error layout; the pager stays
            // hidden from updateDataByNetwork.
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                volleyError.printStackTrace();
                progressBar.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onResponse(String response)
            {
                // A response that Gson cannot parse is only printed, and onRequestSuccess is not
                // reached.
                try
                {
                    ArchiveMagazineListModel model = new Gson().fromJson(response, ArchiveMagazineListModel.class);
                    onRequestSuccess(model);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        api.getAPIData();
    }
    
    @Override
    public boolean isShowActionbarBackArrow()
    {
        return false;
    }
    
    @Override
    public boolean isShowActionbarShadow()
    {
        return true;
    }
    
    /**
     * Returning null supplies no back-to-top action for this screen.
     */
    @Override
    public View.OnClickListener backToTopButtonListener()
    {
        return null;
    }
}
