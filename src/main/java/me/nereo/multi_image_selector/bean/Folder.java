/*
 * Groups media by directory and type. Equality and the hash use only path and type, so changing
 * the name or the image list keeps the folder's identity.
 */
package me.nereo.multi_image_selector.bean;

import java.util.List;

/**
 * A directory holding media of one type; two folders are the same when their path and type are.
 */
public class Folder {
    public int type;
    public String name;
    public String path;
    public List<Media> images;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Folder)) {
            return false;
        }
        Folder other = (Folder) o;
        return type == other.type && path != null && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        // For a path whose hash is h, an image folder hashes to h*31 and a video folder to h*31+1.
        // A null path gives 0, and such a folder equals no other.
        return path == null ? 0 : path.hashCode() * 31 + type;
    }
}
