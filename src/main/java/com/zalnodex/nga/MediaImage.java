/*
 * Serializable image entry with three URL variants and a width and height pair, defaulting to 16
 * by 9, that serves as an aspect ratio.
 */
package com.zalnodex.nga;

import java.io.Serializable;

public class MediaImage implements Serializable {

    public static final long serialVersionUID = 6470156112133862999L;
    public String caption;
    public String img = "";
    public String imgCropped = "";
    public String imgLarge = "";
    public int width = 16;
    public int height = 9;

    public MediaImage() {
    }

    public String getCaption() {
        return caption;
    }

    public int getHeight() {
        return height;
    }

    public String getImg() {
        if (img != null && img.length() > 0) {
            return img;
        }
        return getImgCropped();
    }

    public String getImgCropped() {
        return imgCropped;
    }

    /**
     * Follows the fallback chain imgLarge, then img, then imgCropped: with imgLarge "" and img
     * "a.jpg" this returns "a.jpg".
     */
    public String getImgLarge() {
        if (imgLarge != null && imgLarge.length() > 0) {
            return imgLarge;
        }
        return getImg();
    }

    public int getWidth() {
        return width;
    }

    /**
     * Scales the given width by height over this.width using integer arithmetic, which truncates:
     * the 16x9 defaults with width 100 give 900/16 = 56. this.width must be non-zero, or
     * ArithmeticException is thrown.
     */
    public int getHeight(int width) {
        return width * height / this.width;
    }

    /**
     * True when any of the three URLs, reached through the getImgLarge fallback chain, is
     * non-empty.
     */
    public boolean isValid() {
        return getImgLarge().length() > 0;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgCropped(String imgCropped) {
        this.imgCropped = imgCropped;
    }

    public void setImgLarge(String imgLarge) {
        this.imgLarge = imgLarge;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MediaImage [caption=");
        sb.append(caption).append(", img=").append(img).append(", imgCropped=").append(imgCropped).append(", imgLarge=").append(imgLarge).append(", width=").append(width)
                .append(", height=").append(height).append("]");
        return sb.toString();
    }

    public MediaImage(String img) {
        this();
        this.img = img;
    }

    /**
     * Chains through MediaImage(String), so img is set before the given size replaces the 16x9
     * default.
     */
    public MediaImage(String img, int width, int height) {
        this(img);
        this.width = width;
        this.height = height;
    }

}
