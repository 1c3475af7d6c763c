/*
 * Exposes the categories table through a ContentProvider backed by a CategoryDBHelper created in
 * onCreate. A static UriMatcher splits URIs into the whole-table form and a single-row form ending
 * in a numeric id. query, update and delete narrow the single-row form to that _id, while insert
 * accepts any URI and returns the new row's URI. Each call fetches a database from the helper
 * instead of keeping one in a field.
 */
package com.zalnodex.db.category;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

/*
 * Class performing main table CRUD operations
 * */
public class CategoryProvider extends ContentProvider {

    /**
     * Matches the whole categories table.
     */
    private static final int CATEGORIES = 100;
    /**
     * Matches a single category row by its id.
     */
    private static final int CATEGORY_ID = 101;
    /**
     * The patterns below map .../categories to CATEGORIES and .../categories/<digits> to
     * CATEGORY_ID; any other URI gives NO_MATCH.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    public CategoryDBHelper dbHelper;

    /* UriMatcher Dictionary */
    static {
        uriMatcher.addURI(CategoryDBContract.CONTENT_AUTHORITY, CategoryDBContract.TABLE_CATEGORIES, CATEGORIES);
        uriMatcher.addURI(CategoryDBContract.CONTENT_AUTHORITY, CategoryDBContract.TABLE_CATEGORIES + "/#", CATEGORY_ID);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        String sqlWhere;
        switch (uriMatcher.match(uri)) {
            // A where clause of "1" matches every row, so an empty selection deletes the whole
            // table and still returns the row count.
            case CATEGORIES:
                // Default SQL where clause part
                sqlWhere = TextUtils.isEmpty(selection) ?
                        "1" :
                        selection;
                break;
            case CATEGORY_ID:
                // The caller's selection and arguments are replaced by an _id match: for
                // .../categories/5 this deletes where _id=? with argument 5.
                long id = ContentUris.parseId(uri);
                sqlWhere = String.format("%s=?", CategoryDBContract.CategoriesColumns._ID);
                selectionArgs = new String[]{String.valueOf(id)};
                break;
            // Only delete rejects unmatched URIs; query and update treat them like the whole-table
            // form, and insert does not check the URI.
            default:
                throw new IllegalArgumentException("Illegal delete URI");
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        count = db.delete(CategoryDBContract.TABLE_CATEGORIES, sqlWhere, selectionArgs);

        return count;
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Long id = db.insert(CategoryDBContract.TABLE_CATEGORIES, null, contentValues);

        // SQLiteDatabase.insert returns -1 on failure, which becomes an SQLException here;
        // otherwise the id is appended to CONTENT_URI.
        if (id < 0) {
            throw new SQLException("insert failed");
        }
        return ContentUris.withAppendedId(CategoryDBContract.CONTENT_URI, id);
    }

    @Override
    public boolean onCreate() {
        // Only the helper is created here; the database opens on first use through
        // getReadableDatabase or getWritableDatabase.
        dbHelper = new CategoryDBHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        switch (uriMatcher.match(uri)) {
            case CATEGORIES:
                // Default
                break;
            case CATEGORY_ID:
                // Limit query to one row at most:
                selection = selection == null ? "" : selection + " and ";
                selection = new StringBuffer(selection)
                        .append(CategoryDBContract.CategoriesColumns._ID ).append("=").append(uri.getLastPathSegment()).toString();
                break;
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.query(CategoryDBContract.TABLE_CATEGORIES, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
                      String[] selectionArgs) {
        switch (uriMatcher.match(uri)) {
            case CATEGORIES:
                // Default
                break;
            case CATEGORY_ID:
                // Limit update to one row at most:
                selection = selection == null ? "" : selection + " and ";
                selection = new StringBuilder(selection)
                        .append(CategoryDBContract.CategoriesColumns._ID ).append("=").append(uri.getLastPathSegment()).toString();
                break;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.update(CategoryDBContract.TABLE_CATEGORIES, contentValues, selection,
                selectionArgs);
    }
}
