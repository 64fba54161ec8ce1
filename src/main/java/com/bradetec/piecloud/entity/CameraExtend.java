package com.bradetec.piecloud.entity;

/** A camera with the count and cover of its pictures in the local albums. */
public class CameraExtend extends Camera {
    private int cameraPictureSize;
    private String imagePath;

    public int getCameraPictureSize() { return cameraPictureSize; }
    public void setCameraPictureSize(int cameraPictureSize) { this.cameraPictureSize = cameraPictureSize; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
}
