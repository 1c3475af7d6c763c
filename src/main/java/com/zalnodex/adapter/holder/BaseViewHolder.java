/*
 * Base for the list's RecyclerView holders. It carries per-row settings that the adapter sets
 * (layout type, sort key, click listener, title text sizes) and helpers that subclasses call while
 * binding. The helpers map a sort key to a social count or an icon, and choose and load article
 * images with Universal Image Loader. The loader shows a placeholder first, resizes the view's
 * height to the bitmap's shape once the load finishes, and reports each media impression once.
 */
package com.zalnodex.adapter.holder;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.customview.AspectRatioImageView;
import com.zalnodex.customview.KeyFrameImageView;
import com.zalnodex.customview.SquareImageView;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.NetworkSpeedManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public static final String TAG = "BaseViewHolder";
    public ListOnItemClickListener<T> mListOnItemClickListener;
    public T mArticlesListItem;
    /**
     * The default "0" means "not ranked"; subclasses compare against "1" to decide whether to show
     * a ranking.
     */
    public String mLayoutType = "0";
    /**
     * The constructor reads this value, so changing it later does not update the title or subtitle
     * sizes already computed.
     */
    public float mTextSize = 18;
    public boolean fullScreenScale = true;
    public String sortBy;
    public float mTitleTextSize;
    public float mSubTitleTextSize;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // With the default 18, the title stays 18 because it is not above 35, and the subtitle
        // becomes 18 × 0.85 = 15.3. A base of 40 would give 34 and 28.9.
        mTitleTextSize = mTextSize > 35 ? mTextSize * 0.85f : mTextSize;
        mSubTitleTextSize = mTitleTextSize * 0.85f;
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void updateTitleWithProductSettings(TextView titleView) {
        if (titleView == null) {
            return;
        }
        if (Utils.isTWN()) {
            titleView.setMaxLines(2);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * The click handler reads mListOnItemClickListener and mArticlesListItem when the click
     * happens, so a rebind that stores a new item is reported correctly. The position is captured
     * at bind time, though. A null listener makes clicks do nothing.
     */
    public void setListOnItemClickListener(final ListOnItemClickListener<T> listOnItemClickListener, final T articlesListItem, final int position, final BaseViewHolder sourceHolder) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOnItemClickListener != null) {
                    mListOnItemClickListener.onItemClick(mArticlesListItem, position, sourceHolder);
                }
            }
        });

        mListOnItemClickListener = listOnItemClickListener;
        mArticlesListItem = articlesListItem;
    }

    public void setLayoutType(String type) {
        mLayoutType = type;
    }

    public String getLayoutType() {
        return mLayoutType;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortBy() {
        return sortBy;
    }

    /**
     * An empty or null type returns "" without touching social. LIKE and COMMENT return their own
     * counts. PAGE, LATEST, VIEW and any unknown key all return the view count; for example,
     * "SHARE" gives the view count.
     */
    public String getSocialCount(ArticleListModel.Social social, String type) {
        String result = "";
        if (TextUtils.isEmpty(type)) {
            return result;
        }
        switch (type) {
            case "LIKE":
                result = social.getLikeCount();
                break;
            case "COMMENT":
                result = social.getCommentCount();
                break;
            case "PAGE":
            case "LATEST":
                result = social.getViewCount();
                break;
            case "VIEW":
            default:
                result = social.getViewCount();
                break;
        }

        return result;
    }

    /**
     * Only LIKE and COMMENT change the icon; every other key, including empty or unknown ones,
     * gets the view icon.
     */
    public int getSocialIcon(String type) {
        int result = R.drawable.ad_status_view;
        if (TextUtils.isEmpty(type)) {
            return result;
        }

        if (TextUtils.equals(type, "PAGE")) {
            result = R.drawable.ad_status_view;
        } else if (TextUtils.equals(type, "VIEW")) {
            result = R.drawable.ad_status_view;
        } else if (TextUtils.equals(type, "LATEST")) {
            result = R.drawable.ad_status_view;
        } else if (TextUtils.equals(type, "LIKE")) {
            result = R.drawable.ad_status_like;
        } else if (TextUtils.equals(type, "COMMENT")) {
            result = R.drawable.ad_status_comment;
        }

        return result;
    }

    /**
     * PAGE, empty and unknown keys keep the view-deselect default; the other four keys each get
     * their own deselected icon.
     */
    public int getSocialLightIcon(String type) {
        int result = R.drawable.ad_most_view_deselect;
        if (TextUtils.isEmpty(type)) {
            return result;
        }
        switch (type) {
            case "VIEW":
                result = R.drawable.ad_most_view_deselect;
                break;
            case "LIKE":
                result = R.drawable.ad_most_like_deselect;
                break;
            case "COMMENT":
                result = R.drawable.ad_most_comment_deselect;
                break;
            case "LATEST":
                result = R.drawable.ad_latest_deselect;
                break;
            case "PAGE":
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * The video list is used instead of images only when the first video has a large or small
     * path. Only the first media item with a usable path is loaded. The return value tells the
     * caller whether a video thumbnail was chosen.
     */
    public boolean loadListingCellImage(ArticleListModel articlesListItem, ImageView imageContainer) {
        boolean isVideo = false;
        if (articlesListItem == null) {
            return isVideo;
        }

        ArrayList<ArticleListModel.MediaGroup> images = null;
        if (null != articlesListItem.getMediaGroup()) {
            images = articlesListItem.getMediaGroupFilterByImageType();
            ArrayList<ArticleListModel.MediaGroup> videos = articlesListItem.getMediaGroupFilterByVideoType();

            if (videos.size() > 0 && (!TextUtils.isEmpty(videos.get(0).getLargePath()) || !TextUtils.isEmpty(videos.get(0).getSmallPath()))) {
                isVideo = true;
                images = videos;
            }
        }

        // A null or empty media choice gets the placeholder directly, with no network load.
        if (images == null || images.size() == 0) {
            applyPlaceholderImage(imageContainer);
        } else {
            for (int i = 0; i < images.size(); i++) {
                ArticleListModel.MediaGroup media = images.get(i);
                // The item counts as usable if it has a large path, or, failing that, a small
                // path.
                if (!TextUtils.isEmpty(TextUtils.isEmpty(media.getLargePath()) ? media.getSmallPath() : media.getLargePath())) {
                    loadListingCellImage(media, imageContainer);
                    break;
                }
            }
        }

        return isVideo;
    }

    /**
     * A SquareImageView gets the square placeholder, any other ImageView the regular one, and a
     * plain View gets it as a background.
     */
    public final void applyPlaceholderImage(View imageContainer) {
        if (imageContainer == null) {
            return;
        }

        if (imageContainer instanceof SquareImageView) {
            ((SquareImageView) imageContainer).setImageResource(BrandManager.getInstance().getImageSquarePlaceHolder());
        } else if (imageContainer instanceof ImageView) {
            ((ImageView) imageContainer).setImageResource(BrandManager.getInstance().getImagePlaceHolder());
        } else {
            imageContainer.setBackgroundResource(BrandManager.getInstance().getImagePlaceHolder());
        }
    }

    public boolean isFullScreenScale() {
        return fullScreenScale;
    }

    @Deprecated
    public void setFullScreenScale(boolean fullScreenScale) {
        this.fullScreenScale = fullScreenScale;
    }

    /**
     * Large images are used only when NetworkSpeedManager reports a fast network and
     * Utils.hasLollipop() is true.
     */
    public boolean isShowLargeSizeImage() {
        return NetworkSpeedManager.getInstance().isFast() && Utils.hasLollipop();
    }

    /**
     * The placeholder is applied before the null check and before loading, so a recycled view
     * shows the placeholder rather than the previous row's picture while the new one loads.
     */
    public void loadListingCellImage(final ArticleListModel.MediaGroup media, final ImageView imageContainer) {
        applyPlaceholderImage(imageContainer);

        if (media == null) {
            return;
        }

        // The large path is used only when large images are allowed and the path is non-empty;
        // otherwise the small path is used, which may itself be empty and then skips loading.
        String url = ((isShowLargeSizeImage() && !TextUtils.isEmpty(media.getLargePath())) ? media.getLargePath() : media.getSmallPath());

        if (!TextUtils.isEmpty(url)) {
            if (imageContainer instanceof SquareImageView) {
                // Square cells keep their own shape, so they only receive the bitmap and their
                // height is not adjusted.
                ImageLoader.getInstance().displayImage(url, imageContainer, ImageLoaderManager.getInstance().getSquareImageLoaderDisplayOptions(),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                if (loadedImage != null) {
                                    if (view instanceof ImageView) {

                                        ((ImageView) view).setImageBitmap(loadedImage);
                                    }


                                }
                            }
                        });
            } else {
                ImageLoader.getInstance().displayImage(url, imageContainer,
                        ImageLoaderManager.getInstance().getImageLoaderDisplayOptions(),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, final View imageView, Bitmap loadedImage) {
                                if (loadedImage != null) {
                                    // The video-layout flag is true only for a HightlightBigHolder
                                    // that applies the 16:9 video rule, and only when the media is
                                    // not an image or the bitmap is not taller than it is wide.
                                    if (imageView instanceof KeyFrameImageView) {
                                        ((KeyFrameImageView) imageView).setIsVideoLayout(BaseViewHolder.this instanceof HightlightBigHolder && ((HightlightBigHolder) BaseViewHolder.this).isApplyVideo16To9AspectRatioRule() &&
                                                (!"image".equals(media.getType()) || loadedImage.getHeight() <= loadedImage.getWidth()));
                                    }
                                    if (imageView instanceof ImageView) {
                                        int currentWidth = loadedImage.getWidth();
                                        int currentHeight = loadedImage.getHeight();
                                        // For a 1080×1920 bitmap (portrait) the rate is 8/9, so a
                                        // 1080-pixel-wide screen gives a height of 1080 / 0.889 =
                                        // 1215. For 1920×1080 the rate is 16/9, giving 607.
                                        final float scaleRate = currentHeight > currentWidth ? 8.0f / 9.0f : 16.0f / 9.0f;//if width < height, keep the ratio to 8/9

                                        // Full-screen mode sizes from the display width, so no
                                        // measure pass is needed and the height is set straight
                                        // away.
                                        if (fullScreenScale) {
                                            int mPhoneWidth = imageView.getContext().getResources().getDisplayMetrics().widthPixels;
                                            if (imageView.getLayoutParams() != null) {
                                                imageView.getLayoutParams().height = (int) (mPhoneWidth / scaleRate);
                                            }
                                        } else if ("RELATED".equals(imageView.getTag())) {
                                            ((ImageView) imageView).setImageBitmap(loadedImage);

                                            if (imageView instanceof AspectRatioImageView) {
                                                ((AspectRatioImageView) imageView).setAspectRatio(currentHeight / (float) currentWidth);//keep original aspectRatio for related article
                                            }
                                        } else {
                                            // The measured width is known only after layout, so
                                            // the height update is posted to run after the next
                                            // layout pass, and requestLayout applies the new
                                            // height.
                                            imageView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int cellWidth;

                                                    if (imageView.getLayoutParams() != null) {

                                                        cellWidth = imageView.getMeasuredWidth();

                                                        imageView.getLayoutParams().height = (int) (cellWidth / scaleRate);
                                                        imageView.requestLayout();
                                                    }
                                                }
                                            });
                                        }
                                        ((ImageView) imageView).setImageBitmap(loadedImage);
                                    }
                                }
                            }
                        });
            }
        }

        // The flag is set before sending, so later rebinds of the same media object do not report
        // the impression again; media without an impression string never sends.
        if (!media.isImpressed() && !TextUtils.isEmpty(media.getImpression())) {
            media.setImpressed(true);
            VideoAdvertorialAdManager.getInstance().sendData(media.getImpression());
        }
    }

    /**
     * SRC_ATOP paints the colour over the drawable's opaque pixels and keeps its transparency, so
     * the icon's shape stays and only its colour changes.
     */
    public void setImageColorFilter(ImageView imageView, int color) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        Drawable drawable = imageView.getDrawable();
        drawable.setColorFilter(color, mode);
        imageView.setImageDrawable(drawable);
    }
}
