/*
 * Holds the ad placement configuration: single tags for beacons, the floating icon, the index and
 * video, plus tag lists grouped by theme, menu and news category, and a root path for ad units.
 * Each AdTag keeps its settings as raw strings and converts them only on request: sizes into
 * AdSize arrays or an IMA size list, second counts into milliseconds with defaults, and its tag
 * into a full ad unit path using the prefix of the model held by AdTagManager. getIMATag builds a
 * video ad request URL from that path, the sizes and parameters supplied by CustomParamManager.
 * AdTag, PrebidRelated and KeyValue are Parcelable, each nesting the next, so a tag can be passed
 * between Android components.
 */
package com.zalnodex.network.model.motherlode.adtag;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdTagModels {
    /**
     * Matches one width-by-height pair of digits around a lower-case x with no spaces, e.g.
     * "300x250"; parseSizeForIma uses the compiled SIZE_PATTERN to pull such pairs out of size.
     */
    public final static String SIZE_REGEX = "[0-9]+(x)[0-9]+";
    public final static Pattern SIZE_PATTERN = Pattern.compile(SIZE_REGEX);

    /**
     * Placement names that an AdTag's name can hold; getCooldownInMillsecond compares name with
     * "SplashAd", and isValidAdTagForVideoAdvert checks for "VideoAdvertorial", which both video
     * entries contain.
     */
    public final static String[] AD_TAG_TYPE = new String[]{"FloatingIcon",
            "VideoAdvertorial",
            "VideoAdvertorial2",
            "SplashAd",
            "FixedBanner1",
            "FixedBanner2",
            "FixedBanner3",
            "FixedBanner4",
            "FlipAd",
            "PreRoll",
            "In-Stream",
            "NativeGallery",
            "NativeArticle"};

    public AdTag adecBeaconAdTag;

    public AdTag cyPhyBeaconAdTag;

    /**
     * Starts as an empty list, so getThemes returns a list rather than null unless the field is
     * reassigned.
     */
    public List<Themes> themes = new ArrayList<>();

    /**
     * Non-static inner class, so each instance belongs to an enclosing AdTagModels; pairs a theme
     * id with the tags shown for it.
     */
    public class Themes {
        public String themeId;

        public List<AdTag> adTags = new ArrayList<>();
    }


    public AdTag nmiBeaconAdTag;

    public String vpStandardTag;

    public AdTag floatingIconAdTag;

    public AdTag indexAdTag;

    /**
     * Unlike menus, themes and newsCategories, this field and relatedNewsDetailAdTag have no
     * initial list and may be null.
     */
    public List<AdTag> defaultMenuAdTags;

    public AdTag sVideoAdTag;

    public List<Menu> menus = new ArrayList<>();

    public class Menu {
        public String menuId;

        public List<AdTag> adTags = new ArrayList<>();
    }

    public List<NewsCategories> newsCategories = new ArrayList<>();

    public class NewsCategories {
        public String id;

        public List<AdTag> adTags = new ArrayList<>();
    }

    public List<AdTag> relatedNewsDetailAdTag;

    /**
     * Root of ad unit paths; read through getPrefix, which adds a trailing slash or falls back to
     * a fixed default.
     */
    public String prefix;

    public String prerollSkip;

    public String instreamSkip;

    /**
     * One configured ad placement; because values stay as strings until a getter parses them, a
     * malformed number fails at that call with NumberFormatException rather than when the model is
     * loaded.
     */
    public static class AdTag implements Parcelable {
        public String name;

        public String tag;

        public String templateId;

        public String size;

        public String hideAfterDisplay;

        public String showAfterHide;

        public String position;

        public String vsize;

        public String cooldown;

        public String startPos;

        public String repeat;

        public String vptag;

        //in seconds
        public String fadeinout_stay_duration;

        //in seconds
        public String successInterval;

        //in seconds
        public String failInterval;

        /**
         * Nested Prebid settings, carried through the parcel with writeParcelable.
         */
        public PrebidRelated prebidRelated;

        /**
         * Not written to the parcel, so this field and articleListModel are null on a copy rebuilt
         * from a Parcel.
         */
        public SideMenuModel sideMenuModel;

        public ArticleListModel articleListModel;

        public AdSize[] getAdSize() {
            // Splits size on commas and then on x, e.g. "320x50,300x250" gives two AdSize objects;
            // an empty or null size gives an empty array, not null.
            List<AdSize> adSizes = new ArrayList<>();

            if (!TextUtils.isEmpty(size)) {
                String[] sizes = size.split(",");
                if (sizes.length > 0) {
                    for (int i = 0; i < sizes.length; i++) {
                        //strip spaces around each dimension
                        String[] xSize = sizes[i].split("x");
                        if (xSize.length > 1) {
                            // An entry with no "x" (e.g. "300") is skipped; a non-numeric
                            // part throws NumberFormatException. Spaces anywhere inside a
                            // dimension are removed, so " 320 x 50" gives 320 by 50.
                            int width = Integer.parseInt(xSize[0].replace(" ", ""));
                            int height = Integer.parseInt(xSize[1].replace(" ", ""));
                            adSizes.add(new AdSize(width, height));
                        }
                    }
                }
            }

            return adSizes.toArray(new AdSize[adSizes.size()]);
        }

        /**
         * Joins every SIZE_PATTERN match in size with "|" for the sz parameter of getIMATag, so
         * "320x50,300x250" becomes "320x50|300x250", while "320 x 50" matches nothing and gives
         * "". size must be non-null, because Pattern.matcher throws on null.
         */
        private String parseSizeForIma() {
            Matcher m = SIZE_PATTERN.matcher(size);
            StringBuilder strSize = new StringBuilder();
            // Counts the matches so far, so the separator goes only between them.
            int i = 0;
            while (m.find()) {
                if (i > 0) {
                    strSize.append("|");
                }
                i++;
                strSize.append(m.group());
            }

            return strSize.toString();
        }

        //In milliseconds
        public int getCooldownInMillsecond() {
            // With no cooldown set, the splash ad gets a 3000 ms default and every other placement
            // gets -1 as a marker that none was configured.
            if (TextUtils.isEmpty(cooldown)) {
                if (TextUtils.equals(name, "SplashAd")) {
                    return 3000;
                } else {
                    return -1;
                }
            } else {
                // Seconds to milliseconds, e.g. "5" gives 5000.
                return Integer.parseInt(cooldown) * 1000;
            }
        }

        //In milliseconds
        public int getFadeinoutStayDurationMillsecond() {
            if (!TextUtils.isEmpty(fadeinout_stay_duration)) {
                return Integer.parseInt(fadeinout_stay_duration) * 1000;
            } else {
                // Default of two minutes, 120000 ms.
                return 2 * 60 * 1000;
            }
        }

        public String getTag() {
            if (!TextUtils.isEmpty(tag)) {
                // A tag marked "fullpath:" skips the prefix, e.g. "fullpath:/1/a" gives "/1/a";
                // replace removes every occurrence of the marker, not only the leading one.
                if (tag.startsWith("fullpath:")) {
                    return tag.replace("fullpath:", "");
                } else {
                    // A relative tag is joined to the prefix of the model currently held by
                    // AdTagManager, not necessarily the one this tag came from; prefix "/1/app"
                    // and tag "home" give "/1/app/home".
                    return AdTagManager.getInstance().getAdTagModel().getPrefix() + tag;
                }
            }
            // Null for an empty or null tag; getIMATag relies on this to return null.
            return null;
        }

        public String getPosition() {
            // Defaults to "0" when unset.
            return !TextUtils.isEmpty(position) ? position : "0";
        }

        public PrebidRelated getPrebidRelated() {
            return prebidRelated;
        }


        //IMA
        public String getPrerollAdTag(SideMenuModel sideMenuModel, ArticleListModel articleListModel) {
            return getIMATag(sideMenuModel, articleListModel);
        }

        public String getInstreamAdTag(SideMenuModel sideMenuModel, ArticleListModel articleListModel) {
            return getIMATag(sideMenuModel, articleListModel);
        }

        public String getPostrollAdTag(SideMenuModel sideMenuModel, ArticleListModel articleListModel) {
            return getIMATag(sideMenuModel, articleListModel);
        }

        public String getIMATag(SideMenuModel sideMenuModel, ArticleListModel articleListModel) {
            // When this flag in SplashScreenActivity is set, a fixed sample request is returned
            // and this tag's fields are ignored.
            if (SplashScreenActivity.FAKE_IS_IMA_GOOGLE_DEMO) {
                return "https://pubads.g.doubleclick.net/gampad/ads?&iu=/NETWORK_CODE/dev.SampleApp_iPhone/today_local_detail/preroll&sz=640x360&ad_rule=1&impl=s&gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&correlator=" + System.currentTimeMillis() / 1000;
            }
            // Builds a VAST request: iu is the ad unit resolved by getTag, sz is the pipe-joined
            // size list, description_url and cust_params come from CustomParamManager using the
            // given menu and article models, and correlator is the current time in whole seconds.
            // A non-empty tag with a null size throws inside parseSizeForIma.
            if (getTag() != null) {
                return new StringBuilder("https://pubads.g.doubleclick.net/gampad/ads?env=vp&gdfp_req=1&impl=s&output=xml_vast3&iu=")
                        .append(getTag()) //find ad unit
                        .append("&sz=")
                        .append(parseSizeForIma())
                        .append("&unviewed_position_start=1")
                        .append("&url=")
                        .append("&ciu_szs")
                        .append("&m_ast=")
                        .append("vast")
                        .append("&description_url=")
                        .append(CustomParamManager.getInstance().getDescriptionUrl())
                        .append("&cust_params=")
                        .append(CustomParamManager.getInstance().getCustomParamsListForIMA(sideMenuModel, articleListModel))
                        .append("&correlator=")
                        .append(System.currentTimeMillis() / 1000)
                        .toString();
            } else {
                return null;
            }
        }

        //In milliseconds
        public int getSuccessInterval() {
            // Seconds to milliseconds, with a default of 60000 ms when unset.
            if (!TextUtils.isEmpty(successInterval)) {
                return Integer.parseInt(successInterval) * 1000;
            } else {
                return 60 * 1000;
            }
        }

        /**
         * Also converts seconds to milliseconds; the default, 60000 ms, equals that of
         * getSuccessInterval.
         */
        public int getFailInterval() {
            if (!TextUtils.isEmpty(failInterval)) {
                return Integer.parseInt(failInterval) * 1000;
            } else {
                return 1 * 60 * 1000;
            }
        }

        public boolean isValidAdTagForVideoAdvert() {
            // Requires a name containing "VideoAdvertorial", a position made only of digits such
            // as "3", and a non-empty tag, size and vsize; a position like "-1" or "a" fails.
            if (!TextUtils.isEmpty(name) && name.contains("VideoAdvertorial") && !TextUtils.isEmpty(position) && TextUtils.isDigitsOnly(position) && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(size) && !TextUtils.isEmpty(vsize)) {
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            // Lists only the first eleven settings; templateId, the timing fields and
            // prebidRelated are left out.
            final StringBuilder sb = new StringBuilder("AdTag{");
            sb.append("name='").append(name).append('\'');
            sb.append(", tag='").append(tag).append('\'');
            sb.append(", size='").append(size).append('\'');
            sb.append(", hideAfterDisplay='").append(hideAfterDisplay).append('\'');
            sb.append(", showAfterHide='").append(showAfterHide).append('\'');
            sb.append(", position='").append(position).append('\'');
            sb.append(", vsize='").append(vsize).append('\'');
            sb.append(", cooldown='").append(cooldown).append('\'');
            sb.append(", startPos='").append(startPos).append('\'');
            sb.append(", repeat='").append(repeat).append('\'');
            sb.append(", vptag='").append(vptag).append('\'');
            sb.append('}');
            return sb.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in AdTag(Parcel) field for field; a new
            // field has to be added at the same place in both.
            dest.writeString(this.name);
            dest.writeString(this.tag);
            dest.writeString(this.size);
            dest.writeString(this.hideAfterDisplay);
            dest.writeString(this.showAfterHide);
            dest.writeString(this.position);
            dest.writeString(this.vsize);
            dest.writeString(this.cooldown);
            dest.writeString(this.startPos);
            dest.writeString(this.repeat);
            dest.writeString(this.vptag);
            dest.writeString(this.fadeinout_stay_duration);
            dest.writeString(this.successInterval);
            dest.writeString(this.failInterval);
            dest.writeString(this.templateId);
            dest.writeParcelable(this.prebidRelated, flags);
        }

        public AdTag() {
        }

        /**
         * Reads in the order writeToParcel wrote; PrebidRelated's class loader lets readParcelable
         * find its CREATOR.
         */
        public AdTag(Parcel in) {
            this.name = in.readString();
            this.tag = in.readString();
            this.size = in.readString();
            this.hideAfterDisplay = in.readString();
            this.showAfterHide = in.readString();
            this.position = in.readString();
            this.vsize = in.readString();
            this.cooldown = in.readString();
            this.startPos = in.readString();
            this.repeat = in.readString();
            this.vptag = in.readString();
            this.fadeinout_stay_duration = in.readString();
            this.successInterval = in.readString();
            this.failInterval = in.readString();
            this.templateId = in.readString();
            this.prebidRelated = in.readParcelable(PrebidRelated.class.getClassLoader());
        }

        /**
         * Used by Android to rebuild AdTag objects and arrays from a Parcel.
         */
        public static final Creator<AdTag> CREATOR = new Creator<AdTag>() {
            @Override
            public AdTag createFromParcel(Parcel in) {
                return new AdTag(in);
            }

            @Override
            public AdTag[] newArray(int size) {
                return new AdTag[size];
            }
        };
    }

    /**
     * Prebid settings for a tag: a server id, its own size list and section targeting values.
     */
    public static class PrebidRelated implements Parcelable {
        public String serverId;

        public String size;

        public KeyValue keyValue;


        /**
         * Returns an empty array, not null, when size is empty or null.
         */
        public AdSize[] getPrebidAdSize() {
            List<AdSize> adSizes = new ArrayList<>();

            if (!TextUtils.isEmpty(size)) {
                // Same parsing as AdTag.getAdSize, skipping an entry lacking "x" in the same way.
                String[] sizes = size.split(",");
                if (sizes.length > 0) {
                    for (int i = 0; i < sizes.length; i++) {
                        //strip spaces around each dimension
                        String[] xSize = sizes[i].split("x");
                        if (xSize.length > 1) {
                            int width = Integer.parseInt(xSize[0].replace(" ", ""));
                            int height = Integer.parseInt(xSize[1].replace(" ", ""));
                            adSizes.add(new AdSize(width, height));
                        }
                    }
                }
            }

            return adSizes.toArray(new AdSize[adSizes.size()]);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same field order as PrebidRelated(Parcel); a null keyValue is recorded by
            // writeParcelable and read back as null.
            dest.writeString(this.serverId);
            dest.writeString(this.size);
            dest.writeParcelable(this.keyValue, flags);
        }

        public PrebidRelated() {
        }

        public PrebidRelated(Parcel in) {
            this.serverId = in.readString();
            this.size = in.readString();
            this.keyValue = in.readParcelable(KeyValue.class.getClassLoader());
        }

        public static final Creator<PrebidRelated> CREATOR = new Creator<PrebidRelated>() {
            @Override
            public PrebidRelated createFromParcel(Parcel source) {
                return new PrebidRelated(source);
            }

            @Override
            public PrebidRelated[] newArray(int size) {
                return new PrebidRelated[size];
            }
        };
    }

    /**
     * Section and sub-section values used for Prebid targeting.
     */
    public static class KeyValue implements Parcelable {
        public String section;

        public String subSection;

        public String getSection() {
            return section;
        }

        public String getSubSection() {
            return subSection;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match KeyValue(Parcel).
            dest.writeString(this.section);
            dest.writeString(this.subSection);
        }

        public KeyValue() {
        }

        public KeyValue(Parcel in) {
            this.section = in.readString();
            this.subSection = in.readString();
        }

        public static final Creator<KeyValue> CREATOR = new Creator<KeyValue>() {
            @Override
            public KeyValue createFromParcel(Parcel source) {
                return new KeyValue(source);
            }

            @Override
            public KeyValue[] newArray(int size) {
                return new KeyValue[size];
            }
        };
    }

    /**
     * The null branch returns the same value as the field itself, as in the similar getters below.
     */
    public AdTag getADECBeaconAdTag() {
        if (adecBeaconAdTag != null) {
            return adecBeaconAdTag;
        } else {
            return null;
        }
    }

    public AdTag getNMIBeaconAdTag() {
        if (nmiBeaconAdTag != null) {
            return nmiBeaconAdTag;
        } else {
            return null;
        }
    }

    public AdTag getFloatingIconAdTag() {
        if (floatingIconAdTag != null) {
            return floatingIconAdTag;
        } else {
            return null;
        }
    }

    public AdTag getIndexAdTag() {
        if (indexAdTag != null) {
            return indexAdTag;
        } else {
            return null;
        }
    }

    public List<AdTag> getDefaultMenuAdTags() {
        if (defaultMenuAdTags != null) {
            return defaultMenuAdTags;
        } else {
            return null;
        }
    }

    public AdTag getsVideoAdTag() {
        if (sVideoAdTag != null) {
            return sVideoAdTag;
        } else {
            return null;
        }
    }

    public String getVpStandardTag() {
        return vpStandardTag;
    }

    public List<AdTag> getRelatedNewsDetailAdTag() {
        if (relatedNewsDetailAdTag != null) {
            return relatedNewsDetailAdTag;
        } else {
            return null;
        }
    }

    /**
     * Returns the live list, so changes made by callers alter this model.
     */
    public List<Menu> getMenus() {
        return menus;
    }

    public List<Themes> getThemes() {
        return themes;
    }

    /**
     * Appends a slash to a non-empty prefix, e.g. "/1/app" gives "/1/app/"; an empty or null
     * prefix falls back to the fixed default path, which already ends in slashes.
     */
    public String getPrefix() {
        String result = "/NETWORK_CODE/SampleApp_Android//";
        if (!TextUtils.isEmpty(prefix)) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append("/");

            result = sb.toString();
        }
        return result;
    }

    public String getPrerollSkip() {
        return prerollSkip;
    }

    public String getInstreamSkip() {
        return instreamSkip;
    }

    @Deprecated
    public AdTag getCyPhyBeaconAdTag() {
        if (cyPhyBeaconAdTag != null) {
            return cyPhyBeaconAdTag;
        } else {
            return null;
        }
    }
}
