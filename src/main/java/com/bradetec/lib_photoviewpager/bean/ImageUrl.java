package com.bradetec.lib_photoviewpager.bean;

import java.io.Serializable;

/**
 * One page of the media pager: an image or a video (isVideo) at url; hd tells an image has an HD copy, hdImgFlag the
 * state of its HD request.
 */
public class ImageUrl implements Serializable {
    private final String id;
    private final boolean isVideo;
    private final String url;
    private boolean hd;
    private int hdImgFlag;

    public ImageUrl(String id, boolean isVideo, String url) {
        this.id = id;
        this.isVideo = isVideo;
        this.url = url;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHd() {
        return hd;
    }

    public void setHd(boolean hd) {
        this.hd = hd;
    }

    public void setHdImgFlag(int hdImgFlag) {
        this.hdImgFlag = hdImgFlag;
    }
}
