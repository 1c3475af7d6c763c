/*
 * Describes one picture to upload. The file, caption and categories are fixed at construction,
 * while the key stays null until setKey records it after the upload.
 */
package omo.redsteedstudios.sdk.internal;

import java.io.File;
import java.util.List;

/**
 * One media item to create: the picture file with its caption and categories, and the storage key
 * it gets once uploaded.
 */
public class OmoMediaUploadModel {
    private final File imageFile;
    private final String caption;
    private final List<String> categories;
    /**
     * This is the only mutable field, and a read before setKey returns null.
     */
    private String key;

    public OmoMediaUploadModel(File imageFile, String caption, List<String> categories) {
        this.imageFile = imageFile;
        this.caption = caption;
        this.categories = categories;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getCaption() {
        return caption;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
