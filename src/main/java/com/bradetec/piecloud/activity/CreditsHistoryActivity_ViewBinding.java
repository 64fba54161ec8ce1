/*
 * Connects CreditsHistoryActivity's rv field to the R.id.rv view and releases it on unbind.
 */
package com.bradetec.piecloud.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradetec.piecloud.R;

public class CreditsHistoryActivity_ViewBinding implements Unbinder {
  private CreditsHistoryActivity target;

  public CreditsHistoryActivity_ViewBinding(CreditsHistoryActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CreditsHistoryActivity_ViewBinding(CreditsHistoryActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or not a RecyclerView; the quoted name appears in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditsHistoryActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
