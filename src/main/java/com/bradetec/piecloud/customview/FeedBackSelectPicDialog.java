package com.bradetec.piecloud.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bradetec.piecloud.R;

/**
 * Bottom sheet with take photo, pick photo and cancel; each closes the sheet and is passed to the
 * caller's listener, which tells them apart by id.
 */
public class FeedBackSelectPicDialog extends Dialog {

    public FeedBackSelectPicDialog(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_pic_uibase);
        for (int id : new int[]{R.id.takePhotoBtn, R.id.pickPhotoBtn, R.id.cancel}) {
            findViewById(id).setOnClickListener(v -> {
                dismiss();
                itemsOnClick.onClick(v);
            });
        }
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
