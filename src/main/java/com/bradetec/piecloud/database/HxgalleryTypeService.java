/*
 * Manages hxgallery_type albums per user through one shared instance, and answers album questions
 * from hxgallery_image: how many rows an album has and which picture is its newest. New albums get
 * their generated id written back. Lists put albums with isDefaultType 0 first.
 */
package com.bradetec.piecloud.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.HxgalleryType;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/** Local albums, per user. */
public class HxgalleryTypeService {
    private static HxgalleryTypeService instance;
    private final Context context;
    private final SQLiteDatabase db;

    private HxgalleryTypeService(Context context) {
        // The application context is kept to read the Unclassified name in insertDefaultType.
        this.context = context.getApplicationContext();
        db = DbHelper.db(context);
    }

    public static synchronized HxgalleryTypeService getInstance(Context context) {
        if (instance == null) {
            instance = new HxgalleryTypeService(context);
        }
        return instance;
    }

    public static HxgalleryTypeService getInstance() {
        return getInstance(BaseAppKt.getAppContext());
    }

    /** Gives the user the Unclassified album, unless they have it already. */
    public void insertDefaultType(int uid) {
        // The check counts the user's albums with isDefaultType 0, so it depends on the
        // Unclassified album being stored with 0. insert writes whatever value the new
        // HxgalleryType carries.
        if (DatabaseUtils.queryNumEntries(db, "hxgallery_type", "uid=? AND isDefaultType=0", new String[]{String.valueOf(uid)}) == 0) {
            HxgalleryType type = new HxgalleryType();
            type.setUid(uid);
            type.setName(context.getString(R.string.gallery_unclassified));
            insert(type);
        }
    }

    public boolean isHxgalleryTypeExist(int uid, String name) {
        // Names must match exactly, per user; the same name under another uid does not count.
        return DatabaseUtils.queryNumEntries(db, "hxgallery_type", "uid=? AND name=?", new String[]{String.valueOf(uid), name}) > 0;
    }

    /** Stores the album and sets its new id on it. */
    public void insert(HxgalleryType type) {
        ContentValues values = new ContentValues();
        values.put("uid", type.getUid());
        values.put("name", type.getName());
        values.put("isDefaultType", type.getIsDefaultType());
        // An id of -1 means the insert failed.
        type.setId((int) db.insert("hxgallery_type", null, values));
    }

    /** The user's albums, the default one first, then in the order they were made. */
    public List<HxgalleryType> findAllHxgalleryType(int uid) {
        List<HxgalleryType> list = new ArrayList<>();
        // Sorted by isDefaultType, then id: rows (id 4, flag 1) and (id 2, flag 0) come out as 2,
        // then 4.
        try (Cursor c = db.query("hxgallery_type", null, "uid=?", new String[]{String.valueOf(uid)}, null, null, "isDefaultType, id")) {
            while (c.moveToNext()) {
                HxgalleryType type = new HxgalleryType();
                type.setId(DbHelper.num(c, "id"));
                type.setUid(DbHelper.num(c, "uid"));
                type.setName(DbHelper.str(c, "name"));
                type.setIsDefaultType(DbHelper.num(c, "isDefaultType"));
                list.add(type);
            }
        }
        return list;
    }

    /** How many pictures and videos the album holds. */
    public int getSystemPictureNumber(int uid, int typeId) {
        // Counts rows in hxgallery_image, pictures and videos alike.
        return (int) DatabaseUtils.queryNumEntries(db, "hxgallery_image", "uid=? AND typeId=?",
                new String[]{String.valueOf(uid), String.valueOf(typeId)});
    }

    /** The album's newest picture, its cover. */
    public String getSystemPictureLastUrl(int uid, int typeId) {
        // Newest means the highest id. For an album with no rows, stringForQuery throws
        // SQLiteDoneException rather than returning null.
        return DatabaseUtils.stringForQuery(db, "SELECT imagePath FROM hxgallery_image WHERE uid=? AND typeId=? ORDER BY id DESC LIMIT 1",
                new String[]{String.valueOf(uid), String.valueOf(typeId)});
    }
}
