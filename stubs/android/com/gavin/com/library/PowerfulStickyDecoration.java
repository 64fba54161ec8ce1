// Stands in for StickyDecoration's PowerfulStickyDecoration (com.gavin.com.library): leaves room above each item whose
// group name differs from the one before and draws that group's header view there.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener listener;
    private final SparseArray<View> headers = new SparseArray<>();
    private int divideHeight;
    private int spanCount = 1;

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        this.listener = listener;
    }

    public void clearCache() {
        headers.clear();
    }

    /** Whether the item starts a group: the first item, or one whose group name differs from the previous item's. */
    private boolean isFirstInGroup(int position) {
        String name = name(position);
        return name != null && (position == 0 || !name.equals(name(position - 1)));
    }

    /** Null for a position with no group, e.g. an adapter's load-more footer the listener can't look up. */
    private String name(int position) {
        try {
            return position < 0 ? null : listener.getGroupName(position);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private int groupStart(int position) {
        while (position > 0 && !isFirstInGroup(position)) position--;
        return position;
    }

    private View header(RecyclerView parent, int position) {
        View view = headers.get(position);
        if (view == null) {
            view = listener.getGroupView(position);
            if (view == null) return null;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, width, view.getMeasuredHeight());
            headers.put(position, view);
        }
        return view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || name(position) == null) return;
        if (position - groupStart(position) < spanCount) {
            View header = header(parent, groupStart(position));
            outRect.top = header == null ? 0 : header.getHeight();
        } else {
            outRect.top = divideHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isFirstInGroup(position)) continue;
            View header = header(parent, position);
            if (header == null) continue;
            c.save();
            c.translate(parent.getPaddingLeft(), child.getTop() - header.getHeight());
            header.draw(c);
            c.restore();
        }
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /** Headers scroll with their items here; a header pinned to the top is not drawn. */
        public Builder setSticky(boolean sticky) {
            return this;
        }

        public Builder setDivideHeight(int height) {
            decoration.divideHeight = height;
            return this;
        }

        /** The last item of a group fills the rest of its grid row, so every group starts on a new row. */
        public Builder resetSpan(RecyclerView recyclerView, GridLayoutManager manager) {
            int spans = decoration.spanCount = manager.getSpanCount();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                    boolean last = adapter == null || position + 1 >= adapter.getItemCount() || decoration.isFirstInGroup(position + 1);
                    return last ? spans - (position - decoration.groupStart(position)) % spans : 1;
                }
            });
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
