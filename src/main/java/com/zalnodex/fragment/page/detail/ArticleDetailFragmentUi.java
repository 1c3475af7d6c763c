/*
 * Builds and updates the views of an article detail page for the fragment it wraps. It reads
 * article data and flags from that fragment and adds views to it. initView must run first: it
 * binds the layout's views and wires the refresh and comment listeners. setValue then derives the
 * font size, line spacing and margins that every builder method uses. updateDetailLayout then
 * renders the loaded ArticleDetailModel top to bottom: title, meta line, intro, content blocks
 * with photos, iframes, tags, a brand link, publish dates, related news, comments and the ad
 * layer. The related-news list grows in pages as the reader taps a "more" row, first from data
 * already held and then from RelateNewsApi. The loaded items are kept in the fragment's
 * articleListModels so that a rebuild can show them again.
 */
package com.zalnodex.fragment.page.detail;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.util.LinkifyCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.zalnodex.R;
import com.zalnodex.activity.FullScreenImageActivity;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.holder.ArticlesListCellItemListHolder;
import com.zalnodex.adapter.holder.GigyaCommentCellItemListHolder;
import com.zalnodex.customview.BaseSelectableTextView;
import com.zalnodex.customview.CustomMovementMethod;
import com.zalnodex.customview.IFrameWebView;
import com.zalnodex.customview.KeyFrameImageView;
import com.zalnodex.customview.NestedScrollViewSwipeRefreshLayout;
import com.zalnodex.customview.PredicateLayout;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.GoogleAnalyticsManager;
import com.zalnodex.manager.ArticleListTransferManager;
import com.zalnodex.manager.ArticleManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.RelateNewsApi;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel.ContentBlock;
import com.zalnodex.network.model.motherlode.article.ArticleListModel.Photo;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.articledetail.FbComment;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no layout of its own; every view it touches is found through, or created for, the fragment
 * passed to the constructor. The public fields share state between the builder methods and the
 * click handlers they install.
 */
@SuppressWarnings("ConstantConditions")
public class ArticleDetailFragmentUi {
    /**
     * Not read by this class; the related-news paging below uses the literal 100 as its ceiling.
     */
    public static final int MAX_RELATED_NEWS_COUNT = 100;

    public static final String TAG = ArticleDetailFragmentUi.class.getSimpleName();

    /**
     * The owning fragment supplies the data model, the flags (isVideoPage, isRefreshPending), the
     * side menu id, the article id and getData() for reloads.
     */
    public final ArticleDetailFragmentClone fragment;
    /**
     * Copied from the fragment once, at construction. The comment buttons, the TW comment button
     * and the comment container all share this listener.
     */
    public final View.OnClickListener clickListener;

    /**
     * Every view field below stays null until initView runs, and the show and update methods
     * depend on them.
     */
    public NestedScrollViewSwipeRefreshLayout refreshLayout;
    public ScrollView scrollView;
    public ViewGroup articleContentContainer;
    public ViewGroup emptyViewContainer;
    public ProgressBar loadingProgress;
    public LinearLayout contentLayout;

    public BaseSelectableTextView titleView;
    public BaseSelectableTextView subTitleView;
    public TextView categoryView;
    public TextView timeView;
    public TextView viewCountView;
    public ImageView viewIcon;
    public ViewGroup commentButtonContainer;
    public TextView commentView;
    public LinearLayout relatedNewsLayout;
    public LinearLayout adLayerLayout;
    public LinearLayout commentButton;
    public LinearLayout gigyaCommentLayout;
    public TextView gigyaCommentCountView;
    public TextView commentCountView;
    public ViewGroup commentContainer;
    public ViewGroup shareBar;

    // Data or View Things
    public int marginUnit, doubleMargin, tripleMargin, halfMargin;
    /**
     * Text size passed to TextView.setTextSize, so it is read as scaled pixels. Titles, sub
     * headers and captions add to or subtract from it, e.g. the title uses fontSize + 5.
     */
    public float fontSize;
    /**
     * Used as the extra spacing added to each line (the "add" argument of setLineSpacing, with a
     * multiplier of 1). It is not a total line height.
     */
    public float lineHeight;
    /**
     * Set to true by updateDetailLayout before any photos are built. It is cleared by the first
     * photo that becomes a KeyFrameImageView, so at most one key-frame image is made per render.
     */
    public boolean keyFrameNext;

    /**
     * The listener is taken from the fragment here, so the fragment must have created
     * facebookCommentClickListener before it builds this object.
     */
    public ArticleDetailFragmentUi(ArticleDetailFragmentClone fragment) {
        this.fragment = fragment;
        clickListener = fragment.facebookCommentClickListener;
    }

    /**
     * Returns how many related items may be shown, never more than the list holds. For example,
     * with 7 items and limit 10 it returns 7, with 25 items and limit 20 it returns 20, and a null
     * list or a limit of zero or less gives 0. The result is used as the exclusive end of subList
     * calls.
     */
    public final int getCappedCount(ArrayList<ArticleListModel> relatedNews, int limit) {
        if (limit <= 0 || relatedNews == null) {
            return 0;
        }
        return Math.min(relatedNews.size(), limit);
    }

    /**
     * May be null when the fragment is not attached. Most methods here use the result without a
     * check; only updateFacebookLayout tests it.
     */
    public final FragmentActivity getHostActivity() {
        return fragment.getActivity();
    }

    public final Context getHostContext() {
        return fragment.getContext();
    }

    public final Resources getHostResources() {
        return fragment.getResources();
    }

    public final String getString(@StringRes int stringResId) {
        return fragment.getString(stringResId);
    }

    /**
     * Starts the intent from the host activity, so it needs an attached fragment.
     */
    public final void startIntent(Intent intent) {
        fragment.getActivity().startActivity(intent);
    }

    /**
     * The gallery screen reads the three extras by these key names. The URL and caption lists are
     * built in step, so index i of one matches index i of the other, and position picks the first
     * page shown.
     */
    public final void startFullScreenImage(ArrayList<String> imgUrlList,
                                           ArrayList<String> imgUrlCaptionList,
                                           int position) {
        Intent intent = new Intent(getHostActivity(), FullScreenImageActivity.class);
        intent.putExtra("image_url_list", imgUrlList);
        intent.putExtra("image_url_caption_list", imgUrlCaptionList);
        intent.putExtra("pager_position", position);
        startIntent(intent);
    }

    /**
     * The result is used as the placeholder to strip from TW photo lists. Since it is null,
     * contains() and remove() there match a null entry in the photo list.
     */
    @Nullable
    public final Photo getEmptyPhoto() {
        // No placeholder photo is filtered out
        return null;
    }

    /**
     * Binds every view field from the fragment's layout. It must run before setValue,
     * updateDetailLayout or the show methods, which read these fields without null checks (apart
     * from the empty-container guard).
     */
    public void initView() {
        refreshLayout = fragment.findViewById(R.id.fragment_article_details_refresh_layout);
        scrollView = fragment.findViewById(R.id.fragment_article_details_scrollContainer);
        articleContentContainer = fragment.findViewById(R.id.vgArticleContentDetail);
        emptyViewContainer = fragment.findViewById(R.id.llEmptyContainer);
        loadingProgress = fragment.findViewById(R.id.progressbar_network_loading);
        contentLayout = fragment.findViewById(R.id.ll_content);

        titleView = fragment.findViewById(R.id.tv_title);
        subTitleView = fragment.findViewById(R.id.tv_sub_title);
        categoryView = fragment.findViewById(R.id.tv_cat);
        timeView = fragment.findViewById(R.id.tv_time);
        viewCountView = fragment.findViewById(R.id.tv_view);
        viewIcon = fragment.findViewById(R.id.iv_view);
        commentButtonContainer = fragment.findViewById(R.id.vgCommentBtn);
        commentView = fragment.findViewById(R.id.tv_comment);
        relatedNewsLayout = fragment.findViewById(R.id.vgRelatedNews);
        adLayerLayout = fragment.findViewById(R.id.ad_article_detials_layer);
        commentButton = fragment.findViewById(R.id.commentBtn);

        gigyaCommentLayout = fragment.findViewById(R.id.ll_gigya_comment);
        gigyaCommentCountView = fragment.findViewById(R.id.tv_gigya_comment_count);

        commentCountView = fragment.findViewById(R.id.commentCount);
        commentContainer = fragment.findViewById(R.id.vgCommentContainer);
        shareBar = fragment.findViewById(R.id.vgShareBar);

        // The refresh layout is told which scroll view it wraps, so a pull only starts a refresh
        // when that view is at its top.
        refreshLayout.setScrollView(scrollView);
        // SwipeRefreshLayout setOnRefreshListener
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull reloads the article and also runs the ad banner's fade logic, so the ad
                // refreshes along with the content.
                fragment.getData();
                fragment.ad.doFadeInOutBannerLogic();
            }
        });

        // Pull-to-refresh is turned off on video pages. The article text containers are hidden
        // there too, so the page shows only the video-side views.
        refreshLayout.setEnabled(!fragment.isVideoPage);

        if (fragment.isVideoPage) {
            contentLayout.setVisibility(View.GONE);
            articleContentContainer.setVisibility(View.GONE);
        }

        // The comment button and its container both open comments through the same fragment-owned
        // listener.
        commentButton.setOnClickListener(clickListener);
        commentButtonContainer.setOnClickListener(clickListener);

        // Only MainActivity exposes the toolbar shadow; other hosts keep their own toolbar look.
        if (getHostActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getHostActivity();
            mainActivity.toolbarShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after initView and before updateDetailLayout, because every builder reads fontSize,
     * lineHeight and the margins set here.
     */
    public void setValue() {
        if (!fragment.isVideoPage) {
            fontSize = SettingManager.getInstance().getPreferenceFontSize();
            lineHeight = SettingManager.getInstance().getPreferenceLineHeight();
        } else {
            // Video pages ignore the reader's font and line-spacing preferences and use fixed
            // values of 18 and 10.
            fontSize = 18.0f;
            lineHeight = 10.0f;
        }

        // The dimension is rounded to whole pixels, and the other margins derive from it. For
        // example, 16.4px rounds to 16, giving doubleMargin 32, tripleMargin 48 and halfMargin 8.
        // Integer division truncates halfMargin, so an odd unit such as 15 gives 7.
        marginUnit = Math.round(getHostResources().getDimension(R.dimen.default_margin_unit));
        doubleMargin = marginUnit * 2;
        tripleMargin = marginUnit * 3;
        halfMargin = marginUnit / 2;
    }

    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    /**
     * Stops any refresh spinner as well as hiding the layout, so the spinner does not stay active
     * behind the empty view.
     */
    public void hideRefreshLayout() {
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Returns quietly if initView has not bound the empty container. Otherwise it swaps the
     * article for the empty view with the no-content message.
     */
    public void showEmptyView() {
        if (emptyViewContainer == null) {
            return;
        }
        hideRefreshLayout();
        loadingProgress.setVisibility(View.GONE);
        emptyViewContainer.setVisibility(View.VISIBLE);
        ((TextView) emptyViewContainer.findViewById(R.id.tvError)).setText(R.string.error_no_content);
        // The retry button is looked up by this numeric resource id and shown. A tap shows the
        // loading spinner, hides the empty view and asks the fragment to fetch the data again.
        View retryButton = emptyViewContainer.findViewById(2131296435);
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingProgress.setVisibility(View.VISIBLE);
                emptyViewContainer.setVisibility(View.GONE);
                fragment.getData();
            }
        });
    }

    /**
     * Same as showEmptyView, except that it leaves the error text as it is and does not set the
     * no-content message.
     */
    public void showErrorRetryView() {
        if (emptyViewContainer == null) {
            return;
        }
        hideRefreshLayout();
        loadingProgress.setVisibility(View.GONE);
        emptyViewContainer.setVisibility(View.VISIBLE);
        View retryButton = emptyViewContainer.findViewById(2131296435);
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingProgress.setVisibility(View.VISIBLE);
                emptyViewContainer.setVisibility(View.GONE);
                fragment.getData();
            }
        });
    }

    /**
     * Swaps each URLSpan for a ClickableSpan that covers the same range, so taps go through this
     * class's routing instead of the default link handling. The old span is removed after the new
     * one is set.
     */
    public final void replaceUrlSpans(SpannableString spannableString) {
        URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            int end = spannableString.getSpanEnd(span);
            int start = spannableString.getSpanStart(span);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Whitespace is stripped from the URL before parsing, so a link broken by
                    // spaces or newlines in the HTML still resolves.
                    String url = span.getURL();
                    url = url.replaceAll("\\s+", "");
                    Uri uri = Uri.parse(url);
                    // Links that carry "inapp=1" open inside the app through a deep link, with the
                    // page title set to the back label. Each "&" becomes "*", so the embedded
                    // link's own query parameters are not read as parameters of the outer deep
                    // link.
                    if (uri.toString().contains("inapp=1")) {
                        DeepLinkManager.getInstance().excuteReDirect(
                                null,
                                getHostActivity(),
                                "motherlode://knightlab?link=" + uri.toString().replace("&", "*")
                                        + "&title=" + getString(R.string.article_title_back));
                    } else {
                        Context context = widget.getContext();
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Sets the calling package as the browser application id, so a browser can
                        // reuse its window for this app's links instead of opening a new one each
                        // time.
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // When no app can handle the URL, the tap is only logged and nothing
                            // opens.
                            LogUtil.ERROR("URLSpan", "Activity was not found for intent, " + intent.toString());
                        }
                    }
                }
            }, start, end, 0);
            spannableString.removeSpan(span);
        }
    }

    /**
     * Builds one selectable paragraph from an HTML fragment and appends it to the content column.
     * Null or empty content adds nothing.
     */
    public void updateContentBlock(final String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        TextView textView = new BaseSelectableTextView(getHostActivity());
        textView.setTextSize(fontSize);
        textView.setTextColor(Color.BLACK);
        textView.setLineSpacing(lineHeight, 1); // custom line height
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(marginUnit, marginUnit + halfMargin, marginUnit, 0);
        textView.setTextIsSelectable(true);
        // Blockquote tags are stripped before parsing, so quoted passages render as normal body
        // text and not as an indented quote.
        String html = content.replaceAll("</?blockquote>", ""); // remove all blockquote tags
        Spanned temp = Html.fromHtml(html);

        // Html.fromHtml returns a SpannableStringBuilder, from which all bold and italic
        // StyleSpans are removed so that body text has one uniform style. Any other Spanned type
        // is left unchanged.
        if (temp instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) temp;
            for (StyleSpan span : temp.getSpans(0, temp.length(), StyleSpan.class))
                ssb.removeSpan(span);
        }

        // Copies the text into a mutable SpannableString, which replaceUrlSpans and Linkify both
        // need.
        SpannableString sb = new SpannableString(temp);

        // This first pass turns the HTML anchors into ClickableSpans before Linkify runs.
        // Linkify.addLinks removes a Spannable's existing URLSpans, so without this pass the HTML
        // links would be lost.
        replaceUrlSpans(sb);

        // Auto-detects bare web addresses, email addresses and phone numbers as new URLSpans. The
        // second replaceUrlSpans pass then converts those as well.
        LinkifyCompat.addLinks(sb, Linkify.ALL);

        // second pass for auto-linkify
        replaceUrlSpans(sb);
        // The custom movement method is what lets ClickableSpans receive taps while the text is
        // also selectable.
        textView.setMovementMethod(CustomMovementMethod.getInstance());
        textView.setText(sb);
        contentLayout.addView(textView);
    }

    /**
     * Appends an image and a caption to the content column for each photo, in list order. A null
     * list adds nothing. A photo with an empty zoom path gets no image but still gets its caption
     * row.
     */
    public void updatePhotoBlock(List<Photo> photos) {
        if (photos == null) {
            return;
        }
        for (int index = 0; index < photos.size(); index++) {
            final Photo photo = photos.get(index);

            if (!TextUtils.isEmpty(photo.getImagePathZoom())) {
                ImageView photoView = new ImageView(getHostActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // The first photo drawn after updateDetailLayout sets keyFrameNext becomes a
                // KeyFrameImageView with no side margins, unless the article is a video. Every
                // later photo, and every photo in a video article, is a plain ImageView inset by
                // marginUnit with a double top margin.
                if (keyFrameNext && !fragment.articleDetailModel.isVideo()) {
                    photoView = new KeyFrameImageView(getHostActivity());
                    photoView.setBackgroundColor(ContextCompat.getColor(getHostActivity(), R.color.image_view_background_color));
                    layoutParams.setMargins(0, marginUnit, 0, 0);
                    keyFrameNext = false;
                } else {
                    photoView.setBackgroundColor(ContextCompat.getColor(getHostActivity(), R.color.transparent99));
                    layoutParams.setMargins(marginUnit, doubleMargin, marginUnit, 0);
                }

                ImageLoaderManager.getInstance().displayImage(photo.getImagePathZoom(), photoView);
                photoView.setLayoutParams(layoutParams);
                photoView.setAdjustViewBounds(true);
                // The image URL is stored as the view's tag, and the click handler matches it
                // against the article's photos to find the starting page.
                photoView.setTag(photo.getImagePathZoom());
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilds the whole gallery on every tap: first all intro photos, then
                        // the non-empty photos of every content block. selectPosition becomes the
                        // list index of the last photo whose URL equals the tapped one. For
                        // example, with intro [a, b] and a block holding [c], tapping c opens [a,
                        // b, c] at position 2. If nothing matches, the gallery opens at 0.
                        Object object = v.getTag();
                        int selectPosition = 0;
                        if (object != null && object instanceof String) {
                            String sourceUrl = (String) object;
                            ArrayList<String> imgUrlList = new ArrayList<>();
                            ArrayList<String> imgUrlCaptionList = new ArrayList<>();
                            if (fragment.articleDetailModel != null && fragment.articleDetailModel.getIntroPhotos() != null) {
                                List<Photo> introPhotos = fragment.articleDetailModel.getIntroPhotos();
                                if (introPhotos.size() > 0) {
                                    for (int index = 0; index < introPhotos.size(); index++) {
                                        Photo photo = introPhotos.get(index);
                                        if (TextUtils.equals(photo.getImagePathZoom(), sourceUrl)) {
                                            selectPosition = imgUrlList.size(); // should be current list count
                                        }
                                        // Intro photos are added even when their zoom path is
                                        // empty, unlike the block photos below, which skip empty
                                        // paths.
                                        imgUrlList.add(photo.getImagePathZoom());
                                        imgUrlCaptionList.add(photo.getCaptionWithSource());
                                    }
                                }
                            }
                            // Content-block photos join the gallery only when the model has a
                            // media group. Otherwise the gallery holds only the intro photos.
                            if (fragment.articleDetailModel != null && fragment.articleDetailModel.getMediaGroup() != null) {
                                List<ContentBlock> contentBlocks = fragment.articleDetailModel.getContentBlocks();
                                if (contentBlocks != null) {
                                    for (ContentBlock block : contentBlocks) {
                                        List<Photo> photos1 = block.getPhotos();
                                        if (photos1 != null && photos1.size() > 0) {
                                            for (int index = 0; index < photos1.size(); index++) {
                                                Photo photo = photos1.get(index);
                                                if (!TextUtils.isEmpty(photo.getImagePathZoom())) {
                                                    if (TextUtils.equals(photo.getImagePathZoom(), sourceUrl)) {
                                                        selectPosition = imgUrlList.size(); // should be current list count
                                                    }
                                                    imgUrlList.add(photo.getImagePathZoom());
                                                    imgUrlCaptionList.add(photo.getCaptionWithSource());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            startFullScreenImage(imgUrlList, imgUrlCaptionList, selectPosition);
                        }
                    }
                });

                contentLayout.addView(photoView);
            }

            TextView textView = new TextView(getHostActivity());

            // HKML builds show the caption with its source; other builds show the plain caption.
            if (Utils.isHKML()) {
                textView.setText(Html.fromHtml(photo.getCaptionWithSource()));
            } else {
                textView.setText(Html.fromHtml(photo.getCaption()));
            }
            textView.setTextSize(fontSize);
            textView.setTextColor(getHostResources().getColor(R.color.black60));
            textView.setLineSpacing(lineHeight, 1); // custom line height
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            int gravity = Gravity.CENTER;

            // Captions of fewer than 10 characters are centered under the image, and longer ones
            // start-align. For example, a 6-character caption is centered, while a 40-character
            // one wraps from the start edge.
            if (textView.getText().length() >= 10) {
                gravity = Gravity.START;
            }

            textView.setGravity(gravity);
            textView.setPadding(marginUnit, halfMargin, marginUnit, 0);

            contentLayout.addView(textView);
        }
    }

    /**
     * Sub headers are 3 units larger than body text, get a triple top margin and auto-link any
     * URLs. An empty sub header adds nothing.
     */
    public void updateSubHeaderBlock(String subHeader) {
        if (!TextUtils.isEmpty(subHeader)) {
            TextView textView = new BaseSelectableTextView(getHostActivity());
            textView.setText(Html.fromHtml(subHeader));
            textView.setTextSize(fontSize + 3);
            textView.setLineSpacing(lineHeight, 1);
            textView.setTextColor(getHostResources().getColor(R.color.sub_header_text_color));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(marginUnit, tripleMargin, marginUnit, 0);
            textView.setAutoLinkMask(Linkify.ALL);
            textView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            textView.setTextIsSelectable(true);
            contentLayout.addView(textView);
        }
    }

    /**
     * Styles the layout-provided subtitle view like a block sub header. An empty subtitle leaves
     * the view as it is.
     */
    public void updateSubTitle(String subTitle) {
        if (!TextUtils.isEmpty(subTitle)) {
            if (subTitleView != null) {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(Html.fromHtml(subTitle));
                subTitleView.setTextSize(fontSize + 3);
                subTitleView.setLineSpacing(lineHeight, 1);
                subTitleView.setTextColor(getHostResources().getColor(R.color.sub_header_text_color));
                subTitleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                subTitleView.setPadding(marginUnit, tripleMargin, marginUnit, 0);
                subTitleView.setAutoLinkMask(Linkify.ALL);
                subTitleView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
                subTitleView.setTextIsSelectable(true);
            } else {
                subTitleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders the whole article only when data is present and isRefreshPending is false. It sets
     * the flag itself, so repeated calls do nothing until the fragment clears it. All views are
     * rebuilt from scratch each time: both content containers are emptied first.
     */
    public void updateDetailLayout() {
        if (fragment.isRefreshPending || fragment.articleDetailModel == null) {
            return;
        }
        fragment.isRefreshPending = true;
        loadingProgress.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);

        contentLayout.removeAllViews();
        relatedNewsLayout.removeAllViews();

        // Video pages prefer the video title and fall back to the article title when the video
        // title is empty. Other pages always use the article title.
        String articleName = fragment.isVideoPage
                ? (TextUtils.isEmpty(fragment.articleDetailModel.getVideoTitle()) ? fragment.articleDetailModel.getTitle() : fragment.articleDetailModel.getVideoTitle())
                : fragment.articleDetailModel.getTitle();
        titleView.setText(Html.fromHtml(articleName));
        titleView.setTextSize(fontSize + 5);
        titleView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        titleView.setTextIsSelectable(true);

        // The category label shows only when the model has one. The "10009" side menu id is passed
        // on for styling only when that menu is current; otherwise null is passed.
        if (!TextUtils.isEmpty(fragment.articleDetailModel.getLabel())) {
            categoryView.setVisibility(View.VISIBLE);
            TextViewUtils.setCategoryLabelText(categoryView, fragment.articleDetailModel.getLabel());
            boolean showVideoIcon = true;
            final String menuIdToMap;
            if (TextUtils.equals(fragment.sideMenuId, "10009")) {
                menuIdToMap = fragment.sideMenuId;
            } else {
                menuIdToMap = null;
            }
            TextViewUtils.setCategoryLabelStyle(categoryView, fragment.articleDetailModel, showVideoIcon, menuIdToMap);
        } else {
            categoryView.setVisibility(View.GONE);
        }

        // An empty display time hides the time view, though its text is still set from the
        // converted value.
        timeView.setVisibility(!TextUtils.isEmpty(fragment.articleDetailModel.getDisplayTime()) ? View.VISIBLE : View.GONE);
        timeView.setText(TimerManager.convertTimeStampForListingPage(
                fragment.articleDetailModel.isForceToShowDate(),
                fragment.articleDetailModel.getDisplayTime()));

        // The view counter shows only when the relevant count (video or article) is non-empty and
        // above zero. Otherwise the icon and count keep their layout visibility.
        if (fragment.articleDetailModel.getSocial() != null) {
            String viewCount = fragment.isVideoPage
                    ? fragment.articleDetailModel.getSocial().getVideoViewCount()
                    : fragment.articleDetailModel.getSocial().getViewCount();
            if (!TextUtils.isEmpty(viewCount) && Integer.parseInt(viewCount) > 0) {
                viewIcon.setImageResource(R.drawable.ad_status_view);
                viewIcon.setVisibility(View.VISIBLE);
                viewCountView.setVisibility(View.VISIBLE);
                viewCountView.setText(Utils.formatNumberCount(viewCount));
            }
        }

        // The model's video state is refreshed before any block building, because the photo and
        // key-frame choices below read isVideo().
        fragment.articleDetailModel.checkIsVideoItem();

        // Only TWML builds show the subtitle. Every other build hides the subtitle view.
        if (Utils.isTWML()) {
            updateSubTitle(fragment.articleDetailModel.getSubTitle());
        } else {
            subTitleView.setVisibility(View.GONE);
        }

        // Re-armed before any photo is built, so the first photo rendered in this pass can become
        // the key-frame image.
        keyFrameNext = true;
        // Intro text and photos go at the top unless the article has a 360p video and no intro
        // text. In that case updateIntroPhotoAsContentBlock places the intro photos after the
        // first block's text, or at the end when there are no blocks.
        if (fragment.articleDetailModel.getVideo360p() == null
                || !TextUtils.isEmpty(fragment.articleDetailModel.getIntro())) {
            updateContentBlock(fragment.articleDetailModel.getIntro());
            updatePhotoBlock(fragment.articleDetailModel.getIntroPhotos());
        }

        if (fragment.articleDetailModel.getContentBlocks() != null
                && fragment.articleDetailModel.getContentBlocks().size() > 0) {
            final Photo emptyPlaceHolderPhoto = getEmptyPhoto();
            for (int index = 0; index < fragment.articleDetailModel.getContentBlocks().size(); index++) {
                final ContentBlock contentBlock = fragment.articleDetailModel.getContentBlocks().get(index);
                LogUtil.DEBUG(TAG, "isVideo:" + fragment.articleDetailModel.isVideo());

                // Each block renders its sub header, then its text, then its photos, so a block's
                // heading always precedes its body.
                updateSubHeaderBlock(contentBlock.getSubHead());
                updateContentBlock(contentBlock.getContent());
                if (index == 0) {
                    updateIntroPhotoAsContentBlock();
                }

                // On TW builds, a photo list that contains the placeholder photo is copied and one
                // occurrence is removed before rendering. The model's own list is left unchanged.
                if ((Utils.isTWML() || Utils.isTWN()) && contentBlock.getPhotos() != null && contentBlock.getPhotos().contains(emptyPlaceHolderPhoto)) {
                    List<Photo> edittedPhotos = new ArrayList<>(contentBlock.getPhotos());
                    edittedPhotos.remove(emptyPlaceHolderPhoto);
                    updatePhotoBlock(edittedPhotos);
                } else {
                    updatePhotoBlock(contentBlock.getPhotos());
                }

                // When there are at least two blocks and the model asks for it, the first related
                // article is shown right after the first block, inside the content column and with
                // its own header and footer.
                if (index == 0 && fragment.articleDetailModel.getContentBlocks().size() > 1) {

                    if (fragment.articleDetailModel.getRelatedNews().size() > 0
                            && fragment.articleDetailModel.isShowRelatedArticleAtTop()) {

                        ArrayList<ArticleListModel> list = new ArrayList<>();
                        list.add(fragment.articleDetailModel.getRelatedNews().get(0));
                        updateRelatedNewsLayout(contentLayout, list, true, true);
                    }
                }
            }
        } else {
            updateIntroPhotoAsContentBlock();
        }


        // The embedded iframes follow all content blocks.
        if (fragment.articleDetailModel.getIFrames() != null
                && fragment.articleDetailModel.getIFrames().size() > 0) {
            updateIFrameBlock(fragment.articleDetailModel.getIFrames());
        }

        // Builds a "keywords" section with one underlined, single-line tag per entry, wrapped by
        // PredicateLayout. The tag text is decoded from HTML first, in compact mode on API 24 and
        // above.
        if (fragment.articleDetailModel.getTags() != null
                && fragment.articleDetailModel.getTags().size() > 0) {
            LinearLayout linearLayout = new LinearLayout(getHostActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(marginUnit, marginUnit, marginUnit, marginUnit);

            TextView keywordTextView = new TextView(getHostActivity());
            keywordTextView.setText("\n" + getString(R.string.article_key_word));
            keywordTextView.setTextColor(getHostActivity().getResources().getColor(R.color.color_keyword));
            keywordTextView.setTextSize(fontSize);
            keywordTextView.setLineSpacing(lineHeight, 1);
            keywordTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            keywordTextView.setPadding(0, doubleMargin, 0, halfMargin);
            linearLayout.addView(keywordTextView);

            PredicateLayout tagContainerLayout = new PredicateLayout(getHostActivity());
            for (int index = 0; index < fragment.articleDetailModel.getTags().size(); index++) {
                String tag = fragment.articleDetailModel.getTags().get(index);
                String tagHtml;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tagHtml = Html.fromHtml(tag, Html.FROM_HTML_MODE_COMPACT).toString();
                } else {
                    tagHtml = Html.fromHtml(tag).toString();
                }

                // Display tag which does not start with 1 underscore _
                // Display tag which does not start with 2 underscore __
                // Need to remove all spaces count and then check again
                if (!tagHtml.replace(" ", "").startsWith("_")) {

                    // Tags whose text, once spaces are removed, starts with an underscore are
                    // never shown. For example, " _internal" is hidden and "news" is shown.
                    TextView textView = new TextView(getHostActivity());
                    textView.setText(tagHtml);
                    textView.setTextSize(fontSize);
                    textView.setLineSpacing(lineHeight, 1);
                    textView.setTextColor(Color.BLACK);
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setSingleLine(true);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextView textView1 = (TextView) v;
                            LogUtil.INFO(TAG, textView1.getText().toString());

                            // A tag tap switches the main activity to a page built from menu id
                            // "19002", with the tag text as its keyword. It keeps the brand theme
                            // flag of the current side menu.
                            SideMenuModel sideMenuModel = new SideMenuModel();
                            sideMenuModel.setMenuId("19002");
                            sideMenuModel.setSearchPageKeyword(textView1.getText().toString());
                            sideMenuModel.setSwitchFromSpecialPage(BrandManager.getInstance().isShowDefaultBrandColorTheme(fragment.sideMenuId));
                            if (getHostActivity() instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) getHostActivity();
                                mainActivity.triggerPageSwitch(sideMenuModel);
                            }
                        }
                    });
                    // The width passed here is doubleMargin and the height is 0; these values are
                    // handed to PredicateLayout as its spacing settings for each tag.
                    tagContainerLayout.addView(textView, new ViewGroup.LayoutParams(doubleMargin, 0));
                }
            }
            linearLayout.addView(tagContainerLayout);
            contentLayout.addView(linearLayout);
        }


        // A link to the article's own brand shows only when the current brand is "1", the article
        // belongs to a different brand, and BrandManager knows that brand id.
        if (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1")
                && !TextUtils.equals(fragment.articleDetailModel.getBrandId(), "1")) {
            Context context = getHostContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(marginUnit, doubleMargin, 0, 0);

            if (BrandManager.getInstance().isBrandIdExist(fragment.articleDetailModel.getBrandId())) {
                TextView magazineLink = new TextView(context);
                // The string resource is formatted with the brand's text color and the brand name,
                // and then parsed as HTML, so the brand name can be drawn in its own color.
                String description = String.format(getHostActivity().getResources().getString(R.string.article_detail_mroe_magazine_article),
                        String.valueOf(BrandManager.getInstance().getBrandTextColor(fragment.articleDetailModel.getBrandId())),
                        fragment.articleDetailModel.getBrandName());
                magazineLink.setText(Html.fromHtml(description));
                magazineLink.setTextSize(fontSize - 2);
                magazineLink.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                magazineLink.setTextColor(Color.BLACK);
                magazineLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String motherlodeUrl = "http://magazine.example/index";
                        // On HKML builds, brand "2" opens a fixed external address through
                        // ACTION_VIEW. Every other brand is logged as a brand change and opened by
                        // a brand deep link inside the app.
                        if (Utils.isHKML() && TextUtils.equals(fragment.articleDetailModel.getBrandId(), "2")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(motherlodeUrl));
                            startIntent(i);
                        } else {
                            LoggingCentralTracker.getInstance().logChangeBrandEvent(
                                    GoogleAnalyticsManager.trackerBrand(fragment.articleDetailModel.getBrandId()), false);
                            DeepLinkManager.getInstance().excuteReDirect(null, getHostActivity(),
                                    "motherlode://brand?b=" + fragment.articleDetailModel.getBrandId());
                        }
                    }
                });

                ImageView linkedButton = new ImageView(context);
                // The chevron is sized to one line of the link text, so it lines up with the text
                // at any font size.
                LinearLayout.LayoutParams linkLayoutParam = new LinearLayout.LayoutParams(magazineLink.getLineHeight(), magazineLink.getLineHeight());
                linkLayoutParam.gravity = Gravity.CENTER;
                linkedButton.setLayoutParams(linkLayoutParam);
                linkedButton.setImageResource(R.drawable.ad_chevron_right);
                Drawable linkedButtonDrawable = linkedButton.getDrawable();
                // This matrix maps each RGB channel c to 255 - c and keeps alpha. For example, a
                // white chevron (255) becomes black (0), which suits the black link text.
                ColorMatrix matrix =
                        new ColorMatrix(
                                new float[]{
                                        -1.0f, 0, 0, 0, 255,
                                        0, -1.0f, 0, 0, 255,
                                        0, 0, -1.0f, 0, 255,
                                        0, 0, 0, 1.0f, 0
                                });
                linkedButtonDrawable.setColorFilter(new ColorMatrixColorFilter(matrix));
                linkedButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                layout.addView(magazineLink);
                layout.addView(linkedButton);
                contentLayout.addView(layout);
            }
        }

        // The published and updated times appear only when both exist and differ. An article never
        // edited after publishing shows neither line.
        String lastUpdate = fragment.articleDetailModel.getLastUpdate();
        String pubDate = fragment.articleDetailModel.getPubDate();
        if (!TextUtils.isEmpty(lastUpdate) && !TextUtils.isEmpty(pubDate) && !TextUtils.equals(lastUpdate, pubDate)) {
            TextView referenceTextView = new TextView(getHostActivity());
            referenceTextView.setText("\n" + getHostResources().getString(R.string.article_pub_date)
                    + " " + TimerManager.convertTimeStampForDetailPageReference(pubDate) + "\n"
                    + getHostResources().getString(R.string.article_last_update)
                    + " " + TimerManager.convertTimeStampForDetailPageReference(lastUpdate));
            referenceTextView.setTextColor(getHostActivity().getResources().getColor(R.color.black60));
            referenceTextView.setTextSize(fontSize - 2);
            referenceTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            referenceTextView.setPadding(marginUnit, doubleMargin, marginUnit, 0);

            contentLayout.addView(referenceTextView);
        }

        // A non-empty articleListModels means related news was paged in earlier. Putting it back
        // into the model lets a rebuild show everything already loaded instead of only the first
        // page.
        if (fragment.articleListModels.size() > 0) {
            fragment.articleDetailModel.setRelatedNews(fragment.articleListModels);
        }

        if (fragment.articleDetailModel.getRelatedNews().size() > 0) {
            // A "more" footer is added only when there are more than 10 and fewer than 100 related
            // items and the count does not exceed relatedNewsCount. For example, 15 items with a
            // count of 30 give a footer, while 8 items or 120 items do not.
            boolean doAddFooterView = false;
            if (fragment.articleDetailModel.getRelatedNews().size() < 100) {
                if (fragment.articleDetailModel.getRelatedNews().size() <= fragment.articleDetailModel.getRelatedNewsCount()) {
                    if (fragment.articleDetailModel.getRelatedNews().size() > 10) {
                        doAddFooterView = true;
                    }
                }
            }

            // On a first render, HKML shows every related item with a closing divider and never a
            // "more" row. Other builds show at most the first 10, and add the divider only when
            // there is no "more" row.
            if (fragment.articleListModels.size() == 0) {
                if (Utils.isHKML()) {
                    updateRelatedNewsLayout(relatedNewsLayout, fragment.articleDetailModel.getRelatedNews().subList(0, fragment.articleDetailModel.getRelatedNews().size()), true, true);
                    doAddFooterView = false;
                } else {
                    updateRelatedNewsLayout(relatedNewsLayout,
                            fragment.articleDetailModel.getRelatedNews().subList(0, getCappedCount(fragment.articleDetailModel.getRelatedNews(), 10)),
                            true,
                            !doAddFooterView);
                }
            } else {
                // After earlier paging, the full saved list is shown. It ends in the divider
                // unless the "more" row follows.
                updateRelatedNewsLayout(relatedNewsLayout, fragment.articleDetailModel.getRelatedNews(), true, !doAddFooterView);
            }

            if (doAddFooterView) {
                Context context = getHostContext();
                final FrameLayout moreRelatedNewLayout = new FrameLayout(context);
                moreRelatedNewLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                final Button moreButton = new Button(context);
                moreButton.setBackgroundResource(android.R.color.transparent);
                // Disable this button in parent layout. activate it only in frame layout.
                moreButton.setClickable(false);
                moreButton.setText(R.string.article_detail_more_relate);
                moreButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                final ProgressBar moreProgress = new ProgressBar(context);
                moreProgress.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                moreProgress.setVisibility(View.GONE);

                moreRelatedNewLayout.addView(moreButton);
                moreRelatedNewLayout.addView(moreProgress);

                moreRelatedNewLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The first tap pages locally. It copies the related list into
                        // articleListModels and shows items 10 up to min(size, 20). For example,
                        // with 15 items it shows items 10 to 14. Later taps find articleListModels
                        // non-empty and fetch from the network.
                        if (fragment.articleListModels.size() == 0) {
                            relatedNewsLayout.removeView(v);
                            fragment.articleListModels.addAll(fragment.articleDetailModel.getRelatedNews());
                            // On non-HKML builds, once the saved list reaches relatedNewsCount,
                            // the local page ends with a divider and the "more" row is removed for
                            // good. Otherwise the row is added back after the new items.
                            if (!Utils.isHKML() && fragment.articleListModels.size() >= fragment.articleDetailModel.getRelatedNewsCount()) { //show all relatedNews
                                updateRelatedNewsLayout(relatedNewsLayout, fragment.articleDetailModel.getRelatedNews().subList(10, getCappedCount(fragment.articleDetailModel.getRelatedNews(), 20)), false, true);
                            } else {
                                updateRelatedNewsLayout(relatedNewsLayout, fragment.articleDetailModel.getRelatedNews().subList(10, getCappedCount(fragment.articleDetailModel.getRelatedNews(), 20)), false, false);
                                relatedNewsLayout.addView(v);
                            }
                        } else {
                            moreButton.setVisibility(View.INVISIBLE);
                            moreProgress.setVisibility(View.VISIBLE);
                            RelateNewsApi relateNewsApi = new RelateNewsApi();
                            relateNewsApi.setArticleId(fragment.articleId);
                            // The request asks for items starting after those already held, so
                            // each fetch continues where the list ends.
                            relateNewsApi.setStart(String.valueOf(fragment.articleDetailModel.getRelatedNews().size()));
                            relateNewsApi.setApiDataResponseInterface(new APIDataResponseInterface() {

                                @Override
                                public void onResponse(String response) {
                                    // A response that arrives after the fragment stops being
                                    // visible is dropped, because the views may no longer be on
                                    // screen.
                                    if (!fragment.isVisible()) return;
                                    ArrayList<ArticleListModel> relatedNews = ArticleManager.getInstance().buildRelateNewsModel(response);
                                    LogUtil.DEBUG(TAG, "relatedNews:" + relatedNews);

                                    moreButton.setVisibility(View.VISIBLE);
                                    moreProgress.setVisibility(View.GONE);

                                    if (relatedNews != null && relatedNews.size() > 0) {
                                        relatedNewsLayout.removeView(v);
                                        fragment.articleListModels.addAll(relatedNews);
                                        fragment.articleDetailModel.addMoreRelatedNews(relatedNews);
                                        // The "more" row comes back only when more items may
                                        // remain. On HKML that means a full page of 20 came back
                                        // and the total is still under 100; otherwise, or also,
                                        // when the total is below relatedNewsCount. A short or
                                        // final page ends the list with the divider.
                                        if (((relatedNews.size() == 20 && fragment.articleDetailModel.getRelatedNews().size() < 100 && Utils.isHKML()))
                                                || fragment.articleDetailModel.getRelatedNews().size() < fragment.articleDetailModel.getRelatedNewsCount()) {
                                            updateRelatedNewsLayout(relatedNewsLayout, relatedNews, false, false);
                                            relatedNewsLayout.addView(v);
                                        } else {
                                            updateRelatedNewsLayout(relatedNewsLayout, relatedNews, false, true);
                                        }
                                    } else {
                                        // An empty or unparsable response removes the "more" row,
                                        // so the reader cannot keep requesting a page that returns
                                        // nothing.
                                        relatedNewsLayout.removeView(v);
                                    }
                                }

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // A failed request restores the button state but also removes
                                    // the row, which ends paging for this render.
                                    moreButton.setVisibility(View.VISIBLE);
                                    moreProgress.setVisibility(View.GONE);
                                    relatedNewsLayout.removeView(v);
                                }
                            });
                            relateNewsApi.getAPIData();
                        }
                    }
                });
                relatedNewsLayout.addView(moreRelatedNewLayout);
            }
        } else {
            relatedNewsLayout.setVisibility(View.GONE);
        }

        // Non-video articles request the poll for their widget id. A video page whose list item
        // has type 3 hides the share bar instead.
        if (!fragment.isVideoPage) {
            String widgetId = fragment.articleDetailModel.getPollingWidgetId();
            fragment.vote.requestPollDetail(widgetId);
        } else if (fragment.articleListModel.getType() == 3) {
            shareBar.setVisibility(View.GONE);
        }

        final ArticleDetailModel dataEntity = fragment.articleDetailModel;
        // The comment area is set up only when the article has a non-empty comment id. When
        // comments are turned off, both the inline comment layout and the comment button are
        // hidden.
        if (dataEntity != null && dataEntity.getSocial() != null && dataEntity.getSocial().getFacebookCommentId() != null &&
                !TextUtils.isEmpty(dataEntity.getSocial().getFacebookCommentId())) {

            if (!dataEntity.isAllowComment()) {
                gigyaCommentLayout.setVisibility(View.GONE);
                commentButtonContainer.setVisibility(View.GONE);
            } else {
                if (!fragment.isVideoPage) {
                    gigyaCommentLayout.setVisibility(View.VISIBLE);
                    // TW builds replace the inline comment layout's content with one centered
                    // button that shows the count in brackets, such as "(12)". Other builds write
                    // the count into the existing count view.
                    if (Utils.isTWML() || Utils.isTWN()) {
                        gigyaCommentLayout.removeAllViews();
                        ViewGroup commentView = (ViewGroup) LayoutInflater.from(getHostActivity()).inflate(R.layout.btn_comment_article_detail_tw, gigyaCommentLayout, false);
                        ((TextView) commentView.findViewById(R.id.tv_comment_count)).setText("(" + dataEntity.getSocial().getCommentCount() + ")");
                        LinearLayout.LayoutParams commentViewParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        commentViewParam.gravity = Gravity.CENTER;
                        gigyaCommentLayout.addView(commentView, commentViewParam);
                        commentView.setOnClickListener(clickListener);
                    } else {
                        commentCountView.setText(dataEntity.getSocial().getCommentCount());
                    }
                }
                // This is the commentView field (the toolbar comment button text), not the local
                // view inflated in the TW branch above, which is out of scope here.
                commentView.setText(dataEntity.getSocial().getCommentCount());
                commentButtonContainer.setVisibility(View.VISIBLE);

                updateFacebookLayout(dataEntity.getFbComments());
            }
        }

        // Only TW builds resize the ad layer to the screen width.
        if (Utils.isTWN() || Utils.isTWML()) {
            updateAdViewLayer();
        }

        updateRefreshLayoutHeight();

        // Asks the activity to rebuild its options menu, so menu items that depend on the loaded
        // article appear.
        getHostActivity().invalidateOptionsMenu();
    }

    /**
     * Shows a preview of up to three comments under the article, and does nothing on video pages
     * or without an activity. Any exception thrown while building is caught and printed, so a bad
     * comment never breaks the page.
     */
    public void updateFacebookLayout(final List<FbComment> fbComments) {
        if (getHostActivity() == null) {
            return;
        }
        try {
            if (!fragment.isVideoPage) {
                gigyaCommentLayout.setVisibility(View.VISIBLE);
                // TW builds show comments only through the button built in updateDetailLayout, so
                // the preview container is hidden here.
                if (Utils.isTWN() || Utils.isTWML()) {
                    commentContainer.setVisibility(View.GONE);
                    return;
                }
                // The container and its click target are reset first, so a rebuild never doubles
                // the preview or leaves a stale tap target.
                commentContainer.removeAllViews();
                commentContainer.setOnClickListener(null);

                String commentCount = getString(R.string.article_detail_no_comment);

                // With no comments, the label stays as the no-comment text and the container stays
                // untappable. With comments, the label switches and a tap opens the full comments.
                if (fbComments == null || fbComments.size() <= 0) {
                } else {
                    commentCount = getString(R.string.article_detail_gigya_count);

                    commentContainer.setOnClickListener(clickListener);

                    // Stops at three comments or at the end of the list, whichever comes first.
                    // For example, a list of 2 gives two rows and a list of 10 gives three.
                    for (int index = 0; index < 3; index++) {
                        if (fbComments.size() <= index) {
                            break;
                        }
                        FbComment comment = fbComments.get(index);
                        ViewGroup view = (ViewGroup) LayoutInflater.from(getHostActivity()).inflate(GigyaCommentCellItemListHolder.getLayoutResourceId(), null, false);
                        GigyaCommentCellItemListHolder fbCommentCellHolder = new GigyaCommentCellItemListHolder(view);
                        fbCommentCellHolder.setTextSize(fontSize);
                        fbCommentCellHolder.onBindViewHolder(comment);
                        commentContainer.addView(view);
                    }
                }

                gigyaCommentCountView.setText(commentCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds one JavaScript-enabled web view per entry, each loading the entry's string as HTML
     * markup, not as a URL. All of them share one set of layout params with 20dp side margins.
     */
    public void updateIFrameBlock(List<String> webViewLinks) {
        LinearLayout.LayoutParams webViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webViewLayoutParams.setMargins(Utils.dp2px(20, getHostContext()), 0, Utils.dp2px(20, getHostContext()), 0);
        for (String webLinks : webViewLinks) {
            WebView webView = new IFrameWebView(getHostContext());
            webView.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21, web views block mixed content by default. Compatibility mode lets
                // an HTTPS frame still load some HTTP media.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.setWebChromeClient(new WebChromeClient());
            webView.loadData(webLinks, "text/html", null);
            contentLayout.addView(webView, webViewLayoutParams);
        }
    }

    /**
     * Appends related-article rows to the given container. It adds an optional grey header, then
     * one inflated row per model, then an optional grey divider. The same method fills both the
     * main related list and the single early item inside the content column.
     */
    public void updateRelatedNewsLayout(LinearLayout relateNewsLayout, List<ArticleListModel> articleListModelList, boolean isHeaderNeeded, boolean isFooterNeeded) {
        if (isHeaderNeeded) {
            TextView relatedNewHeaderTextView = new TextView(getHostActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, halfMargin, 0, 0);
            relatedNewHeaderTextView.setLayoutParams(layoutParams);
            relatedNewHeaderTextView.setText(getString(R.string.article_detail_related_new));
            relatedNewHeaderTextView.setTextSize(fontSize);
            relatedNewHeaderTextView.setPadding(marginUnit, halfMargin, marginUnit, halfMargin);
            relatedNewHeaderTextView.setBackgroundColor(getHostResources().getColor(R.color.black15));
            relateNewsLayout.addView(relatedNewHeaderTextView);
        }

        for (int i = 0; i < articleListModelList.size(); i++) {
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getHostActivity()).inflate(R.layout.listcell_relate_article_item, null, false);
            ArticlesListCellItemListHolder viewHolder = new ArticlesListCellItemListHolder(viewGroup, getHostActivity());
            viewHolder.setFullScreenScale(false);
            final ArticleListModel model = articleListModelList.get(i);
            viewHolder.onBindViewHolder(model, fragment.articleDetailModel.isForceToShowDate());

            // The position is looked up in the model's full related list, so a row from a later
            // page still opens at its true index. It is -1 if the model is not in that list.
            final int currentRelatedNewsIndex = fragment.articleDetailModel.getRelatedNews().indexOf(model);
            viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_title", fragment.getString(R.string.article_title_relate));
                        // The whole related list goes to the transfer manager and only the index
                        // goes into the bundle, so the new detail container can page through all
                        // the related articles from the tapped one.
                        ArticleListTransferManager.INSTANCE.setArticleListMode(fragment.articleDetailModel.getRelatedNews());
                        bundle.putString("arg_side_menu_id", fragment.sideMenuId);
                        bundle.putInt("arg_article_selected_position", currentRelatedNewsIndex);
                        bundle.putString("arg_from_related_ml_article_id", fragment.articleDetailModel.getMlArticleId());
                        bundle.putBoolean("arg_switch_to_specialpage", BrandManager.getInstance().isShowDefaultBrandColorTheme(fragment.sideMenuId));
                        ArticleDetailContainerFragment detailFragment = new ArticleDetailContainerFragment();
                        detailFragment.setArguments(bundle);
                        if (getHostActivity() instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) getHostActivity();
                            mainActivity.switchFragment(detailFragment, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            relateNewsLayout.addView(viewGroup);
        }

        if (isFooterNeeded) {
            View viewDiv1 = new View(getHostActivity());
            viewDiv1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewDiv1.setMinimumHeight(halfMargin);
            viewDiv1.setBackgroundColor(getHostResources().getColor(R.color.black15));
            relateNewsLayout.addView(viewDiv1);
        }
    }

    /**
     * On video pages only, the refresh layout is first collapsed to height 0. After the next
     * layout pass it is sized to the scroll content's measured height, and that height is passed
     * to a parent container so its pager can fit. The listener removes itself after running once.
     */
    public void updateRefreshLayoutHeight() {
        if (fragment.isVideoPage) {
            refreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            if (scrollView.getChildCount() > 0) {
                scrollView.getChildAt(0).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    @SuppressLint("NewApi")
                    public void onGlobalLayout() {
                        int width = scrollView.getChildAt(0).getWidth();
                        int height = scrollView.getChildAt(0).getHeight();
                        refreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                        if (fragment.getParentFragment() instanceof ArticleDetailContainerFragment) {
                            ArticleDetailContainerFragment parentFragment = (ArticleDetailContainerFragment) fragment.getParentFragment();
                            parentFragment.updateViewPagerHeight(height);
                        }
                        scrollView.getChildAt(0).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

        }
    }

    /**
     * Sets the ad layer's height to keep a 320:100 shape at full screen width. For example, a
     * 1080px-wide screen gives a ratio of 3.375 and a height of (int) 337.5 = 337px.
     */
    public void updateAdViewLayer() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getHostActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float deviceRatio = displayMetrics.widthPixels / 320.0f;
        adLayerLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (100 * deviceRatio)));
    }

    /**
     * Places the intro photos only for a video article that has a 360p video but no intro text,
     * which is exactly the case skipped at the top of updateDetailLayout. Intro photos are
     * therefore rendered once and never twice.
     */
    public void updateIntroPhotoAsContentBlock() {
        if (fragment.articleDetailModel.getVideo360p() != null && TextUtils.isEmpty(fragment.articleDetailModel.getIntro())) {
            updatePhotoBlock(fragment.articleDetailModel.getIntroPhotos());
        }
    }
}
