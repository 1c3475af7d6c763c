/*
 * Writes category data into the categories provider on an IntentService worker thread. The static
 * starters pack NewCategory data into an Intent with an action string, and onHandleIntent switches
 * on that same string to insert a list, replace the whole table with a list, insert one entry at a
 * given order, or delete a row by its SQLite id. buildContentValues maps one NewCategory to a row,
 * and insertRecord sends it to the provider. IntentService handles intents one at a time, so a
 * table replace and a later insert do not interleave.
 */
package com.zalnodex.db.category;

import android.app.IntentService;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;

public class CategoryUpdateService extends IntentService {
    public final static String TAG = CategoryUpdateService.class.getSimpleName();

    /**
     * Senders and onHandleIntent both use these constants, which keeps the extra keys matched.
     */
    public final static String EXTRA_CONTENT_VALUES = TAG + ".ContentValue";
    public final static String EXTRA_CONTENT_VALUE_SINGLE = TAG + ".ContentValueSingle";

    public CategoryUpdateService() {
        super("CategoryUpdateService");
    }

    /**
     * Each starter's action string must equal a case in onHandleIntent; renaming only one side
     * leaves the intent unhandled.
     */
    public static void addCategory(Context context, ArrayList<NewCategory> newCategoryList) {
        Intent intent = new Intent(context, CategoryUpdateService.class);
        intent.setAction(".insert");
        intent.putExtra(EXTRA_CONTENT_VALUES, newCategoryList);
        context.startService(intent);
    }

    /**
     * The position becomes the row's category_order; if extra_index is missing, the handler reads
     * it as 1.
     */
    public static void addCategoryIntoPos(Context context, NewCategory newCategory, int postion) {
        Intent intent = new Intent(context, CategoryUpdateService.class);
        intent.setAction(".insert_single");
        intent.putExtra(EXTRA_CONTENT_VALUE_SINGLE, newCategory);
        intent.putExtra("extra_index", postion);
        context.startService(intent);
    }

    /**
     * Unlike addCategory, this action empties the table first, so the given list becomes the
     * complete set.
     */
    public static void updateCategory(Context context, ArrayList<NewCategory> newCategoryList) {
        Intent intent = new Intent(context, CategoryUpdateService.class);
        intent.setAction(".updateCategoryDate");
        intent.putExtra(EXTRA_CONTENT_VALUES, newCategoryList);
        context.startService(intent);
    }

    // removes a category row by its SQLite id
    public static void removeDataBySQLId(Context c, long id) {
        Intent intent = new Intent(c, CategoryUpdateService.class);
        intent.setAction(".remove");
        intent.putExtra("remove", id);
        c.startService(intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ".insert":
                case ".updateCategoryDate":
                case ".insert_single":
                    // All three actions read both extras; the one a given starter did not set
                    // comes back null and that branch ignores it.
                    final ArrayList<NewCategory> items =
                            intent.getParcelableArrayListExtra(EXTRA_CONTENT_VALUES);

                    final NewCategory singleCategory =
                            intent.getParcelableExtra(EXTRA_CONTENT_VALUE_SINGLE);

                    final int index = intent.getIntExtra("extra_index", 1);

                    switch (intent.getAction()) {
                        case ".insert":

                            if (items != null) {
                                for (int i = 0; i < items.size(); i++) {
                                    NewCategory item = items.get(i);
                                    // The list index becomes category_order: items A, B, C are
                                    // stored with orders 0, 1 and 2.
                                    ContentValues values = buildContentValues(item, i);
                                    insertRecord(values);
                                }
                                // Observers of CONTENT_URI are notified once after the whole
                                // batch, not once per row.
                                getContentResolver().notifyChange(CategoryDBContract.CONTENT_URI, null);
                            }
                            break;
                        case ".updateCategoryDate":
                            if (items != null) {
                                int delRow = 0;
                                // A null selection on the whole-table URI makes the provider
                                // delete with "1", which removes every row before the list is
                                // reinserted.
                                delRow = getContentResolver().delete(CategoryDBContract.CONTENT_URI, null, null);
                                if (delRow > 0)
                                    LogUtil.DEBUG(TAG, "Delete All file record: " + delRow);

                                for (int i = 0; i < items.size(); i++) {
                                    NewCategory item = items.get(i);
                                    ContentValues values = buildContentValues(item, i);
                                    insertRecord(values);
                                }
                                getContentResolver().notifyChange(CategoryDBContract.CONTENT_URI, null);
                            }
                            break;

                        case ".insert_single":

                            // A missing single category does nothing and sends no change notice.
                            if (singleCategory != null) {
                                ContentValues values = buildContentValues(singleCategory, index);
                                insertRecord(values);
                                getContentResolver().notifyChange(CategoryDBContract.CONTENT_URI, null);
                            }
                            break;
                    }
                    break;
                case ".remove":
                    // A missing id defaults to -1; the id is appended to CONTENT_URI so that the
                    // provider's single-row branch deletes only that _id.
                    long remove = intent.getLongExtra("remove", -1);
                    int delRow;
                    Uri uri = ContentUris.withAppendedId(CategoryDBContract.CONTENT_URI, remove);
                    delRow = getContentResolver().delete(uri, null, null);
                    if (delRow > 0)
                        LogUtil.DEBUG(TAG, "Delete file record");
                    break;

            }
        }
    }

    /**
     * Logs success when the provider returns a row URI and logs an error when it returns null.
     */
    public final void insertRecord(ContentValues contentValues) {
        // insert the row through the content provider
        Uri newsUri = getContentResolver().insert(CategoryDBContract.CONTENT_URI, contentValues);

        if (newsUri != null) {
            LogUtil.DEBUG(TAG, "Inserted new file record");
        } else {
            LogUtil.ERROR(TAG, "Error inserting new task");
        }
    }

    public final ContentValues buildContentValues(NewCategory category, int index) {

        // The index argument, not category.getOrder(), fills category_order; booleans are stored
        // as 1 or 0 for getColumnBoolean to read back.
        ContentValues v = new ContentValues(CategoryDBContract.CATEGORY_COLUMN);

        v.put(CategoryDBContract.CategoriesColumns.CATEGORY_ID, category.getCategoryId());
        v.put(CategoryDBContract.CategoriesColumns.API, category.getApi());
        v.put(CategoryDBContract.CategoriesColumns.ACTION, category.getAction());
        v.put(CategoryDBContract.CategoriesColumns.ORDER, index);
        v.put(CategoryDBContract.CategoriesColumns.IS_COMPULSORY, category.isCompulsory() ? 1 : 0);
        v.put(CategoryDBContract.CategoriesColumns.IS_FIXED_POSITION, category.isFixedPosition() ? 1 : 0);
        v.put(CategoryDBContract.CategoriesColumns.IS_VISIBLE, category.isVisible() ? 1 : 0);
        v.put(CategoryDBContract.CategoriesColumns.NAME, category.getName());
        v.put(CategoryDBContract.CategoriesColumns.LAYOUT, category.getLayout());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_CHANNEL, category.getPixelChannel());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_SECTION, category.getPixelSection());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_SUBSECTION, category.getPixelSubSection());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_SUBSUBSECTION, category.getPixelSubSubSection());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_ARCHIVESUBSECTION, category.getPixelArchiveSubSection());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_NEWS, category.getPixelNews());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_CONTENT, category.getPixelContent());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_CAT, category.getPixelCat());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_CATEGORY, category.getPixelCategory());
        v.put(CategoryDBContract.CategoriesColumns.PIXEL_NEWSTYPE, category.getPixelNewsType());
        v.put(CategoryDBContract.CategoriesColumns.MENU_ID, category.getMenuId());
        v.put(CategoryDBContract.CategoriesColumns.LOGGED_IN_IS_VISIBLE, category.isSubscribedIsVisible() ? 1 : 0);

        return v;
    }

}
