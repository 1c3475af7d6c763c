/*
 * A plain holder, not a Realm model, for one favourite-article row. The constants name a table and
 * its columns, and each setter returns this so a row can be filled in one chained expression, e.g.
 * new FavoriteDbItem().setArticleId(id).setContent(text).setImportDate(time).
 */
package com.zalnodex.databasemodel;

public class FavoriteDbItem {
    public static final String TABLE_NEWS_FAVORITE = "table_news_favorite";

    public static final String COLUMN_ARTICLE_ID = "articleId";
    public static final String COLUMN_ML_ARTICLE_ID = "mlArticleId";
    public static final String COLUMN_ML_IS_VALID = "mlIsValid";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_IMPORT_DATE = "importDate";

    public String articleId;
    public String mlArticleId;
    /**
     * Stored as an int rather than a boolean to match its column; this class gives no meaning to
     * its values.
     */
    public int mlIsValid;
    public String content;
    /**
     * A long whose unit is not fixed here; the setter stores whatever value the caller passes.
     */
    public long importDate;

    public String getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public long getImportDate() {
        return importDate;
    }

    public String getMlArticleId() {
        return mlArticleId;
    }

    public int getMlIsValid() {
        return mlIsValid;
    }

    public FavoriteDbItem setArticleId(String articleId) {
        this.articleId = articleId;
        return this;
    }

    public FavoriteDbItem setContent(String content) {
        this.content = content;
        return this;
    }

    public FavoriteDbItem setImportDate(long importDate) {
        this.importDate = importDate;
        return this;
    }

    public FavoriteDbItem setMlArticleId(String mlArticleId) {
        this.mlArticleId = mlArticleId;
        return this;
    }

    public FavoriteDbItem setMlIsValid(int mlIsValid) {
        this.mlIsValid = mlIsValid;
        return this;
    }
}
