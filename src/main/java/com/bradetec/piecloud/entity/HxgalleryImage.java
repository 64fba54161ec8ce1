/*
 * Holds one downloaded picture or video from a local album, with a getter and setter for each
 * field and no logic. It is Serializable, and every field is an int or a String, so instances can
 * go through Java serialization, for example into a Bundle.
 */
package com.bradetec.piecloud.entity;

import java.io.Serializable;

/** A downloaded picture or video in one local album (typeId); imagePath is the picture or the video's thumbnail. */
public class HxgalleryImage implements Serializable {
    private int id;
    private int uid;
    private int typeId;
    /**
     * The day and the time of day are kept as separate strings, as set, with no parsing.
     */
    private String day;
    private String time;
    private String imagePath;
    private String serial;
    /**
     * An int flag rather than a boolean; nothing here limits its values.
     */
    private int isHighflag;
    private int isVideo;
    /**
     * A path string alongside imagePath; the class does not check whether either file exists.
     */
    private String videoFile;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public int getIsHighflag() { return isHighflag; }
    public void setIsHighflag(int isHighflag) { this.isHighflag = isHighflag; }
    public int getIsVideo() { return isVideo; }
    public void setIsVideo(int isVideo) { this.isVideo = isVideo; }
    public String getVideoFile() { return videoFile; }
    public void setVideoFile(String videoFile) { this.videoFile = videoFile; }
}
