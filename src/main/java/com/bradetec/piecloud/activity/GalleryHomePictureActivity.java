/*
 * Shows the pictures of one local album in a two-column grid and reloads them from the database
 * each time the screen resumes. A tap gathers parallel lists built from the adapter's current data
 * in the same order, plus the tapped index. It also adds the coordinates of the system camera
 * whose serial matches the tapped picture, then opens the detail screen.
 */
package com.bradetec.piecloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.database.CameraService;
import com.bradetec.piecloud.database.HxgalleryImageService;
import com.bradetec.piecloud.entity.Camera;
import com.bradetec.piecloud.entity.HxgalleryImage;
import com.bradetec.piecloud.util.MyPreference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/** A local album's pictures (extras id, title); a tap opens them in LocalPictureInfoActivity, with the camera's place. */
public class GalleryHomePictureActivity extends BaseActivity {
    /**
     * Each cell loads the image file into iv and shows the day and time in tvName.
     */
    private final BaseQuickAdapter<HxgalleryImage, BaseViewHolder> adapter = new BaseQuickAdapter<HxgalleryImage, BaseViewHolder>(R.layout.item_gallery) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, HxgalleryImage item) {
            Glide.with(holder.itemView).load(item.getImagePath()).into((ImageView) holder.getView(R.id.iv));
            holder.setText(R.id.tvName, item.getDay() + " " + item.getTime());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_gallery_home_picture);
        getTitleBar2().setTitleText(getIntent().getStringExtra("title"));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> open(position));
    }

    /** Reloads, so pictures deleted on the detail screen are gone. */
    @Override
    protected void onResume() {
        super.onResume();
        // Both the user id and the album id are passed as strings; a missing id extra becomes -1.
        adapter.setNewInstance(HxgalleryImageService.getInstance(this).findAllFormTypeId(
                String.valueOf(MyPreference.getInstance().getUserID()), String.valueOf(getIntent().getIntExtra("id", -1))));
    }

    private void open(int position) {
        // All five lists follow the adapter's order, so currentIndex selects the same picture in
        // each of them.
        ArrayList<String> urls = new ArrayList<>(), times = new ArrayList<>(), videos = new ArrayList<>(), serials = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();
        for (HxgalleryImage image : adapter.getData()) {
            urls.add(image.getImagePath());
            ids.add(image.getId());
            times.add(image.getDay() + " " + image.getTime());
            // A picture with no video gets an empty entry, so the video list stays aligned with
            // the others.
            videos.add(image.getVideoFile() == null ? "" : image.getVideoFile());
            serials.add(image.getSerial());
        }
        Intent intent = new Intent(this, LocalPictureInfoActivity.class).putStringArrayListExtra("url_list", urls)
                .putIntegerArrayListExtra("id_list", ids).putStringArrayListExtra("cTime", times)
                .putStringArrayListExtra("videoPathList", videos).putStringArrayListExtra("serials", serials)
                .putExtra("currentIndex", position);
        // The loop does not stop at a match, so if cameras share a serial the last one's
        // coordinates win; with no match, no coordinates are sent.
        for (Camera camera : CameraService.getInstance(this).findAllSystemCamera(MyPreference.getInstance().getUserID())) {
            if (camera.getSerial().equals(serials.get(position))) {
                intent.putExtra("latitude", camera.getLatitude()).putExtra("longitude", camera.getLongitude());
            }
        }
        startActivity(intent);
    }
}
