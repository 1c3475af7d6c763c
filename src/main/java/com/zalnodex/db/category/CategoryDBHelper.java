/*
 * Creates and versions a local SQLite file holding one row per category, with the text and integer
 * columns named in CategoryDBContract. SQLiteOpenHelper calls onCreate the first time the file is
 * opened and onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
package com.zalnodex.db.category;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalnodex.db.category.CategoryDBContract.CategoriesColumns;

/**
 * Opens the legacy category database and creates its categories table.
 */
public class CategoryDBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "category.db";
    /**
     * Raising this number triggers onUpgrade on devices that already have the file. Lowering it
     * makes the helper call onDowngrade, which throws by default.
     */
    public static final int DATABASE_VERSION = 1;

    public CategoryDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT key never reuses a row id, even after rows are deleted. The category
        // id from the contract is a separate TEXT column.
        db.execSQL("CREATE TABLE " + CategoryDBContract.TABLE_CATEGORIES + " ("
                + CategoriesColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CategoriesColumns.CATEGORY_ID + " TEXT, "
                + CategoriesColumns.API + " TEXT, "
                + CategoriesColumns.ACTION + " TEXT, "
                + CategoriesColumns.ORDER + " INTEGER, "
                + CategoriesColumns.NAME + " TEXT, "
                + CategoriesColumns.IS_COMPULSORY + " INTEGER, "
                + CategoriesColumns.IS_FIXED_POSITION + " INTEGER, "
                + CategoriesColumns.IS_VISIBLE + " INTEGER, "
                + CategoriesColumns.LAYOUT + " TEXT, "
                + CategoriesColumns.PIXEL_CHANNEL + " TEXT, "
                + CategoriesColumns.PIXEL_SECTION + " TEXT, "
                + CategoriesColumns.PIXEL_SUBSECTION + " TEXT, "
                + CategoriesColumns.PIXEL_SUBSUBSECTION + " TEXT, "
                + CategoriesColumns.PIXEL_ARCHIVESUBSECTION + " TEXT, "
                + CategoriesColumns.PIXEL_NEWS + " TEXT, "
                + CategoriesColumns.PIXEL_CONTENT + " TEXT, "
                + CategoriesColumns.PIXEL_CAT + " TEXT, "
                + CategoriesColumns.PIXEL_CATEGORY + " TEXT, "
                + CategoriesColumns.PIXEL_NEWSTYPE + " TEXT, "
                + CategoriesColumns.MENU_ID + " TEXT, "
                + CategoriesColumns.LOGGED_IN_IS_VISIBLE + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade drops the table with all its rows and builds it again, so the table starts
        // empty after any version change.
        db.execSQL("DROP TABLE IF EXISTS " + CategoryDBContract.TABLE_CATEGORIES);
        onCreate(db);
    }
}
