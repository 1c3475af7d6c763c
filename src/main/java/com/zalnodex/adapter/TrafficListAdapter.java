/*
 * Shows the cameras of one traffic district in a RecyclerView, each row with the district name,
 * the camera location and an image loaded by Universal Image Loader. setTrafficModelList swaps in
 * a district's cameras. Both that swap and detachment from the RecyclerView first drop the old
 * images from the adapter's LruCache and from the loader's memory cache. Binding shows a bitmap
 * already held in the LruCache, or else the brand placeholder, and then asks the loader for the
 * image.
 */
package com.zalnodex.adapter;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import app.sidemenu.TrafficImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class TrafficListAdapter extends RecyclerView.Adapter<TrafficListAdapter.CameraViewHolder> {
    public List<TrafficCameraModel.CamerasBean> cameras = new ArrayList<>();
    public ImageLoadingListener loadingListener;
    public DisplayImageOptions displayOptions;
    /**
     * Keyed by camera URL; read during binding so a row can show an earlier bitmap while the
     * loader works.
     */
    public LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(2 * 1024 * 1024);

    public String districtName = "";

    /**
     * Must run before the camera list changes, because it needs the old URLs to find their entries
     * in the loader's memory cache. After it runs, a displayImage call for those URLs finds
     * nothing in that cache.
     */
    public final void clearCache(List<TrafficCameraModel.CamerasBean> cameras) {
        if (bitmapCache != null) {
            bitmapCache.evictAll();
        }

        if (cameras != null) {
            for (TrafficCameraModel.CamerasBean b : cameras) {
                MemoryCacheUtils.removeFromCache(b.url, ImageLoader.getInstance().getMemoryCache());
            }
        }
    }

    @Override
    public int getItemCount() {
        return cameras == null ? 0 : cameras.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        clearCache(cameras);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * A null district empties the list but keeps the previous districtName; a non-null district
     * must carry a non-null cameras list.
     */
    public void setTrafficModelList(TrafficCameraModel.DistrictBean models) {
        clearCache(cameras);
        cameras.clear();
        if (models != null) {
            districtName = models.displayName;
            cameras.addAll(models.cameras);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final CameraViewHolder holder, int position) {
        // The first row gets no top padding and the rest get 10dp converted to pixels, e.g. 20 px
        // at a density of 2.0. Both branches set the padding because rows are recycled.
        if (position == 0) {
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), 0, holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        } else {
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, holder.itemView.getResources().getDisplayMetrics()), holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        }

        TrafficCameraModel.CamerasBean cb = cameras.get(position);
        holder.district.setText(districtName);
        holder.location.setText(cb.location);
        Bitmap bitmap = bitmapCache.get(cb.url);
        if (bitmap == null) {
            holder.image.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
        } else {
            holder.image.setImageBitmap(bitmap);
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Options and listener are built on the first bind and reused for every row: memory cache
        // on, disk cache off, placeholder on failure, and RGB_565 bitmaps at two bytes per pixel.
        if (displayOptions == null) {
            displayOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(false)
                    .showImageOnFail(BrandManager.getInstance().getImagePlaceHolder())
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        if (loadingListener == null) {
            loadingListener = new TrafficImageLoadingListener(this);
        }
        // Called on every bind, even when a cached bitmap is already showing.
        imageLoader.displayImage(cb.url, holder.image, displayOptions, loadingListener);
    }

    @Override
    public CameraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_traffic, parent, false);
        CameraViewHolder viewHolder = new CameraViewHolder(v, null);
        return viewHolder;
    }

    public class CameraViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView location;
        public TextView district;

        public CameraViewHolder(View itemView, TrafficImageLoadingListener listener) {
            super(itemView);
            image = itemView.findViewById(R.id.traffic_image);
            location = itemView.findViewById(R.id.traffic_location);
            district = itemView.findViewById(R.id.traffic_district);
            image.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
        }
    }
}
