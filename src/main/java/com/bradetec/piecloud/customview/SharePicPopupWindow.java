/*
 * Popup for a picture with share, delete, change-gallery, change-camera and cancel buttons, all
 * sent to one listener the caller passes in. It spans the width, takes focus, animates, uses a
 * translucent backdrop and closes when a touch is released above the button panel.
 */
package com.bradetec.piecloud.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.bradetec.piecloud.R;

public class SharePicPopupWindow extends PopupWindow {

    private View mMenuView;
    private Button share;
    private Button delete;
    private Button changeGallery;
    private Button changeCamera;
    private Button cancelBtn;


    /**
     * One listener serves all five buttons, so the caller tells them apart by view id; no button
     * dismisses the popup by itself, the caller must do it.
     */
    public SharePicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.layout_dialog_pic_share,
                null);
        share = (Button) mMenuView.findViewById(R.id.share);
        delete = (Button) mMenuView.findViewById(R.id.delete);
        changeGallery = (Button) mMenuView.findViewById(R.id.change_gallery);
        changeCamera = (Button) mMenuView.findViewById(R.id.change_camera);
        cancelBtn = (Button) mMenuView.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(itemsOnClick);
        changeGallery.setOnClickListener(itemsOnClick);
        changeCamera.setOnClickListener(itemsOnClick);
        delete.setOnClickListener(itemsOnClick);
        share.setOnClickListener(itemsOnClick);

        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(LayoutParams.FILL_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top of pop_layout marks where the panel starts; a touch released at a
                // smaller y, for example 50 against a top of 300, is outside the panel and
                // dismisses. Returning true consumes every touch this view gets, so backdrop taps
                // never reach views behind it.
                int height = mMenuView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}
