/*
 * Serializable content block made of a header, body text and images; it counts as valid when any
 * one of the three is non-empty.
 */
package com.zalnodex.nga;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaBlock implements Serializable {

    public static final long serialVersionUID = 6198424100275411515L;
    public String header = "";
    public String content = "";
    public List<MediaImage> photoList = new ArrayList<>();

    public MediaBlock() {
    }

    /**
     * Images that fail MediaImage.isValid are dropped without notice, so the list holds only
     * images with some URL.
     */
    public void addPhotoList(MediaImage media) {
        if (media.isValid()) {
            photoList.add(media);
        }
    }

    public String getContent() {
        return content;
    }

    public String getHeader() {
        return header;
    }

    public List<MediaImage> getPhotoList() {
        return photoList;
    }

    /**
     * header and content start as "", so this check works on a fresh block, which stays invalid
     * until something is set.
     */
    public boolean isValid() {
        return header.length() > 0 || content.length() > 0 || photoList.size() > 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MediaBlock [header=");
        sb.append(header).append(", content=").append(content).append(", photoList=").append(photoList).append("]");
        return sb.toString();
    }
}
