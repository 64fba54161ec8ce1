package com.bradetec.piecloud.mvvm.viewmodel.state;

/** A photo's AI answer marked right (1) or wrong (0) by the user. */
public class PictureAiIsRight {
    private final int id;
    private final int isRight;

    public PictureAiIsRight(int id, int isRight) {
        this.id = id;
        this.isRight = isRight;
    }

    public int getId() {
        return id;
    }

    public int isRight() {
        return isRight;
    }
}
