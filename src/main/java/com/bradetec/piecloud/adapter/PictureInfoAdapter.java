/*
 * Feeds a ViewPager one page per cloud image. instantiateItem creates a fresh ImageView and loads
 * the image's display URL into it with Glide. Taps go to whatever listener setClickListener last
 * stored.
 */
package com.bradetec.piecloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bradetec.piecloud.entity.UserDeviceImage;
import com.bumptech.glide.Glide;

import java.util.List;

/** The pages of cloud pictures (a video shows its cover); a tap goes to the click listener. */
public class PictureInfoAdapter extends PagerAdapter {
    private final Context context;
    private final List<UserDeviceImage> images;
    private View.OnClickListener clickListener;

    public PictureInfoAdapter(Context context, List<UserDeviceImage> images) {
        this.context = context;
        this.images = images;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() { return images.size(); }

    /**
     * Each page object is the ImageView itself, so identity decides whether a view belongs to a
     * page.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

    /**
     * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so edits to the
     * image list show up.
     */
    @Override
    public int getItemPosition(@NonNull Object object) { return POSITION_NONE; }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // The listener is read at tap time, so one set after pages exist still applies; with none
        // set, a tap does nothing.
        image.setOnClickListener(v -> { if (clickListener != null) clickListener.onClick(v); });
        Glide.with(context).load(images.get(position).getDisplayUrl()).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
