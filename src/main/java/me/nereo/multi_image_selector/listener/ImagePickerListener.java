/*
 * Callbacks that the picker's views raise on their host: one for a folder tap and three that carry
 * the Media whose selection changed.
 */
package me.nereo.multi_image_selector.listener;

import me.nereo.multi_image_selector.bean.Folder;
import me.nereo.multi_image_selector.bean.Media;

/**
 * What the folder list and the image grid tell their activity.
 */
public interface ImagePickerListener {
    void onFolderItemClicked(Folder folder);

    void onImageSelected(Media image);

    void onImageUnselected(Media image);

    void onSingleImageSelected(Media image);
}
