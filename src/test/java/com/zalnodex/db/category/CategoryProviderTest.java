/*
 * Uses the category ContentProvider through the application's ContentResolver, with a plain
 * Application so none of the app's own start-up runs. Two rows are inserted and read back in
 * DEFAULT_SORT order. One row is hidden through its row URI, and finally every row is deleted.
 * category builds a visible row from an id, a name and an order.
 */
package com.zalnodex.db.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.zalnodex.db.category.CategoryDBContract.CategoriesColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryProviderTest {

    private static ContentValues category(String id, String name, int order) {
        ContentValues values = new ContentValues();
        values.put(CategoriesColumns.CATEGORY_ID, id);
        values.put(CategoriesColumns.NAME, name);
        values.put(CategoriesColumns.ORDER, order);
        values.put(CategoriesColumns.IS_VISIBLE, 1);
        return values;
    }

    @Test
    public void legacyCategoriesAreStoredAndReadBackThroughTheProvider() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // News gets order 1 and Sport gets order 2.
        resolver.insert(CategoryDBContract.CONTENT_URI, category("10001", "News", 1));
        Uri second = resolver.insert(CategoryDBContract.CONTENT_URI, category("10002", "Sport", 2));

        try (Cursor all = resolver.query(CategoryDBContract.CONTENT_URI, null, null, null, CategoryDBContract.DEFAULT_SORT)) {
            assertEquals(2, all.getCount());
            all.moveToFirst();
            // Sport, which has order 2, comes first, so DEFAULT_SORT puts the higher ORDER first.
            assertEquals("Sport", all.getString(all.getColumnIndex(CategoriesColumns.NAME)));
            // getColumnBoolean reads the stored int as a boolean, so the 1 written by category
            // reads as true.
            assertTrue(CategoryDBContract.getColumnBoolean(all, CategoriesColumns.IS_VISIBLE));
        }

        ContentValues hidden = new ContentValues();
        hidden.put(CategoriesColumns.IS_VISIBLE, 0);
        // second is the row URI that insert returned, so the update touches exactly that one row.
        assertEquals(1, resolver.update(second, hidden, null, null));
        try (Cursor one = resolver.query(second, null, null, null, null)) {
            one.moveToFirst();
            assertEquals("10002", one.getString(one.getColumnIndex(CategoriesColumns.CATEGORY_ID)));
            assertEquals(false, CategoryDBContract.getColumnBoolean(one, CategoriesColumns.IS_VISIBLE));
        }

        // A delete on the collection URI with no selection removes both rows and returns 2, which
        // leaves the table empty.
        assertEquals(2, resolver.delete(CategoryDBContract.CONTENT_URI, null, null));
    }
}
