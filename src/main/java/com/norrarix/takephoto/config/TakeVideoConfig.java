package com.norrarix.takephoto.config;

/**
 * A recording: output file (empty for one chosen by PhotoUtils), quality (0 low, 1 high) and length limit in seconds.
 */
public class TakeVideoConfig {
    private String videoPath;
    private int quality = 1;
    private int length;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getQuality() {
        return quality;
    }

    public int getLength() {
        return length;
    }
}
