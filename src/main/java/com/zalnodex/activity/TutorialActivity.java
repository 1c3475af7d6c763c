/*
 * Shows a swipeable series of tutorial slides and closes when the user taps skip or
 * don't-show-again. onCreate wires both buttons to one listener, builds the adapter and attaches a
 * circle indicator to the pager. The adapter picks its slide list once, in its constructor, from
 * the latest geo record and the district setting held by the managers. It then serves pages by
 * index. Either button records a tutorial counter increment and a no-ad flag before finishing.
 */
package com.zalnodex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.databasemodel.GeoDbItem;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.utils.CirclePageIndicator;
import com.zalnodex.utils.LogUtil;

public class TutorialActivity extends BaseFragmentActivity {

    /**
     * Intent extra telling whether the don't-show-again button is offered; read in onCreate.
     */
    public static final String ARG_SHOW_AGAIN = "arg_show_again";
    public PagerImageAdapter adapter;
    public ViewPager viewPager;
    public CirclePageIndicator indicator;
    public Button skipButton;
    public Button noShowAgainButton;
    public View.OnClickListener clickListener;

    /**
     * Callers pass false to hide the don't-show-again button, because onCreate only wires that
     * button when the flag is true.
     */
    public static final Intent getStartIntent(Activity activity, boolean showAgain) {
        Intent intent = new Intent(activity, TutorialActivity.class);
        intent.putExtra(ARG_SHOW_AGAIN, showAgain);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        // With no extras at all the flag defaults to true, so a plain launch still offers the
        // button. With extras present but no such key, Bundle.getBoolean returns false and the
        // button is hidden.
        boolean showAgain = getIntent().getExtras() == null || getIntent().getExtras().getBoolean(ARG_SHOW_AGAIN);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        skipButton = (Button) findViewById(R.id.btn_skip);
        noShowAgainButton = (Button) findViewById(R.id.btn_no_show_again);
        // One listener serves both buttons. Skip adds 1 to the tutorial screen counter and
        // don't-show-again adds 3, and both mark the no-ad state. Every click ends the activity,
        // including one whose id matches neither case.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_skip:
                        SettingManager.getInstance().increaseTutorialScreenCounter(getBaseContext(), 1);
                        TutorialManager.getInstance().setInTutorialNoLoadAD();
                        break;
                    case R.id.btn_no_show_again:
                        SettingManager.getInstance().increaseTutorialScreenCounter(getBaseContext(), 3);
                        TutorialManager.getInstance().setInTutorialNoLoadAD();
                        break;
                }
                finish();
            }
        };
        skipButton.setOnClickListener(clickListener);

        if (showAgain) {
            noShowAgainButton.setOnClickListener(clickListener);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout around it does
            // not shift.
            noShowAgainButton.setVisibility(View.INVISIBLE);
        }

        // The slide list is fixed once the adapter is built and is not chosen again if the
        // settings change while the screen is open.
        adapter = new PagerImageAdapter();
        viewPager.setAdapter(adapter);

        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
        indicator.setRadius(15);
    }

    /**
     * Serves one inflated image page per entry of imageResIds; each page view is itself the key
     * object handed back to ViewPager.
     */
    public class PagerImageAdapter extends PagerAdapter{

        public LayoutInflater inflater;
        public int[] imageResIds;
        public PagerImageAdapter(){
            // Region flags come from the most recent geo record. The branches below test them in
            // order, so traditional-Chinese with the district switch off wins even over a US or
            // Canada match. US or Canada is checked before traditional-Chinese with the switch on.
            GeoDbItem geoItem = GeoManager.getInstance().getLatestGeoDbItem();
            boolean isTraditional =  GeoManager.getInstance().isInTraditionalChineseRegion(geoItem);
            boolean isInHK = GeoManager.getInstance().isInHKRegion(geoItem);
            boolean isUS = GeoManager.getInstance().isInUSRegion(geoItem);
            boolean isCA = GeoManager.getInstance().isInCARegion(geoItem);
            LogUtil.DEBUG("TutorialActivity", "isTraditional:"+isTraditional+"isInHK:"+isInHK+"isUS:"+isUS+"isCA:"+isCA
            +"isDistrictOnOff:"+SettingManager.getInstance().isDistrictOnOff());

            // Example: a traditional region with the switch off, in HK, gives six slides starting
            // with slide39; outside HK the same six are used.
            if(isTraditional && !SettingManager.getInstance().isDistrictOnOff()){
               if(isInHK){
                   imageResIds = new int[]{
                           R.drawable.education_slide39,
                           R.drawable.education_slide21,
                           R.drawable.education_slide24,
                           R.drawable.education_slide26,
                           R.drawable.education_slide06,
                           R.drawable.education_slide07
                   };
               }else{
                   imageResIds = new int[]{
                           R.drawable.education_slide39,  // Traditional + district switch Off
                           R.drawable.education_slide21,
                           R.drawable.education_slide24,
                           R.drawable.education_slide26,
                           R.drawable.education_slide06,
                           R.drawable.education_slide07

                   };
               }
            }else if(isUS || isCA){
                // Reached for US or Canada when the first branch did not match: seven slides, with
                // slide35 before slide06 and slide07.
                imageResIds = new int[]{
                        R.drawable.education_slide39,
                        R.drawable.education_slide27,
                        R.drawable.education_slide30,
                        R.drawable.education_slide31,
                        R.drawable.education_slide35,
                        R.drawable.education_slide06,
                        R.drawable.education_slide07
                };
            }else if(isTraditional && SettingManager.getInstance().isDistrictOnOff()){
                if(isInHK){
                    imageResIds = new int[]{
                            R.drawable.education_slide39,
                            R.drawable.education_slide27,
                            R.drawable.education_slide30,
                            R.drawable.education_slide31,
                            R.drawable.education_slide26,
                            R.drawable.education_slide06,
                            R.drawable.education_slide07
                    };
                }else {
                    imageResIds = new int[]{
                            R.drawable.education_slide39,
                            R.drawable.education_slide27,
                            R.drawable.education_slide30,
                            R.drawable.education_slide31,
                            R.drawable.education_slide26,
                            R.drawable.education_slide06,
                            R.drawable.education_slide07
                    };
                }

            }else if (!isTraditional && !SettingManager.getInstance().isDistrictOnOff()) {
                // Simplified + district switch Off
                imageResIds = new int[]{
                        R.drawable.education_slide39,
                        R.drawable.education_slide21,
                        R.drawable.education_slide24,
                        R.drawable.education_slide35,
                        R.drawable.education_slide06,
                        R.drawable.education_slide07
                };
            }else if(!isTraditional && SettingManager.getInstance().isDistrictOnOff()){
                // Simplified + district switch On
                imageResIds = new int[]{
                        R.drawable.education_slide39,
                        R.drawable.education_slide27,
                        R.drawable.education_slide30,
                        R.drawable.education_slide31,
                        R.drawable.education_slide35,
                        R.drawable.education_slide06,
                        R.drawable.education_slide07
                };
            }

            // Created last; instantiateItem needs it to inflate each page.
            inflater = LayoutInflater.from(getBaseContext());

        }
        @Override
        public int getCount() {
            // Equals the chosen array's length, six or seven depending on the branch taken.
            return imageResIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent so the page can be added to the container by hand.
            // position indexes imageResIds, and ViewPager keeps it below getCount.
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.tutorial_pager_image, null);
            ImageView imageView = (ImageView)layout.findViewById(R.id.imageView);
            imageView.setImageResource(imageResIds[position]);
            container.addView(layout);
            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view instantiateItem added, so ViewPager can drop off-screen pages.
            container.removeView((View)object);
        }
    }
}
