/*
 * Reads and writes hxgallery_image rows through one shared instance. Inserts go row by row and
 * write each new id back onto its object. Every read goes through find, which maps the rows and
 * orders them by id descending, so the newest come first.
 */
package com.bradetec.piecloud.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bradetec.piecloud.entity.HxgalleryImage;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/** The pictures and videos kept in local albums. */
public class HxgalleryImageService {
    private static HxgalleryImageService instance;
    private final SQLiteDatabase db;

    private HxgalleryImageService(Context context) {
        db = DbHelper.db(context);
    }

    public static synchronized HxgalleryImageService getInstance(Context context) {
        if (instance == null) {
            instance = new HxgalleryImageService(context);
        }
        return instance;
    }

    public static HxgalleryImageService getInstance() {
        // Uses the application context from the jetpackmvvm base, for callers that have no
        // context.
        return getInstance(BaseAppKt.getAppContext());
    }

    /** Stores each picture as one row, setting its new id on it. */
    public void insert(List<HxgalleryImage> images) {
        for (HxgalleryImage image : images) {
            ContentValues values = new ContentValues();
            values.put("uid", image.getUid());
            values.put("typeId", image.getTypeId());
            values.put("day", image.getDay());
            values.put("time", image.getTime());
            values.put("imagePath", image.getImagePath());
            values.put("serial", image.getSerial());
            values.put("isHighflag", image.getIsHighflag());
            values.put("isVideo", image.getIsVideo());
            values.put("videoFile", image.getVideoFile());
            // SQLiteDatabase.insert returns -1 when the row could not be written, and that -1
            // becomes the id.
            image.setId((int) db.insert("hxgallery_image", null, values));
        }
    }

    /** Stores a video: its thumbnail in imagePath, the video in videoFile. */
    public void bindVideoFile(HxgalleryImage image) {
        List<HxgalleryImage> one = new ArrayList<>();
        one.add(image);
        // A one-element list, so the video goes through the same column mapping as pictures.
        insert(one);
    }

    /** The album's pictures, newest first. */
    public List<HxgalleryImage> findAllFormTypeId(String uid, String typeId) {
        // The ids arrive as strings and are bound as query arguments.
        return find("uid=? AND typeId=?", uid, typeId);
    }

    /** Removes the user's rows of these files, from every album; true when any was removed. */
    public boolean deleteByImagePath(List<String> paths, int uid) {
        int deleted = 0;
        for (String path : paths) {
            // Counts rows across all paths: for paths a and b where only a has a row of uid 3,
            // deleted is 1 and the result is true.
            deleted += db.delete("hxgallery_image", "imagePath=? AND uid=?", new String[]{path, String.valueOf(uid)});
        }
        return deleted > 0;
    }

    /**
     * Package-private so CameraService can query by other columns. The args fill the where
     * clause's placeholders in order, and a higher id means a later insert.
     */
    List<HxgalleryImage> find(String where, String... args) {
        List<HxgalleryImage> list = new ArrayList<>();
        try (Cursor c = db.query("hxgallery_image", null, where, args, null, null, "id DESC")) {
            while (c.moveToNext()) {
                HxgalleryImage image = new HxgalleryImage();
                image.setId(DbHelper.num(c, "id"));
                image.setUid(DbHelper.num(c, "uid"));
                image.setTypeId(DbHelper.num(c, "typeId"));
                image.setDay(DbHelper.str(c, "day"));
                image.setTime(DbHelper.str(c, "time"));
                image.setImagePath(DbHelper.str(c, "imagePath"));
                image.setSerial(DbHelper.str(c, "serial"));
                image.setIsHighflag(DbHelper.num(c, "isHighflag"));
                image.setIsVideo(DbHelper.num(c, "isVideo"));
                image.setVideoFile(DbHelper.str(c, "videoFile"));
                list.add(image);
            }
        }
        return list;
    }
}
