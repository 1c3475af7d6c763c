/*
 * Stores, looks up, flags and deletes the user's favourited articles in table_news_favorite,
 * building on the QueryRequest builder. The lookup, flag, delete and backfill methods first set
 * the shared selection (and sometimes ordering) through where/orderBy, then run querySync, update
 * or delete, so a filter stays on the object until the next where call replaces it. Rows are
 * matched by mlArticleId, and ids are spliced into SQL text through escapeSql rather than bound as
 * arguments. addFavorite serialises the article with Gson into the content column and stamps
 * importDate, which orders results newest first.
 */
package com.zalnodex.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalnodex.databasemodel.FavoriteDbItem;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.nga.MediaImage;
import com.zalnodex.nga.MediaVideo;
import com.zalnodex.nga.NGADbManager;
import com.zalnodex.nga.News;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 說明: 使用者收藏文章
 */
public class FavoriteQueryRequest extends QueryRequest<FavoriteDbItem> {

    /**
     * Both constructors pin the table name here; nothing else in this class changes it.
     */
    public FavoriteQueryRequest(SQLiteDatabase db) {
        super(db);
        this.table = "table_news_favorite";
    }

    /**
     * With the manager, db stays null until the first query or write opens it.
     */
    public FavoriteQueryRequest(NGADbManager dbManager) {
        super(dbManager);
        this.table = "table_news_favorite";
    }

    /**
     * Reads the five columns by name into a FavoriteDbItem; the cursor must contain all of them,
     * so any columns() projection on this request has to keep them.
     */
    @Override
    public FavoriteDbItem parseRow(Cursor cursor) {
        FavoriteDbItem src = new FavoriteDbItem();

        src.setArticleId(cursor.getString(cursor.getColumnIndex("articleId")));
        src.setContent(cursor.getString(cursor.getColumnIndex("content")));
        src.setImportDate(cursor.getLong(cursor.getColumnIndex("importDate")));
        src.setMlArticleId(cursor.getString(cursor.getColumnIndex("mlArticleId")));
        src.setMlIsValid(cursor.getInt(cursor.getColumnIndex("mlIsValid")));

        return src;
    }

    /**
     * insert
     * 收藏文章
     */
    public long addFavorite(ArticleDetailModel articleDetailModel) {
        // Only ids, publish time, title and media are copied into the News object whose Gson JSON
        // becomes the content column.
        News newsDb = new News();
        newsDb.setArticleId(articleDetailModel.getBrandArticleId());
        newsDb.setMlArticleId(articleDetailModel.getMlArticleId());
        // displayTime wins when present; for example, an empty displayTime with pubDate "12345"
        // gives publishDate 12345, and with both empty publishDate stays unset. Non-numeric text
        // makes Long.parseLong throw NumberFormatException out of this method.
        if (!TextUtils.isEmpty(articleDetailModel.getDisplayTime())) {
            newsDb.setPublishDate(Long.parseLong(articleDetailModel.getDisplayTime()));
        } else if (!TextUtils.isEmpty(articleDetailModel.getPubDate())) {
            // when displayTime is empty, save the pubDate as the publishDate
            newsDb.setPublishDate(Long.parseLong(articleDetailModel.getPubDate()));
        }
        newsDb.setTitle(articleDetailModel.getTitle());

        ArrayList<ArticleListModel.MediaGroup> listVideo = articleDetailModel.getMediaGroupFilterByVideoType();
        ArrayList<ArticleListModel.MediaGroup> listImage = articleDetailModel.getMediaGroupFilterByImageType();
        // Either media list may be null; videos are added before images, each in its list order.
        if (listVideo != null) {
            for (ArticleListModel.MediaGroup video : listVideo) {
                MediaVideo newsVideo = new MediaVideo();
                newsVideo.setImg(video.getLargePath());
                newsVideo.setVideo(video.getUrl());
                newsDb.addVideo(newsVideo);
            }
        }
        if (listImage != null) {
            for (ArticleListModel.MediaGroup image : listImage) {
                MediaImage mediaImage = new MediaImage();
                mediaImage.setImg(image.getLargePath());
                newsDb.addImage(mediaImage);
            }
        }

        ContentValues cv = new ContentValues();
        cv.put("articleId", newsDb.getArticleId());
        cv.put("content", new Gson().toJson(newsDb));
        // Current time in milliseconds; it drives the newest-first order and the "older than" test
        // in getFavoriteNewsNextOf.
        cv.put("importDate", Calendar.getInstance().getTimeInMillis());
        cv.put("mlArticleId", newsDb.getMlArticleId());
        // New favourites start valid; setArticleIsNotValid and setArticleIsValid flip this flag
        // later.
        cv.put("mlIsValid", 1);

        // Returns the new row id from SQLiteDatabase.insert, or -1 when the insert fails.
        return super.insert(cv);
    }

    /**
     * select
     * 全部收藏文章
     */
    public QueryRequest<FavoriteDbItem> getFavoriteNews() {
        // Passing null clears any filter left by an earlier call, so every favourite matches; the
        // caller still has to run the returned request.
        return where(null).orderBy("importDate DESC");
    }

    /**
     * select
     * 指定收藏文章(依據文章 id)
     */
    public FavoriteDbItem getFavoriteNews(String mlArticleId) {

        // Null or empty ids return null without touching the database.
        if (TextUtils.isEmpty(mlArticleId))
            return null;

        ArrayList<FavoriteDbItem> result = super.where(
                "mlArticleId='" + escapeSql(mlArticleId) + "'")
                .querySync();

        // Only the first match is returned if several rows share the id; a null from querySync
        // after a failure is treated like no match.
        return result == null || result.isEmpty() ? null : result.get(0);
    }

    /**
     * select
     * 指定收藏文章的上一篇 (依據文章 id)
     *
     * @param mlArticleId - 文章 id
     * @return request for the favorites saved before the given article
     */
    public QueryRequest<FavoriteDbItem> getFavoriteNewsNextOf(String mlArticleId) {
        if (TextUtils.isEmpty(mlArticleId))
            return getFavoriteNews();

        // The subquery fetches the given article's importDate and keeps rows strictly older,
        // newest first. If the id is not stored, the subquery yields NULL, the comparison is never
        // true and no rows come back.
        return where("importDate<(select importDate from 'table_news_favorite' where mlArticleId = '"
                + escapeSql(mlArticleId) + "')")
                .orderBy("importDate DESC");
    }

    /**
     * remove
     * 刪除收藏的指定文章(依據文章 id)
     *
     * @param mlArticleId - 文章 id
     * @return result
     */
    public boolean removeFavoriteArticle(String mlArticleId) {
        if (TextUtils.isEmpty(mlArticleId))
            return false;

        // delete() returns the number of removed rows, so true means at least one row matched.
        long result = super.where("mlArticleId='" + escapeSql(mlArticleId) + "'").delete();

        return result > 0;
    }

    /**
     * update
     * 設定文章內容為有效
     *
     * @param mlArticleId - 文章 id
     * @return result
     */
    public boolean setArticleIsValid(String mlArticleId) {
        if (TextUtils.isEmpty(mlArticleId))
            return false;

        ContentValues values = new ContentValues();
        values.put("mlIsValid", 1);

        // update returns the number of rows changed, so an id with no stored row gives false.
        long result =
                super.where("mlArticleId='" + escapeSql(mlArticleId) + "'").update(values);

        return result > 0;
    }

    /**
     * update
     * 設定文章內容為無效
     *
     * @param mlArticleId - 文章 id
     * @return result
     */
    public boolean setArticleIsNotValid(String mlArticleId) {
        if (TextUtils.isEmpty(mlArticleId))
            return false;

        ContentValues values = new ContentValues();
        values.put("mlIsValid", 0);

        long result =
                super.where("mlArticleId='" + escapeSql(mlArticleId) + "'").update(values);

        return result > 0;
    }

    /**
     * interface
     * 檢查文章是否被收藏
     *
     * @return have been added to favorite
     */
    public boolean isFavoriteArticle(String mlArticleId) {

        // Unlike the other id methods there is no empty check; a null id reaches escapeSql and is
        // compared as the text null.
        ArrayList<FavoriteDbItem> result = super.where(
                "mlArticleId='" + escapeSql(mlArticleId) + "'").querySync();

        return !(result == null || result.isEmpty());
    }

    /**
     * migrationToMotherLode: fill up the missing mlArticleId with the "1_" prefix
     */
    public void migrationToMotherLode() {
        fillMissingMlArticleIds("1");
    }

    /**
     * migrationFromNGA: fill up the missing mlArticleId with the "1_" prefix
     */
    public void migrationFromNGA() {
        fillMissingMlArticleIds("1");
    }

    /**
     * fill up the missing mlArticleId
     *
     * @param prefix - placed before the article id, joined by "_"
     */
    public final void fillMissingMlArticleIds(String prefix) {
        // whereArgs(null) clears arguments a previous call may have left, since this selection has
        // no placeholders.
        ArrayList<FavoriteDbItem> itemsMissingArticleId =
                where("mlArticleId IS NULL OR mlArticleId = ''")
                        .whereArgs(null)
                        .querySync();

        // querySync returns null on an error, and then no row is changed.
        if (null == itemsMissingArticleId)
            return;

        ContentValues values;
        for (FavoriteDbItem item : itemsMissingArticleId) {
            values = new ContentValues();

            // Prefix "1" with articleId "42" stores "1_42". The update matches by articleId, so
            // every row sharing that articleId receives the same value.
            values.put("mlArticleId", prefix + "_" + item.getArticleId());

            where("articleId = '" + escapeSql(item.getArticleId()) + "'")
                    .whereArgs(null)
                    .update(values);
        }
    }

    /**
     * Doubles single quotes so the value stays inside a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        // Example: a'b becomes a''b. String.valueOf turns null into the text null instead of
        // throwing.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns this unchanged, so the table set in the constructors cannot be switched through the
     * builder.
     */
    @Override
    public final QueryRequest<FavoriteDbItem> from(String tableName) {
        return this;
    }

}
