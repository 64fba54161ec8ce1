/*
 * Declares the typed handle for the camera screen layout. It exposes fifteen views: buttons,
 * icons, tip rows, the list, its SmartRefreshLayout wrapper and the text labels. It also declares
 * three bindable variables: a string, a CameraFragment.ProxyClick handler and a CameraViewModel.
 * Their getters return the stored fields, while the setters are abstract, so a concrete binding
 * decides how a new value is stored and applied to the views. The static inflate and bind
 * overloads create or attach the binding for R.layout.fragment_camera, using DataBindingUtil's
 * default component when none is given.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.fragment.CameraFragment;
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCamera;

  @NonNull
  public final Button btnAddShareCamera;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout layoutGo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llUpdateTip;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvWatchParty;

  /**
   * The field starts as null and stays null until setS is called. getS reads it directly.
   */
  @Bindable
  protected String mS;

  /**
   * Holds the click handler object that the layout's listeners forward to. It is null until
   * setClick runs.
   */
  @Bindable
  protected CameraFragment.ProxyClick mClick;

  /**
   * The view model stays null until setViewmodel runs, so getViewmodel may return null right after
   * inflation.
   */
  @Bindable
  protected CameraViewModel mViewmodel;

  /**
   * The order of the view parameters must match the order in which the concrete subclass passes
   * the views. Each view is stored once and never replaced.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCamera,
      Button btnAddShareCamera,
      ImageView iv,
      ImageView iv1,
      ImageView iv2,
      ImageView ivMessage,
      LinearLayout layoutGo,
      LinearLayout ll,
      RelativeLayout llUpdateTip,
      RelativeLayout rlTip,
      RecyclerView rv,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvCamera,
      TextView tvMessageCount,
      TextView tvWatchParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCamera = btnAddCamera;
    this.btnAddShareCamera = btnAddShareCamera;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivMessage = ivMessage;
    this.layoutGo = layoutGo;
    this.ll = ll;
    this.llUpdateTip = llUpdateTip;
    this.rlTip = rlTip;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCamera = tvCamera;
    this.tvMessageCount = tvMessageCount;
    this.tvWatchParty = tvWatchParty;
  }

  /**
   * The abstract setter lets the concrete binding store the value and mark which bit of its dirty
   * flags changed.
   */
  public abstract void setS(@Nullable String s);

  @Nullable
  public String getS() {
    return mS;
  }

  /**
   * A new handler is set through the concrete binding, and getClick below returns whatever was
   * last stored.
   */
  public abstract void setClick(@Nullable CameraFragment.ProxyClick click);

  @Nullable
  public CameraFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The concrete binding stores the new view model. getViewmodel returns the stored field.
   */
  public abstract void setViewmodel(@Nullable CameraViewModel viewmodel);

  @Nullable
  public CameraViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then goes through the deprecated overload that
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_camera under root and returns the binding created
    // for that layout.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the existing view. The cast fails if the view
    // came from another layout.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
