/*
 * Holds crop settings that can't change after creation. The constructor is package-private, so
 * ZoomConfigBuilder creates the instances, and PhotoZoomUtils passes each value as an extra of the
 * crop intent.
 */
package com.norrarix.takephoto.config;

/**
 * A crop: frame aspect, output size in pixels and output file. Built by ZoomConfigBuilder.
 */
public class ZoomConfig {
    final int aspectX, aspectY, outputX, outputY;
    /**
     * May be null, in which case PhotoZoomUtils crops into a timestamped file in the cache
     * directory.
     */
    final String outputPath;

    ZoomConfig(int aspectX, int aspectY, int outputX, int outputY, String outputPath) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.outputPath = outputPath;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public String getOutputPath() {
        return outputPath;
    }
}
