/*
 * Feeds a ViewPager one page per local file path. Each new page is an ImageView loaded by Glide
 * and tied to the tap listener. It also posts the size of its file to the handler, taken from the
 * parallel video list when that has a path for the position.
 */
package com.bradetec.piecloud.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bradetec.piecloud.activity.LocalPictureInfoActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * The pages of local pictures (a video shows its cover). Each page reports its file's size to the
 * handler as UPDATE_IMG (arg1 the page, obj the byte count); a tap goes to the click listener.
 */
public class PictureInfoViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> urls;
    private final Handler handler;
    private final List<String> videoPaths;
    private View.OnClickListener onClickListener;

    public PictureInfoViewPagerAdapter(Context context, List<String> urls, Handler handler, List<String> videoPaths) {
        this.context = context;
        this.urls = urls;
        this.handler = handler;
        this.videoPaths = videoPaths;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() { return urls.size(); }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

    /**
     * POSITION_NONE makes every page rebuild on notifyDataSetChanged, which also sends its size
     * message again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) { return POSITION_NONE; }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setOnClickListener(v -> { if (onClickListener != null) onClickListener.onClick(v); });
        Glide.with(context).load(urls.get(position)).into(image);
        container.addView(image);
        // A null list, or a null or empty entry, means the page is a picture; when given, the list
        // must hold an entry for every position of urls.
        String video = videoPaths == null ? null : videoPaths.get(position);
        // The size is that of the video when there is one, else of the picture: position 1 with
        // the entry "v.mp4" reports the length of v.mp4, not of its cover. A missing file has
        // length 0.
        File file = new File(video == null || video.isEmpty() ? urls.get(position) : video);
        // Sent each time a page is created, so a page rebuilt after scrolling away reports its
        // size again.
        handler.obtainMessage(LocalPictureInfoActivity.UPDATE_IMG, position, 0, file.length()).sendToTarget();
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
