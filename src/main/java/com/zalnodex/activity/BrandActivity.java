/*
 * Screen that builds one round image button per brand from the start-up model and returns the
 * tapped brand's action to its caller. A tap logs the brand click, sets the result and closes the
 * screen, while the close button ends it without a result.
 */
package com.zalnodex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import java.util.List;

/**
 * The brand wheel: one button per brand of the start-up; the chosen brand's link goes back to
 * the main screen (result 200 with "arg_deep_link_action").
 */
public class BrandActivity extends BaseFragmentActivity {

    public static final int RESULT_DEEP_LINK = 200;
    public static final String ARG_DEEP_LINK_ACTION = "arg_deep_link_action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);
        LinearLayout container = findViewById(R.id.brand_container);
        StartUpModel model = StartUpManager.getInstance().getStartUpModel();
        // A missing start-up model and a missing brand list are treated alike, leaving the
        // container empty while the close button still works.
        List<StartUpModel.BrandWheel> brands = model != null ? model.brandWheel : null;
        if (brands != null) {
            // Every button is a square of the brand icon dimension.
            int size = getResources().getDimensionPixelSize(R.dimen.brand_icon_size);
            for (final StartUpModel.BrandWheel brand : brands) {
                ImageView brandView = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // Only a bottom margin is set, giving the gap after each button.
                params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.padding_default_10));
                brandView.setLayoutParams(params);
                brandView.setBackgroundResource(R.drawable.white_circle);
                ImageLoaderManager.getInstance().displayImage(brand.displayImage, brandView);
                // brand is final, so each listener keeps its own brand; its action is logged
                // before it is returned.
                brandView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoggingCentralTracker.getInstance().logClickBrandEvent(brand.action);
                        Intent data = new Intent();
                        data.putExtra(ARG_DEEP_LINK_ACTION, brand.action);
                        setResult(RESULT_DEEP_LINK, data);
                        finish();
                    }
                });
                container.addView(brandView);
            }
        }
        // Closing without setResult leaves the default cancelled result, so the caller gets no
        // action.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
