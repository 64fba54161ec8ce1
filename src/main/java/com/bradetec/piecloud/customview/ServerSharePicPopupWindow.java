/*
 * Popup for a picture that offers share, download, delete and cancel buttons, all reporting to one
 * click listener passed in by the caller. It spans the width, takes focus, uses a translucent
 * backdrop and closes when a touch is released above the button panel. setIsSelfCamera can hide
 * delete and share.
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

public class ServerSharePicPopupWindow extends PopupWindow {
    private View mMenuView;
    private Button share;
    private Button download;
    private Button delete;
    private Button cancelBtn;

    /**
     * All four buttons share itemsOnClick, so the caller tells them apart by view id; a button
     * click does not dismiss the popup, the caller must do it.
     */
    public ServerSharePicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.layout_dialog_pic_server_share,
                null);
        share = (Button) mMenuView.findViewById(R.id.share);
        delete = (Button) mMenuView.findViewById(R.id.delete);
        download = (Button) mMenuView.findViewById(R.id.download);
        cancelBtn = (Button) mMenuView.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(itemsOnClick);
        download.setOnClickListener(itemsOnClick);
        delete.setOnClickListener(itemsOnClick);
        share.setOnClickListener(itemsOnClick);

        this.setContentView(mMenuView);
        // 设置SelectPopupWindow弹出窗体的宽
        this.setWidth(LayoutParams.FILL_PARENT);
        // 设置SelectPopupWindow弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置SelectPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置SelectPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top edge of pop_layout is the boundary: an ACTION_UP with y above it, e.g. y
                // 120 when the panel starts at 400, counts as a tap outside and dismisses.
                // Returning true consumes every touch this listener receives, including taps on
                // the panel's own background.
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

    /**
     * Only hides: false hides delete and share, true changes nothing, so buttons hidden earlier
     * stay hidden if the popup is reused. Errors in the lookup are printed and ignored.
     */
    public void setIsSelfCamera(boolean isSelfCamera) {

        if (!isSelfCamera) {
            try {
                this.getContentView().findViewById(R.id.delete).setVisibility(View.GONE);
                this.getContentView().findViewById(R.id.share).setVisibility(View.GONE);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
