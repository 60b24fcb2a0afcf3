/*
 * Holds typed references to the views of the single-screen video layout, including two nested
 * bindings for included sub-layouts. It also offers static entry points that either inflate that
 * layout or bind a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass the
 * fixed single_screen_video layout id to ViewDataBinding. Subclasses supply the views through the
 * protected constructor, which only stores them.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.features.singlescreen.DrawImageView;

public abstract class SingleScreenVideoBinding extends ViewDataBinding {
  /**
   * A nested binding of the included camera info bar layout rather than a plain view; that
   * layout's own views are reached through it.
   */
  @NonNull
  public final CameraInfoBarBinding cameraInfoBar;

  @NonNull
  public final ImageView imageNoCamera;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Also a nested binding, for the included disconnected-camera overlay, not a view.
   */
  @NonNull
  public final OverlayCameraDisconnectedBinding overlayCameraDisconnected;

  @NonNull
  public final ConstraintLayout overlayNoCamera;

  @NonNull
  public final TextView textNoCamera;

  @NonNull
  public final DrawImageView videoFeedItemImageView;

  @NonNull
  public final FrameLayout wrapperCameraInfoBar;

  @NonNull
  public final FrameLayout wrapperVideoFeed;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The view arguments are stored unchanged in the final fields.
   */
  protected SingleScreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraInfoBarBinding cameraInfoBar, ImageView imageNoCamera,
      ConstraintLayout linearLayout, OverlayCameraDisconnectedBinding overlayCameraDisconnected,
      ConstraintLayout overlayNoCamera, TextView textNoCamera, DrawImageView videoFeedItemImageView,
      FrameLayout wrapperCameraInfoBar, FrameLayout wrapperVideoFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraInfoBar = cameraInfoBar;
    this.imageNoCamera = imageNoCamera;
    this.linearLayout = linearLayout;
    this.overlayCameraDisconnected = overlayCameraDisconnected;
    this.overlayNoCamera = overlayNoCamera;
    this.textNoCamera = textNoCamera;
    this.videoFeedItemImageView = videoFeedItemImageView;
    this.wrapperCameraInfoBar = wrapperCameraInfoBar;
    this.wrapperVideoFeed = wrapperVideoFeed;
  }

  @NonNull
  public static SingleScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.single_screen_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SingleScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleScreenVideoBinding>inflateInternal(inflater, R.layout.single_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static SingleScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.single_screen_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SingleScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<SingleScreenVideoBinding>inflateInternal(inflater, R.layout.single_screen_video, null, false, component);
  }

  public static SingleScreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SingleScreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using this layout id, then casts the result to this
    // type.
    return (SingleScreenVideoBinding)bind(component, view, R.layout.single_screen_video);
  }
}
