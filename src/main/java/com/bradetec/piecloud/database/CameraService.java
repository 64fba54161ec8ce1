/*
 * Keeps cameras in the camera table through one shared instance, with a user's row identified by
 * uid and serial. Writes update the matching row or insert a new one. Reads return only rows with
 * sysOrLocal 1, in insertion order. Picture lookups go to the gallery image service.
 */
package com.bradetec.piecloud.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bradetec.piecloud.entity.Camera;
import com.bradetec.piecloud.entity.HxgalleryImage;

import java.util.ArrayList;
import java.util.List;

/** The cameras kept on the phone, per user. */
public class CameraService {
    private static CameraService instance;
    private final Context context;
    private final SQLiteDatabase db;

    private CameraService(Context context) {
        // The application context is kept so the singleton holds no activity.
        this.context = context.getApplicationContext();
        db = DbHelper.db(context);
    }

    /**
     * Synchronized so that concurrent first callers share one instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized CameraService getInstance(Context context) {
        if (instance == null) {
            instance = new CameraService(context);
        }
        return instance;
    }

    /** Updates the user's row of this serial, or adds one when there is none. */
    public void updateCameraIsExists(Camera camera) {
        ContentValues values = new ContentValues();
        values.put("uid", camera.getUid());
        values.put("serial", camera.getSerial());
        values.put("nickName", camera.getNickName());
        values.put("phoneNumber", camera.getPhoneNumber());
        values.put("latitude", camera.getLatitude());
        values.put("longitude", camera.getLongitude());
        values.put("uflag", camera.getUflag());
        values.put("sysOrLocal", camera.getSysOrLocal());
        values.put("mid", camera.getMid());
        String[] args = {String.valueOf(camera.getUid()), camera.getSerial()};
        // Update first, and insert only when no row matched: a second save for uid 5 and serial A
        // overwrites that row's fields instead of adding a row.
        if (db.update("camera", values, "uid=? AND serial=?", args) == 0) {
            db.insert("camera", null, values);
        }
    }

    /** The user's cameras known to the server (sysOrLocal 1). */
    public List<Camera> findAllSystemCamera(int uid) {
        List<Camera> list = new ArrayList<>();
        // The cursor closes with the try block; ordering by id returns cameras in the order their
        // rows were added.
        try (Cursor c = db.query("camera", null, "uid=? AND sysOrLocal=1", new String[]{String.valueOf(uid)}, null, null, "id")) {
            while (c.moveToNext()) {
                Camera camera = new Camera();
                camera.setId(DbHelper.num(c, "id"));
                camera.setUid(DbHelper.num(c, "uid"));
                camera.setSerial(DbHelper.str(c, "serial"));
                camera.setNickName(DbHelper.str(c, "nickName"));
                camera.setPhoneNumber(DbHelper.str(c, "phoneNumber"));
                camera.setLatitude(DbHelper.str(c, "latitude"));
                camera.setLongitude(DbHelper.str(c, "longitude"));
                camera.setUflag(DbHelper.num(c, "uflag"));
                camera.setSysOrLocal(DbHelper.num(c, "sysOrLocal"));
                camera.setMid(DbHelper.str(c, "mid"));
                list.add(camera);
            }
        }
        return list;
    }

    /** Removes the server-known cameras of these serials, which the server no longer lists. */
    public void deleteNotExistsSystemCamera(List<String> serials) {
        for (String serial : serials) {
            // The match ignores uid, so every user's server-known row with that serial is removed;
            // rows with another sysOrLocal value stay.
            db.delete("camera", "serial=? AND sysOrLocal=1", new String[]{serial});
        }
    }

    /** The camera's pictures in the local albums, newest first. */
    public List<HxgalleryImage> findCameraImage(String serial) {
        // Matches on serial alone, across all users and albums.
        return HxgalleryImageService.getInstance(context).find("serial=?", serial);
    }
}
