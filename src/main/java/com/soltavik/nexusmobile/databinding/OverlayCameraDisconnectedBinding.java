/*
 * Exposes the views of the camera-disconnected overlay layout: an image inside its FrameLayout
 * wrapper, a reconnecting ProgressBar, and a message TextView. They are final fields that the
 * constructor sets once. The static inflate overloads inflate the overlay_camera_disconnected
 * layout and return its binding, attached to a parent, laid out against one, or detached. The bind
 * overloads wrap an already inflated root of that layout. The non-deprecated overloads supply the
 * default binding component and delegate to the deprecated ones.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

public abstract class OverlayCameraDisconnectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCameraDisconnected;

  @NonNull
  public final ProgressBar progressBarCameraReconnecting;

  @NonNull
  public final TextView textCameraDisconnected;

  @NonNull
  public final FrameLayout wrapperCameraDisconnectedImage;

  /**
   * _localFieldCount sizes the base class's observer slots. The four views are the ones the
   * concrete binding located in the inflated tree.
   */
  protected OverlayCameraDisconnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCameraDisconnected,
      ProgressBar progressBarCameraReconnecting, TextView textCameraDisconnected,
      FrameLayout wrapperCameraDisconnectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCameraDisconnected = imageCameraDisconnected;
    this.progressBarCameraReconnecting = progressBarCameraReconnecting;
    this.textCameraDisconnected = textCameraDisconnected;
    this.wrapperCameraDisconnectedImage = wrapperCameraDisconnectedImage;
  }

  @NonNull
  public static OverlayCameraDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Passing false for attachToRoot leaves adding
    // the view to the caller, while root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayCameraDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overlay_camera_disconnected layout id selects which layout is inflated and which binding
    // type is produced.
    return ViewDataBinding.<OverlayCameraDisconnectedBinding>inflateInternal(inflater, R.layout.overlay_camera_disconnected, root, attachToRoot, component);
  }

  @NonNull
  public static OverlayCameraDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayCameraDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<OverlayCameraDisconnectedBinding>inflateInternal(inflater, R.layout.overlay_camera_disconnected, null, false, component);
  }

  public static OverlayCameraDisconnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayCameraDisconnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of overlay_camera_disconnected. The result of binding it under
    // that layout id is cast to this type.
    return (OverlayCameraDisconnectedBinding)bind(component, view, R.layout.overlay_camera_disconnected);
  }
}
