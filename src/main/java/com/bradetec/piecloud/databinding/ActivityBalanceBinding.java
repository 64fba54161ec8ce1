/*
 * Exposes the activity_balance layout through a typed object with its tvBalance text view and
 * static factories that inflate the layout or bind to a view already inflated from it. No binding
 * variables are declared, so callers fill tvBalance themselves.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    return (ActivityBalanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_balance);
  }
}
