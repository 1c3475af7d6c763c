/*
 * Keeps visit and duration records in two SQLite tables, encrypting every field except
 * record_version with encryptField before it is written and decrypting it with decryptField after
 * it is read. A visit row is pending while a_duration_json, m_duration_no_time and m_duration are
 * all NULL. Its record and leave times are inserted and updated in that state, while duration rows
 * build up in their own table. flushDurations then writes the summed durations into every pending
 * row, which makes those rows complete, and empties the Duration table. Complete rows are read
 * back by getCompleteVisit and counted by countCompleteVisits. Every method reaches the database
 * through the shared instance and its cached writable handle, so an AuditDatabase must be
 * constructed, normally through getInstance, before any static helper runs.
 */
package com.dravifen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONArray;

@SuppressWarnings("WeakerAccess")
public class AuditDatabase extends SQLiteOpenHelper {
    /**
     * Cached writable handle, filled lazily by getDatabase and replaced whenever it is found
     * closed.
     */
    public SQLiteDatabase database = null;
    /**
     * Set by the constructor and used by resetDatabase and the instance methods to reach the
     * shared instance, so none of them work until an AuditDatabase has been constructed.
     */
    public static Context appContext = null;
    public static AuditDatabase instance = null;

    /**
     * Creates the shared helper on the first call; later calls ignore their context argument and
     * return that first instance.
     */
    public static AuditDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AuditDatabase(context);
        }

        return instance;
    }

    /**
     * Uses a fixed key and a zero IV, so equal inputs always produce equal stored text; this lets
     * the UNIQUE columns reject a repeated timestamp. Returns "" if encryption throws.
     */
    public static String encryptField(String s) {
        return AuditUtils.encryptWithKey("YOUR_DB_FIELD_KEY_HERE__________", s);
    }

    /**
     * Null or empty stored values, such as unset columns, return "" without reaching the cipher;
     * any other value that cannot be decrypted also comes back as "" from decryptWithKey.
     */
    public static String decryptField(String s) {
        if (s == null || s.equalsIgnoreCase("")) {
            return "";
        } else {
            return AuditUtils.decryptWithKey("YOUR_DB_FIELD_KEY_HERE__________", s);
        }
    }

    public AuditDatabase(Context context) {
        // Schema version 2; opening a file created at version 1 runs onUpgrade.
        super(context, "DRAVIFEN_DB", null, 2);
        AuditDatabase.appContext = context;
    }

    /**
     * Discards all visit and duration rows and rebuilds both tables; it needs appContext, so the
     * constructor must have run first.
     */
    public static void resetDatabase() {
        AuditDatabase aDb = getInstance(appContext);
        SQLiteDatabase db = aDb.getDatabase();
        dropAndRecreate(db);
    }

    /**
     * Calls onCreate on the static instance, so getInstance must already have assigned it.
     */
    public static void dropAndRecreate(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS 'App_Visit'");    // drop existing table
        db.execSQL("DROP TABLE IF EXISTS 'Duration'");

        instance.onCreate(db);    // create tables with default details
    }

    /**
     * Reopens through getWritableDatabase both when nothing is cached and when the cached handle
     * was closed elsewhere, so callers always receive an open handle.
     */
    public SQLiteDatabase getDatabase() {
        if (database == null) {
            database = this.getWritableDatabase();
        }

        if (!database.isOpen()) {
            database = this.getWritableDatabase();
        }

        return database;
    }

    /**
     * Inserts a visit that is already complete. Its three duration columns hold the encrypted "-"
     * instead of NULL, so the pending queries skip it while getCompleteVisit and
     * countCompleteVisits include it.
     */
    public void insertVisitRecord(String timeStamp) {

        // placeholder values mark the record as complete
        ContentValues values = new ContentValues();
        // The "-" suffix makes the stored text differ from that of a plain timestamp passed to
        // insertVisit, so a complete row and a pending row for the same timestamp do not collide
        // on the UNIQUE columns.
        values.put("LastRecordTime",
                encryptField(timeStamp + "-"));
        values.put("LastLeaveTime",
                encryptField(timeStamp + "-"));
        values.put("a_duration_json", encryptField("-"));
        values.put("m_duration_no_time", encryptField("-"));
        values.put("m_duration", encryptField("-"));
        values.put("record_version", "1.3");

        // A UNIQUE clash makes insert return -1 and the row is dropped without notice; the catch
        // handles exceptions thrown while the database is being opened.
        try {
            getDatabase().insert("App_Visit", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a pending visit with its duration columns left NULL, which flushDurations fills in
     * later.
     */
    public void insertVisit(String timeStamp, String lastLeaveTime) {

        ContentValues values = new ContentValues();
        values.put("LastRecordTime", encryptField(timeStamp));
        values.put("LastLeaveTime", encryptField(lastLeaveTime));

        long res = getDatabase().insert("App_Visit", null, values);

        // Any failed insert, including a UNIQUE clash on either encrypted timestamp, drops and
        // recreates both tables; the row is not inserted again afterwards.
        if (res == -1) {
            resetDatabase();
        }

    }

    /**
     * durationSeconds must decrypt to an integer string or "" for sumDurations to read it later. A
     * repeated record time breaks the UNIQUE constraint, so insert returns -1 and nothing further
     * happens.
     */
    public void insertDuration(String durationSeconds, String durationRecordTime,
                        String durationRecordINAPPTime) {
        ContentValues values = new ContentValues();
        values.put("duration", encryptField(durationSeconds));       // duration of a record
        values.put("durationRecordTime",
                encryptField(durationRecordTime));       // duration record time
        values.put("durationRecordINAPPTime",
                encryptField(durationRecordINAPPTime));  // duration record in app time

        getDatabase().insert("Duration", null, values);

    }

    /**
     * Returns the decrypted LastLeaveTime of the first pending row SQLite returns (there is no
     * ORDER BY). Returns "" when there is no pending row, when the value is empty or when
     * decryption fails.
     */
    public String getLastLeaveTime() {

        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();

        Cursor c = db.rawQuery("SELECT " + "LastLeaveTime" + " FROM " + "App_Visit"
                        + " WHERE " + "a_duration_json" + " IS NULL AND "
                + "m_duration_no_time" + " IS NULL" + " AND "
                + "m_duration" + " IS NULL"
                , null);

        String timestamp = "";

        if (c.moveToFirst()) {
            if (c.getString(0) != null && !c.getString(0).isEmpty()) {
                timestamp = decryptField(c.getString(0));
            }
        }

        c.close();

        return timestamp;
    }


    /**
     * Overwrites LastLeaveTime on every pending row at once and leaves complete rows alone. The
     * encrypted value is placed between quotes, which is possible because URL-safe Base64 output
     * contains no single quote.
     */
    public void updateLeaveTime(String timeStamp) {
        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();


        String updateLeaveTime = "UPDATE " + "App_Visit"
                + " SET " + "LastLeaveTime"
                + "='" + encryptField(timeStamp) + "'"
                + "WHERE "
                + "a_duration_json"
                + " IS NULL"
                + " AND "
                + "m_duration_no_time"
                + " IS NULL"
                + " AND "
                + "m_duration"
                + " IS NULL";

        db.execSQL(updateLeaveTime);
    }

    /**
     * Same lookup as getLastLeaveTime, but for LastRecordTime; returns "" when no pending row
     * exists.
     */
    public String getLastRecordTime() {

        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();
        Cursor c = db.rawQuery("SELECT " + "LastRecordTime" + " FROM " + "App_Visit"
                        + " WHERE " + "a_duration_json" + " IS NULL AND "
                + "m_duration_no_time" + " IS NULL" + " AND "
                + "m_duration" + " IS NULL"
                , null);

        String timestamp = "";

        if (c.moveToFirst()) {
            if (c.getString(0) != null && !c.getString(0).isEmpty()) {
                timestamp = decryptField(c.getString(0));
            }
        }

        c.close();

        return timestamp;
    }


    /**
     * The argument is compared as given with the stored LastRecordTime, which holds encrypted
     * text; no encryption is applied here.
     */
    public void deleteRecord(String lastRecordTime) {
        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();

        db.delete("App_Visit", "LastRecordTime" + "=?",
                new String[]{String.valueOf(lastRecordTime)});
    }

    /**
     * Returns the first complete row as six strings in column order (record time, leave time,
     * duration JSON, duration count, total duration, record version), or an empty list when no
     * complete row exists.
     */
    public ArrayList getCompleteVisit() {

        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();

        ArrayList<String> aVisitValues = new ArrayList<String>();

        Cursor c = db.rawQuery("SELECT * FROM " + "App_Visit"
                        + " WHERE " + "LastRecordTime" + " IS NOT NULL AND "
                        + "LastLeaveTime" + " IS NOT NULL AND "
                        + "a_duration_json" + " IS NOT NULL AND "
                        + "m_duration_no_time" + " IS NOT NULL AND "
                        + "m_duration" + " IS NOT NULL LIMIT 1"
                , null);

        if (c.moveToFirst()) {
            aVisitValues.add(0, decryptField(c.getString(c.getColumnIndex("LastRecordTime"))));
            aVisitValues.add(1, decryptField(c.getString(c.getColumnIndex("LastLeaveTime"))));
            aVisitValues.add(2, decryptField(c.getString(c.getColumnIndex("a_duration_json"))));
            aVisitValues.add(3, decryptField(c.getString(c.getColumnIndex("m_duration_no_time"))));
            aVisitValues.add(4, decryptField(c.getString(c.getColumnIndex("m_duration"))));
            // record_version is stored as plain text, so it is not decrypted.
            aVisitValues.add(5, c.getString(c.getColumnIndex("record_version")));
        }

        c.close();

        return aVisitValues;
    }


    /**
     * Counts rows in which all five fields are non-null; returns 0 for an empty table.
     */
    public int countCompleteVisits() {

        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();

        int totalAppVisit = 0;

        Cursor c = db.rawQuery("SELECT count(*) FROM " + "App_Visit"
                        + " WHERE " + "LastRecordTime" + " IS NOT NULL AND "
                        + "LastLeaveTime" + " IS NOT NULL AND "
                        + "a_duration_json" + " IS NOT NULL AND "
                        + "m_duration_no_time" + " IS NOT NULL AND "
                        + "m_duration" + " IS NOT NULL"
                , null);

        if (c.moveToFirst()) {
            totalAppVisit = c.getInt(0);
        }

        c.close();

        return totalAppVisit;
    }


    /**
     * Collects the decrypted LastRecordTime of every pending row, skipping null or empty values; a
     * value that fails to decrypt is still added, as "".
     */
    public ArrayList getPendingVisitTimes() {

        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();

        ArrayList<String> aVisitTimes = new ArrayList<String>();

        Cursor c = db.rawQuery("SELECT " + "LastRecordTime" + " FROM " + "App_Visit"
                        + " WHERE " + "a_duration_json" + " IS NULL AND "
                + "m_duration_no_time" + " IS NULL" + " AND "
                + "m_duration" + " IS NULL"
                , null);

        if (c.moveToFirst()) {
            do {
                if (c.getString(0) != null && !c.getString(0).isEmpty()) {
                    aVisitTimes.add(decryptField(c.getString(0)));
                }
            } while (c.moveToNext());
        }

        c.close();

        return aVisitTimes;
    }


    /**
     * Rows with an empty stored value are skipped, but a value that fails to decrypt is added as
     * "". sumDurations counts that entry as zero, yet it still adds to the list size.
     */
    public ArrayList getDurations() {

        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();

        ArrayList<String> aDurations = new ArrayList<String>();

        Cursor c = db.rawQuery("SELECT " + "duration" + " FROM " + "Duration", null);

        if (c.moveToFirst()) {
            do {
                if (c.getString(0) != null && !c.getString(0).isEmpty()) {
                    aDurations.add(decryptField(c.getString(0)));
                }
            } while (c.moveToNext());
        }

        c.close();

        return aDurations;
    }


    /**
     * Builds one string per Duration row in the form "<in-app time>-<record time>", skipping rows
     * whose record time is empty or decrypts to "". Returns null instead of an empty array, so
     * callers can test for nothing to report.
     */
    public JSONArray getDurationJson() {

        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();

        ArrayList<String> aDurationJson = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT " + "durationRecordTime" + ", "
                        + "durationRecordINAPPTime" + " FROM " + "Duration",
                null);

        if (c.moveToFirst()) {
            do {
                if (c.getString(0) != null && !c.getString(0).isEmpty()) {
                    if (!decryptField(c.getString(0)).equalsIgnoreCase("")) {
                        aDurationJson.add(decryptField(c.getString(1)) + "-"
                                + decryptField(c.getString(0)));
                    }
                }
            } while (c.moveToNext());
        }

        c.close();

        JSONArray durationJson = new JSONArray(aDurationJson);

        if (durationJson.length() > 0) {
            return durationJson;
        } else {
            return null;
        }
    }


    public void clearDurations() {
        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();
        db.delete("Duration", null, null);
    }


    public void clearVisits() {
        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();
        db.delete("App_Visit", null, null);
    }

    /**
     * Example: stored durations that decrypt to "30", "45" and "" give mDuration "75" and a count
     * of "3", because the entry that failed to decrypt still counts toward the size.
     */
    public void flushDurations() {
        AuditDatabase auditDatabase = AuditDatabase.getInstance(appContext);
        SQLiteDatabase db = auditDatabase.getDatabase();

        ArrayList<String> durValues = getDurations();

        String mDuration = Integer.toString(
                AuditUtils.sumDurations(durValues));

        // All three conditions must hold. A total of zero or below, or no usable record time,
        // sends control to clearAll, which also deletes the pending visits.
        if ((Integer.parseInt(mDuration) > 0) && durValues.size() > 0
                && getDurationJson() != null) {

            String compDurationToApp;

            AuditDatabase auditDb = AuditDatabase.getInstance(appContext);
            SQLiteDatabase instanceFlushDb = auditDb.getDatabase();

            // A database at version 2 or later has the record_version column, so the row is
            // stamped "1.3"; below that, the column is left out of the update.
            if (instanceFlushDb.getVersion() >= 2) {
                compDurationToApp = "UPDATE " + "App_Visit"
                        + " SET " + "m_duration" + "="
                        + "'" + encryptField(mDuration) + "'" + ","
                        + "m_duration_no_time" + "="
                        + "'" + encryptField(Integer.toString(durValues.size())) + "'" + ","
                        + "a_duration_json" + "="
                        + "'" + encryptField(getDurationJson().toString()) + "'" + ","
                        + "record_version" + "="
                        + "'" + "1.3" + "'"
                        + "WHERE "
                        + "a_duration_json"
                        + " IS NULL"
                        + " AND "
                        + "m_duration_no_time"
                        + " IS NULL"
                        + " AND "
                        + "m_duration"
                        + " IS NULL";
            } else {
                // previous record version(1.2.2)
                compDurationToApp = "UPDATE " + "App_Visit"
                        + " SET " + "m_duration" + "="
                        + "'" + encryptField(mDuration) + "'" + ","
                        + "m_duration_no_time" + "="
                        + "'" + encryptField(Integer.toString(durValues.size())) + "'" + ","
                        + "a_duration_json" + "="
                        + "'" + encryptField(getDurationJson().toString()) + "'"
                        + "WHERE "
                        + "a_duration_json"
                        + " IS NULL"
                        + " AND "
                        + "m_duration_no_time"
                        + " IS NULL"
                        + " AND "
                        + "m_duration"
                        + " IS NULL";
            }

            // A failed update is only logged; clearDurations runs afterwards in either case.
            try {
                db.execSQL(compDurationToApp);
            } catch (Exception e) {
                e.printStackTrace();
            }

            clearDurations();

        } else {
            clearAll();
        }
    }

    public void clearAll() {
        // Will clear everything including pending update to app
        clearVisits();
        clearDurations();
    }

    /**
     * IF NOT EXISTS makes repeated calls from dropAndRecreate harmless. The UNIQUE constraints on
     * both visit timestamps and both duration times are what make duplicate inserts return -1. A
     * row inserted without a version gets '1.2.2'.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS App_Visit(LastRecordTime VARCHAR(4000) UNIQUE,LastLeaveTime VARCHAR(4000) UNIQUE,a_duration_json VARCHAR(4000),m_duration_no_time VARCHAR(4000),m_duration VARCHAR(4000),record_version TEXT DEFAULT '1.2.2')");
        db.execSQL("CREATE TABLE IF NOT EXISTS Duration(duration VARCHAR(4000) ,durationRecordTime VARCHAR(4000) UNIQUE,durationRecordINAPPTime VARCHAR(4000) UNIQUE)");
    }


    /**
     * Only the step from version 1 to 2 is handled. If adding the column fails, both tables are
     * dropped and recreated with the new schema, and their rows are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            try {
                // add the record_version column
                String updateDurationsVersion = "ALTER TABLE " + "App_Visit"
                        + " ADD column " + "record_version" + " TEXT " + "DEFAULT '1.2.2'";
                db.execSQL(updateDurationsVersion);
            } catch (Exception ex) {
                dropAndRecreate(db);
                ex.printStackTrace();
            }
        }
    }
}
