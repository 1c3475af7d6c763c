/*
 * Shows the items picked for an upload in a pager. onCreate takes the paths and type codes from
 * the intent. Each page is an ImageView whose bitmap UGCUploadFragment.getBitmap builds from the
 * position and both lists. The pager opens at the given position.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.fragment.page.ugc.UGCUploadFragment;

import java.util.ArrayList;

/**
 * The photos and videos picked for a reader upload, full screen, starting at the tapped one.
 */
public class UGCViewPagerActivity extends BaseFragmentActivity {

    /**
     * Paths and type codes are parallel lists, matched by index.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<Integer> selectedTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_view_pager);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("resultList");
        ArrayList<Integer> types = getIntent().getIntegerArrayListExtra("resultListType");
        // Both lists are taken only when both are present and the same size, so every path has a
        // type. Otherwise both stay empty and the pager has no pages.
        if (paths != null && types != null && paths.size() == types.size()) {
            selectedPaths = paths;
            selectedTypes = types;
        }
        ViewPager pager = findViewById(R.id.ugc_view_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return selectedPaths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The bitmap is built each time a page is created, including the neighbouring
                // pages the pager prepares ahead of the current one.
                imageView.setImageBitmap(UGCUploadFragment.getBitmap(position, selectedPaths, selectedTypes));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range position is ignored, which leaves the pager on its first page.
        if (position >= 0 && position < selectedPaths.size()) {
            pager.setCurrentItem(position, false);
        }
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
