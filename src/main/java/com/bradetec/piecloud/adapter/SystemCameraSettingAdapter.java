/*
 * Lists the string resource ids of one camera setting's choices in item_system_camera_setting
 * rows. The tick image shows only on the row at the 1-based currentIndex.
 */
package com.bradetec.piecloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradetec.piecloud.R;

/** The choices of one camera setting (string ids), the current one (1-based index) ticked. */
public class SystemCameraSettingAdapter extends BaseAdapter {
    private final Context context;
    private final int[] data;
    private final int currentIndex;

    public SystemCameraSettingAdapter(Context context, int[] data, int currentIndex, String settype) {
        this.context = context;
        this.data = data;
        this.currentIndex = currentIndex;
    }

    @Override
    public int getCount() { return data == null ? 0 : data.length; }

    @Override
    public Object getItem(int position) { return data[position]; }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A recycled row is reused, so every view in it is set below.
            view = LayoutInflater.from(context).inflate(R.layout.item_system_camera_setting, parent, false);
        }
        ((TextView) view.findViewById(R.id.set_textview)).setText(data[position]);
        // currentIndex is 1-based: 1 ticks position 0, and 0 ticks nothing. Setting GONE on the
        // other rows also clears a tick left on a recycled row.
        view.findViewById(R.id.set_imageview).setVisibility(position + 1 == currentIndex ? View.VISIBLE : View.GONE);
        return view;
    }
}
