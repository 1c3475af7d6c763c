/*
 * Holds one entry of a news feed, such as an article, an advert slot, a web view, weather, traffic
 * or another section kind chosen by articleType. Nested value types carry its media, photos,
 * content blocks, coupon, weather, logging, sharing and social counts. Gson fills entries from
 * JSON, and Android moves them as Parcelables; each type writes and reads its fields in one fixed
 * order that both sides must keep in step. Every media lookup goes through
 * getMediaGroupFilterByType, and the video helpers build on it to pick a rendition by quality,
 * falling back to the first video. equals and hashCode identify an entry by mlArticleId, adding
 * the ad position for advert types and the deep link for web views, and orderAbsolutePosition
 * sorts lists by that position.
 */
package com.zalnodex.network.model.motherlode.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.network.model.motherlode.PixelLoggingModel;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.Utils;

import app.util.helpers.UtilityHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and also have accessors, so other code may read or write them directly. The
 * null-to-default handling in getTitle, getThemeName, getBrandName, getTags and getSocial only
 * applies when a value is read through those getters.
 */
public class ArticleListModel implements Parcelable {

    /**
     * Values for articleType. In equals, TYPE_AD_FIXED_BANNER, TYPE_AD_VIDEO_ADVERT,
     * TYPE_AD_VIDEO_ADVERT_FIXED_BANNER and TYPE_AD_FLIP are also compared by ad position, and
     * TYPE_WEBVIEW is also compared by its deep link.
     */
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_AD_FIXED_BANNER = 2;
    public static final int TYPE_AD_VIDEO_ADVERT = 3;
    public static final int TYPE_AD_VIDEO_ADVERT_FIXED_BANNER = 4;
    public static final int TYPE_AD_FLIP = 5;
    public static final int TYPE_WEBVIEW = 6;
    public static final int TYPE_WEATHER = 8;
    public static final int TYPE_TRAFFIC = 9;
    public static final int TYPE_BREAKING_NEWS = 10;
    public static final int TYPE_YOUR_PRIVILEGE = 11;
    public static final int TYPE_SPECIAL_TOP_SECTION = 12;
    public static final int TYPE_AUTHOR_TOP_SECTION = 13;

    /**
     * Gson fills this from the JSON key "_id" rather than "arcId". It is parceled and copied, but
     * it plays no part in equals or hashCode.
     */
    @SerializedName("_id") public String arcId;
    /**
     * The main identity of an entry: equals compares it first, and hashCode prefers it. A null id
     * equals only another null id.
     */
    public String mlArticleId;
    public String mlCategoryId;
    public String brandId;
    /**
     * Holds image and video entries together, told apart only by MediaGroup.type. Every media
     * getter below filters this list and treats null the same as an empty list.
     */
    public ArrayList<MediaGroup> mediaGroup;

    public String pubDate;
    public String displayTime;
    public String forceToShowDate;
    public String order;
    public Social social;
    /**
     * Per-item UI state; both flags survive parceling and the copy constructor.
     */
    public boolean isReaded;
    public boolean isSelected;
    public String issueId;
    public String title;
    public String brandName;
    public String action;
    public String actionType;
    public String api;
    public PixelLoggingModel pixelLogging;
    public Sharing sharing;
    public boolean is18Plus = false;
    /**
     * Starts as NOT_CONFIRMED. Its ordinal is parceled as a single byte, so the order of the enum
     * constants is part of the Parcel format.
     */
    public AdultUserConfirmed adultUserConfirmed = AdultUserConfirmed.NOT_CONFIRMED;
    /**
     * Nested entries of this same class. They are parceled recursively, and the copy constructor
     * shares this list rather than copying it.
     */
    public ArrayList<ArticleListModel> subItems;
    /**
     * Index into subItems; it is parceled and copied as a plain int, and nothing here checks it
     * against the list size.
     */
    public int subItemSelectedIndex;
    public String themeId;
    public String themeName;
    public String label;
    public String allowComment; //0 not allow comment, 1 allow comment
    public String brandCategoryId;
    public String brandCategoryName;
    public String menuId;
    public String displayLayoutPreset;
    /**
     * Defaults to true. It is neither parceled nor copied, so a parceled or copied entry reads
     * true again.
     */
    public boolean themeNameShouldDisplayInList=true;
    public boolean isPush=false;
    /**
     * Defaults to TYPE_ARTICLE. Only this object's value decides which extra checks equals runs;
     * hashCode does not read it.
     */
    public int articleType=TYPE_ARTICLE;
    /**
     * Neither traffic nor weather is written by writeToParcel or taken over by the copy
     * constructor, so both are null on a parceled or copied entry.
     */
    public TrafficCameraModel.DistrictBean traffic;
    public Weather weather;
    /**
     * Set only by checkIsVideoItem or setIsVideo, never derived on read. It is not parceled or
     * copied, so it reads false afterwards until checkIsVideoItem runs again.
     */
    public boolean isVideo;
    public String brandArticleId;
    public String highlight;
    /**
     * Kept as a string but parsed as an int by orderAbsolutePosition. For advert types, equals
     * requires it to be non-null and equal on both sides.
     */
    public String adAbsolutePosition;
    public List<AdTagModels.AdTag> adTags;
   	/**
   	 * Defaults to true; it is parceled as one byte after adTags.
   	 */
   	public boolean enableAD = true;
    public String subscriptionContentType;
    /**
     * Compared by equals only for TYPE_WEBVIEW entries. hashCode uses it only when both
     * mlArticleId and adAbsolutePosition are null.
     */
    public String deeepLinkUrl;
    public Logging logging;
   	public ECoupon eCoupon;
	/**
	 * May be null from JSON or after unparceling a null list; getTags hides that by returning a
	 * fresh empty list.
	 */
	public List<String> tags;
	public boolean showMoreButtonForENG = false;
    //override the equals to make sure the adAbsolutePosition field be consider
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // ArticleListModel.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ArticleListModel other = (ArticleListModel) obj;
        if (mlArticleId == null) {
            if (other.mlArticleId != null) {
                return false;
            }
        } else if (!mlArticleId.equals(other.mlArticleId)) {
            return false;
        }
        // For advert types, a null position on either side makes the result false. An advert with
        // no position therefore equals only itself, through the identity check at the top.
        if (articleType == TYPE_AD_VIDEO_ADVERT
                || articleType == TYPE_AD_VIDEO_ADVERT_FIXED_BANNER
                || articleType == TYPE_AD_FIXED_BANNER
                || articleType == TYPE_AD_FLIP

                ) {
            if (adAbsolutePosition == null) {
                return false;
            } else if (other.adAbsolutePosition == null) {
                return false;
            }else if(!adAbsolutePosition.equals(other.adAbsolutePosition)){
                return false;
            }
        }

        // Web views must also match on deep link; two null links count as a match, for example two
        // TYPE_WEBVIEW entries with mlArticleId and link both null are equal.
        if(articleType == TYPE_WEBVIEW){
            if (deeepLinkUrl == null) {
                if (other.deeepLinkUrl != null) {
                    return false;
                }
            } else if (!deeepLinkUrl.equals(other.deeepLinkUrl)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the first non-null of mlArticleId, adAbsolutePosition and deeepLinkUrl, and falls
     * back to the identity hash when all three are null. For example, mlArticleId "a1" hashes as
     * "a1".hashCode() whatever the type or position, so entries that equals matches on that id
     * land in the same bucket.
     */
    public int hashCode() {
        if (mlArticleId != null){
            return mlArticleId.hashCode();
        } else if (adAbsolutePosition != null){
            return adAbsolutePosition.hashCode();
        } else if (deeepLinkUrl != null){
            return deeepLinkUrl.hashCode();
        }
        return super.hashCode();
    }

    //order the list by adAbsolutePosition
    public static void orderAbsolutePosition(ArrayList<ArticleListModel> list){
        // Sorts the given list in place. Collections.sort is stable, so entries with the same
        // position keep their existing order. Null or empty positions count as 0; for example,
        // positions "5", "", "2" end up as "", "2", "5". A non-numeric position makes
        // Integer.parseInt throw NumberFormatException out of the sort.
        Collections.sort(list, new Comparator<ArticleListModel>() {
            @Override
            public int compare(ArticleListModel customListEntry1, ArticleListModel customListEntry2) {
                int adAbsolutePositionInt1 = TextUtils.isEmpty(customListEntry1.getAdAbsolutePosition())?0:Integer.parseInt(customListEntry1.getAdAbsolutePosition());
                int adAbsolutePositionInt2 = TextUtils.isEmpty(customListEntry2.getAdAbsolutePosition())?0:Integer.parseInt(customListEntry2.getAdAbsolutePosition());

                // The difference is the comparison result; it keeps the right sign only while the
                // two positions differ by less than the int range.
                return adAbsolutePositionInt1 - adAbsolutePositionInt2; //ascending order
            }

        });
    }

    /**
     * Sets isVideo to true when at least one mediaGroup entry has type "videos". Call it after
     * mediaGroup is filled or replaced, because isVideo does not follow later changes to the list.
     */
    public void checkIsVideoItem(){
        isVideo = getMediaGroupFilterByVideoType().size()>0;
    }

    /**
     * Photo crosses a Parcel as eight strings, starting with caption and ending with source. The
     * reading constructor and writeToParcel must list them in the same order, or every later field
     * shifts.
     */
    public static class Photo implements Parcelable{
        public String imageId;
        public String imagePath;
        public String imagePathZoom;
        public String width;
        public String height;
        public String caption;
        public String source;
        public String expireDate;

        public Photo(Parcel in) {
            this.caption = in.readString();
            this.expireDate = in.readString();
            this.imagePathZoom = in.readString();
            this.imagePath = in.readString();
            this.imageId = in.readString();
            this.width = in.readString();
            this.height = in.readString();
            this.source = in.readString();
        }

        @Deprecated
        public String getCaption() {
            return caption;
        }

        /**
         * Appends the source in brackets after the caption, for example caption "Sunset" with
         * source "AP" gives "Sunset(AP)". The source is left off for the TWML and TWN builds or
         * when it is empty. A null caption is treated as empty.
         */
        public String getCaptionWithSource() {
            StringBuilder stringBuilder = new StringBuilder(caption == null ? "" : caption);
            // The empty branch means the caption is returned alone for those builds or for an
            // empty source.
            if (Utils.isTWML()||Utils.isTWN()||TextUtils.isEmpty(source)) {

            } else {
                stringBuilder.append("(");
                stringBuilder.append(source);
                stringBuilder.append(")");
            }
            return stringBuilder.toString();
        }


        public String getExpireDate() {
            return expireDate;
        }


        public String getHeight() {
            return height;
        }


        /**
         * Divides height by width; for example, width "400" and height "300" give 0.75. If either
         * is null or empty the result is 1. A width of "0" gives Infinity or NaN from double
         * division rather than an exception, and non-numeric text makes Double.parseDouble throw
         * NumberFormatException.
         */
        public double getHeightRatio() {
            if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
                return 1;
            }
            double widthDouble = Double.parseDouble(width);
            double heightDouble = Double.parseDouble(height);
            return heightDouble / widthDouble;
        }

        public String getImageId() {
            return imageId;
        }


        public String getImagePath() {
            return imagePath;
        }


        public String getImagePathZoom() {
            return imagePathZoom;
        }

        public String getSource() {
            return source;
        }

        public String getWidth() {
            return width;
        }


        public void setHeight(String height) {
            this.height = height;
        }


        public void setSource(String source) {
            this.source = source;
        }


        public void setWidth(String width) {
            this.width = width;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.caption);
            dest.writeString(this.expireDate);
            dest.writeString(this.imagePathZoom);
            dest.writeString(this.imagePath);
            dest.writeString(this.imageId);
            dest.writeString(this.width);
            dest.writeString(this.height);
            dest.writeString(this.source);
        }

        public int describeContents() {
            return 0;
        }

        public static final Creator<Photo> CREATOR = new Creator<Photo>() {
            @Override
            public Photo createFromParcel(Parcel in) {
                return new Photo(in);
            }

            @Override
            public Photo[] newArray(int size) {
                return new Photo[size];
            }
        };
    }

    /**
     * Only content, contentType and subHead cross a Parcel. The reading constructor starts attrs
     * and photos as empty containers, so any attributes or photos set earlier are not carried
     * over.
     */
    public static class ContentBlock implements Parcelable {

        public String contentType;
        public String content;
        public Map<String, String> attrs;
        public String subHead;
        public List<Photo> photos;

        public ContentBlock(Parcel in) {
            this.attrs = new ArrayMap<>();
            this.photos = new ArrayList<>();
            content = in.readString();
            contentType = in.readString();
            subHead = in.readString();
        }

        public Map<String, String> getAttrs() {
            return attrs;
        }


        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public List<Photo> getPhotos() {
            return photos;
        }

        public String getSubHead() {
            return subHead;
        }


        public void setContent(String content) {
            this.content = content;
        }


        public void setContentType(String contentType) {
            this.contentType = contentType;
        }


        /**
         * This overload stores the map into attrs, not photos; the List overload at the end of
         * this class is the one that sets photos.
         */
        public void setPhotos(Map<String, String> attrs) {
            this.attrs = attrs;
        }


        public void setSubHead(String subHead) {
            this.subHead = subHead;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(contentType);
            dest.writeString(subHead);
        }

        public int describeContents() {
            return 0;
        }

        public static final Creator<ContentBlock> CREATOR = new Creator<ContentBlock>() {
            @Override
            public ContentBlock createFromParcel(Parcel in) {
                return new ContentBlock(in);
            }

            @Override
            public ContentBlock[] newArray(int size) {
                return new ContentBlock[size];
            }
        };

        /**
         * Replaces photos with the caller's list reference; later changes to that list show
         * through getPhotos.
         */
        public void setPhotos(List<Photo> photos) {
            this.photos = photos;
        }
    }

    /**
     * Parceled as twelve strings, three flag bytes, expiredText, a fourth flag byte and lockMsg.
     * The Parcel constructor reads back in that exact order, so a new field has to go in at the
     * same position on both sides.
     */
    public static class ECoupon implements Parcelable {
        public String id;
        public String companyLogo;
        public String imageURL;
        public String subCaption;
        public String caption;
        public String botCaption;
        public String description;
        public String districtName;
        public String categoryName;
        public String brandLogo;
        public String action;
        public String webURL;
        public boolean isInApp;
        public boolean isSoldOut;
        public boolean isExpired;
        public String expiredText;
        public boolean isLocked;
        public String lockMsg;

        public ECoupon() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.companyLogo);
            dest.writeString(this.imageURL);
            dest.writeString(this.subCaption);
            dest.writeString(this.caption);
            dest.writeString(this.botCaption);
            dest.writeString(this.description);
            dest.writeString(this.districtName);
            dest.writeString(this.categoryName);
            dest.writeString(this.brandLogo);
            dest.writeString(this.action);
            dest.writeString(this.webURL);
            // Each boolean goes out as one byte: 1 for true, 0 for false. The reader treats any
            // non-zero byte as true.
            dest.writeByte(this.isInApp ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSoldOut ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isExpired ? (byte) 1 : (byte) 0);
            dest.writeString(this.expiredText);
            dest.writeByte(this.isLocked ? (byte) 1 : (byte) 0);
            dest.writeString(this.lockMsg);
        }

        public ECoupon(Parcel in) {
            this.id = in.readString();
            this.companyLogo = in.readString();
            this.imageURL = in.readString();
            this.subCaption = in.readString();
            this.caption = in.readString();
            this.botCaption = in.readString();
            this.description = in.readString();
            this.districtName = in.readString();
            this.categoryName = in.readString();
            this.brandLogo = in.readString();
            this.action = in.readString();
            this.webURL = in.readString();
            this.isInApp = in.readByte() != 0;
            this.isSoldOut = in.readByte() != 0;
            this.isExpired = in.readByte() != 0;
            this.expiredText = in.readString();
            this.isLocked = in.readByte() != 0;
            this.lockMsg = in.readString();
        }

        public static final Creator<ECoupon> CREATOR = new Creator<ECoupon>() {
            @Override
            public ECoupon createFromParcel(Parcel source) {
                return new ECoupon(source);
            }

            @Override
            public ECoupon[] newArray(int size) {
                return new ECoupon[size];
            }
        };
    }

    /**
     * The outer writeToParcel never writes a Weather, so it only crosses a Parcel when parceled on
     * its own.
     */
    public static class Weather implements Parcelable {
        public String updatedAt;
        public String iconUrl;
        public String temperature;
        public String relativeHumidity;
        public String districtName;
        public String highestTemp;
        public String lowestTemp;
        public List<Integer> warningIcons = new ArrayList<>();
        /**
         * Android drawable resource ids, parceled as plain ints.
         */
        @DrawableRes public int weatherIcon;
        @DrawableRes public int weatherBg;
        public String customBgUrl;
        public String AQHI;
        public String UV;

        public Weather() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.updatedAt);
            dest.writeString(this.iconUrl);
            dest.writeString(this.temperature);
            dest.writeString(this.relativeHumidity);
            dest.writeString(this.districtName);
            dest.writeString(this.highestTemp);
            dest.writeString(this.lowestTemp);
            dest.writeInt(this.weatherIcon);
            dest.writeInt(this.weatherBg);
            dest.writeString(this.customBgUrl);
            // warningIcons goes between customBgUrl and UV, and the reader picks it up at the same
            // point. UV is written before AQHI and read back in that same order.
            dest.writeList(this.warningIcons);
            dest.writeString(this.UV);
            dest.writeString(this.AQHI);
        }

        public Weather(Parcel in) {
            this.updatedAt = in.readString();
            this.iconUrl = in.readString();
            this.temperature = in.readString();
            this.relativeHumidity = in.readString();
            this.districtName = in.readString();
            this.highestTemp = in.readString();
            this.lowestTemp = in.readString();
            this.weatherIcon = in.readInt();
            this.weatherBg = in.readInt();
            this.customBgUrl = in.readString();
            // Replaces the field initializer's empty list. Parcel.readArrayList returns null when
            // a null list was written, so warningIcons can be null after unparceling.
            this.warningIcons = in.readArrayList(Weather.class.getClassLoader());
            this.UV = in.readString();
            this.AQHI = in.readString();
        }

        public static final Creator<Weather> CREATOR = new Creator<Weather>() {
            @Override
            public Weather createFromParcel(Parcel source) {
                return new Weather(source);
            }

            @Override
            public Weather[] newArray(int size) {
                return new Weather[size];
            }
        };
    }

    /**
     * Ten strings are parceled in declaration order, including the deprecated category, so the
     * writer and reader stay aligned.
     */
    public static class Logging implements Parcelable {
    	public String pixelCategory;
        public String pixelNewsType;
		public String pixelSrc;
		public String pixelAuthor;
		public String pixelKeyword;
		@Deprecated public String category;
		public String krux_app_subsection_suffix;
		public String krux_app_brand;
        public String contentMasterTag;
        public String contentKeyword;

        public Logging() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        	dest.writeString(this.pixelCategory);
			dest.writeString(this.pixelNewsType);
			dest.writeString(this.pixelSrc);
			dest.writeString(this.pixelAuthor);
			dest.writeString(this.pixelKeyword);
			dest.writeString(this.category);
			dest.writeString(this.krux_app_subsection_suffix);
			dest.writeString(this.krux_app_brand);
            dest.writeString(this.contentMasterTag);
            dest.writeString(this.contentKeyword);
        }

		public Logging(Parcel in) {
			this.pixelCategory = in.readString();
			this.pixelNewsType = in.readString();
			this.pixelSrc = in.readString();
			this.pixelAuthor = in.readString();
			this.pixelKeyword = in.readString();
			this.category = in.readString();
			this.krux_app_subsection_suffix = in.readString();
			this.krux_app_brand = in.readString();
            this.contentMasterTag = in.readString();
            this.contentKeyword = in.readString();
        }

        @Deprecated
        public String getCategory() {
            return category;
        }

        @Deprecated
        public void setCategory(String category) {
            this.category = category;
        }

		/**
		 * These accessors use different names from their fields: getKruxSubsection and
		 * setKruxSubsection use krux_app_subsection_suffix, and getKruxSrc and setKruxSrc use
		 * krux_app_brand.
		 */
		public String getKruxSubsection() {
		    return krux_app_subsection_suffix;
		}

		public void setKruxSubsection(String krux_app_subsection_suffix) {
		    this.krux_app_subsection_suffix = krux_app_subsection_suffix;
		}

		public String getKruxSrc() {
		    return krux_app_brand;
		}

		public void setKruxSrc(String krux_app_brand) {
		    this.krux_app_brand = krux_app_brand;
		}

		public String getPixelNewsType() {
            return pixelNewsType;
        }

        public void setPixelNewsType(String pixelNewsType) {
            this.pixelNewsType = pixelNewsType;
        }

        public String getPixelCategory() {
            return pixelCategory;
        }

        public void setPixelCategory(String pixelCategory) {
            this.pixelCategory = pixelCategory;
        }

        public String getPixelAuthor() {
            return pixelAuthor;
        }

        public String getPixelSrc() {
            return pixelSrc;
        }

        public void setPixelSrc(String pixelSrc) {
            this.pixelSrc = pixelSrc;
        }

		public void setPixelAuthor(String pixelAuthor) {
			this.pixelAuthor = pixelAuthor;
		}

        public String getPixelKeyword() {
			return pixelKeyword;
		}

		/**
		 * Replaces every "|" with ","; for example, "a|b|c" becomes "a,b,c". Null or empty
		 * keywords are returned unchanged.
		 */
		public String getPixelKeywordForDfp() {
			if(!TextUtils.isEmpty(pixelKeyword)) {
				return pixelKeyword.replace("|",",");
			}
			return pixelKeyword;
		}

		public void setPixelKeyword(String pixelKeyword) {
			this.pixelKeyword = pixelKeyword;
		}

		public String getContentMasterTag(){
            return contentMasterTag;
        }

        public String getContentKeyword(){
            return contentKeyword;
        }

		public static final Creator<Logging> CREATOR = new Creator<Logging>() {
			@Override
			public Logging createFromParcel(Parcel source) {
				return new Logging(source);
			}

			@Override
			public Logging[] newArray(int size) {
				return new Logging[size];
			}
		};
    }

    /**
     * Two strings, image then url, cross a Parcel in that order.
     */
    public static class Sharing implements Parcelable {
        public String image;
        public String url;

        public Sharing() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.url);
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public Sharing(Parcel in) {
            this.image = in.readString();
            this.url = in.readString();
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static final Creator<Sharing> CREATOR = new Creator<Sharing>() {
            @Override
            public Sharing createFromParcel(Parcel source) {
                return new Sharing(source);
            }

            @Override
            public Sharing[] newArray(int size) {
                return new Sharing[size];
            }
        };
    }

    /**
     * Counts are kept as strings exactly as received, and none of them is parsed here. The
     * Facebook flag is parceled last as a single byte.
     */
    public static class Social implements Parcelable {
        public String likeCount;
        public String commentCount;
        public String viewCount;
        public String videoViewCount;
        public String facebookCommentId;
        public boolean enableFacebookComment = false;

        public Social() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.likeCount);
            dest.writeString(this.commentCount);
            dest.writeString(this.viewCount);
            dest.writeString(this.videoViewCount);
            dest.writeString(this.facebookCommentId);
            dest.writeByte(this.enableFacebookComment ? (byte) 1 : (byte) 0);
        }

        public Social(Parcel in) {
            this.likeCount = in.readString();
            this.commentCount = in.readString();
            this.viewCount = in.readString();
            this.videoViewCount = in.readString();
            this.facebookCommentId = in.readString();
            this.enableFacebookComment = in.readByte() != 0;
        }

        public static final Creator<Social> CREATOR = new Creator<Social>() {
            @Override
            public Social createFromParcel(Parcel source) {
                return new Social(source);
            }

            @Override
            public Social[] newArray(int size) {
                return new Social[size];
            }
        };

        public String getCommentCount() {
            return commentCount;
        }

        /**
         * Returns "0" when commentCount is null or empty, so a detail view always has something to
         * show; otherwise it returns the raw string, for example "12".
         */
        public String getDetailDisplayCommentCount(){
            if(TextUtils.isEmpty(commentCount)){
                return "0";
            }else{
                return commentCount;
            }
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getVideoViewCount() {
            return videoViewCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public void setVideoViewCount(String videoViewCount) {
            this.videoViewCount = videoViewCount;
        }


        public String getFacebookCommentId() {
            return facebookCommentId;
        }

        public void setFacebookCommentId(String facebookCommentId) {
            this.facebookCommentId = facebookCommentId;
        }

        public boolean isEnableFacebookComment() {
            return enableFacebookComment;
        }

        public void setEnableFacebookComment(boolean enableFacebookComment) {
            this.enableFacebookComment = enableFacebookComment;
        }
    }

    /**
     * Every string field starts as "", so a MediaGroup built here returns empty strings rather
     * than null. Values assigned later by setters, JSON or a Parcel replace these defaults as
     * given.
     */
    public static class MediaGroup implements Parcelable {
        public static final String TYPE_IMAGE = "image";
        public static final String TYPE_VIDEOS = "videos";

        public String type = "";
        public String title = "";
        public String smallPath = "";
        public String largePath = "";
        public String url = "";
        public String quality = "";
        public String videoId = "";
        public String source ="";
        public String videoClickThroguh ="";
        public String imageClickThrough ="";
        public String impression ="";
        public String trackingStart = "";
        public String trackingFirstQuartile = "";
        public String trackingMidpoint = "";
        public String trackingThirdQuartile = "";
        public String trackingComplete = "";
        public boolean isImpressed = false;
        public boolean isTrackingStarted = false;
        /**
         * Five progress flags by default. resetVideoProgress clears them, and a Parcel carries the
         * whole array, whatever its length.
         */
        public boolean [] videoProgress = new boolean[5];

        public MediaGroup() {
        }

        public String getImageClickThrough() {
            return imageClickThrough;
        }

        public String getImpression() {
            return impression;
        }

        public String getLargePath() {
            int imageServerIndex = largePath.indexOf("media-photos.example");
            if(imageServerIndex!= -1){
                return UtilityHelpers.newBuilderFromString("https://").append(largePath.substring(imageServerIndex)).toString();
            }
            return largePath;
        }

        public String getQuality() {
            return quality;
        }

        /**
         * Applies the same host rewrite as getLargePath, but to smallPath.
         */
        public String getSmallPath() {
            int imageServerIndex = smallPath.indexOf("media-photos.example");
            if(imageServerIndex!= -1){
                return UtilityHelpers.newBuilderFromString("https://").append(smallPath.substring(imageServerIndex)).toString();
            }
            return smallPath;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public String getTrackingComplete() {
            return trackingComplete;
        }

        public String getTrackingFirstQuartile() {
            return trackingFirstQuartile;
        }

        public String getTrackingMidpoint() {
            return trackingMidpoint;
        }

        public String getTrackingStart() {
            return trackingStart;
        }

        public String getTrackingThirdQuartile() {
            return trackingThirdQuartile;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoClickThroguh() {
            return videoClickThroguh;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setImageClickThrough(String imageClickThrough) {
            this.imageClickThrough = imageClickThrough;
        }

        public void setImpression(String impression) {
            this.impression = impression;
        }

        public void setLargePath(String largePath) {
            this.largePath = largePath;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setSmallPath(String smallPath) {
            this.smallPath = smallPath;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrackingComplete(String trackingComplete) {
            this.trackingComplete = trackingComplete;
        }

        public void setTrackingFirstQuartile(String trackingFirstQuartile) {
            this.trackingFirstQuartile = trackingFirstQuartile;
        }

        public void setTrackingMidpoint(String trackingMidpoint) {
            this.trackingMidpoint = trackingMidpoint;
        }

        public void setTrackingStart(String trackingStart) {
            this.trackingStart = trackingStart;
        }

        public void setTrackingThirdQuartile(String trackingThirdQuartile) {
            this.trackingThirdQuartile = trackingThirdQuartile;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoClickThroguh(String videoClickThroguh) {
            this.videoClickThroguh = videoClickThroguh;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public boolean isImpressed() {
            return isImpressed;
        }

        public void setImpressed(boolean impressed) {
            isImpressed = impressed;
        }

        public boolean isTrackingStarted() {
            return isTrackingStarted;
        }

        public void setTrackingStarted(boolean trackingStarted) {
            isTrackingStarted = trackingStarted;
        }

        /**
         * Returns the live array rather than a copy, so the caller's writes change this
         * MediaGroup's tracking state directly.
         */
        public boolean[] getVideoProgress() {
            return videoProgress;
        }

        public void setVideoProgress(boolean[] videoProgress) {
            this.videoProgress = videoProgress;
        }

        /**
         * Clears the array in place, so any holder of the array returned by getVideoProgress sees
         * the reset too.
         */
        public void resetVideoProgress(){
            for(int i = 0; i < videoProgress.length; i++){
                videoProgress[i] = false;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(title);
            dest.writeString(smallPath);
            dest.writeString(largePath);
            dest.writeString(url);
            dest.writeString(quality);
            dest.writeString(videoId);
            dest.writeString(source);
            dest.writeString(videoClickThroguh);
            dest.writeString(imageClickThrough);
            dest.writeString(impression);
            dest.writeString(trackingStart);
            dest.writeString(trackingFirstQuartile);
            dest.writeString(trackingMidpoint);
            dest.writeString(trackingThirdQuartile);
            dest.writeString(trackingComplete);
            dest.writeByte(isImpressed ? (byte) 1 : (byte) 0);
            dest.writeByte(isTrackingStarted ? (byte) 1 : (byte) 0);
            // writeBooleanArray records the length before the values, so the array is rebuilt at
            // its written size.
            dest.writeBooleanArray(videoProgress);
        }

        public MediaGroup(Parcel in) {
            type = in.readString();
            title = in.readString();
            smallPath = in.readString();
            largePath = in.readString();
            url = in.readString();
            quality = in.readString();
            videoId = in.readString();
            source = in.readString();
            videoClickThroguh = in.readString();
            imageClickThrough = in.readString();
            impression = in.readString();
            trackingStart = in.readString();
            trackingFirstQuartile = in.readString();
            trackingMidpoint = in.readString();
            trackingThirdQuartile = in.readString();
            trackingComplete = in.readString();
            isImpressed = in.readByte() != 0;
            isTrackingStarted = in.readByte() != 0;
            // A null array was written as a missing array; the fallback below brings back a new
            // five-slot array so later index access still works.
            videoProgress = in.createBooleanArray();
            if(videoProgress == null){
                videoProgress = new boolean[5];
            }
        }

        public static final Creator<MediaGroup> CREATOR = new Creator<MediaGroup>() {
            @Override
            public MediaGroup createFromParcel(Parcel in) {
                return new MediaGroup(in);
            }

            @Override
            public MediaGroup[] newArray(int size) {
                return new MediaGroup[size];
            }
        };
    }

    /**
     * Constants are parceled by ordinal, so their order is part of the Parcel format. Reading a
     * byte outside 0 to 2 throws, and CREATOR turns that into a null entry.
     */
    public enum AdultUserConfirmed {
        NOT_CONFIRMED,
        CONFIRMED_ABOVE_18,
        CONFIRMED_BELOW_18,
    }

    /**
     * Leaves every field at its initializer, for example articleType TYPE_ARTICLE and
     * adultUserConfirmed NOT_CONFIRMED. Gson can build instances through it before it fills the
     * fields from JSON.
     */
    public ArticleListModel() {
    }

    public int getType() {
        return articleType;
    }

    public String getDisplayLayoutPreset() {
        return displayLayoutPreset;
    }


    public String getArcId() {
        return arcId;
    }


    public String getOrder() {
        return order;
    }


    /**
     * Creates and stores an empty Social the first time, so this never returns null. Updates to
     * the returned object stay on this entry.
     */
    public Social getSocial() {
        if (social == null) {
            social = new Social();
        }
        return social;
    }

    public void setSocial(Social social) {
        this.social = social;
    }


    /**
     * Turns null and "" into "" so callers can format the title without a null check.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    /**
     * Parses the title as HTML; for example, "A &amp; B" shows as "A & B". A null title gives an
     * empty result, because getTitle turns it into "" first.
     */
    public Spanned getSpannedTitle() {
        return Html.fromHtml(getTitle());
    }


    public String getPubDate() {
        return pubDate;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    /**
     * In the English version this always returns "" whatever label holds; otherwise it returns the
     * raw label, which may be null.
     */
    public String getLabel() {
        if (SettingManager.getInstance().isEngVersion()) {
            return "";
        } else {
            return label;
        }
    }

    /**
     * Only the exact string "1" enables comments; "0", null, "true" or " 1" all give false.
     */
    public boolean isAllowComment() {
        return TextUtils.equals("1", allowComment);
    }


    public ArrayList<MediaGroup> getMediaGroup() {
        return mediaGroup;
    }

    /**
     * Matches type exactly and case-sensitively, keeping list order. It always returns a new list,
     * empty when mediaGroup is null or empty, so callers may change it without touching
     * mediaGroup; the MediaGroup objects themselves are shared.
     */
    public ArrayList<MediaGroup> getMediaGroupFilterByType(String type) {
        ArrayList<MediaGroup> returnList = new ArrayList<>();
        if (mediaGroup != null && mediaGroup.size() > 0) {
            for (MediaGroup childModel : mediaGroup) {
                if (childModel.getType().compareTo(type) == 0) {
                    returnList.add(childModel);
                }
            }
        }
        return returnList;
    }

    /**
     * Returns the first video whose quality equals the argument. If none matches it returns the
     * first video, and with no videos it returns null. For example, videos at "240p" and "480p"
     * asked for "360p" give the "240p" one. TextUtils.equals makes a null argument match a video
     * whose quality is null.
     */
    public MediaGroup getMediaGroupFilterByVideoTypeWithQuality(String quality) {
        MediaGroup videoTitle = null;
        ArrayList<MediaGroup> mediaList = getMediaGroupFilterByVideoType();
        if (mediaList.size() > 0) {
            for (MediaGroup mediaGroup : mediaList) {
                if (TextUtils.equals(mediaGroup.quality, quality)) {
                    videoTitle = mediaGroup;
                    break;
                }
            }
            if (videoTitle == null) {
                videoTitle = mediaList.get(0);
            }
        }
        return videoTitle;
    }

    public ArrayList<MediaGroup> getMediaGroupFilterByImageType() {
        return getMediaGroupFilterByType(MediaGroup.TYPE_IMAGE);
    }

    public ArrayList<MediaGroup> getMediaGroupFilterByVideoType() {
        return getMediaGroupFilterByType(MediaGroup.TYPE_VIDEOS);
    }

    /**
     * Returns the first image in mediaGroup order, or null when there is none.
     */
    public MediaGroup getFirstImage() {
        ArrayList<MediaGroup> mediaGroup = getMediaGroupFilterByImageType();
        if (mediaGroup.size() > 0) {
            return mediaGroup.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the first video in mediaGroup order, or null when there is none.
     */
    public MediaGroup getFirstVideo() {
        ArrayList<MediaGroup> mediaGroup = getMediaGroupFilterByVideoType();
        if (mediaGroup.size() > 0) {
            return mediaGroup.get(0);
        } else {
            return null;
        }
    }

    public MediaGroup getVideo360p() {
        return getMediaGroupFilterByVideoTypeWithQuality("360p");
    }

    public MediaGroup getVideo480p() {
        return getMediaGroupFilterByVideoTypeWithQuality("480p");
    }

    public MediaGroup getVideo240p() {
        return getMediaGroupFilterByVideoTypeWithQuality("240p");
    }

    /**
     * Starts from the 360p choice and then replaces it with the choice for the quality stored in
     * settings. If reading the setting throws, the exception is printed and the 360p choice is
     * kept. Both paths fall back to the first video and give null only when there are no videos.
     */
    public MediaGroup getUserPreferenceVideo() {
        MediaGroup mediaGroup = getVideo360p();
        try {
            mediaGroup = getMediaGroupFilterByVideoTypeWithQuality(SettingManager.getInstance().getPreferenceQualityValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaGroup;
    }

    /**
     * Takes the id from the first video only and gives "" when there are no videos.
     */
    public String getVideoId() {
        String id = "";
        ArrayList<MediaGroup> mediaGroup = getMediaGroupFilterByVideoType();
        if (mediaGroup.size() > 0) {
            id = mediaGroup.get(0).getVideoId();
        }
        return id;
    }

    /**
     * Like getVideoId, it reads only the first video and returns "" when there is none.
     */
    public String getVideoTitle() {
        String videoTitle = "";
        ArrayList<MediaGroup> mediaGroup = getMediaGroupFilterByVideoType();
        if (mediaGroup.size() > 0) {
            videoTitle = mediaGroup.get(0).getTitle();
        }
        return videoTitle;
    }

    /**
     * Uses the same quality choice and fallback as getMediaGroupFilterByVideoTypeWithQuality; it
     * returns "" only when there are no videos at all.
     */
    public String getVideoPathWithQuality(String quality) {
        String videoPath = "";
        MediaGroup mediaGroup = getMediaGroupFilterByVideoTypeWithQuality(quality);
        if (mediaGroup != null) {
            videoPath = mediaGroup.getUrl();
        }
        return videoPath;
    }

    /**
     * One entry per video in mediaGroup order; duplicate and null qualities are kept as they are.
     */
    public ArrayList<String> getVideoQualities() {
        ArrayList<String> qualities = new ArrayList<>();
        ArrayList<MediaGroup> mediaGroup = getMediaGroupFilterByVideoType();
        String quality;
        for (MediaGroup childMediaObject : mediaGroup) {
            quality = childMediaObject.getQuality();
            qualities.add(quality);
        }
        return qualities;
    }

    /**
     * Only the exact, case-sensitive string "true" counts; "TRUE", "1", null and "" all give
     * false.
     */
    public boolean isForceToShowDate() {
        if (!TextUtils.isEmpty(forceToShowDate)) {
            return TextUtils.equals(forceToShowDate, "true");
        } else {
            return false;
        }
    }

    public String getForceToShowDate() {
        return forceToShowDate;
    }

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getApi() {
        return api;
    }

    public String getThemeId() {
        return themeId;
    }

    /**
     * Turns null and "" into "", unlike getThemeId, which returns the raw value.
     */
    public String getThemeName() {
        return (TextUtils.isEmpty(themeName) ? "" : themeName);
    }

    public boolean isReaded() {
        return isReaded;
    }

    public void setIsReaded(boolean isReaded) {
        this.isReaded = isReaded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getMlCategoryId() {
        return mlCategoryId;
    }

    public String getMlArticleId() {
        return mlArticleId;
    }

    public Sharing getSharing() {
        return sharing;
    }

    public void setSharing(Sharing sharing) {
        this.sharing = sharing;
    }

    public PixelLoggingModel getPixelLogging() {
        return pixelLogging;
    }

    public void setPixelLogging(PixelLoggingModel pixelLogging) {
        this.pixelLogging = pixelLogging;
    }

    public ArrayList<ArticleListModel> getSubItems() {
        return subItems;
    }

    public String getMenuId() {
        return menuId;
    }

    public boolean isThemeNameShouldDisplayInList() {
        return themeNameShouldDisplayInList;
    }

    public AdultUserConfirmed getAdultUserConfirmed() {
        return adultUserConfirmed;
    }

    public boolean is18Plus() {
        return is18Plus;
    }

    public String getBrandCategoryId() {
        return brandCategoryId;
    }

    public String getBrandCategoryName() {
        return brandCategoryName;
    }

    /**
     * When SplashScreenActivity.FAKE_COMMENT is set, a fixed literal URL is returned in place of
     * the entry's own. Otherwise it returns the sharing url, or "" when sharing is null; a null
     * url inside sharing comes back as null.
     */
    public String getSharingUrl() {
        if(SplashScreenActivity.FAKE_COMMENT){
            return "http://news.example/news/first/20150706/19210148";
        }else if (this.sharing != null) {
            return this.sharing.getUrl();
        } else {
            return "";
        }
    }

    public TrafficCameraModel.DistrictBean getTraffic() {
        return traffic;
    }

    public boolean isVideo() {
        return isVideo;
    }


    public String getBrandArticleId() {
        return brandArticleId;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getAdAbsolutePosition() {
        return adAbsolutePosition;
    }

    public List<AdTagModels.AdTag> getAdTags() {
        return adTags;
    }

    public boolean isEnableAD() {
        return enableAD;
    }

	public boolean isShowMoreButtonForENG() {
		return showMoreButtonForENG;
	}

    public void setIs18Plus(boolean is18Plus) {
        this.is18Plus = is18Plus;
    }

    public void setAdultUserConfirmed(AdultUserConfirmed adultUserConfirmed) {
        this.adultUserConfirmed = adultUserConfirmed;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setArcId(String arcId) {
        this.arcId = arcId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandArticleId(String brandArticleId) {
        this.brandArticleId = brandArticleId;
    }

    public void setBrandCategoryId(String brandCategoryId) {
        this.brandCategoryId = brandCategoryId;
    }

    public void setBrandCategoryName(String brandCategoryName) {
        this.brandCategoryName = brandCategoryName;
    }

    public void setMlCategoryId(String mlCategoryId) {
        this.mlCategoryId = mlCategoryId;
    }

    /**
     * mlArticleId drives both equals and hashCode, so changing it while the entry sits in a
     * HashSet or HashMap key can leave the entry unreachable there.
     */
    public void setMlArticleId(String mlArticleId) {
        this.mlArticleId = mlArticleId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDisplayLayoutPreset(String displayLayoutPreset) {
        this.displayLayoutPreset = displayLayoutPreset;
    }

    public void setForceToShowDate(String forceToShowDate) {
        this.forceToShowDate = forceToShowDate;
    }

    public void setAllowComment(String allowComment) {
        this.allowComment = allowComment;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setThemeNameShouldDisplayInList(boolean shouldDisplayThemeNameInList) {
        this.themeNameShouldDisplayInList = shouldDisplayThemeNameInList;
    }

    /**
     * articleType changes which checks equals applies but does not affect hashCode.
     */
    public void setType(int articleType) {
        this.articleType = articleType;
    }

    public void setTraffic(TrafficCameraModel.DistrictBean traffic) {
        this.traffic = traffic;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }


    /**
     * Stores the caller's list reference and does not update isVideo; call checkIsVideoItem
     * afterwards if isVideo must match the new list.
     */
    public void setMediaGroup(ArrayList<MediaGroup> mediaGroup) {
        this.mediaGroup = mediaGroup;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getSubscriptionContentType() {
        return subscriptionContentType;
    }

    public void setSubscriptionContentType(String subscriptionContentType) {
        this.subscriptionContentType = subscriptionContentType;
    }

    public Logging getLogging() {
        return logging;
    }

    public void setLogging(Logging logging) {
        this.logging = logging;
    }

    public void setDeeepLinkUrl(String deeepLinkUrl) {
        this.deeepLinkUrl = deeepLinkUrl;
    }

    public String getDeeepLinkUrl() {
        return deeepLinkUrl;
    }

    public ECoupon getECoupon() {
        return eCoupon;
    }

    public void setECoupon(ECoupon eCoupon) {
        this.eCoupon = eCoupon;
    }

    /**
     * Turns only null into ""; an empty brand name is returned as it is.
     */
    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

	/**
	 * The empty list for a null field is new on each call and is not stored, so anything added to
	 * it is lost.
	 */
	public List<String> getTags() {
		return this.tags == null ? new ArrayList<String>():this.tags;
	}

    /**
     * The position takes part in equals for advert types and in hashCode when mlArticleId is null,
     * so change it only while the entry is outside hashed collections.
     */
    public void setAdAbsolutePosition(String adAbsolutePosition) {
        this.adAbsolutePosition = adAbsolutePosition;
    }

    public void setAdTags(List<AdTagModels.AdTag> adTags) {
        this.adTags = adTags;
    }

    public void setEnableAD(boolean enableAD) {
        this.enableAD = enableAD;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void setSubItems(ArrayList<ArticleListModel> subItems) {
        this.subItems = subItems;
    }

    /**
     * The order of the writes here is the Parcel format and must match the Parcel constructor one
     * for one, because a field added or moved on only one side shifts every later read. traffic,
     * weather, isVideo, themeNameShouldDisplayInList, isPush and showMoreButtonForENG are not
     * written and come back as their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.is18Plus ? (byte) 1 : (byte) 0);
        // adultUserConfirmed must be non-null here, or ordinal() throws NullPointerException. With
        // three constants, the ordinal fits in a byte.
        dest.writeByte((byte) this.adultUserConfirmed.ordinal());
        dest.writeString(this.order);
        dest.writeString(this.highlight);
        dest.writeString(this.arcId);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandArticleId);
        dest.writeString(this.brandCategoryId);
        dest.writeString(this.brandCategoryName);
        dest.writeString(this.mlCategoryId);
        dest.writeString(this.mlArticleId);
        dest.writeString(this.issueId);
        dest.writeString(this.pubDate);
        dest.writeString(this.displayTime);
        dest.writeString(this.title);
        dest.writeString(this.label);
        dest.writeString(this.displayLayoutPreset);
        dest.writeString(this.forceToShowDate);
        dest.writeString(this.allowComment);
        dest.writeString(this.themeId);
        dest.writeString(this.themeName);
        dest.writeString(this.action);
        dest.writeString(this.actionType);
        dest.writeString(this.api);
        dest.writeString(this.menuId);
        // Nested Parcelables are written together with their class name so the reader can rebuild
        // them through the class loader it is given. Null values are allowed and read back as
        // null.
        dest.writeParcelable(this.pixelLogging, flags);
        dest.writeParcelable(this.sharing, flags);
        dest.writeParcelable(this.social, flags);
        dest.writeParcelable(this.logging, flags);
        dest.writeParcelable(this.eCoupon,flags);
        dest.writeInt(this.articleType);
        dest.writeString(this.adAbsolutePosition);
        // writeList writes each element through Parcel.writeValue, so list elements must be of a
        // type Parcel can write, such as these Parcelable models.
        dest.writeList(this.mediaGroup);
        dest.writeList(this.subItems);
        dest.writeInt(this.subItemSelectedIndex);
        dest.writeByte(this.isReaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.deeepLinkUrl);
        dest.writeString(this.subscriptionContentType);
        dest.writeList(this.adTags);
        dest.writeByte(this.enableAD ? (byte)1 : (byte)0);
        // writeStringList keeps a null list distinct from an empty one, which
        // createStringArrayList reproduces on the reading side.
        dest.writeStringList(this.tags);
    }

    /**
     * Makes a shallow copy: strings, nested objects and lists are the same references as in the
     * source. Changing mediaGroup, subItems, adTags, tags or a Social count through the copy
     * therefore changes the source too. It covers the same fields as writeToParcel, so traffic,
     * weather, isVideo and the other unparceled fields keep their defaults. A null argument throws
     * NullPointerException.
     */
    public ArticleListModel(ArticleListModel nativeNewsFeedModel) {
        this.is18Plus = nativeNewsFeedModel.is18Plus;
        this.adultUserConfirmed = nativeNewsFeedModel.adultUserConfirmed;
        this.order = nativeNewsFeedModel.order;
        this.highlight = nativeNewsFeedModel.highlight;
        this.arcId = nativeNewsFeedModel.arcId;
        this.brandId = nativeNewsFeedModel.brandId;
        this.brandName = nativeNewsFeedModel.brandName;
        this.brandArticleId = nativeNewsFeedModel.brandArticleId;
        this.brandCategoryId = nativeNewsFeedModel.brandCategoryId;
        this.brandCategoryName = nativeNewsFeedModel.brandCategoryName;
        this.mlCategoryId = nativeNewsFeedModel.mlCategoryId;
        this.mlArticleId = nativeNewsFeedModel.mlArticleId;
        this.issueId = nativeNewsFeedModel.issueId;
        this.pubDate = nativeNewsFeedModel.pubDate;
        this.displayTime = nativeNewsFeedModel.displayTime;
        this.title = nativeNewsFeedModel.title;
        this.label = nativeNewsFeedModel.label;
        this.displayLayoutPreset = nativeNewsFeedModel.displayLayoutPreset;
        this.forceToShowDate = nativeNewsFeedModel.forceToShowDate;
        this.allowComment = nativeNewsFeedModel.allowComment;
        this.themeId = nativeNewsFeedModel.themeId;
        this.themeName = nativeNewsFeedModel.themeName;
        this.action = nativeNewsFeedModel.action;
        this.actionType = nativeNewsFeedModel.actionType;
        this.api = nativeNewsFeedModel.api;
        this.pixelLogging = nativeNewsFeedModel.pixelLogging;
        this.menuId = nativeNewsFeedModel.menuId;
        this.sharing = nativeNewsFeedModel.sharing;
        this.social = nativeNewsFeedModel.social;
        this.logging = nativeNewsFeedModel.logging;
        this.eCoupon = nativeNewsFeedModel.eCoupon;
        this.articleType = nativeNewsFeedModel.articleType;
        this.adAbsolutePosition = nativeNewsFeedModel.adAbsolutePosition;
        this.mediaGroup = nativeNewsFeedModel.mediaGroup;
        this.subItems = nativeNewsFeedModel.subItems;
        this.subItemSelectedIndex = nativeNewsFeedModel.subItemSelectedIndex;
        this.isReaded = nativeNewsFeedModel.isReaded;
        this.isSelected = nativeNewsFeedModel.isSelected;
        this.deeepLinkUrl = nativeNewsFeedModel.deeepLinkUrl;
        this.subscriptionContentType = nativeNewsFeedModel.subscriptionContentType;
        this.adTags = nativeNewsFeedModel.adTags;
        this.enableAD = nativeNewsFeedModel.enableAD;
        this.tags = nativeNewsFeedModel.tags;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. mediaGroup, subItems and adTags
     * start as new empty lists that readList adds into, so they are non-null afterwards even if
     * the writer had null. tags, read by createStringArrayList, can still be null.
     */
    public ArticleListModel(Parcel in) {
        this.is18Plus = in.readByte() != 0;
        // A byte outside 0 to 2 throws ArrayIndexOutOfBoundsException here; createFromParcel
        // catches it and returns null.
        this.adultUserConfirmed = AdultUserConfirmed.values()[in.readByte()];
        this.order = in.readString();
        this.highlight = in.readString();
        this.arcId = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.brandArticleId = in.readString();
        this.brandCategoryId = in.readString();
        this.brandCategoryName = in.readString();
        this.mlCategoryId = in.readString();
        this.mlArticleId = in.readString();
        this.issueId = in.readString();
        this.pubDate = in.readString();
        this.displayTime = in.readString();
        this.title = in.readString();
        this.label = in.readString();
        this.displayLayoutPreset = in.readString();
        this.forceToShowDate = in.readString();
        this.allowComment = in.readString();
        this.themeId = in.readString();
        this.themeName = in.readString();
        this.action = in.readString();
        this.actionType = in.readString();
        this.api = in.readString();
        this.menuId = in.readString();
        this.pixelLogging = in.readParcelable(PixelLoggingModel.class.getClassLoader());
        this.sharing = in.readParcelable(Sharing.class.getClassLoader());
        this.social = in.readParcelable(Social.class.getClassLoader());
        this.logging = in.readParcelable(Logging.class.getClassLoader());
        this.eCoupon = in.readParcelable(ECoupon.class.getClassLoader());
        this.articleType = in.readInt();
        this.adAbsolutePosition = in.readString();
        this.mediaGroup = new ArrayList<>();
        in.readList(this.mediaGroup, MediaGroup.class.getClassLoader());
        this.subItems = new ArrayList<>();
        // Each nested entry is rebuilt through CREATOR and therefore through this same
        // constructor, one level of subItems at a time.
        in.readList(this.subItems, ArticleListModel.class.getClassLoader());
        this.subItemSelectedIndex = in.readInt();
        this.isReaded = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.deeepLinkUrl = in.readString();
        this.subscriptionContentType = in.readString();
        this.adTags = new ArrayList<>();
        in.readList(this.adTags, AdTagModels.AdTag.class.getClassLoader());
        this.enableAD = in.readByte() != 0;
        this.tags = in.createStringArrayList();
    }

    /**
     * Returns null for a null Parcel or when reading throws, so lists and arrays rebuilt from a
     * Parcel can hold null entries that callers must check. A failed read leaves the Parcel
     * positioned wherever the error happened.
     */
    public static final Creator<ArticleListModel> CREATOR = new Creator<ArticleListModel>() {
        @Override
        public ArticleListModel createFromParcel(Parcel in) {
            if(in == null){
                return null;
            }
            try {
                return new ArticleListModel(in);
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        public ArticleListModel[] newArray(int size) {
            return new ArticleListModel[size];
        }
    };
}
