package com.zalnodex.video;

import android.view.View;
import android.view.View.MeasureSpec;

import com.zalnodex.utils.LogUtil;

/**
 * 處理影片的尺寸
 */
public class MediaMeasureHelper {
    public static final int SCREEN_MATCH_FULL = -4; // 螢幕滿版播放
    public static final int SCREEN_TYPE_DEFAULT = 0; // 螢幕播放選項 0 -- 影片原比例
    public static final int SCREEN_TYPE_16_9 = 1; // 螢幕播放選項 1 -- 16:9
    public static final int SCREEN_TYPE_4_3 = 2; // 螢幕播放選項 2 -- 4:3
    public static final int SCREEN_TYPE_FULL = 4; // 螢幕播放選項 4 -- 填滿 (影片會被裁切)

    /**
     * Only 90 and 270 change the result. doMeasure then swaps the two specs and inverts the fixed
     * 16:9 and 4:3 ratios.
     */
    public int videoDegree; // 影片角度 0, 90, 180 和 270

    public int videoWidth;
    public int videoHeight;
    public int measuredWidth;
    public int measuredHeight;

    public int showType = SCREEN_TYPE_DEFAULT;

    public MediaMeasureHelper() {
    }

    public void setVideoDegree(int videoDegree) {
        this.videoDegree = videoDegree;
    }

    /**
     * The result goes to measuredWidth and measuredHeight, not a return value. Until setVideoSize
     * gives a positive size, the default size from the specs is used.
     */
    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoDegree == 90 || videoDegree == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }

        // read default
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);

        // in this case the measure specs are kept as they are
        if (showType == SCREEN_MATCH_FULL) {
            // These hold packed MeasureSpec values, mode bits included, not pixel sizes.
            measuredWidth = widthMeasureSpec;
            measuredHeight = heightMeasureSpec;
            return;
        }

        // video size not loaded
        if (videoWidth <= 0 || videoHeight <= 0) {
             // This branch also keeps the divisions below from seeing a zero video dimension.
             LogUtil.DEBUG("MediaMeasureHelper", "not size yet!!");
            measuredWidth = width;
            measuredHeight = height;
            return;
        }

        // get measure mode and size
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // both = at most
        if (widthSpecMode == MeasureSpec.AT_MOST
                && heightSpecMode == MeasureSpec.AT_MOST) {
            // get target ratio
            float specAspectRatio = (float) width / (float) height;
            float displayAspectRatio;

            switch (showType) {
                case SCREEN_TYPE_16_9:
                    // For a rotated video this becomes 9:16, about 0.5625. The default case uses
                    // the video's own ratio unchanged.
                    displayAspectRatio = 16f / 9f;
                    if (videoDegree == 90 || videoDegree == 270) {
                        displayAspectRatio = 1f / displayAspectRatio;
                    }
                    break;

                case SCREEN_TYPE_4_3:
                    displayAspectRatio = 4f / 3f;
                    if (videoDegree == 90 || videoDegree == 270) {
                        displayAspectRatio = 1f / displayAspectRatio;
                    }
                    break;

                default:
                    displayAspectRatio = (float) videoWidth / (float) videoHeight;
                    break;
            }

            // target ratio is wider than the spec ratio
            boolean shouldBeWider = displayAspectRatio > specAspectRatio;

            switch (showType) {
                case SCREEN_TYPE_DEFAULT:
                case SCREEN_TYPE_4_3:
                case SCREEN_TYPE_16_9:
                    // scale to make the video not cut.
                    if (shouldBeWider) {
                        height = (int) (width / displayAspectRatio);
                    } else {
                        width = (int) (height * displayAspectRatio);
                    }
                    break;

                case SCREEN_TYPE_FULL:
                    // fill the whole view, the video may be cut
                    if (shouldBeWider) {
                        // The result is larger than the spec on one side.
                        width = (int) (height * displayAspectRatio);
                    } else {
                        height = (int) (width / displayAspectRatio);
                    }
                    break;

                // Reached only by showType values other than the four named types, since
                // SCREEN_MATCH_FULL has already returned.
                default:
                    // never larger than the video size
                    if (shouldBeWider) {
                        width = Math.min(videoWidth, width);
                        height = (int) (width / displayAspectRatio);
                    } else {
                        height = Math.min(videoHeight, height);
                        width = (int) (height * displayAspectRatio);
                    }
                    break;
            }
        // both width and height are exact
        } else if ((widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY)) {
            // whatever the type is, always get the mini size of the size.
            if (videoWidth * height < width * videoHeight) {
                width = height * videoWidth / videoHeight;
            } else if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            }
        // width is exact
        } else if (widthSpecMode == MeasureSpec.EXACTLY) {
            // when width is exact, height has been adjusted according to video size primarily
            int adjustHeight = width * videoHeight / videoWidth;

            // when it's at most, we use the smaller size
            if (heightSpecMode != MeasureSpec.AT_MOST || adjustHeight <= height) {
                height = adjustHeight;
            }
        // height is exact
        } else if (heightSpecMode == MeasureSpec.EXACTLY) {
            // when height is exact, width has been adjusted according to video size primarily
            int adjustWidth = height * videoWidth / videoHeight;

            // when it's at most, we use the smaller size
            if (widthSpecMode != MeasureSpec.AT_MOST || adjustWidth <= width) {
                width = adjustWidth;
            }
        } else {
            // when neither spec is EXACTLY
            int adjustWidth = videoWidth;
            int adjustHeight = videoHeight;

            // change height
            if (heightSpecMode == MeasureSpec.AT_MOST && adjustHeight > height) {
                adjustWidth = height * videoWidth / videoHeight;
                adjustHeight = height;
            }

            // change width
            if (widthSpecMode == MeasureSpec.AT_MOST && adjustWidth > width) {
                adjustWidth = width;
                adjustHeight = width * videoHeight / videoWidth;
            }

            // done
            width = adjustWidth;
            height = adjustHeight;
        }

        // read back please
        measuredWidth = width;
        measuredHeight = height;
    }

    /**
     * @return represent the measured width
     */
    public int getMeasureWidth() {
        return measuredWidth;
    }

    /**
     * @return represent the measured height
     */
    public int getMeasureHeight() {
        return measuredHeight;
    }

    /**
     * @return represent the current show type
     */
    public int getShowType() {
        return showType;
    }

    /**
     * @param showType define the type of the display
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * @param width represent the video width
     * @param height represent the video height
     */
    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }
}
