/*
 * Shows media items as grid cells, each with a thumbnail and a check mark, and hands taps to the
 * subclass's onItemClick. The host fills it with setData, seeds the marks with setDefaultSelected
 * and flips one mark with select. Marks are kept by file path, not by object, so they still apply
 * after a new data list that holds the same files. setItemSize fixes the height of every cell, and
 * changes to the data, the marks or the size reach the list through notify calls.
 */
package me.nereo.multi_image_selector.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.R;
import me.nereo.multi_image_selector.bean.Media;

/**
 * Grid of a folder's media with a selection mark; the host decides what a tap does.
 */
public abstract class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder> {
    private final Context context;
    private List<Media> images = new ArrayList<>();
    /**
     * Paths of the marked items. A path counts as marked while it is in this list, whether or not
     * its item is in images.
     */
    private final List<String> selected = new ArrayList<>();
    private boolean showSelectIndicator = true;
    /**
     * Cell height in pixels. It is 0 until set, and while it is 0 cells keep the inflated layout's
     * own height.
     */
    private int itemSize;

    public ImageGridAdapter(Context context) {
        this.context = context;
    }

    public abstract void onItemClick(Media media);

    public void setShowSelectIndicator(boolean show) {
        // Sends no notify call, so the flag only affects cells bound afterwards. Set it before
        // setData to cover every cell.
        showSelectIndicator = show;
    }

    public void setData(List<Media> images) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        // The given list is stored as it is, not copied.
        this.images = images == null ? new ArrayList<Media>() : images;
        notifyDataSetChanged();
    }

    public void setDefaultSelected(ArrayList<String> paths) {
        // Replaces the marks instead of merging them. paths must not be null, since addAll reads
        // it.
        selected.clear();
        selected.addAll(paths);
        notifyDataSetChanged();
    }

    /** Toggles the item's selection mark. */
    public void select(Media media) {
        // remove returns false when the path was not marked, so one call adds the mark and the
        // next call takes it away.
        if (!selected.remove(media.path)) {
            selected.add(media.path);
        }
        // indexOf compares with equals, which Media does not override. media must therefore be the
        // very object held in images for its cell to redraw.
        notifyItemChanged(images.indexOf(media));
    }

    public void setItemSize(int size) {
        // An unchanged size is ignored, so repeated layout passes do not rebind the whole grid.
        if (itemSize != size) {
            itemSize = size;
            notifyDataSetChanged();
        }
    }

    /** A small bitmap of the image, or a video's frame, decoded at a reduced size. */
    static void loadThumbnail(ImageView view, Media media) {
        Bitmap bitmap;
        if (media.type == 1) {
            // Type 1 is a video, whose thumbnail is a frame taken by the platform. Any other type
            // is decoded as an image file.
            bitmap = ThumbnailUtils.createVideoThumbnail(media.path, MediaStore.Images.Thumbnails.MINI_KIND);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Keeps every eighth pixel in each direction. For example, a 4000x3000 photo becomes a
            // 500x375 bitmap, about 1/64 of the memory.
            options.inSampleSize = 8;
            bitmap = BitmapFactory.decodeFile(media.path, options);
        }
        view.setImageBitmap(bitmap);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Media media = images.get(position);
        if (itemSize > 0) {
            // Only the height is forced. While itemSize is 0 the cell keeps its inflated height.
            holder.itemView.getLayoutParams().height = itemSize;
        }
        loadThumbnail(holder.image, media);
        holder.check.setVisibility(showSelectIndicator ? View.VISIBLE : View.GONE);
        // The mark is read from the path list, so a recycled cell shows the mark of the item it
        // now holds.
        holder.check.setSelected(selected.contains(media.path));
        // Each bind sets a new listener that captures this position's media, replacing the
        // listener left by the cell's earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(media);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View check;

        Holder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            check = itemView.findViewById(R.id.checkmark);
        }
    }
}
