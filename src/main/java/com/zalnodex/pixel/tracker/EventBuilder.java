/*
 * Collects the tracking attributes of one event as public string fields and turns them into loopj
 * RequestParams for a network request. Fields can be set directly or through chained setters.
 * build() always adds a shared set of keys, then adds page or video keys depending on trackerType,
 * then an optional ABT key, then any name/value pairs the caller added. Keys sent unconditionally
 * have a null or empty value replaced with EMPTY_STRING, so they appear even when unset, while
 * BLK, BLOC and ABT are sent only when their field is non-null. The custom pair list must be
 * created with initCustomEvents() or setCustomEventParis() before addCustomEvent() is called.
 */
package com.zalnodex.pixel.tracker;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * Event build for network request parameters
 *
 */
public class EventBuilder {

    /**
     * Selects which keys build() adds beyond the shared set: 1 adds the content keys plus AUTH, 2
     * adds the same content keys plus the video keys, and any other value, including the default 0
     * and 3, adds neither group.
     */
    public int trackerType;

    public String mDid;                             // Device id
    public String mAdid;

    public String mOMOProfileId;
    public String mOMOAccountId;

    public String mAds;                             // Ads

    public String mRegion;                          // Region

    public String mProduct;                         // Product name
    public String mSite;                            // Site name
    public String mPlatform;                        // Platform name
    public String mVersion;                         // App version

    public String mCat;                             // Category
    public String mCh;                              // Channel
    public String mSection;                         // Section
    public String mSubSect;                         // Subsection
    public String mSubSubSect;                      // Subsubsection
    public String mIssueId;                         // Issue id
    public String mMenu;                            // Menu
    public String mMedia;                           // Media
    @Deprecated
    public String mOcid;                            // Brand content ID
    public String mCid;                             // Content ID
    public String mContent;                         // Content
    public String mTitle;                           // Title
    public String mAuth;
    public String mNews;                            // News
    public String mEdm;                             // Edm

    @Deprecated
    public String mUid;                             // User ID
    public String mGigyaId;                         // Gigya ID
    public String mNgsId;                           // NGS ID
    public String mOS;                              // OS
    public String mDevice;                          // Device
    public String mDepth;                           // Depth
    public String mNudid;

    public String mGender;                          // Gender
    public String mAge;                             // Age
    public String mSeg;                             // Seg

    public String mAction;                          // Action
    public String mLang;                            // Language
    public String mLat;                             // Latitude
    public String mLon;                             // Longitude

    public String mTS;                              // Timestamp
    public String mRS;
    public String mSess;                            // Session
    public String mSrc;                             // Source
    public String mSZ;
    public String mWifi;
    public String mBt;
    public String mBat;

    public String mVideoLength;
    public String mAuto;
    public String mVideoDuration;                   // Video duration
    public String mVideoPlayId;                     // Video playId
    public String mVideoPath;
    public String mKeyword;                         // Keyword
    public String mArtid;                           // Artid
    public String mSVideo;                          // svideo
    public String mBid;
    public String mBlk;
    public String mBloc;
    public String mFbId;
    public String mAbt;
    public String mRef;

    /**
     * Name/value pairs put into the request after all fixed keys; stays null until
     * initCustomEvents() or setCustomEventParis() assigns a list, and build() skips it while it is
     * null or empty.
     */
    public ArrayList<CustomEventPair<String, String>> customEventParis;

    /**
     * Each setX below stores its argument unchanged, with no null or empty check, and returns this
     * so calls can be chained; the change to EMPTY_STRING happens only later, in the getters that
     * build() reads.
     */
    public EventBuilder setDid(String deviceId) {
        mDid = deviceId;
        return this;
    }

    public EventBuilder setAdid(String adid) {
        mAdid = adid;
        return this;
    }

    public EventBuilder setOMOProfileId(String omoProfileId) {
        mOMOProfileId = omoProfileId;
        return this;
    }

    public EventBuilder setOMOAccountId(String omoAccountId) {
        mOMOAccountId = omoAccountId;
        return this;
    }

    public EventBuilder setAds(String ads) {
        mAds = ads;
        return this;
    }

    public EventBuilder setRegion(String region) {
        mRegion = region;
        return this;
    }

    public EventBuilder setProduct(String product) {
        mProduct = product;
        return this;
    }

    public EventBuilder setSite(String site) {
        mSite = site;
        return this;
    }

    public EventBuilder setPlatform(String platform) {
        mPlatform = platform;
        return this;
    }

    public EventBuilder setVersion(String version) {
        mVersion = version;
        return this;
    }

    /**
     * Setter, field and key names differ here and below: setCategory fills mCat, which is sent as
     * CAT; likewise setChannel fills mCh (CH), setKeyword fills mKeyword (KY), setLang fills mLang
     * (L), setGender fills mGender (G), setAge fills mAge (A) and setReference fills mRef (REF).
     */
    public EventBuilder setCategory(String category) {
        mCat = category;
        return this;
    }

    public EventBuilder setChannel(String channel) {
        mCh = channel;
        return this;
    }

    public EventBuilder setSection(String section) {
        mSection = section;
        return this;
    }

    public EventBuilder setSubSection(String subSection) {
        mSubSect = subSection;
        return this;
    }

    public EventBuilder setSubSubSection(String subSubSection) {
        mSubSubSect = subSubSection;
        return this;
    }

    public EventBuilder setIssueId(String issueId) {
        mIssueId = issueId;
        return this;
    }

    public EventBuilder setMenu(String menu) {
        mMenu = menu;
        return this;
    }

    public EventBuilder setMedia(String media) {
        mMedia = media;
        return this;
    }

    public EventBuilder setContent(String content) {
        mContent = content;
        return this;
    }

    @Deprecated
    public EventBuilder setBrandContentId(String brandContentId) {
        mOcid = brandContentId;
        return this;
    }

    public EventBuilder setContentId(String contentId) {
        mCid = contentId;
        return this;
    }

    public EventBuilder setTitle(String title) {
        mTitle = title;
        return this;
    }

    public EventBuilder setAuth(String auth) {
        mAuth = auth;
        return this;
    }

    public EventBuilder setNews(String news) {
        mNews = news;
        return this;
    }

    public EventBuilder setEdm(String edm) {
        mEdm = edm;
        return this;
    }

    public EventBuilder setAction(String action) {
        mAction = action;
        return this;
    }

    public EventBuilder setLat(String lat) {
        mLat = lat;
        return this;
    }

    public EventBuilder setLon(String lon) {
        mLon = lon;
        return this;
    }

    public EventBuilder setDevice(String device) {
        mDevice = device;
        return this;
    }

    public EventBuilder setTS(String ts) {
        mTS = ts;
        return this;
    }

    public EventBuilder setLang(String lang) {
        mLang = lang;
        return this;
    }

    public EventBuilder setSession(String session) {
        mSess = session;
        return this;
    }

    public EventBuilder setKeyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public EventBuilder setArtid(String artid) {
        mArtid = artid;
        return this;
    }

    @Deprecated
    public EventBuilder setUid(String uid) {
        mUid = uid;
        return this;
    }

    public EventBuilder setAge(String age) {
        mAge = age;
        return this;
    }

    public EventBuilder setSeg(String seg) {
        mSeg = seg;
        return this;
    }

    public EventBuilder setGender(String gender) {
        mGender = gender;
        return this;
    }

    public EventBuilder setRS(String rs) {
        mRS = rs;
        return this;
    }

    public EventBuilder setSVideo(String sVideo) {
        mSVideo = sVideo;
        return this;
    }

    public EventBuilder setSZ(String SZ) {
        mSZ = SZ;
        return this;
    }

    public EventBuilder setOS(String OS) {
        mOS = OS;
        return this;
    }

    public EventBuilder setDepth(String depth) {
        mDepth = depth;
        return this;
    }

    public EventBuilder setNudid(String nudid) {
        mNudid = nudid;
        return this;
    }

    public EventBuilder setWifi(String wifi) {
        mWifi = wifi;
        return this;
    }

    public EventBuilder setBt(String bt) {
        mBt = bt;
        return this;
    }

    public EventBuilder setBat(String bat) {
        mBat = bat;
        return this;
    }

    public EventBuilder setSrc(String src) {
        mSrc = src;
        return this;
    }

    public EventBuilder setGigyaId(String gigyaId) {
        mGigyaId = gigyaId;
        return this;
    }

    public EventBuilder setVideoLength(String videoLength) {
        mVideoLength = videoLength;
        return this;
    }

    public EventBuilder setAuto(String auto) {
        mAuto = auto;
        return this;
    }

    public EventBuilder setVideoDuration(String videoDuration) {
        mVideoDuration = videoDuration;
        return this;
    }

    public EventBuilder setVideoPlayId(String videoPlayId) {
        this.mVideoPlayId = videoPlayId;
        return this;
    }

    public EventBuilder setVideoPath(String videoPath) {
        this.mVideoPath = videoPath;
        return this;
    }

    public EventBuilder setNgsId(String ngsId) {
        this.mNgsId = ngsId;
        return this;
    }

    public EventBuilder setBid(String bid) {
        this.mBid = bid;
        return this;
    }

    public EventBuilder setBlk(String blk) {
        this.mBlk = blk;
        return this;
    }

    public EventBuilder setBloc(String bloc) {
        this.mBloc = bloc;
        return this;
    }

    public EventBuilder setFbId(String fbId) {
        this.mFbId = fbId;
        return this;
    }

    public EventBuilder setAbt(String abt) {
        this.mAbt = abt;
        return this;
    }

    public EventBuilder setReference(String ref) {
        this.mRef = ref;
        return this;
    }

    /**
     * Unlike the setters above this returns void, so it cannot sit inside a setter chain; it must
     * run before build(), because build() reads trackerType to decide whether the page or video
     * keys are added.
     */
    public void setTrackerType(int trackerType) {
        this.trackerType = trackerType;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
     * the next build(), and a later initCustomEvents() empties the caller's list as well.
     */
    public void setCustomEventParis(ArrayList<CustomEventPair<String, String>> customEventParis) {
        this.customEventParis = customEventParis;
    }

    /**
     * trackerType 1 selects page tracking; build() uses this to add AUTH and, together with the
     * video check, the shared content keys.
     */
    private boolean isPageTrackerType() {
        return trackerType == 1;
    }

    /**
     * trackerType 2 selects video tracking, which adds the VIDEO-* keys, AUTO and ARTID on top of
     * the content keys.
     */
    private boolean isVideoTrackerType() {
        return trackerType == 2;
    }

    private boolean isEventTrackerType() {
        return trackerType == 3;
    }

    /**
     * Clears the current list before replacing it with a fresh one, so a list earlier handed in
     * through setCustomEventParis() is emptied for its other holders too; call this before
     * addCustomEvent() so pairs from an earlier event do not carry into the next build().
     */
    public EventBuilder initCustomEvents() {
        if (customEventParis != null) {
            customEventParis.clear();
        }
        customEventParis = new ArrayList<>();
        return this;
    }

    /**
     * Appends without checking for nulls or duplicates, so a name added twice is passed to
     * RequestParams.put twice, in insertion order; throws NullPointerException if no list has been
     * assigned yet by initCustomEvents() or setCustomEventParis().
     */
    public EventBuilder addCustomEvent(String name, String value) {
        customEventParis.add(new CustomEventPair<>(name, value));
        return this;
    }

    /**
     * Creates a new RequestParams on each call from the current field values and resets no field,
     * so the same builder can be adjusted and built again; keys are put in a fixed order: shared
     * keys, content keys, type-specific keys, ABT, then custom pairs.
     */
    public RequestParams build() {
        RequestParams requestParams = new RequestParams();
        // Shared keys are sent for every tracker type; each getter turns null or "" into
        // EMPTY_STRING, so an unset region, for example, still sends REGION with an empty value
        // instead of leaving the key out.
        requestParams.put("DID", getDid());
        requestParams.put("ADID", getAdid());
        requestParams.put("OMO_PID", getOMOProfileId());
        requestParams.put("OMO_ACCID", getOMOAccountId());
        requestParams.put("ADS", getAds());
        requestParams.put("REGION", getRegion());
        requestParams.put("PROD", getProduct());
        requestParams.put("SITE", getSite());
        // PLATFORM has no getter and applies the same rule inline: an mPlatform of null or ""
        // gives EMPTY_STRING, and anything else is sent as is.
        requestParams.put("PLATFORM", TextUtils.isEmpty(mPlatform) ? EMPTY_STRING : mPlatform);
        requestParams.put("VERSION", getVersion());
        requestParams.put("LAT", getLat());
        requestParams.put("LON", getLon());
        requestParams.put("SZ", getSZ());
        requestParams.put("OS", getOS());
        requestParams.put("TS", getTS());
        requestParams.put("SESS", getSess());
        requestParams.put("RS", getRS());
        requestParams.put("G", getGender());
        requestParams.put("A", getAge());
        requestParams.put("SEG", getSeg());

        // Content keys shared by page (1) and video (2) tracking; for trackerType 0 or 3 none of
        // these are sent, nor AUTH, the VIDEO-* keys or SVIDEO.
        if (isPageTrackerType() || isVideoTrackerType()) {
            requestParams.put("ACTION", getAction());
            requestParams.put("DEVICE", getDevice());
            requestParams.put("CAT", getCat());
            requestParams.put("CH", getCh());
            requestParams.put("SECTION", getSection());
            requestParams.put("SUBSECT", getSubSect());
            requestParams.put("SUBSUBSECT", getSubSubSect());
            requestParams.put("ISSUEID", getIssueId());
            requestParams.put("MENU", getMenu());
            requestParams.put("MEDIA", getMedia());
            requestParams.put("CONTENT", getContent());
            requestParams.put("CID", getCid());
            requestParams.put("TITLE", getTitle());
            requestParams.put("NEWS", getNews());
            requestParams.put("EDM", getEdm());
            requestParams.put("DEPTH", getDepth());
            requestParams.put("L", getLang());
            requestParams.put("SRC", getSrc());
            requestParams.put("KY", getKeyword());
            requestParams.put("WIFI", getWifi());
            requestParams.put("BT", getBt());
            requestParams.put("BAT", getBat());
            requestParams.put("BID", getBid());
            requestParams.put("REF", getReference());
            // BLK and BLOC are tested against null rather than emptiness, so an unset field leaves
            // the key out entirely, while a field set to "" still sends the key with an empty
            // value.
            if (mBlk != null) {
                requestParams.put("BLK", getBlk());
            }
            if (mBloc != null) {
                requestParams.put("BLOC", getBloc());
            }
            requestParams.put("FBID", getFbId());

            // AUTH is sent only for page tracking, never for video tracking.
            if (isPageTrackerType()) {
                requestParams.put("AUTH", getAuth());
            }

            // Video-only keys; for trackerType 2 the request also carries every content key above,
            // but not AUTH.
            if (isVideoTrackerType()) {
                requestParams.put("VIDEO-LENGTH", getVideoLength());
                requestParams.put("VIDEO-DURATION", getVideoDuration());
                requestParams.put("VIDEO-PLAYID", getVideoPlayId());
                requestParams.put("VIDEO-PATH", getVideoPath());
                requestParams.put("AUTO", getAuto());
                requestParams.put("ARTID", getArtid());

            }
            // SVIDEO sits outside both inner checks, so both page and video requests send it.
            requestParams.put("SVIDEO", getSVideo());
        }

        // ABT is outside the page/video block, so any tracker type can send it, but only when mAbt
        // is non-null; as with BLK, a value of "" still sends an empty ABT.
        if (mAbt != null) {
            requestParams.put("ABT", getAbt());
        }

        // Custom pairs are put last, after all fixed keys, in list order; a pair whose name
        // matches a fixed key such as DID is put after that key.
        if (customEventParis != null && customEventParis.size() > 0) {
            for (CustomEventPair<String, String> customEvent : customEventParis) {
                requestParams.put(customEvent.first, customEvent.second);
            }
        }

        return requestParams;
    }

    /**
     * Every getter from here on follows one rule through TextUtils.isEmpty: null or zero length
     * returns EMPTY_STRING, and any other value is returned unchanged without trimming; for
     * example null gives "", "" gives "", and " " (one space) is returned as " ".
     */
    public String getRegion() {
        return TextUtils.isEmpty(mRegion) ? EMPTY_STRING : mRegion;
    }

    public String getProduct() {
        return TextUtils.isEmpty(mProduct) ? EMPTY_STRING : mProduct;
    }

    public String getSite() {
        return TextUtils.isEmpty(mSite) ?  EMPTY_STRING : mSite;
    }

    public String getCat() {
        return TextUtils.isEmpty(mCat) ? EMPTY_STRING : mCat;
    }

    public String getCh() {
        return TextUtils.isEmpty(mCh) ? EMPTY_STRING : mCh;
    }

    public String getSection() {
        return TextUtils.isEmpty(mSection) ? EMPTY_STRING : mSection;
    }

    public String getSubSect() {
        return TextUtils.isEmpty(mSubSect) ? EMPTY_STRING : mSubSect;
    }

    public String getSubSubSect() {
        return TextUtils.isEmpty(mSubSubSect) ? EMPTY_STRING : mSubSubSect;
    }

    public String getMenu() {
        return TextUtils.isEmpty(mMenu) ? EMPTY_STRING : mMenu;
    }

    public String getTitle() {
        return TextUtils.isEmpty(mTitle) ? EMPTY_STRING : mTitle;
    }

    public String getNews() {
        return TextUtils.isEmpty(mNews) ? EMPTY_STRING : mNews;
    }

    public String getAction() {
        return TextUtils.isEmpty(mAction) ? EMPTY_STRING : mAction;
    }
    
    public String getDevice() {
        return TextUtils.isEmpty(mDevice) ? EMPTY_STRING : mDevice;
    }

    /**
     * Latitude and longitude are kept as strings exactly as passed, with no number parsing or
     * range check; unset values send LAT and LON as empty.
     */
    public String getLat() {
        return TextUtils.isEmpty(mLat) ? EMPTY_STRING : mLat;
    }

    public String getLon() {
        return TextUtils.isEmpty(mLon) ? EMPTY_STRING : mLon;
    }

    public String getLang() {
        return TextUtils.isEmpty(mLang) ? EMPTY_STRING : mLang;
    }

    /**
     * Returns the timestamp string exactly as set; nothing in this class generates or formats a
     * time, so if no value was set TS is sent empty.
     */
    public String getTS() {
        return TextUtils.isEmpty(mTS) ? EMPTY_STRING : mTS;
    }

    public String getSess() {
        return TextUtils.isEmpty(mSess) ? EMPTY_STRING : mSess;
    }

    public String getKeyword() {
        return TextUtils.isEmpty(mKeyword) ? EMPTY_STRING : mKeyword;
    }

    public String getAdid() {
        return TextUtils.isEmpty(mAdid) ? EMPTY_STRING : mAdid;
    }

    public String getOMOProfileId() {
        return TextUtils.isEmpty(mOMOProfileId) ? EMPTY_STRING : mOMOProfileId;
    }

    public String getOMOAccountId() {
        return TextUtils.isEmpty(mOMOAccountId) ? EMPTY_STRING : mOMOAccountId;
    }

    public String getAds() {
        return TextUtils.isEmpty(mAds) ? EMPTY_STRING : mAds;
    }

    public String getArtid() {
        return TextUtils.isEmpty(mArtid) ? EMPTY_STRING : mArtid;
    }

    @Deprecated
    public String getUid() {
        return TextUtils.isEmpty(mUid) ? EMPTY_STRING : mUid;
    }

    public String getAge() {
        return TextUtils.isEmpty(mAge) ? EMPTY_STRING : mAge;
    }

    public String getSeg() {
        return TextUtils.isEmpty(mSeg) ? EMPTY_STRING : mSeg;
    }

    public String getGender() {
        return TextUtils.isEmpty(mGender) ? EMPTY_STRING : mGender;
    }

    public String getSZ() {
        return TextUtils.isEmpty(mSZ) ? EMPTY_STRING : mSZ;
    }

    public String getWifi() {
        return TextUtils.isEmpty(mWifi) ? EMPTY_STRING : mWifi;
    }
    
    public String getBt() {
        return TextUtils.isEmpty(mBt) ? EMPTY_STRING : mBt;
    }

    public String getBat() {
        return TextUtils.isEmpty(mBat) ? EMPTY_STRING : mBat;
    }
    
    public String getAuth() {
        return TextUtils.isEmpty(mAuth) ? EMPTY_STRING : mAuth;
    }

    /**
     * Sent as DID for every tracker type; an unset device id gives an empty DID rather than
     * leaving the key out.
     */
    public String getDid() {
        return TextUtils.isEmpty(mDid) ? EMPTY_STRING : mDid;
    }

    public String getDepth() {
        return TextUtils.isEmpty(mDepth) ? EMPTY_STRING : mDepth;
    }

    public String getNudid() {
        return TextUtils.isEmpty(mNudid) ? EMPTY_STRING : mNudid;
    }

    public String getVersion() {
        return TextUtils.isEmpty(mVersion) ? EMPTY_STRING : mVersion;
    }

    public String getRS() {
        return TextUtils.isEmpty(mRS) ? EMPTY_STRING : mRS;
    }

    public String getSVideo() {
        return TextUtils.isEmpty(mSVideo) ? EMPTY_STRING : mSVideo;
    }

    public String getOS() {
        return TextUtils.isEmpty(mOS) ? EMPTY_STRING : mOS;
    }

    public String getAuto() {
        return TextUtils.isEmpty(mAuto) ? EMPTY_STRING : mAuto;
    }

    public String getEdm() {
        return TextUtils.isEmpty(mEdm) ? EMPTY_STRING : mEdm;
    }

    public String getContent() {
        return TextUtils.isEmpty(mContent) ? EMPTY_STRING : mContent;
    }

    public String getCid() {
        return TextUtils.isEmpty(mCid) ? EMPTY_STRING : mCid;
    }

    @Deprecated
    public String getOcid() {
        return TextUtils.isEmpty(mOcid) ? EMPTY_STRING : mOcid;
    }

    public String getSrc() {
        return TextUtils.isEmpty(mSrc) ? EMPTY_STRING : mSrc;
    }

    public String getMedia() {
        return TextUtils.isEmpty(mMedia) ? EMPTY_STRING : mMedia;
    }

    public String getGigyaId() {
        return TextUtils.isEmpty(mGigyaId) ? EMPTY_STRING : mGigyaId;
    }

    public String getVideoLength() {
        return TextUtils.isEmpty(mVideoLength) ? EMPTY_STRING : mVideoLength;
    }

    public String getVideoDuration() {
        return TextUtils.isEmpty(mVideoDuration) ? EMPTY_STRING : mVideoDuration;
    }

    public String getVideoPlayId() {
        return TextUtils.isEmpty(mVideoPlayId) ? EMPTY_STRING : mVideoPlayId;
    }

    public String getNgsId() {
        return TextUtils.isEmpty(mNgsId) ? EMPTY_STRING : mNgsId;
    }

    public String getVideoPath() {
        return TextUtils.isEmpty(mVideoPath) ? EMPTY_STRING : mVideoPath;
    }

    
    public String getIssueId() {
        return TextUtils.isEmpty(mIssueId) ? EMPTY_STRING : mIssueId;
    }

    
    /**
     * build() calls this only when mBlk is non-null, so the empty fallback applies there only when
     * the field was set to "".
     */
    public String getBlk() {
        return TextUtils.isEmpty(mBlk) ? EMPTY_STRING : mBlk;
    }

    
    public String getBloc() {
        return TextUtils.isEmpty(mBloc) ? EMPTY_STRING : mBloc;
    }

    
    public String getBid() {
        return TextUtils.isEmpty(mBid) ? EMPTY_STRING : mBid;
    }

    
    public String getFbId() {
        return TextUtils.isEmpty(mFbId) ? EMPTY_STRING : mFbId;
    }

    
    /**
     * As with getBlk(), build() calls this only when mAbt is non-null, so ABT appears for any
     * tracker type once a value, even "", has been set.
     */
    public String getAbt() {
        return TextUtils.isEmpty(mAbt) ? EMPTY_STRING : mAbt;
    }

    
    public String getReference() {
        return TextUtils.isEmpty(mRef) ? EMPTY_STRING : mRef;
    }

    /**
     * Fallback returned by every getter, and by the inline PLATFORM check, for a null or
     * zero-length field; build() sends it as the key's value.
     */
    public static final String EMPTY_STRING = "";
    
    /**
     * Prints raw field values rather than getter results, so an unset field appears as 'null'
     * instead of an empty string; trackerType prints as its number and the custom pair list
     * through the list's own toString().
     */
    @Override
    public String toString() {
        return new StringBuilder("EventBuilder{")
                .append("trackerType=").append(trackerType)
                .append(", mRegion='").append(mRegion).append('\'')
                .append(", mProduct='").append(mProduct).append('\'')
                .append(", mCat='").append(mCat).append('\'')
                .append(", mSite='").append(mSite).append('\'')
                .append(", mCh='").append(mCh).append('\'')
                .append(", mSection='").append(mSection).append('\'')
                .append(", mSubSect='").append(mSubSect).append('\'')
                .append(", mSubSubSect='").append(mSubSubSect).append('\'')
                .append(", mIssueId='").append(mIssueId).append('\'')
                .append(", mMenu='").append(mMenu).append('\'')
                .append(", mMedia='").append(mMedia).append('\'')
                .append(", mContent='").append(mContent).append('\'')
                .append(", mCid='").append(mCid).append('\'')
                .append(", mOcid='").append(mOcid).append('\'')
                .append(", mTitle='").append(mTitle).append('\'')
                .append(", mAuth='").append(mAuth).append('\'')
                .append(", mNews='").append(mNews).append('\'')
                .append(", mEdm='").append(mEdm).append('\'')
                .append(", mAction='").append(mAction).append('\'')
                .append(", mPlatform='").append(mPlatform).append('\'')
                .append(", mVersion='").append(mVersion).append('\'')
                .append(", mDevice='").append(mDevice).append('\'')
                .append(", mDid='").append(mDid).append('\'')
                .append(", mDepth='").append(mDepth).append('\'')
                .append(", mNudid='").append(mNudid).append('\'')
                .append(", mLang='").append(mLang).append('\'')
                .append(", mArtid='").append(mArtid).append('\'')
                .append(", mUid='").append(mUid).append('\'')
                .append(", mGigyaId='").append(mGigyaId).append('\'')
                .append(", mNgsId='").append(mNgsId).append('\'')
                .append(", mSess='").append(mSess).append('\'')
                .append(", mLat='").append(mLat).append('\'')
                .append(", mLon='").append(mLon).append('\'')
                .append(", mTS='").append(mTS).append('\'')
                .append(", mRS='").append(mRS).append('\'')
                .append(", mSZ='").append(mSZ).append('\'')
                .append(", mOS='").append(mOS).append('\'')
                .append(", mVideoLength='").append(mVideoLength).append('\'')
                .append(", mVideoDuration='").append(mVideoDuration).append('\'')
                .append(", mVideoPlayId='").append(mVideoPlayId).append('\'')
                .append(", mVideoPath='").append(mVideoPath).append('\'')
                .append(", mAuto='").append(mAuto).append('\'')
                .append(", mAdid='").append(mAdid).append('\'')
                .append(", mOMOProfileId='").append(mOMOProfileId).append('\'')
                .append(", mOMOAccountId='").append(mOMOAccountId).append('\'')
                .append(", mGender='").append(mGender).append('\'')
                .append(", mAge='").append(mAge).append('\'')
                .append(", mSeg='").append(mSeg).append('\'')
                .append(", mSrc='").append(mSrc).append('\'')
                .append(", mKeyword='").append(mKeyword).append('\'')
                .append(", mWifi='").append(mWifi).append('\'')
                .append(", mBt='").append(mBt).append('\'')
                .append(", mBat='").append(mBat).append('\'')
                .append(", mBid='").append(mBid).append('\'')
                .append(", mBlk='").append(mBlk).append('\'')
                .append(", mBloc='").append(mBloc).append('\'')
                .append(", mFbId='").append(mFbId).append('\'')
                .append(", mAbt='").append(mAbt).append('\'')
                .append(", mRef='").append(mRef).append('\'')
                .append(", customEventParis=").append(customEventParis)
                .append('}')
                .toString();
    }
}
