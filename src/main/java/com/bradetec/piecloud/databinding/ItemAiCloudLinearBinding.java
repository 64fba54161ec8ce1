/*
 * Declares the binding type for the item_ai_cloud_linear layout. It exposes the picture view, the
 * selection view and a time text view, and holds two bindable variables: an edit flag and the
 * UserDeviceImage to show. The inflate overloads build the layout through inflateInternal, and
 * bind attaches to an existing view. Subclasses supply the setters that mark a variable dirty and
 * schedule a rebind.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.UserDeviceImage;

public abstract class ItemAiCloudLinearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tvTime;

  /**
   * A boxed Boolean that may be null. The getter returns it as stored.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * The subclass fills iv from this record's URL and tvTime from its creation time.
   */
  @Bindable
  protected UserDeviceImage mBean;

  /**
   * The subclass calls this with views already cast from their mapped slots. The parameter order
   * differs from the slot order.
   */
  protected ItemAiCloudLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ImageView select,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.select = select;
    this.tvTime = tvTime;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setBean(@Nullable UserDeviceImage bean);

  @Nullable
  public UserDeviceImage getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAiCloudLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component. The parent and attach flag go straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCloudLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiCloudLinearBinding>inflateInternal(inflater, R.layout.item_ai_cloud_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCloudLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCloudLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the item is created detached.
    return ViewDataBinding.<ItemAiCloudLinearBinding>inflateInternal(inflater, R.layout.item_ai_cloud_linear, null, false, component);
  }

  public static ItemAiCloudLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCloudLinearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiCloudLinearBinding)bind(component, view, R.layout.item_ai_cloud_linear);
  }
}
