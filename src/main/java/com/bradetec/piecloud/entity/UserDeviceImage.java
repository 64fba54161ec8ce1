package com.bradetec.piecloud.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A photo or video a camera uploaded, as the server lists it. */
public class UserDeviceImage implements Serializable {
    private int id;
    private int did;
    private String filename = "";
    private int fileType;
    private String createTime = "";
    private long ctimeStamp;
    private String url = "";
    private String hdUrl = "";
    private int isvideo;
    private int hdImgFlag;
    private int videoFlag;
    private int isRight = -1;
    private String deviceName = "";
    /** The camera's serial; high_flag 1 once an HD copy was asked for. */
    private String dserial = "";
    private int high_flag;
    private List<ImgTag> imgTags = new ArrayList<>();
    /** The photo detail's AI result (animal name, icon, accuracy in percent), name, size, shot time, place and days left. */
    private String aniName = "";
    private String aniIcon = "";
    private String accuracy = "";
    private String displayName = "";
    private String displaySize = "";
    private String ctime = "";
    private String xvalue = "";
    private String yvalue = "";
    private Integer expireDays;
    /** The tags as the detail screen shows them, joined. */
    public String showTags = "";

    /** A tag shown on an image; equal by name. */
    public static class ImgTag implements Serializable {
        private String tagName = "";

        public String getTagName() { return tagName; }
        public void setTagName(String tagName) { this.tagName = tagName; }
        @Override public boolean equals(Object o) { return o instanceof ImgTag && Objects.equals(tagName, ((ImgTag) o).tagName); }
        @Override public int hashCode() { return Objects.hashCode(tagName); }
    }

    /** True when an HD copy (or, for a video, the full video) can still be asked for. */
    public boolean isCanSelect(boolean isEdit) {
        return isEdit && (fileType == 3 ? videoFlag == 0 : hdImgFlag == 0);
    }

    /** The HD copy once there is one, else the picture. */
    public String getDisplayUrl() { return hdUrl == null || hdUrl.isEmpty() ? url : hdUrl; }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getDid() { return did; }
    public void setDid(int did) { this.did = did; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getHdUrl() { return hdUrl; }
    public void setHdUrl(String hdUrl) { this.hdUrl = hdUrl; }
    public int getIsvideo() { return isvideo; }
    public void setIsvideo(int isvideo) { this.isvideo = isvideo; }
    public int getHdImgFlag() { return hdImgFlag; }
    public void setHdImgFlag(int hdImgFlag) { this.hdImgFlag = hdImgFlag; }
    public int getVideoFlag() { return videoFlag; }
    public void setVideoFlag(int videoFlag) { this.videoFlag = videoFlag; }
    public int getIsRight() { return isRight; }
    public void setIsRight(int isRight) { this.isRight = isRight; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public List<ImgTag> getImgTags() { return imgTags; }
    public void setImgTags(List<ImgTag> imgTags) { this.imgTags = imgTags; }
    public String getDserial() { return dserial; }
    public void setDserial(String dserial) { this.dserial = dserial; }
    public int getHigh_flag() { return high_flag; }
    public void setHigh_flag(int high_flag) { this.high_flag = high_flag; }
    public long getCtimeStamp() { return ctimeStamp; }
    public void setCtimeStamp(long ctimeStamp) { this.ctimeStamp = ctimeStamp; }
    public String getAniName() { return aniName; }
    public String getAniIcon() { return aniIcon; }
    public String getAccuracy() { return accuracy; }
    public String getDisplayName() { return displayName; }
    public String getDisplaySize() { return displaySize; }
    public String getCtime() { return ctime; }
    public String getXvalue() { return xvalue; }
    public String getYvalue() { return yvalue; }
    public Integer getExpireDays() { return expireDays; }
}
