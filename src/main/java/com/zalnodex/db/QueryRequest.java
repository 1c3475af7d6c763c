/*
 * Reusable query builder over one SQLite table: the setter methods store the parts of a
 * SQLiteDatabase.query call in public fields, and queryRows, insert, delete and update read those
 * fields when they run. Subclasses set the table and turn each cursor row into T through parseRow.
 * When only an NGADbManager was given, the database is opened lazily on first use and then cached
 * in db. queryAsync runs queryRows on an AsyncTask and reports through QueryCallback on the main
 * thread, while querySync runs on the caller's thread and turns any failure into null.
 */
package com.zalnodex.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.zalnodex.nga.NGADbManager;

import java.util.ArrayList;

public abstract class QueryRequest<T> {
    public final static int DEFAULT_PAGE_SIZE = 20;

    /**
     * Used only to open db lazily when the SQLiteDatabase constructor was not used.
     */
    public NGADbManager ngaDbManager;
    /**
     * Once opened, this reference is reused by every later query and write on this request.
     */
    public SQLiteDatabase db;
    public String[] columns;
    public String table;
    /**
     * These builder fields persist across calls until overwritten, so a reused request keeps its
     * last filter, arguments, order and limit.
     */
    public String selection;
    public String[] selectionArgs;
    public String groupBy;
    public String having;
    public String orderBy;
    public String limit;
    public QueryTask task;
    public QueryCallback callback;

    /**
     * 傳入database物件
     *
     * @param newDatabase - database
     */
    public QueryRequest(SQLiteDatabase newDatabase) {
        db = newDatabase;
    }

    public QueryRequest(NGADbManager NGADbManager) {
        this.ngaDbManager = NGADbManager;
    }

    /**
     * 指定要取得的資料庫欄位
     */
    public QueryRequest columns(String[] cllms) {
        columns = cllms;
        return this;
    }

    /**
     * 指定要查詢的table名稱。
     */
    public abstract QueryRequest<T> from(String tableName);

    /**
     * 設定查詢式的 where 子句
     *
     * @example where("ImportDate > ?") where("ArticleID = ?")
     */
    public QueryRequest<T> where(String whereCause) {
        selection = whereCause;
        return this;
    }

    /**
     * 帶查詢條件傳入參數
     */
    public QueryRequest<T> whereArgs(String[] argu) {
        this.selectionArgs = argu;
        return this;
    }

    /**
     * 指定group by的欄位。
     */
    public QueryRequest<T> groupBy(String group) {
        this.groupBy = group;
        return this;
    }

    /**
     * 指定having選項。
     */
    public QueryRequest<T> having(String newHaving) {
        this.having = newHaving;
        return this;
    }

    /**
     * 指定order by的欄位。
     */
    public QueryRequest<T> orderBy(String newOrderBy) {
        this.orderBy = newOrderBy;
        return this;
    }

    /**
     * 指定limit的選項。
     */
    public QueryRequest<T> limit(int count) {
        // Negative counts clamp to zero: limit(-5) stores "0".
        this.limit = String.valueOf(Math.max(0, count));
        return this;
    }

    /**
     * 非同步執行
     */
    public QueryRequest<T> queryAsync(final QueryCallback<T> callback) {
        // A null callback returns immediately and runs nothing.
        if (callback == null)
            return this;

        this.callback = callback;

        // One task per request: starting a new one cancels the previous task, and AsyncTask then
        // skips that task's onPostExecute, so its results are dropped.
        if (task != null)
            task.cancel(true);

        task = new QueryTask();
        task.execute();
        return this;
    }

    /**
     * 同步執行
     */
    public <T> ArrayList<T> querySync() {
        // Runs on the calling thread; any exception, including one from parseRow, becomes null, so
        // null means a failure or an empty table name, while no matching rows gives an empty list.
        try {
            return queryRows();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 取消查詢
     */
    public void cancel() {
        // Clearing callback stops both completion and error delivery, even for a task already past
        // its own cancel checks.
        this.callback = null;
        if (task != null && !task.isCancelled()) {
            task.cancel(true);
        }
    }

    /**
     * 是否已取消
     *
     * @return boolean
     */
    public boolean isCanceled() {
        // Also true before any async query has started, since task is still null.
        return task == null || task.isCancelled();
    }

    /**
     * 開關聯開資料庫執行查詢動作，並且解析query到的資料。
     */
    public final <T> ArrayList<T> queryRows() throws Exception {
        // With no table it returns null rather than an empty list.
        if (TextUtils.isEmpty(table))
            return null;

        if (db == null) {
            // Opened readable here, and the reference is kept, so later insert, update and delete
            // on this request reuse it instead of calling getWritableDatabase.
            db = ngaDbManager.getReadableDatabase();
        }

        ArrayList<T> result = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = db.query(
                    table,
                    columns,
                    selection,
                    selectionArgs,
                    groupBy,
                    having,
                    orderBy,
                    limit);

            // moveToFirst is false on an empty result, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    result.add((T) parseRow(cursor));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception ex) {
            // The cursor is closed on failure as well; the exception is then logged and rethrown
            // for querySync or QueryTask to handle.
            if (cursor != null) {
                cursor.close();
            }
            ex.printStackTrace();
            throw ex;
        }

        return result;
    }

    /**
     * 回傳目前cursor解析好的物件。
     */
    public abstract T parseRow(Cursor cursor);

    /**
     * source insert into db.
     */
    public synchronized long insert(ContentValues value) {
        if (TextUtils.isEmpty(table))
            return -1;

        if (db == null) {
            db = ngaDbManager.getWritableDatabase();
        }

        // Returns the new row id; -1 means either a failed insert or no table set.
        return db.insert(table, null, value);
    }

    /**
     * where conditions - delete from db.
     *
     * @return affected rows
     */
    public synchronized long delete() {
        if (TextUtils.isEmpty(table))
            return 0;

        if (db == null) {
            db = ngaDbManager.getWritableDatabase();
        }

        // With a null selection every row is deleted; returns the number of rows removed, or 0
        // without a table.
        return db.delete(table, selection, selectionArgs);
    }

    /**
     * where conditions - update source of db.
     */
    public synchronized long update(ContentValues value) {
        if (TextUtils.isEmpty(table))
            return -1;

        if (db == null) {
            db = ngaDbManager.getWritableDatabase();
        }

        // Changes the rows matching the current selection and selectionArgs; returns the count
        // changed, or -1 without a table.
        return db.update(table, value, selection, selectionArgs);
    }

    public interface QueryCallback<T> {
        /**
         * query 成功後的回傳動作。
         *
         * @param result the list of query result.
         */
        void onQueryCompleted(ArrayList<T> result);

        /**
         * query失敗後的回傳動作。
         *
         * @param ex the exception of query
         */
        void onQueryError(Exception ex);
    }

    /**
     * Runs queryRows off the main thread and delivers through the enclosing request's callback
     * field, which is read at delivery time.
     */
    public class QueryTask extends AsyncTask<Void, Void, ArrayList<T>> {
        public Handler handler;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread, so this Handler posts error callbacks back
            // there.
            handler = new Handler();
        }

        @Override
        public ArrayList<T> doInBackground(Void... params) {

            ArrayList<T> articles = null;

            // runs on the worker thread
            try {
                articles = queryRows();
            } catch (final Exception e) {
                // schedule UI thread for error handling
                if (handler != null && !isCancelled())
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null)
                                callback.onQueryError(e);
                        }
                    });
            }

            return articles;
        }

        @Override
        public void onPostExecute(ArrayList<T> result) {
            super.onPostExecute(result);
            if (callback != null)
                callback.onQueryCompleted(result);
        }
    }
}
