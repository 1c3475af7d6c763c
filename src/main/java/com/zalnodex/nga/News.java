/*
 * Holds one news article or list entry, and also acts as a VAST ad carrier through VastAdModel.
 * Parsers fill it through setters and add methods; the add methods drop media whose isValid() is
 * false, and the getters derive display values from fallbacks, such as the cover from the first
 * video, then the first image, and titles from title, fullTitle or shareTitle. calibrate() must
 * run after intro, introList and blockList are filled, because it moves the intro into blockList
 * and then clears it. checkLayoutType() depends on images already being added. For ads, set
 * advertisementType before setVastInfo, because setVastInfoToMv branches on it.
 */
package com.zalnodex.nga;

import android.content.Context;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serializable, so writing an instance also writes every non-transient field it references,
 * including the nested media lists, related News and sections.
 */
public class News implements VastAdModel, Serializable {

    /**
     * Fixed so that data already serialized can still be read after compatible changes to the
     * class; changing it makes that data fail to deserialize.
     */
    public static final long serialVersionUID = 6391639926730504069L;

    /**
     * Formats a day as year, month and day joined by hyphens; Locale.US keeps the digits and
     * layout independent of the device locale.
     */
    public static SimpleDateFormat ddf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Shared by getPublishDateTime and getLastUpdateDateTime: month.day plus 24-hour time with no
     * year, rendered in the JVM's default time zone.
     */
    public static SimpleDateFormat tdf = new SimpleDateFormat("MM.dd HH:mm", Locale.US);

    /**
     * Formats the full weekday name using Chinese locale names.
     */
    public static SimpleDateFormat wdf = new SimpleDateFormat("EEEE", Locale.CHINESE);

    public static final int ADVERTISEMENT = 1;

    public static final int ADVERTISEMENT_BIG_GRID = 2;

    public static final int INVALID = -1;
    /**
     * Stays null until setVastInfo; every VAST getter checks it first and then returns null or an
     * empty string.
     */
    public VastVideoBannerInfo vastInfo = null;
    /**
     * setVastInfoToMv copies video data and picks a click-through URL from this value, so it must
     * be set before setVastInfo is called.
     */
    public VastAdModel.AdvertisementType advertisementType = AdvertisementType.None;
    /**
     * The dfp fields are only stored and returned through the VastAdModel accessors; this class
     * never reads them itself.
     */
    public String dfpAdTag = null;
    public String dfpSize = null;
    public String dfpVsize = null;

    public int issueId = 0;
    public int sectionId = 0;
    public int subSectionId = 0;
    public String articleId = "";
    public int rankingSubSectionId = 0;
    public String sectionName = "";
    public String sectionNameList = "";
    public String nextSectionName = "";
    public String author = "";
    public String title = "";
    public String fullTitle = "";
    /**
     * Milliseconds since the epoch, as passed to new Date(long).
     */
    public long publishDate = 0;
    /**
     * 0 means "not set": getLastUpdateDate then falls back to publishDate, and hasUpdate reports
     * false.
     */
    public long lastUpdateDate = 0;
    public int videoView = 0;
    public int postView = 0;
    public int fbLike = 0;
    public int fbComment = 0;
    public String fbUrl = "";
    public int gigyaComment;
    public String shareTitle = "";
    public String shareUrl = "";
    /**
     * Stays -1 until setGridIndex assigns a position.
     */
    public int gridIndex = -1;
    /**
     * Unlike most string fields, tags and the pixel fields start as null, so their getters can
     * return null.
     */
    public String tags;
    public String urlScheme = "";
    public String pixelNewsType;
    public String pixelCategory;
    public String pixelSection;
    public String pixelSubSection;
    public String pixelSubSubSection;
    public String pixelChannel;
    public int ranking;
    /**
     * Boxed, so a null passed to setSponsoredContent comes back unchanged from isSponsoredContent.
     */
    public Boolean sponsoredContent = false;

    /**
     * May be lowered by checkLayoutType when too few images are present.
     */
    public Enumeration.ListLayout layout = Enumeration.ListLayout.List;

    /**
     * Only items that pass isValid() enter through addImage, but the list is public and the copy
     * constructor adds to it directly.
     */
    public List<MediaImage> images = new ArrayList<MediaImage>();
    public List<MediaVideo> videos = new ArrayList<MediaVideo>();

    // Single News Content
    public String intro = "";
    /**
     * Main video of the article; setVastInfo creates it when absent, and getAvImg and getShareUrl
     * prefer it over the list media.
     */
    public MediaVideo av = null;
    /**
     * Intro images; calibrate moves them into blockList and clears this list.
     */
    public List<MediaImage> introList = new ArrayList<MediaImage>();
    public List<MediaBlock> blockList = new ArrayList<MediaBlock>();
    public List<News> relatedList = new ArrayList<News>();
    public List<NewsSection> sections = new ArrayList<NewsSection>();

    public String mlArticleId = "";

    public News() {
    }

    // copy news without content
    public News(News news) {
        // Copies only the ids, section names, title, author and mlArticleId, plus the image and
        // video lists; dates, counters, layout, ad data, intro, blocks and related items stay at
        // their defaults. The lists are new ArrayLists, so adding to or removing from them leaves
        // the source untouched, but both objects share the same MediaImage and MediaVideo
        // elements.
        this();
        issueId = news.issueId;
        sectionId = news.sectionId;
        sectionName = news.sectionName;
        nextSectionName = news.nextSectionName;
        subSectionId = news.subSectionId;
        articleId = news.articleId;
        title = news.title;
        author = news.author;
        mlArticleId = news.mlArticleId;
        images.addAll(news.images);
        videos.addAll(news.videos);
    }

    // to check whether the media group is valid or not
    @Deprecated
    public boolean isValid() {
        // Returns true for every instance, so the isValid check in addRelatedList accepts every
        // News.
        return true;
    }

    // to check whether the media group is news or not
    @Deprecated
    public boolean isNews() {
        // isNews, isAd and isDoubleSizeAd also return true unconditionally, like isValid.
        return true;
    }

    // to check whether the media group is ad or not
    @Deprecated
    public boolean isAd() {
        return true;
    }

    // to check whether the media group is double size ad or not
    @Deprecated
    public boolean isDoubleSizeAd() {
        return true;
    }

    public Boolean isSponsoredContent() {
        return sponsoredContent;
    }

    public int getIssueId() {
        return issueId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getSubSectionId() {
        return subSectionId;
    }

    public int getVideoView() {
        return videoView;
    }

    public int getPostView() {
        return postView;
    }

    public int getFbLike() {
        return fbLike;
    }

    public int getFbComment() {
        return fbComment;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public int getGigyaComment() {
        return gigyaComment;
    }

    public int getGridIndex() {
        return gridIndex;
    }

    public void setGridIndex(int idx) {
        gridIndex = idx;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNameList() {
        return sectionNameList;
    }

    public String getNextSectionName() {
        return nextSectionName;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        // Prefers the short title and falls back to fullTitle when it is empty: title "" with
        // fullTitle "Long headline" returns "Long headline". A null title set through setTitle
        // makes isEmpty throw NullPointerException.
        if (!title.isEmpty()) {
            return title;
        }
        else {
            return fullTitle;
        }
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getPublishDateTime(Context context) {

        // With the default publishDate of 0, this formats the epoch moment in the default time
        // zone rather than returning an empty string.
        Date date = new Date(publishDate);
        return tdf.format(date);
    }

    public long getLastUpdateDate() {

        // 0 is treated as unset: lastUpdateDate 0 with publishDate 1000 returns 1000.
        if (lastUpdateDate == 0) {
            return publishDate;
        }
        return lastUpdateDate;
    }

    public String getLastUpdateDateTime(Context context) {

        // Goes through getLastUpdateDate, so an unset update time shows the publish time.
        Date date = new Date(getLastUpdateDate());
        return tdf.format(date);
    }

    public int getCoverHeight(int width) {
        // The first video wins over the first image; each media object computes its own height for
        // the given width, and the result is 0 when the article has neither.
        if (hasVideo()) {
            return videos.get(0).getHeight(width);
        }
        else if (hasImage()) {
            return images.get(0).getHeight(width);
        }
        return 0;
    }

    public String getCoverUrl() {

        // Uses the same video-then-image priority as getCoverHeight; returns "" when there is no
        // media.
        if (hasVideo()) {
            return videos.get(0).getImg();
        }
        else if (hasImage()) {
            return images.get(0).getImg();
        }
        return "";
    }

    public String getCoverUrlLarge() {

        if (hasVideo()) {
            return videos.get(0).getImgLarge();
        }
        else if (hasImage()) {
            return images.get(0).getImgLarge();
        }
        return "";
    }

    public String getGalleryUrl(int index) {

        // Only the upper bound is checked: with 3 images, index 3 returns "", while a negative
        // index makes images.get throw IndexOutOfBoundsException.
        if (images.size() > index) {
            return images.get(index).getImgCropped();
        }
        return "";
    }

    public int getRankingSubSectionId() {
        return rankingSubSectionId;
    }

    public int getRanking() {
        return ranking;
    }

    public Enumeration.ListLayout getLayout() {
        return layout;
    }

    @Override
    public AdvertisementType getAdvertisementType() {
        return advertisementType;
    }

    @Override
    public String getDfpAdTag() {
        return this.dfpAdTag;
    }

    @Override
    public String getDfpSize() {
        return this.dfpSize;
    }

    @Override
    public String getDfpVsize() {
        return this.dfpVsize;
    }

    public boolean hasImage() {
        return images.size() > 0;
    }

    public boolean hasVideo() {
        return videos.size() > 0;
    }

    public boolean hasAv() {
        return av != null;
    }

    public boolean hasUpdate() {
        // A strict comparison: an unset (0) or equal update time gives false.
        return lastUpdateDate > publishDate;
    }

    public MediaVideo getAv() {
        return av;
    }

    /**
     * Falls back to the cover URL, which itself falls back from video to image to "".
     */
    public String getAvImg() {
        if (av != null) {
            return av.getImg();
        }
        return getCoverUrl();
    }

    public List<MediaImage> getIntroList() {
        return introList;
    }

    public List<MediaBlock> getBlockList() {
        return blockList;
    }

    public List<News> getRelatedList() {
        return relatedList;
    }

    public List<NewsSection> getNewSections() {
        return sections;
    }

    /**
     * The MediaImage returned when there are no images is new and is not added to images.
     */
    public MediaImage getAd() {
        if (hasImage()) {
            return images.get(0);
        }
        else {
            return new MediaImage();
        }
    }

    public List<MediaVideo> getVideos() {
        return videos;
    }

    public void setIssueId(int id) {
        issueId = id;
    }

    public void setSectionId(int id) {
        sectionId = id;
    }

    @Override
    public void setItemId(int id) {
        // The interface's generic item id is stored as the sub-section id.
        subSectionId = id;
    }

    public void setRankingSubSectionId(int id) {
        rankingSubSectionId = id;
    }

    public void setRanking(int r) {
        ranking = r;
    }

    public void setVideoView(int view) {
        videoView = view;
    }

    public void setPostView(int view) {
        postView = view;
    }

    public void setFbLike(int like) {
        fbLike = like;
    }

    public void setFbComment(int comment) {
        fbComment = comment;
    }

    public void setFbUrl(String url) {
        fbUrl = url;
    }

    public void setGigyaComment(int comment) {
        gigyaComment = comment;
    }

    public String getShareTitle() {
        // The fallback order is shareTitle, then fullTitle, then title, which differs from
        // getTitle's order of title before fullTitle. For example, shareTitle "" with fullTitle ""
        // and title "T" returns "T".
        if (shareTitle.isEmpty()) {
            return fullTitle.isEmpty() ? title : fullTitle;
        }
        else {
            return shareTitle;
        }
    }

    public String getShareUrl() {

        // Falls back to av's SNS URL, which setVastInfoToMv fills with a click-through URL for
        // VAST ads, and returns "" when there is no av.
        if (shareUrl.length() > 0) {
            return shareUrl;
        }
        else if (av != null) {
            return av.getSnsUrl();
        }
        return "";
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String s) {
        tags = s;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String s) {
        urlScheme = s;
    }

    public String getPixelNewsType() {
        return pixelNewsType;
    }

    public void setPixelNewsType(String s) {
        pixelNewsType = s;
    }

    public String getPixelCategory() {
        return pixelCategory;
    }

    public void setPixelCategory(String s) {
        pixelCategory = s;
    }

    public String getPixelSection() {
        return pixelSection;
    }

    public void setPixelSection(String s) {
        pixelSection = s;
    }

    public String getPixelSubSection() {
        return pixelSubSection;
    }

    public void setPixelSubSection(String s) {
        pixelSubSection = s;
    }

    public String getPixelSubSubSection() {
        return pixelSubSubSection;
    }

    public void setPixelSubSubSection(String s) {
        pixelSubSubSection = s;
    }

    public void setPixelChannel(String s) {
        pixelChannel = s;
    }

    public String getPixelChannel() {
        return pixelChannel;
    }

    public void setSponsoredContent(Boolean isSponsoredContentView) {
        sponsoredContent = isSponsoredContentView;
    }

    public void setSectionName(String s) {
        sectionName = s;
    }

    public void setSectionNameList(String s) {
        sectionNameList = s;
    }

    public void setNextSectionName(String s) {
        nextSectionName = s;
    }

    public void setArticleId(String s) {
        articleId = s;
    }

    public void setAuthor(String s) {
        author = s;
    }

    public void setTitle(String s) {
        title = s;
    }

    public void setFullTitle(String s) {
        fullTitle = s;
    }

    public void setPublishDate(long time) {
        publishDate = time;
    }

    public void setLastUpdateDate(long time) {
        lastUpdateDate = time;
    }

    public void setLayout(Enumeration.ListLayout l) {
        layout = l;
    }

    @Override
    public void setAdvertisementType(AdvertisementType type) {
        advertisementType = type;
    }

    @Override
    public void setDfpAdTag(final String dfpAdTag) {
        this.dfpAdTag = dfpAdTag;
    }

    @Override
    public void setDfpSize(String dfpSize) {
        this.dfpSize = dfpSize;
    }

    @Override
    public void setDfpVsize(String dfpVsize) {
        this.dfpVsize = dfpVsize;
    }

    @Override
    public VastVideoBannerInfo getVastInfo() {
        return vastInfo;
    }

    /**
     * set vast video/banner meta information and copy it to the av MediaVideo
     *
     * @param vastInfo Vast video/banner meta information
     */
    @Override
    public void setVastInfo(VastVideoBannerInfo vastInfo) {
        // vastInfo is stored before setVastInfoToMv runs because the click-through getters called
        // there read this.vastInfo. The call also overwrites fullTitle with the ad title and
        // leaves hasAv() true. A null argument throws NullPointerException, and bannerInfo must
        // already exist, as must videoInfo for VastVideoAd.
        this.vastInfo = vastInfo;
        setFullTitle(vastInfo.adTitle);
        if (this.av == null) {
            this.av = new MediaVideo();
        }
        setVastInfoToMv(vastInfo, this.av);
    }

    @Override
    public boolean isVastAd() {
        // Returns true for every News, whatever advertisementType holds.
        return true;
    }

    @Override
    public String getVastAdVideoPlayImpression() {
        if (vastInfo != null) {
            // Returns the same top-level impression as getVastAdWallBannerImpression.
            return vastInfo.impression;
        }
        return null;
    }

    @Override
    public String getVastAdVideoBannerImpression() {
        if (vastInfo != null) {
            // Returns null when either vastInfo or its banner part is missing.
            VastVideoBannerInfo.AdBannerInfo bannerInfo = vastInfo.bannerInfo;
            if (bannerInfo != null) {
                return bannerInfo.trackingEvent;
            }
        }
        return null;
    }

    @Override
    public String getVastAdWallBannerImpression() {
        if (vastInfo != null) {
            return vastInfo.impression;
        }
        return null;
    }

    @Override
    public String getVastAdVideoPath() {
        // Returns "" rather than null when vastInfo is absent; when vastInfo is set, videoInfo has
        // to be present.
        if (vastInfo != null) {
            return vastInfo.videoInfo.video;
        }
        return "";
    }

    @Override
    public String getVastAdVideoClickThrough() {
        if (vastInfo != null) {
            VastVideoBannerInfo.AdVideoInfo videoInfo = vastInfo.videoInfo;
            if (videoInfo != null) {
                return videoInfo.clickThrough;
            }
        }
        return null;
    }

    @Override
    public String getVastAdBannerClickThrough() {
        if (vastInfo != null) {
            VastVideoBannerInfo.AdBannerInfo bannerInfo = vastInfo.bannerInfo;
            if (bannerInfo != null) {
                return bannerInfo.nonLinearClickThrough;
            }
        }
        return null;
    }

    /**
     * set vast video/banner meta information to MediaVideo
     *
     * @param info Vast video/banner meta information
     * @param mv   MediaVideo
     */
    @Override
    public void setVastInfoToMv(VastVideoBannerInfo info, MediaVideo mv) {
        if (mv == null) {
            mv = new MediaVideo();
        }

        // The banner image fills both the normal and the large image, and the banner size becomes
        // the video size, so the cover getters show the banner. info.bannerInfo must be non-null.
        mv.setId(info.adId);
        mv.setCaption(info.adTitle);
        mv.setImg(info.bannerInfo.img);
        mv.setImgLarge(info.bannerInfo.img);
        mv.setWidth(info.bannerInfo.width);
        mv.setHeight(info.bannerInfo.height);

        // For VastVideoAd the video path goes to both video setters and the video click-through
        // becomes the SNS URL. For VastBannerAd only the banner click-through is set. For None,
        // the video and SNS URL already on mv stay as they were.
        if (advertisementType == AdvertisementType.VastVideoAd) {
            mv.setVideo(info.videoInfo.video);
            mv.setVideos(info.videoInfo.video);
            mv.setSnsUrl(getVastAdVideoClickThrough());
        }
        else if (advertisementType == AdvertisementType.VastBannerAd) {
            mv.setSnsUrl(getVastAdBannerClickThrough());
        }
    }

    public void setShareTitle(String s) {
        shareTitle = s;
    }

    public void setShareUrl(String s) {
        shareUrl = s;
    }

    public void setAv(MediaVideo mv) {
        av = mv;
    }

    public void setIntro(String s) {
        intro = s;
    }

    public void setMlArticleId(String s) {
        mlArticleId = s;
    }

    /**
     * Like the other single-item add methods, this drops items whose isValid() is false without
     * reporting it; a null argument throws NullPointerException.
     */
    public void addIntroList(MediaImage imageLink) {

        if (imageLink.isValid())  {
            introList.add(imageLink);
        }
    }

    public void addBlockList(MediaBlock block) {

        if (block.isValid()) {
            blockList.add(block);
        }
    }

    @Deprecated
    public void addRelatedList(News relatedNews) {

        if (relatedNews.isValid()) {
            relatedList.add(relatedNews);
        }
    }

    public void addImage(MediaImage image) {

        if (image.isValid()) {
            images.add(image);
        }
    }

    public void addVideo(MediaVideo mv) {

        if (mv.isValid()) {
            videos.add(mv);
        }
    }

    public void addNewsSection(NewsSection section) {
        // The section methods apply no validity filter and keep duplicates.
        sections.add(section);
    }

    public void addNewsSections(List<NewsSection> sections) {
        this.sections.addAll(sections);
    }

    public void addVideos(List<MediaVideo> vl) {

        // Filters each element on its own, so valid videos are kept even when others in vl are
        // rejected.
        for (MediaVideo mv : vl) {
            if (mv.isValid()) {
                videos.add(mv);
            }
        }
    }

    public void checkLayoutType() {

        // The two checks run in order, so a Gallery with 0 images first becomes List and then
        // Text, while a Gallery with 2 images ends as List. Call this after the images have been
        // added.
        if (getLayout() == Enumeration.ListLayout.Gallery && images.size() < 3) {
            setLayout(Enumeration.ListLayout.List);
        }
        if ((getLayout() == Enumeration.ListLayout.List || getLayout() == Enumeration.ListLayout.Block) && !hasImage()) {
            setLayout(Enumeration.ListLayout.Text);
        }
    }

    /**
     * Call this once after parsing. Because intro is cleared at the end, a second call takes the
     * else branch and prepends another block with empty content and no photos.
     */
    public void calibrate() {

        // delete intro header
        if (!blockList.isEmpty() && blockList.get(0).getHeader().equals(getTitle())) {
            blockList.get(0).setHeader("");
        }

        // The intro text is folded in as a separate block unless there is an av and no intro text.
        // The else branch also runs when av is null and intro is empty, which adds a block with
        // empty content.
        if (hasAv() && intro.length() == 0) {
            // copy intro image as first content image
            if (blockList.isEmpty()) {
                blockList.add(new MediaBlock());
            }
            // Inserting at index 0 keeps the intro images ahead of the block's own photos.
            blockList.get(0).photoList.addAll(0, introList);
        }
        else {
            // copy intro text as first content block
            MediaBlock block = new MediaBlock();
            block.setContent(intro);
            block.getPhotoList().addAll(introList);
            // Placed at index 0, ahead of the block whose header may have been cleared above.
            blockList.add(0, block);
        }

        // Cleared because its content now lives in blockList; leaving it would show the intro
        // twice.
        intro = "";
        introList.clear();
    }

    public String getIntro() {
        return intro;
    }

    public String getMlArticleId() {
        return mlArticleId;
    }

}
