package com.bradetec.piecloud.entity;

import com.bradetec.piecloud.mvvm.data.model.bean.MultiSelectEntity;

/** A local album. isDefaultType is 0 for the album every user gets, 1 for albums the user made. */
public class HxgalleryType extends MultiSelectEntity {
    private int id;
    private int uid;
    private String name;
    private int isDefaultType;
    /** Not stored: counted and looked up when albums are listed. */
    private int pictureNumber;
    private String imagePath;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    @Override
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getIsDefaultType() { return isDefaultType; }
    public void setIsDefaultType(int isDefaultType) { this.isDefaultType = isDefaultType; }
    public int getPictureNumber() { return pictureNumber; }
    public void setPictureNumber(int pictureNumber) { this.pictureNumber = pictureNumber; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
}
