/*
 * Shows a list of SIM card entries in a RecyclerView, one row per entry with its ICCID, its point
 * name when one is present, and unbind, suspend, up and down controls. None of these clicks is
 * acted on here: each is passed to a listener the caller registers through the setters. Unbind and
 * suspend report the row position, while up and down report a reordered copy of the list. Nothing
 * in this class reorders the list or refreshes the rows itself.
 */
package com.bradetec.piecloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.SimCardBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraDetailAdapter extends RecyclerView.Adapter<CameraDetailAdapter.ViewHolder>
{

    private LayoutInflater inflater;
    /**
     * Holds the caller's own list object, which getList hands back; getItemCount and every bind
     * read it directly, so a change made to it appears only after the adapter is notified.
     */
    List<SimCardBean> list;
    private Context context;

    public CameraDetailAdapter(List<SimCardBean> list, Context context)
    {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the very list the adapter renders, not a copy.
     */
    public List<SimCardBean> getList()
    {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = inflater.inflate(R.layout.item_camera_detail, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int pos)
    {
        SimCardBean simCardBean = list.get(pos);
        viewHolder.tvSimCardId.setText(simCardBean.getIccid());
        // A null or empty point name hides both name views. INVISIBLE rather than GONE keeps their
        // space, so rows with and without a name keep the same layout.
        if (TextUtils.isEmpty(simCardBean.getPointname())) {
            viewHolder.tvCameraName.setVisibility(View.INVISIBLE);
            viewHolder.tvImei.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvCameraName.setVisibility(View.VISIBLE);
            viewHolder.tvImei.setVisibility(View.VISIBLE);
            viewHolder.tvImei.setText(simCardBean.getPointname());
        }

        // Each click listener captures pos as it was when this holder was last bound, and that is
        // the position it reports.
        viewHolder.ivUnbind.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onUnBindClickListener != null) {
                    onUnBindClickListener.onUnbind(v, pos);
                }
            }
        });

        viewHolder.ivSuspendCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onSuspendCardClickListener != null) {
                    onSuspendCardClickListener.onSuspendCard(v, pos);
                }
            }
        });


        // Both arrows are first reset to enabled because holders are recycled, and one last bound
        // at the top or bottom would otherwise keep a disabled arrow. With three items, row 0
        // loses up, row 2 loses down and row 1 keeps both; a single item loses both.
        viewHolder.ivUp.setImageResource(R.drawable.btn_d12_up2);
        viewHolder.ivDown.setImageResource(R.drawable.btn_d12_down2);
        viewHolder.ivUp.setEnabled(true);
        viewHolder.ivDown.setEnabled(true);
        if (pos == 0) {
            viewHolder.ivUp.setImageResource(R.drawable.btn_d12_up1);
            viewHolder.ivUp.setEnabled(false);
        }

        if (pos == list.size() - 1) {
            viewHolder.ivDown.setImageResource(R.drawable.btn_d12_down1);
            viewHolder.ivDown.setEnabled(false);
        }

        // Moving reports a reordered copy; the adapter's own list is left unchanged.
        viewHolder.ivDown.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try {
                    // For list [A, B, C] and pos 1, the copy becomes [A, C, B] and goes to the
                    // listener. On the last row the check stops the swap, matching the disabled
                    // down arrow.
                    if (pos + 1 < list.size()) {
                        List<SimCardBean> newList = new ArrayList<>(list);
                        Collections.swap(newList, pos, pos + 1);
                        if (onSimCardPositionChangeListener != null) {
                            onSimCardPositionChangeListener.onChange(newList);
                        }
                    }
                } catch (Exception e) {
                    // If copying or swapping throws, the exception is only printed and no listener
                    // is called.
                    e.printStackTrace();
                }

            }
        });

        viewHolder.ivUp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try {
                    // For [A, B, C] and pos 2, the listener receives [A, C, B]. At pos 0 the check
                    // stops the swap, matching the disabled up arrow.
                    if (pos - 1 >= 0) {
                        List<SimCardBean> newList = new ArrayList<>(list);
                        Collections.swap(newList, pos, pos - 1);
                        if (onSimCardPositionChangeListener != null) {
                            onSimCardPositionChangeListener.onChange(newList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }


    /**
     * Finds each row view once, when the holder is created, so later binds reuse these references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        final TextView cameraName;
        TextView tvSimCardId;
        TextView tvCameraName;
        TextView tvImei;
        ImageView ivUnbind;
        ImageView ivUp;
        ImageView ivDown;
        ImageView ivSuspendCard;

        public ViewHolder(View itemView)
        {
            super(itemView);
            cameraName = itemView.findViewById(R.id.camera_name);
            tvSimCardId = itemView.findViewById(R.id.tvSimCardId);
            tvCameraName = itemView.findViewById(R.id.tvCameraName);
            tvImei = itemView.findViewById(R.id.tvImei);
            ivUnbind = itemView.findViewById(R.id.ivUnbind);
            ivUp = itemView.findViewById(R.id.ivUp);
            ivDown = itemView.findViewById(R.id.ivDown);
            ivSuspendCard = itemView.findViewById(R.id.ivSuspendCard);
        }
    }

    /**
     * Listener fields start null and are optional. Every click handler checks for null, so a click
     * with no listener set does nothing.
     */
    OnUnBindClickListener onUnBindClickListener;
    OnSuspendCardClickListener onSuspendCardClickListener;

    OnSimCardPositionChangeListener onSimCardPositionChangeListener;


    public void setOnUnBindClickListener(OnUnBindClickListener onUnBindClickListener)
    {
        this.onUnBindClickListener = onUnBindClickListener;
    }

    public void setOnSimCardPositionChangeListener(OnSimCardPositionChangeListener onSimCardPositionChangeListener)
    {
        this.onSimCardPositionChangeListener = onSimCardPositionChangeListener;
    }

    public void setOnSuspendCardClickListener(OnSuspendCardClickListener onSuspendCardClickListener)
    {
        this.onSuspendCardClickListener = onSuspendCardClickListener;
    }

    public interface OnUnBindClickListener
    {
        void onUnbind(View view, int position);
    }

    public interface OnSuspendCardClickListener
    {
        void onSuspendCard(View view, int position);
    }

    /**
     * Receives the whole list in its new order rather than the two positions that were swapped.
     */
    public interface OnSimCardPositionChangeListener
    {
        void onChange(List<SimCardBean> list);
    }
}
