package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class GalleryHomePictureActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.gallery_album_title; }
}
