/*
 * Names the categories table, its content URI and its columns so the provider, the update service
 * and cursor readers share one schema. Small helpers read a typed column value from a cursor by
 * column name.
 */
package com.zalnodex.db.category;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

public class CategoryDBContract {

    /* Content provider authority */
    public static final String CONTENT_AUTHORITY = "com.zalnodex";
    /* Table names */
    public static final String TABLE_CATEGORIES = "categories";
    /**
     * The default sort order for queries on the categories table.
     */
    public static final String DEFAULT_SORT = String.format("%s DESC", CategoriesColumns._ID);
    /**
     * buildContentValues passes this as the initial capacity of its ContentValues, which grows as
     * more values are put.
     */
    public static final int CATEGORY_COLUMN = 8;

    /**
     * Base CONTENT_URI used for the categories table.
     */
    public static final Uri CONTENT_URI = new Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(CONTENT_AUTHORITY)
            .appendPath(TABLE_CATEGORIES)
            .build();

    /**
     * _ID comes from BaseColumns and is the key that the provider's single-row URIs match on; the
     * is-flag columns hold 1 or 0.
     */
    public final static class CategoriesColumns implements BaseColumns {
        public static final String CATEGORY_ID = "category_id";
        public static final String API = "api";
        public static final String ACTION = "action";
        public static final String ORDER = "category_order";
        public static final String NAME = "name";
        public static final String IS_COMPULSORY = "isCompulsory";
        public static final String IS_FIXED_POSITION = "isFixedPosition";
        public static final String IS_VISIBLE = "isVisible";
        public static final String LAYOUT = "layout";
        public static final String PIXEL_CHANNEL = "pixelChannel";
        public static final String PIXEL_SECTION = "pixelSection";
        public static final String PIXEL_SUBSECTION = "pixelSubSection";
        public static final String PIXEL_SUBSUBSECTION = "pixelSubSubSection";
        public static final String PIXEL_ARCHIVESUBSECTION = "pixelArchiveSubSection";
        public static final String PIXEL_NEWS = "pixelNews";
        public static final String PIXEL_CONTENT = "pixelContent";
        public static final String PIXEL_CAT = "pixelCat";
        public static final String PIXEL_CATEGORY = "pixelCategory";
        public static final String PIXEL_NEWSTYPE = "pixelNewsType";
        public static final String MENU_ID = "menuId";
        public static final String LOGGED_IN_IS_VISIBLE = "loggedInIsVisible";
    }

    /**
     * Only a stored 1 reads as true; 0 or any other value is false, matching the 1/0 written by
     * CategoryUpdateService.
     */
    public static final boolean getColumnBoolean(Cursor cursor, String columnName) {
        return getColumnInt(cursor, columnName) == 1;
    }

    /**
     * getColumnIndex gives -1 for a name not in the cursor, so each helper here needs its column
     * in the projection.
     */
    public static final int getColumnInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public static final String getColumnString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    /**
     * The primitive long is boxed into a Long, so this path never returns null.
     */
    public static final Long getColumnLong(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }


}
