/*
 * Shows a list of images and videos full screen, one per page, on a black frame holding a
 * ViewPager2 with a page counter at the top centre. PageAdapter picks one of two views for each
 * item: a GSY video player or a tappable ImageView. Each page change updates the counter and stops
 * every playing video. finish is overridden, so closing by back or by tapping an image always
 * reports the last page back to the caller.
 */
package com.bradetec.lib_photoviewpager.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bradetec.lib_photoviewpager.bean.ImageUrl;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of images and videos. Extras: img_list (a list of ImageUrl), current_position (the page to open
 * on). A tap on an image or back closes it, returning current_position: the page the user ended on.
 */
public class MediaPagerActivity extends AppCompatActivity {
    private ViewPager2 pager;
    private TextView indicator;
    private List<ImageUrl> items;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object list = getIntent().getSerializableExtra("img_list");
        // A missing or non-List extra gives an empty list, so the pager shows no pages instead of
        // failing.
        items = list instanceof List ? (List<ImageUrl>) list : new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        pager.setAdapter(new PageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the counter takes only its text's size
        // while the pager fills the frame.
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        setContentView(root);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: position 2 of 5 items on an HD image reads "3/5 HD"; the position is
                // zero-based, hence the +1.
                indicator.setText((position + 1) + "/" + items.size() + (items.get(position).isHd() ? " HD" : ""));
                // Releasing all videos on each page change stops a video still playing on the page
                // just left.
                GSYVideoManager.releaseAllVideos();
            }
        });
        // Opens on page 0 when the extra is absent; the jump is not animated.
        pager.setCurrentItem(getIntent().getIntExtra("current_position", 0), false);
    }

    @Override
    public void onBackPressed() {
        // Goes through the overridden finish so the current page is still returned.
        finish();
    }

    @Override
    public void finish() {
        // The result is always RESULT_OK and carries the page showing at close, which may differ
        // from the one opened on.
        setResult(RESULT_OK, new Intent().putExtra("current_position", pager.getCurrentItem()));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen goes away, not only on page changes.
        GSYVideoManager.releaseAllVideos();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // 1 marks a video and 0 an image; onCreateViewHolder tests for the same 1.
            return items.get(position).isVideo() ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 1) {
                // The player gets no click listener, so tapping a video page does not close the
                // screen.
                view = new StandardGSYVideoPlayer(parent.getContext());
            } else {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on an image closes through the overridden finish, which returns the page.
                image.setOnClickListener(v -> finish());
                view = image;
            }
            // ViewPager2 requires its pages to fill it (match_parent) and throws otherwise.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // hold the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageUrl item = items.get(position);
            if (holder.itemView instanceof StandardGSYVideoPlayer) {
                StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) holder.itemView;
                // The view type was chosen from isVideo, so the player path only ever sees video
                // items.
                player.setUp(item.getUrl(), true, "");
                // A new thumbnail view is built on every bind; Glide decodes a frame of the video
                // URL into it for display before playback.
                ImageView thumb = new ImageView(player.getContext());
                Glide.with(player).load(item.getUrl()).into(thumb);
                player.setThumbImageView(thumb);
                // The fullscreen button is hidden because the pager is already full screen.
                player.getFullscreenButton().setVisibility(View.GONE);
            } else {
                Glide.with(holder.itemView).load(item.getUrl()).into((ImageView) holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
