/*
 * Fluent builder for ZoomConfig: each setter stores one value and returns the builder, and
 * createZoomConfig copies the current values into a new ZoomConfig.
 */
package com.norrarix.takephoto.config;

public class ZoomConfigBuilder {
    /**
     * The aspect ratio defaults to 1:1, the output size to 0 by 0 and the path to null unless they
     * are set.
     */
    private int aspectX = 1, aspectY = 1, outputX, outputY;
    private String outputPath;

    public ZoomConfigBuilder setAspectX(int aspectX) {
        this.aspectX = aspectX;
        return this;
    }

    public ZoomConfigBuilder setAspectY(int aspectY) {
        this.aspectY = aspectY;
        return this;
    }

    public ZoomConfigBuilder setOutputX(int outputX) {
        this.outputX = outputX;
        return this;
    }

    public ZoomConfigBuilder setOutputY(int outputY) {
        this.outputY = outputY;
        return this;
    }

    public ZoomConfigBuilder setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }

    public ZoomConfig createZoomConfig() {
        return new ZoomConfig(aspectX, aspectY, outputX, outputY, outputPath);
    }
}
