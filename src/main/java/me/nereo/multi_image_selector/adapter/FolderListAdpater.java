/*
 * Binds a list of Folder objects to rows inflated from list_item_folder, showing each folder's
 * name, its image count and a thumbnail of its first image drawn through
 * ImageGridAdapter.loadThumbnail. setData replaces the whole list and redraws every row. A tap
 * passes the folder, its current adapter position and the holder to the listener.
 */
package me.nereo.multi_image_selector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.R;
import me.nereo.multi_image_selector.bean.Folder;
import me.nereo.multi_image_selector.bean.FolderListHolder;
import me.nereo.multi_image_selector.listener.ListOnItemClickListener;

/**
 * Rows of media folders: the newest item as cover, the folder name and its item count.
 */
public class FolderListAdpater extends RecyclerView.Adapter<FolderListHolder> {
    private final Context context;
    private final ListOnItemClickListener<Folder> listener;
    private List<Folder> folders = new ArrayList<>();

    public FolderListAdpater(Context context, ListOnItemClickListener<Folder> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(ArrayList<Folder> folders) {
        // The given list is kept as is, not copied; a null list makes getItemCount throw.
        this.folders = folders;
        notifyDataSetChanged();
    }

    @Override
    public FolderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderListHolder(LayoutInflater.from(context).inflate(R.layout.list_item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(final FolderListHolder holder, int position) {
        final Folder folder = folders.get(position);
        holder.name.setText(folder.name);
        holder.size.setText(String.valueOf(folder.images.size()));
        // Every folder needs at least one image; an empty images list throws
        // IndexOutOfBoundsException here.
        ImageGridAdapter.loadThumbnail(holder.cover, folder.images.get(0));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows any moves since binding and may
                // be RecyclerView.NO_POSITION (-1) while the row is being removed.
                listener.onItemClick(folder, holder.getAdapterPosition(), holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
