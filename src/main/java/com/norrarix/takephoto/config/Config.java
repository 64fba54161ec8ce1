package com.norrarix.takephoto.config;

/**
 * type: 0 image, 1 video, 2 image or video, 3 capture then crop; zoomConfig is the crop, or null for none.
 */
public class Config {
    private final int type;
    private final ZoomConfig zoomConfig;

    public Config(int type, ZoomConfig zoomConfig) {
        this.type = type;
        this.zoomConfig = zoomConfig;
    }

    public int getType() {
        return type;
    }

    public ZoomConfig getZoomConfig() {
        return zoomConfig;
    }
}
