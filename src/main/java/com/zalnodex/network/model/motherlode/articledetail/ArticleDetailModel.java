/*
 * Holds the full data of one article as decoded from an API response, extending the list-item
 * model with body blocks, photos, comments, category levels and related articles. Instances move
 * between Android components as a Parcelable: the Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, after the parent class handles its own fields. Most getters
 * hand back the live fields. Only the follow tag, polling widget id, related news and
 * related-at-top flag substitute fallbacks for null or empty values.
 */
package com.zalnodex.network.model.motherlode.articledetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailModel extends ArticleListModel implements Parcelable {
    /**
     * Parcelable factory Android uses to rebuild instances, and the one createTypedArrayList needs
     * wherever a list of these is read.
     */
    public static final Creator<ArticleDetailModel> CREATOR = new Creator<ArticleDetailModel>() {
        @Override
        public ArticleDetailModel createFromParcel(Parcel source) {
            return new ArticleDetailModel(source);
        }

        @Override
        public ArticleDetailModel[] newArray(int size) {
            return new ArticleDetailModel[size];
        }
    };
    public String lastUpdate;
    public String subTitle;
    public String intro;
    public String pageName;
    public String columnistName, columnistId;
    public String columnName, columnId;
    /**
     * Lists start empty so a fresh instance can be iterated directly. Reading from a Parcel
     * replaces each list with whatever was written, which is null if null was written.
     */
    public List<Photo> introPhotos = new ArrayList<>();
    public List<FbComment> fbComments = new ArrayList<>();
    public List<ContentBlock> contentBlocks = new ArrayList<>();
    public List<String> level2Category = new ArrayList<>();
    public List<String> level1Category = new ArrayList<>();
    public List<String> level0Category = new ArrayList<>();
    public ArrayList<ArticleListModel> relatedNews = new ArrayList<>();
    /**
     * Kept as its own value and carried through the parcel; nothing here recomputes it from
     * relatedNews.size().
     */
    public int relatedNewsCount = 0;
    public List<String> newsTrack = new ArrayList<>();
    public List<String> themeTags = new ArrayList<>();
    public String pollingWidgetId;
    /**
     * Unlike the other category levels, this list starts as null, so callers of getLevel3Category
     * must handle null.
     */
    public List<String> level3Category;
    public String showRelatedArticleAtTop;
    public List<String> iFrames = new ArrayList<>();

    public ArticleDetailModel() {
    }

    /**
     * Copies only the parent's list-item fields; every detail field keeps its default.
     */
    public ArticleDetailModel(ArticleListModel model) {
        super(model);
    }

    /**
     * Must stay in lockstep with writeToParcel. super(in) consumes the parent's fields first, then
     * come ten strings, three typed lists, four category lists, related news, the count and three
     * more string lists. Adding, removing or reordering a field on one side but not the other
     * shifts every later read.
     */
    public ArticleDetailModel(Parcel in) {
        super(in);
        this.lastUpdate = in.readString();
        this.subTitle = in.readString();
        this.intro = in.readString();
        this.pageName = in.readString();
        this.columnistName = in.readString();
        this.columnistId = in.readString();
        this.columnName = in.readString();
        this.columnId = in.readString();
        this.pollingWidgetId = in.readString();
        this.showRelatedArticleAtTop = in.readString();
        this.introPhotos = in.createTypedArrayList(Photo.CREATOR);
        this.fbComments = in.createTypedArrayList(FbComment.CREATOR);
        this.contentBlocks = in.createTypedArrayList(ContentBlock.CREATOR);
        this.level3Category = in.createStringArrayList();
        this.level2Category = in.createStringArrayList();
        this.level1Category = in.createStringArrayList();
        this.level0Category = in.createStringArrayList();
        this.relatedNews = in.createTypedArrayList(ArticleListModel.CREATOR);
        this.relatedNewsCount = in.readInt();
        this.newsTrack = in.createStringArrayList();
        this.themeTags = in.createStringArrayList();
        this.iFrames = in.createStringArrayList();
    }

    /**
     * Appends to the existing list without removing duplicates, so each further batch grows the
     * list.
     */
    public void addMoreRelatedNews(ArrayList<ArticleListModel> relatedNews) {
        this.relatedNews.addAll(relatedNews);
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnistId() {
        return columnistId;
    }

    public String getColumnistName() {
        return columnistName;
    }

    public List<ContentBlock> getContentBlocks() {
        return contentBlocks;
    }

    public List<FbComment> getFbComments() {
        return fbComments;
    }

    /**
     * Returns the first newsTrack entry, or an empty string when the list is null or empty, so
     * callers never get null.
     */
    public String getFirstFollowTag() {
        if (newsTrack != null && newsTrack.size() > 0) {
            return newsTrack.get(0);
        }
        return "";
    }

    public List<String> getIFrames() {
        return iFrames;
    }

    public String getIntro() {
        return intro;
    }

    public List<Photo> getIntroPhotos() {
        return introPhotos;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<String> getLevel0Category() {
        return level0Category;
    }

    public List<String> getLevel1Category() {
        return level1Category;
    }

    public List<String> getLevel2Category() {
        return level2Category;
    }

    public List<String> getLevel3Category() {
        return level3Category;
    }

    public List<String> getNewsTrack() {
        return newsTrack;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPollingWidgetId() {
        // When the FAKE_POLLING_ID flag on SplashScreenActivity is set, a fixed id is returned
        // whatever the article. Otherwise a null id becomes an empty string.
        return SplashScreenActivity.FAKE_POLLING_ID ? "9495085" : pollingWidgetId != null ? pollingWidgetId : "";
    }

    public ArrayList<ArticleListModel> getRelatedNews() {
        // A null list yields a new empty list that is not stored, so items added to that returned
        // list are lost.
        return relatedNews == null ? new ArrayList<ArticleListModel>() : relatedNews;
    }

    public int getRelatedNewsCount() {
        return relatedNewsCount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getThemeTags() {
        return themeTags;
    }

    public boolean isShowRelatedArticleAtTop() {
        // True only for the exact lower-case string "true"; null, empty, "True" or "1" all give
        // false.
        return !TextUtils.isEmpty(showRelatedArticleAtTop) && TextUtils.equals(showRelatedArticleAtTop, "true");
    }

    public void setRelatedNews(ArrayList<ArticleListModel> arg) {
        // Clears and refills the existing list instead of replacing the reference, so any holder
        // of the old list sees the new contents.
        this.relatedNews.clear();
        this.relatedNews.addAll(arg);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first because the Parcel constructor reads them first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.lastUpdate);
        dest.writeString(this.subTitle);
        dest.writeString(this.intro);
        dest.writeString(this.pageName);
        dest.writeString(this.columnistName);
        dest.writeString(this.columnistId);
        dest.writeString(this.columnName);
        dest.writeString(this.columnId);
        dest.writeString(this.pollingWidgetId);
        dest.writeString(this.showRelatedArticleAtTop);
        dest.writeTypedList(this.introPhotos);
        dest.writeTypedList(this.fbComments);
        dest.writeTypedList(this.contentBlocks);
        dest.writeStringList(this.level3Category);
        dest.writeStringList(this.level2Category);
        dest.writeStringList(this.level1Category);
        dest.writeStringList(this.level0Category);
        dest.writeTypedList(this.relatedNews);
        dest.writeInt(this.relatedNewsCount);
        dest.writeStringList(this.newsTrack);
        dest.writeStringList(this.themeTags);
        dest.writeStringList(this.iFrames);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
