package com.bradetec.piecloud.customview;

import android.content.Context;
import android.view.View;

/**
 * The profile photo's source choice: the same sheet as the feedback one.
 */
public class PrivateInfoSelectPicDialog extends FeedBackSelectPicDialog {

    public PrivateInfoSelectPicDialog(Context context, View.OnClickListener itemsOnClick) {
        super(context, itemsOnClick);
    }
}
