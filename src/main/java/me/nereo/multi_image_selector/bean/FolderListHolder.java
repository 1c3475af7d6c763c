/*
 * Holds the cover image and the name and count texts of one folder-list row. The views are found
 * by id once, when the row is created, so rebinding a reused row needs no further lookups.
 */
package me.nereo.multi_image_selector.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.nereo.multi_image_selector.R;

/**
 * One row of the folder list: cover, name and count.
 */
public class FolderListHolder extends RecyclerView.ViewHolder {
    public ImageView cover;
    public TextView name;
    public TextView size;

    public FolderListHolder(View itemView) {
        super(itemView);
        cover = (ImageView) itemView.findViewById(R.id.cover);
        name = (TextView) itemView.findViewById(R.id.name);
        size = (TextView) itemView.findViewById(R.id.size);
    }
}
