/*
 * Manages one SQLite file through SQLiteOpenHelper at schema version 4, shared as a lazily created
 * singleton. The constructor fills the createSql map with every table's create statement, and
 * onCreate, onUpgrade and migrateTable all read from it. Favorite reads and writes go through
 * FavoriteQueryRequest, which is built with this helper for normal calls and with the open
 * database during upgrades.
 */
package com.zalnodex.nga;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.db.FavoriteQueryRequest;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * DB : local db for sections, news, favorites and network usage
 * If the structure changes and a new field is needed, consider a migration
 * </pre>
 */
public class NGADbManager extends SQLiteOpenHelper {

    public static final String TABLE_NETWORK = "table_network";
    public static final String TABLE_NEWS = "table_news";
    public static final String TABLE_NEWS_READ = "table_news_read";
    public static final String TABLE_LAST_UPDATED = "table_last_updated";
    public static final String TABLE_SECTION = "table_section";

    public static NGADbManager instance = null;
    public final Map<String, String> createSql = new HashMap<>();

    public NGADbManager(Context context) {
        // Raising the version number 4 makes SQLiteOpenHelper call onUpgrade with the stored
        // version the next time the database is opened.
        super(context, "appledaily.db", null, 4);

        //Used when creating or migrating tables
        createSql.put(TABLE_SECTION, "CREATE TABLE " + TABLE_SECTION + "( sectionId INTEGER, parentId INTEGER, sectionName TEXT, PRIMARY KEY(sectionId, parentId));");
        // ON CONFLICT REPLACE means a second row with the same typeId and sectionId replaces the
        // first instead of failing.
        createSql.put(TABLE_LAST_UPDATED, "CREATE TABLE " + TABLE_LAST_UPDATED + "( typeId INTEGER, sectionId INTEGER, updateDate INTEGER, localUpdateDate INTEGER, UNIQUE(typeId, sectionId) ON CONFLICT REPLACE);");
        createSql.put(TABLE_NEWS, "CREATE TABLE " + TABLE_NEWS + "( typeId INTEGER, issueId INTEGER, sectionId INTEGER, articleId INTEGER, content TEXT);");
        createSql.put(TABLE_NEWS_READ, "CREATE TABLE " + TABLE_NEWS_READ + "( articleId INTEGER UNIQUE, importDate INTEGER);");
        createSql.put("table_news_favorite", "CREATE TABLE table_news_favorite( articleId INTEGER UNIQUE, content TEXT, importDate INTEGER, mlArticleId TEXT, mlIsValid INTEGER DEFAULT -1);");
        createSql.put(TABLE_NETWORK, "CREATE TABLE " + TABLE_NETWORK + "( date INTEGER, networkType INTEGER, dataType INTEGER, dataSize INTEGER, importDate INTEGER, UNIQUE(importDate) ON CONFLICT REPLACE);");
    }

    /**
     * Uses the application instance as the context, and is synchronized so that concurrent first
     * calls build only one helper.
     */
    public static synchronized NGADbManager getInstance() {
        if (instance == null) {
            Context context = MainApplication.getInstance();

            instance = new NGADbManager(context);
        }
        return instance;
    }

    /**
     * Recreates a table from its create statement, copying the given columns from the old table
     */
    public final void migrateTable(final SQLiteDatabase db, final String newTable, final String... tableColumns) {
        // Preconditions: newTable has an entry in createSql, every listed column exists in both
        // the old and the new schema, and at least one column is given. For TABLE_SECTION with
        // sectionId, parentId and sectionName, this runs INSERT INTO table_section (sectionId,
        // parentId, sectionName) SELECT sectionId, parentId, sectionName FROM table_section_v1.
        // Columns not listed take their defaults.
        db.execSQL("ALTER TABLE " + newTable + " RENAME TO " + newTable + "_v1");
        db.execSQL(createSql.get(newTable));
        StringBuilder columnBuilder = new StringBuilder();
        for (int i = 0; i < tableColumns.length; i++) {
            columnBuilder.append(tableColumns[i]);
            if (i < tableColumns.length - 1) {
                columnBuilder.append(", ");
            }
        }

        String insertSql = "INSERT INTO " + newTable + " (" + columnBuilder.toString() + ") SELECT " + columnBuilder.toString() + " FROM " + newTable + "_v1";
        db.execSQL(insertSql);
        db.execSQL("DROP TABLE " + newTable + "_v1");
    }

    public void addFavoriteArticle(ArticleDetailModel detailData) {
        if (detailData == null) {
            return;
        }

        FavoriteQueryRequest request = new FavoriteQueryRequest(this);
        request.addFavorite(detailData);
    }

    public boolean isFavoriteArticle(String articleId) {
        if (TextUtils.isEmpty(articleId)) {
            return false;
        }

        FavoriteQueryRequest request = new FavoriteQueryRequest(this);

        return request.isFavoriteArticle(articleId);
    }

    /**
     * Check whether a field (column) exist in a table
     *
     * @param db        (SQLite DB to query to)
     * @param tableName (Name of the table to be searching)
     * @param fieldName (Name of the field (column) for checking)
     * @return True if yes, false otherwise
     */
    public boolean isFieldExist(SQLiteDatabase db, String tableName, String fieldName) {
        // LIMIT 0 returns no rows, but the cursor still reports the table's column names, which is
        // all getColumnIndex needs.
        Cursor result = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        boolean isExist = result.getColumnIndex(fieldName) >= 0;
        result.close();
        return isExist;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil.DEBUG("Database", ": onCreate()");
        // Creates every table in the map. HashMap order is not fixed, which works because none of
        // these statements refers to another table.
        for (Map.Entry<String, String> entry : createSql.entrySet()) {
            db.execSQL(entry.getValue());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.DEBUG("Database", ": onUpgrade() @ " + oldVersion + " -> " + newVersion);
        // Cases fall through. From 1 every step runs, from 2 the favorite-column step and the case
        // 3 step run, and from 3 only the case 3 step runs. Any other old version does nothing.
        switch (oldVersion) {
            case 1:
                //Version 1 has no network table yet
                db.execSQL(createSql.get(TABLE_NETWORK));
                //No break, version 1 also does the steps for version 2 and 3
            case 2:
                // Guarded because ADD COLUMN fails when the column already exists.
                if (!isFieldExist(db, "table_news_favorite", "mlArticleId")) {
                    db.execSQL("ALTER TABLE table_news_favorite ADD COLUMN mlArticleId TEXT;");
                }
                if (!isFieldExist(db, "table_news_favorite", "mlIsValid")) {
                    db.execSQL("ALTER TABLE table_news_favorite ADD COLUMN mlIsValid INTEGER DEFAULT -1;");
                }
                FavoriteQueryRequest request = new FavoriteQueryRequest(db);
                request.migrationFromNGA();
                //No break, version 2 also does the steps for version 3
            case 3:
                if (Utils.isTWML()) {
                    migrateTable(db, TABLE_SECTION, "sectionId", "parentId", "sectionName");
                    migrateTable(db, TABLE_NEWS, "typeId", "issueId", "sectionId", "articleId", "content");
                    // Only articleId, content and importDate are copied, so mlArticleId is left
                    // null and mlIsValid is set to -1 before migrationToMotherLode runs.
                    migrateTable(db, "table_news_favorite", "articleId", "content", "importDate");

                    new FavoriteQueryRequest(db).migrationToMotherLode();

                    //Drop the push cache table
                    db.execSQL("DROP TABLE IF EXISTS table_push_cache");
                }
                break;
            default:
                break;
        }
    }

    public boolean removeFavoriteArticle(String articleId) {
        if (TextUtils.isEmpty(articleId)) {
            return false;
        }

        FavoriteQueryRequest request = new FavoriteQueryRequest(this);

        return request.removeFavoriteArticle(articleId);
    }
}
