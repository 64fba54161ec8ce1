/*
 * Carries the values a picture's detail screen shows, with a getter and setter for each. All
 * fields are strings as set, with no parsing, so size, time and coordinates come back in whatever
 * form the caller stored them.
 */
package com.bradetec.piecloud.entity;

/** One local album picture as its detail screen shows it. */
public class PictureInfo {
    private String pictureName;
    private String pictureSize;
    private String receiptTime;
    private String videoPath;
    /**
     * Coordinates are strings and may be null until set, so a reader must handle a missing
     * position.
     */
    private String latitude;
    private String longitude;

    public String getPictureName() { return pictureName; }
    public void setPictureName(String pictureName) { this.pictureName = pictureName; }
    public String getPictureSize() { return pictureSize; }
    public void setPictureSize(String pictureSize) { this.pictureSize = pictureSize; }
    public String getReceiptTime() { return receiptTime; }
    public void setReceiptTime(String receiptTime) { this.receiptTime = receiptTime; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
