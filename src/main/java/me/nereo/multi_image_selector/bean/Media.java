/*
 * A plain record of one media file: its type, file path, display name and time. All fields are
 * public, set by the constructor and still writable.
 */
package me.nereo.multi_image_selector.bean;

/**
 * One image or video of the device's media store.
 */
public class Media {
    /** 0 for an image, 1 for a video. */
    public int type;
    public String path;
    public String name;
    public long time;

    public Media(int type, String path, String name, long time) {
        this.type = type;
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
