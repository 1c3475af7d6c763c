/*
 * Binds a traffic camera district from an ArticleListModel into a list item showing the camera
 * image, its location and the district name. The constructor shows the title and "more" views,
 * sets a placeholder image and creates one loading listener for the holder. Each bind either fills
 * the item or collapses it to zero height when the article has no traffic data. Image options are
 * built lazily once and reused on every bind.
 */
package com.zalnodex.adapter.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import app.view.holder.listener.TrafficImageLoadingListener;

public class TrafficViewHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

    public ImageView trafficImage;
    public TextView locationText;
    public TextView districtText;
    public SimpleImageLoadingListener loadingListener;
    public DisplayImageOptions displayOptions;

    public TrafficViewHolder(View view) {
        super(view);
        trafficImage = itemView.findViewById(R.id.traffic_image);
        locationText = itemView.findViewById(R.id.traffic_location);
        districtText = itemView.findViewById(R.id.traffic_district);
        // The title and both "more" views are made visible once here. Binding never hides them
        // again.
        itemView.findViewById(R.id.traffic_title).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.traffic_more_text).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.traffic_more_img).setVisibility(View.VISIBLE);
        // The placeholder is shown until the first camera image arrives.
        trafficImage.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
        // The listener is given this holder and is reused for every image request from it.
        loadingListener = new TrafficImageLoadingListener(this);
    }

    @Override
    public void onBindViewHolder(ArticleListModel articleListModel) {

        TrafficCameraModel.DistrictBean trafficData = articleListModel.getTraffic();
        // The cast assumes the item is laid out inside a RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if(trafficData != null) {
            // The height is restored to WRAP_CONTENT on each bind, undoing a collapse from an
            // earlier empty item. Visibility set to INVISIBLE is restored as well.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setVisibility(View.VISIBLE);
            //set image
            ImageLoader.getInstance().displayImage(trafficData.cover.url, trafficImage, getDisplayOptions(), loadingListener);
            locationText.setText(trafficData.cover.location);
            districtText.setText(trafficData.displayName);
        } else {
            // With no traffic data, the item takes no height in the list and is not drawn.
            layoutParams.height = 0;
            itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The options are built on the first call and cached in displayOptions. They cache images in
     * memory only, show the placeholder when loading fails, scale exactly to the view, and decode
     * as RGB_565, which uses 2 bytes per pixel instead of the 4 used by ARGB_8888.
     */
    private DisplayImageOptions getDisplayOptions() {
        if(displayOptions == null) {
            displayOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(false)
                    .showImageOnFail(BrandManager.getInstance().getImagePlaceHolder())
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return displayOptions;
    }

    public static int getLayoutResourceId() {
        return R.layout.item_traffic;
    }
}
