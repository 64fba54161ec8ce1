/*
 * Opens the single piecloud.db helper that all the database services share, and creates its four
 * tables on first use. str and num read a column by name from the cursor's current row.
 */
package com.bradetec.piecloud.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's local database: login records, albums, album pictures and cameras. */
class DbHelper extends SQLiteOpenHelper {
    private static DbHelper helper;

    private DbHelper(Context context) {
        // Version 1 with an empty onUpgrade: raising the version alone leaves existing tables as
        // they are.
        super(context, "piecloud.db", null, 1);
    }

    static synchronized SQLiteDatabase db(Context context) {
        if (helper == null) {
            // The application context keeps the static helper from holding an activity.
            helper = new DbHelper(context.getApplicationContext());
        }
        // SQLiteOpenHelper caches the open database, so every service gets the same connection.
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE hx_login_record (id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT, newIP TEXT, userHeader TEXT)");
        db.execSQL("CREATE TABLE hxgallery_type (id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, name TEXT, isDefaultType INTEGER)");
        db.execSQL("CREATE TABLE hxgallery_image (id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, typeId INTEGER, day TEXT,"
                + " time TEXT, imagePath TEXT, serial TEXT, isHighflag INTEGER, isVideo INTEGER, videoFile TEXT)");
        db.execSQL("CREATE TABLE camera (id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, serial TEXT, nickName TEXT,"
                + " phoneNumber TEXT, latitude TEXT, longitude TEXT, uflag INTEGER, sysOrLocal INTEGER, mid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static String str(Cursor c, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException for a column name the cursor
        // lacks.
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    static int num(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }
}
