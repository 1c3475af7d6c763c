/*
 * Fetches VAST video ads for article lists, parses the XML into VastModel objects and caches them
 * by menu and article position. insertAdLogic filters the ad tags and starts one
 * requestVideoAdvertorial call per usable position. Each call builds its URL with getVastAPIPath,
 * fetches it asynchronously and parses the response with parseVideoTag. When the ad is valid, the
 * call stores it in vastAdsByMenu and hands a built ArticleListModel to the listener. getVastAd,
 * insertIndexSideMenuAd and the two clear methods read and reset that shared two-level map. Clicks
 * on the resulting items go through handleVideoAdvertClick, which starts a view intent for image
 * ads or sends a GET to a video ad's click-through URL.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels.AdTag;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.vast.VastModel;
import com.zalnodex.utils.LogUtil;
import com.bellavia.nxtomo.library.AsyncHttpClientHelper;
import com.bellavia.nxtomo.loopj.android.http.AsyncHttpResponseHandler;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Manager reached through getInstance; all state lives in the vastAdsByMenu cache shared by the
 * request, lookup and clear methods.
 */
public class VideoAdvertorialAdManager extends BaseAdManager {

    /**
     * Public and assignable, so other code can replace it or set it to null; getInstance then
     * creates a new one with an empty cache.
     */
    public static VideoAdvertorialAdManager instance;

    // Key : indexCategory --> <key:indexArticle, value:vastAd>
    public HashMap<String, HashMap<String, VastModel>> vastAdsByMenu = new HashMap<>();

    /**
     * Receives the list item built from a parsed ad, at most once per request and only when the ad
     * is valid.
     */
    public interface AdLoadedListener {
        void onAdLoaded(ArticleListModel vastModel);
    }

    /**
     * Creates the instance on the first call and returns the same object on later calls while the
     * field is unchanged.
     */
    public static VideoAdvertorialAdManager getInstance() {
        if (instance == null) {
            instance = new VideoAdvertorialAdManager();
        }
        return instance;
    }

    /**
     * Replaces the cached ad with an empty VastModel instead of removing the key, so getVastAd
     * then returns a blank model rather than null. Unknown categories or positions leave the map
     * unchanged.
     */
    public void clearIndexSideMenuAd(String indexCategory, String indexArticle) {
        HashMap<String, VastModel> hmAdsByArticle = vastAdsByMenu.get(indexCategory);
        if (hmAdsByArticle != null) {
            VastModel vastAd = hmAdsByArticle.get(indexArticle);
            if (vastAd != null)
                hmAdsByArticle.put(indexArticle, new VastModel());
        }
    }

    /**
     * Blanks each ad of the category, then swaps in a new empty inner map, so getVastAd returns
     * null for all its positions afterwards. A category that was never stored stays absent.
     */
    public void clearSideMenuAd(String indexCategory) {
        HashMap<String, VastModel> hmAdsByArticle = vastAdsByMenu.get(indexCategory);
        if (hmAdsByArticle != null) {
            Iterator it = hmAdsByArticle.entrySet().iterator();
            // clearIndexSideMenuAd only overwrites values of existing keys, which is not a
            // structural change, so this iteration can continue.
            while (it.hasNext()) {
                HashMap.Entry pair = (HashMap.Entry) it.next();
                String indexArticle = (String) pair.getKey();
                clearIndexSideMenuAd(indexCategory, indexArticle);
            }

            hmAdsByArticle = new HashMap<String, VastModel>();
            vastAdsByMenu.put(indexCategory, hmAdsByArticle);
        }
    }

    /**
     * Builds the VAST request URL from the tag's ad unit path, video size (sz) and companion size
     * (ciu_szs), plus encoded custom params. The correlator is the current time in milliseconds,
     * so calls made at different times give different URLs.
     */
    public String getVastAPIPath(AdTag adTag, SideMenuModel menuItem) {

        String customParamsStringEncodedForUrlVast = CustomParamManager.getInstance().getCustomParamsStringEncodedForUrlVast(menuItem);

        String vastPath = "";

        String size = adTag.size;
        String vsize = adTag.vsize;
        String tag = adTag.getTag();
        // When the splash screen's fake-ad flag is on, fixed sizes and a fixed ad unit replace the
        // tag's own values.
        if (SplashScreenActivity.FAKE_AD) {
            size = "160x90";
            vsize = "480x270";
            tag = "/7350/dev.AppleDaily_iPhone/video_hit/videoadvertorial";
        }

        // The cust_params pair is left out only when the encoded string is null; an empty string
        // still adds an empty pair.
        vastPath = vastPath + "https://pubads.g.doubleclick.net/gampad/ads?"
                + "env=vp&gdfp_req=1&impl=s&output=xml_vast3&unviewed_position_start=1&url="
                + "&iu=" + tag
                + "&sz=" + vsize
                + "&ciu_szs=" + size
                + ((customParamsStringEncodedForUrlVast == null) ? "" : "&cust_params=" + customParamsStringEncodedForUrlVast)
                + "&m_ast=vast&correlator=" + new Date().getTime();
        LogUtil.DEBUG("VideoAdvertorialAdManager", "getVAST() @ " + vastPath);
        return vastPath;

    }

    /**
     * Returns the cached ad for the category and position, or null if there is none. An unknown
     * category gets an empty inner map as a side effect.
     */
    public VastModel getVastAd(String indexCategory, String indexArticle) {
        HashMap<String, VastModel> hmAdsByArticle = vastAdsByMenu.get(indexCategory);
        if (hmAdsByArticle == null) {
            hmAdsByArticle = new HashMap<String, VastModel>();
            vastAdsByMenu.put(indexCategory, hmAdsByArticle);
        }
        return hmAdsByArticle.get(indexArticle);
    }

    /**
     * Returns true only when an image ad's click-through was opened. A video ad click sends a GET
     * and still returns false, as do other types and items without media.
     */
    public boolean handleVideoAdvertClick(ArticleListModel article, Context context) {
        boolean actionHandled = false;
        if (article.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT_FIXED_BANNER) { // image advert
            if (article.getFirstImage() != null) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(article.getFirstImage().getImageClickThrough()));
                context.startActivity(i);
                actionHandled = true;
            }

        } else if (article.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT) { // video advert
            if (article.getFirstVideo() != null) {
                // Only a request whose response is ignored; nothing is opened on screen for video
                // ads here.
                sendData(article.getFirstVideo().getImageClickThrough());
            }
        }

        return actionHandled;
    }

    /**
     * Starts one asynchronous request per usable VideoAdvertorial tag and returns the same list
     * unchanged. Ads arrive later through the listener, not in the returned list.
     */
    public ArrayList<ArticleListModel> insertAdLogic(SideMenuModel menuItem, ArrayList<ArticleListModel> articles, List<AdTag> adTags, AdLoadedListener listener) {

        if (adTags == null || adTags.size() == 0) {
            return articles;
        }

        List<AdTag> validAdTags = new ArrayList<>();

        for (AdTag adTag : adTags) {
            // A tag qualifies only if its name contains VideoAdvertorial and its position, tag,
            // size and vsize are all non-empty.
            if(!TextUtils.isEmpty(adTag.name) && adTag.name.contains("VideoAdvertorial") && !TextUtils.isEmpty(adTag.position) && !TextUtils.isEmpty(adTag.tag) && !TextUtils.isEmpty(adTag.size) && !TextUtils.isEmpty(adTag.position) && !TextUtils.isEmpty(adTag.vsize)) {
                validAdTags.add(adTag);
            }
        }

        if (validAdTags.size() > 0) {
            for (int adTagIndex = 0; adTagIndex < validAdTags.size(); ++adTagIndex) {
                AdTag adTag = validAdTags.get(adTagIndex);
                String position = adTag.position;
                // Positions must be digits only and are 1-based. For example, "3" becomes index 2,
                // "0" becomes -1, and "-1" or "x" are skipped. A digit string beyond int range
                // makes parseInt throw, and this method does not catch it.
                if (TextUtils.isDigitsOnly(position)) {
                    int positionInt = Integer.parseInt(position);
                    position = String.valueOf(positionInt - 1); // subtract 1 because UI index starts from 1
                } else {
                    continue;
                }
                int articleSize = articles.size();
                // Positions may go past the current article count by the number of valid tags.
                // Example: 10 articles and 2 tags allow indices below 12, so position "12" gives
                // 11 and is requested, while "13" gives 12 and is dropped.
                int limitedPosition = articleSize + validAdTags.size();
                if (Integer.parseInt(position) < limitedPosition) {
                    requestVideoAdvertorial(menuItem, Integer.parseInt(position), adTag, listener);
                }
            }
        }

        return articles;
    }

    /**
     * Stores or overwrites the ad for one position, creating the category's inner map if needed.
     * The success callback of requestVideoAdvertorial calls it.
     */
    public void insertIndexSideMenuAd(String indexCategory, String indexArticle, VastModel vastAd) {
        HashMap<String, VastModel> hmAdsByArticle = vastAdsByMenu.get(indexCategory);
        if (hmAdsByArticle == null) {
            hmAdsByArticle = new HashMap<String, VastModel>();
            vastAdsByMenu.put(indexCategory, hmAdsByArticle);
        }
        hmAdsByArticle.put(indexArticle, vastAd);
    }

    // For Find VastAd Tag
    public VastModel parseVideoTag(String input) {

        // Streams the XML once and keeps the first value seen for each field, so a later element
        // with the same name, such as a second MediaFile, is ignored. Any exception returns null
        // instead of a partial model.
        VastModel vastModel = new VastModel();

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);

            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(input));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                } else if (eventType == XmlPullParser.START_TAG) {
                    // nextText reads the element text and leaves the parser on its END_TAG, so the
                    // next() call below continues after the element.
                    if (xmlPullParser.getName().equals("StaticResource")) {
                        if (vastModel.getImage() == null)
                            vastModel.setImage(xmlPullParser.nextText());
                    } else if (xmlPullParser.getName().equals("CompanionClickThrough")) {
                        if (vastModel.getCompanionClickThrough() == null)
                            vastModel.setCompanionClickThrough(xmlPullParser.nextText());
                    } else if (xmlPullParser.getName().equals("ClickThrough")) {
                        if (vastModel.getClickThrough() == null)
                            vastModel.setClickThrough(xmlPullParser.nextText());
                    } else if (xmlPullParser.getName().equals("NonLinearClickThrough")) {
                        if (vastModel.getNonLinearClickThrough() == null)
                            vastModel.setNonLinearClickThrough(xmlPullParser.nextText());
                    } else if (xmlPullParser.getName().equals("MediaFile")) {
                        if (vastModel.getMediaFile() == null)
                            vastModel.setMediaFile(xmlPullParser.nextText());
                    } else if (xmlPullParser.getName().equals("Impression")) {
                        if (vastModel.getImpression() == null)
                            vastModel.setImpression(xmlPullParser.nextText());
                    } else if (xmlPullParser.getName().equals("Tracking") && xmlPullParser.getAttributeValue(null, "event") != null) {
                        if (xmlPullParser.getAttributeValue(null, "event").equals("start")) {
                            if (vastModel.getTrackingStart() == null)
                                vastModel.setTrackingStart(xmlPullParser.nextText());
                        } else if (xmlPullParser.getAttributeValue(null, "event").equals("creativeView")) {
                            if (vastModel.getTrackingCreativeView() == null)
                                vastModel.setTrackingCreativeView(xmlPullParser.nextText());
                        } else if (xmlPullParser.getAttributeValue(null, "event").equals("firstQuartile")) {
                            if (vastModel.getTrackingFirstQuartile() == null)
                                vastModel.setTrackingFirstQuartile(xmlPullParser.nextText());
                        } else if (xmlPullParser.getAttributeValue(null, "event").equals("midpoint")) {
                            if (vastModel.getTrackingMidpoint() == null)
                                vastModel.setTrackingMidpoint(xmlPullParser.nextText());
                        } else if (xmlPullParser.getAttributeValue(null, "event").equals("thirdQuartile")) {
                            if (vastModel.getTrackingThirdQuartile() == null)
                                vastModel.setTrackingThirdQuartile(xmlPullParser.nextText());
                        } else if (xmlPullParser.getAttributeValue(null, "event").equals("complete")) {
                            if (vastModel.getTrackingComplete() == null)
                                vastModel.setTrackingComplete(xmlPullParser.nextText());
                        }
                    } else if (xmlPullParser.getName().equals("AdTitle")) {
                        if (vastModel.getAdTitle() == null)
                            vastModel.setAdTitle(xmlPullParser.nextText());
                    } else if (xmlPullParser.getName().equals("Ad")) {
                        // The ad id comes from an attribute, so the parser is not advanced here,
                        // and the Ad element's children are still visited.
                        if (vastModel.getId() == null)
                            vastModel.setId(xmlPullParser.getAttributeValue(null, "id"));
                    } else if (xmlPullParser.getName().equals("Description")) {
                        if (vastModel.getDescription() == null)
                            vastModel.setDescription(xmlPullParser.nextText());
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                }
                eventType = xmlPullParser.next();
            }

            LogUtil.DEBUG("VideoAdvertorialAdManager", vastModel.toString());
            return vastModel;
        } catch (Exception e) {
            LogUtil.DEBUG("VideoAdvertorialAdManager", "XML Exception: " + e.toString());
        }

        return null;
    }

    /**
     * Sends the same request as requestVideoAdvertorial, but passes the parsed model straight to
     * the listener without caching it or building a list item. Invalid ads and HTTP failures
     * produce no callback.
     */
    public void requestSingleVideoAdvertorial(final SideMenuModel menuItem, final AdTag adTag, final VastAdListener listener) {
        try {
            AsyncHttpClientHelper.get(getVastAPIPath(adTag, menuItem), null, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, String s) {
                    super.onSuccess(i, s);
                    VastModel vastAd = parseVideoTag(s);
                    if (vastAd != null && vastAd.isValid()) {
                        listener.onVastAdLoaded(menuItem, adTag, vastAd);
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String s) {
                    super.onFailure(throwable, s);
                    throwable.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches and parses one ad. On a valid result it caches the ad under the menu ID and
     * position, wraps it as a one-media ArticleListModel and passes that to the listener. Failures
     * and invalid ads produce no callback.
     */
    public void requestVideoAdvertorial(final SideMenuModel menuItem, final int absolutePostion, final AdTag adTag, final AdLoadedListener listener) {
        try {
            AsyncHttpClientHelper.get(getVastAPIPath(adTag, menuItem), null, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, String s) {
                    super.onSuccess(i, s);
                    VastModel vastAd = parseVideoTag(s);
                    if (vastAd != null && vastAd.isValid()) {
                        // The position is stored as a string, both as the cache key and as the
                        // item's ad position, so lookups must use the same form, e.g. "2" for the
                        // third slot.
                        final String indexArticle = String.valueOf(absolutePostion);
                        insertIndexSideMenuAd(menuItem.getMenuId(), indexArticle, vastAd);

                        ArticleListModel article = new ArticleListModel();
                        article.setAdAbsolutePosition(indexArticle);

                        // isVideoAdvert decides both the item type and, below, the media type
                        // string and which click-through becomes the image link.
                        if(vastAd.isVideoAdvert()) {
                            article.setType(ArticleListModel.TYPE_AD_VIDEO_ADVERT); // video advert
                        } else  {
                            article.setType(ArticleListModel.TYPE_AD_VIDEO_ADVERT_FIXED_BANNER); // image advert
                        }

                        article.setTitle(vastAd.getAdTitle());

                        ArrayList<ArticleListModel.MediaGroup> mediaGroup = new ArrayList<>();

                        ArticleListModel.MediaGroup mediaGroupAd = new ArticleListModel.MediaGroup();
                        mediaGroupAd.setVideoClickThroguh(vastAd.getClickThrough());
                        // Video ads use the companion click-through as the image link, image ads
                        // the non-linear one.
                        mediaGroupAd.setImageClickThrough(vastAd.isVideoAdvert() ? vastAd.getCompanionClickThrough() : vastAd.getNonLinearClickThrough());

                        mediaGroupAd.setType(vastAd.isVideoAdvert() ? "videos" : "image");
                        mediaGroupAd.setUrl(vastAd.getMediaFile());
                        mediaGroupAd.setLargePath(vastAd.getImage());
                        // The one StaticResource URL serves as both the large and the small image.
                        mediaGroupAd.setSmallPath(vastAd.getImage());

                        mediaGroupAd.setTitle(vastAd.getAdTitle());
                        mediaGroupAd.setQuality("");

                        mediaGroupAd.setImpression(vastAd.getImpression());
                        mediaGroupAd.setTrackingStart(vastAd.getTrackingStart());
                        mediaGroupAd.setTrackingFirstQuartile(vastAd.getTrackingFirstQuartile());
                        mediaGroupAd.setTrackingMidpoint(vastAd.getTrackingMidpoint());
                        mediaGroupAd.setTrackingThirdQuartile(vastAd.getTrackingThirdQuartile());
                        mediaGroupAd.setTrackingComplete(vastAd.getTrackingComplete());
                        mediaGroup.add(mediaGroupAd);

                        article.setMediaGroup(mediaGroup);

                        ArticleListModel.Sharing sharing = new ArticleListModel.Sharing();
                        // The shared link prefers the video click-through and falls back to the
                        // non-linear one when that is null or empty.
                        sharing.setUrl(TextUtils.isEmpty(vastAd.getClickThrough()) ? vastAd.getNonLinearClickThrough() : vastAd.getClickThrough());
                        article.setSharing(sharing);

                        listener.onAdLoaded(article);
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String s) {
                    super.onFailure(throwable, s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET and ignores the response, so the result is only the request reaching the server.
     * Exceptions thrown while starting it are printed, not passed on.
     */
    public void sendData(final String url) {
        try {
            AsyncHttpClientHelper.get(url, null, new AsyncHttpResponseHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for requestSingleVideoAdvertorial; it gets back the requested menu item and tag
     * along with the parsed ad.
     */
    public interface VastAdListener {
        void onVastAdLoaded(SideMenuModel menuItem, AdTag adTag, VastModel vastAd);
    }
}
