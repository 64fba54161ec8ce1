/*
 * Stores one row per email in hx_login_record, holding the server address given at sign-in and an
 * avatar path. A sign-in updates or adds the row by email. The avatar is set later on the row
 * matching the user name kept in MyPreference. Reads return every row in insertion order.
 */
package com.bradetec.piecloud.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bradetec.piecloud.entity.HxLoginRecord;
import com.bradetec.piecloud.util.MyPreference;

import java.util.ArrayList;
import java.util.List;

/** The accounts that signed in on this phone, with the server address each was given. */
public class HxLoginRecordService {
    private static HxLoginRecordService instance;
    private final Context context;
    private final SQLiteDatabase db;

    private HxLoginRecordService(Context context) {
        // The application context is kept so updateUserHeader can read preferences.
        this.context = context.getApplicationContext();
        db = DbHelper.db(context);
    }

    public static synchronized HxLoginRecordService getInstance(Context context) {
        if (instance == null) {
            instance = new HxLoginRecordService(context);
        }
        return instance;
    }

    public List<HxLoginRecord> findAllLoginRecord() {
        List<HxLoginRecord> list = new ArrayList<>();
        // No filter, so every account that ever signed in on the phone is returned.
        try (Cursor c = db.query("hx_login_record", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                HxLoginRecord record = new HxLoginRecord();
                record.setId(DbHelper.num(c, "id"));
                record.setEmail(DbHelper.str(c, "email"));
                record.setNewIP(DbHelper.str(c, "newIP"));
                record.setUserHeader(DbHelper.str(c, "userHeader"));
                list.add(record);
            }
        }
        return list;
    }

    /** Records a sign-in: the account's server address, kept for the automatic sign-in. */
    public void saveLoginRecord(String email, String newIP) {
        ContentValues values = new ContentValues();
        values.put("email", email);
        values.put("newIP", newIP);
        // Update first, and insert only when no row matched. The values carry no userHeader, so
        // signing in again changes the address and keeps the avatar.
        if (db.update("hx_login_record", values, "email=?", new String[]{email}) == 0) {
            db.insert("hx_login_record", null, values);
        }
    }

    /** Sets the signed-in account's avatar file. */
    public void updateUserHeader(String path) {
        ContentValues values = new ContentValues();
        values.put("userHeader", path);
        // The row is found by matching the preferences' user name against email; when none
        // matches, nothing changes.
        db.update("hx_login_record", values, "email=?", new String[]{MyPreference.getInstance(context).getUserName()});
    }
}
