/*
 * Gives typed access to the seven image and text views of the camera_info_bar layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.camera_info_bar, and those called without a component pass
 * DataBindingUtil.getDefaultComponent() along. The returned object is cast to this abstract type,
 * so callers get the view fields set by the constructor.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

@SuppressWarnings("unchecked")
public abstract class CameraInfoBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmIndicatorIcon;

  @NonNull
  public final ImageView audioPlayingIndicator;

  @NonNull
  public final ImageView livePlaybackIndicatorIcon;

  @NonNull
  public final ImageView recordIndicatorIcon;

  @NonNull
  public final TextView videoFeedItemSpeed;

  @NonNull
  public final TextView videoFeedItemTime;

  @NonNull
  public final TextView videoFeedItemTitle;

  /**
   * Only stores the views it is handed; _bindingComponent, _root and _localFieldCount are passed
   * unchanged to ViewDataBinding before any field is set.
   */
  protected CameraInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmIndicatorIcon, ImageView audioPlayingIndicator,
      ImageView livePlaybackIndicatorIcon, ImageView recordIndicatorIcon,
      TextView videoFeedItemSpeed, TextView videoFeedItemTime, TextView videoFeedItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmIndicatorIcon = alarmIndicatorIcon;
    this.audioPlayingIndicator = audioPlayingIndicator;
    this.livePlaybackIndicatorIcon = livePlaybackIndicatorIcon;
    this.recordIndicatorIcon = recordIndicatorIcon;
    this.videoFeedItemSpeed = videoFeedItemSpeed;
    this.videoFeedItemTime = videoFeedItemTime;
    this.videoFeedItemTitle = videoFeedItemTitle;
  }

  @NonNull
  public static CameraInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, filling in the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is not added to parent, but parent can still supply
    // layout params for it; with true, the inflated root is added to parent.
    return (CameraInfoBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.camera_info_bar, parent, attachToParent, component);
  }

  @NonNull
  public static CameraInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root in
    // a hierarchy itself.
    return (CameraInfoBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.camera_info_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from camera_info_bar instead of inflating a new one, using the
   * default component.
   */
  public static CameraInfoBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraInfoBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup check that the view really came from camera_info_bar before
    // the result is cast.
    return (CameraInfoBarBinding)bind(component, view, R.layout.camera_info_bar);
  }
}
