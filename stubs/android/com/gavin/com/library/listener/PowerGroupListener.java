// Stands in for StickyDecoration's PowerGroupListener (com.gavin.com.library): a group's name and header view.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
