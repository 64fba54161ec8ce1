/*
 * Handles taps on the items of the picture action menu. Each click goes through ClickFilterHook,
 * and an accepted tap closes the activity's deleteMenuWindow and acts on the clicked view's id.
 * Change camera and change gallery open selection screens for the current picture under request
 * codes the activity handles in onActivityResult, while delete and share call straight into the
 * activity. Every action reads LocalPictureInfoActivity's parallel lists at mImageIndex, so they
 * must still be aligned when a menu item is tapped.
 */
package com.bradetec.piecloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.HxgalleryImage;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class MenuClickListener implements View.OnClickListener {
    /**
     * Activity whose lists, index and popup the menu actions read and change.
     */
    final LocalPictureInfoActivity activity;

    MenuClickListener(LocalPictureInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Static description of the onClick execution, built once in the static block and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LocalPictureInfoActivity.java", MenuClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.MenuClickListener", "android.view.View", "v", "", "void"), 347);
    }

    @Override
    public void onClick(View v) {
        // The clicked menu view is the join point's only argument, so getViewFromArgs can find it
        // for the time check.
        JoinPoint point = Factory.makeJP( clickJoinPoint, this,this,v);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        hook.beforePoint(point);
        onClickAdvice(this, v, point, hook,(ProceedingJoinPoint) point);
    }

    /**
     * Filter order: an Except-annotated method runs unfiltered, as does a click with no view in
     * its arguments; a view with no recorded time runs and records one; otherwise canClick
     * decides. Any Throwable is printed and menuAction is tried once more.
     */
    private static final void onClickAdvice(MenuClickListener target, View v, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingPoint){
        try {
            Signature joinSignature = proceedingPoint.getSignature();
            if (joinSignature instanceof MethodSignature) {
                Method method = ((MethodSignature)joinSignature).getMethod();
                boolean excepted = (method != null) && (method.isAnnotationPresent(Except.class));
                if (excepted) {
                    menuAction(target, v, proceedingPoint);
                    return;
                }
            }
            View view = ClickFilterHook.getViewFromArgs(aspect, proceedingPoint.getArgs());
            if (view == null) {
                menuAction(target, v, proceedingPoint);
                return;
            }

            ClickFilterHook.logViewInfo(aspect, view);
            //获取上-次点击的一些信息
            Long lastTime = ClickFilterHook.getLastClickTime(aspect, view);
            if (lastTime == null) {
                //无法获取到上次点击时间则说明此前没有点击记录，应当执行点击操作并记录这次点击时间
                ClickFilterHook.setTime(aspect, view);
                menuAction(target, v, proceedingPoint);
                return;
            }

            Boolean result = ClickFilterHook.canClick(aspect, lastTime);
            // A rejected tap runs nothing and leaves the stored time unchanged.
            if (result) {
                //允许点击的情况
                ClickFilterHook.setTime(aspect, view);
                menuAction(target, v, proceedingPoint);

            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                menuAction(target, v, proceedingPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    private static final void menuAction(MenuClickListener target, View v, JoinPoint joinPoint) {
        // The popup is closed before the switch, so it closes even for ids that no case handles.
        if (target.activity.deleteMenuWindow != null) {
            target.activity.deleteMenuWindow.dismiss();
        }
        Intent intent;
        Bundle bundle;
        List<Integer> idList;
        List<HxgalleryImage> imageList;
        switch (v.getId()) {
            case R.id.change_camera:
                idList = new ArrayList<>();
                // The camera list gets the current picture's id, or an empty list when the index
                // is outside mIdList.
                if (target.activity.mImageIndex >= 0 && target.activity.mImageIndex < target.activity.mIdList.size()) {
                    idList.add(target.activity.mIdList.get(target.activity.mImageIndex));
                }
                intent = new Intent(target.activity, CameraListActivity.class);
                bundle = new Bundle();
                // The cast holds because idList was created as an ArrayList.
                bundle.putIntegerArrayList("list", (ArrayList<Integer>) idList);
                intent.putExtras(bundle);
                target.activity.startActivityForResult(intent, LocalPictureInfoActivity.CHANGE_CAMERA);
                break;
            case R.id.change_gallery:
                idList = new ArrayList<>();
                imageList = new ArrayList<>();
                // Builds the selected image from the current index. The cTime entry is split on a
                // space, with the first part as day and the second as time, e.g. "d t" gives day d
                // and time t, so each entry must contain a space.
                HxgalleryImage hxgalleryImage = new HxgalleryImage();
                hxgalleryImage.setId(target.activity.mIdList.get(target.activity.mImageIndex));
                hxgalleryImage.setTime(target.activity.cTime.get(target.activity.mImageIndex).split(" ")[1]);
                hxgalleryImage.setDay(target.activity.cTime.get(target.activity.mImageIndex).split(" ")[0]);
                hxgalleryImage.setSerial(target.activity.serials.get(target.activity.mImageIndex));
                hxgalleryImage.setImagePath(target.activity.mUrlList.get(target.activity.mImageIndex));
                imageList.add(hxgalleryImage);
                // Same range check as in the change-camera case; the id list is sent with the
                // selected image.
                if (target.activity.mImageIndex >= 0 && target.activity.mImageIndex < target.activity.mIdList.size()) {
                    idList.add(target.activity.mIdList.get(target.activity.mImageIndex));
                }
                intent = new Intent(target.activity, CameraTypeListActivity.class);
                bundle = new Bundle();
                bundle.putIntegerArrayList("list", (ArrayList<Integer>) idList);
                bundle.putSerializable("selectImages", (Serializable) imageList);
                intent.putExtras(bundle);
                target.activity.startActivityForResult(intent, LocalPictureInfoActivity.CHANGE_GALLERY);
                break;
            case R.id.delete:
                // Deletes at once, without the confirmation dialog that the delete icon shows.
                target.activity.deleteFile();
                break;
            case R.id.share:
                target.activity.shareFile();
                break;
        }
    }
}
