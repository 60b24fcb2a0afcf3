/*
 * Exposes the views of the picture-in-picture video item layout as final fields that the
 * constructor sets once. Two fields are the bindings of included layouts, the camera info bar and
 * the disconnected overlay. The others are plain views: the video image, a colour overlay, the
 * no-camera placeholder with its image and text, and two FrameLayout wrappers. The static inflate
 * overloads inflate the pip_video_layout layout, and the bind overloads wrap an already inflated
 * root of it. The non-deprecated overloads pass the default binding component to the deprecated
 * ones.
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

public abstract class PipVideoLayoutBinding extends ViewDataBinding {
  /**
   * The included layout's binding object, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final CameraInfoBarBinding cameraInfoBar;

  @NonNull
  public final ImageView imageNoCamera;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Also an included binding. Its root sits inside wrapperVideoFeed.
   */
  @NonNull
  public final OverlayCameraDisconnectedBinding overlayCameraDisconnected;

  @NonNull
  public final ConstraintLayout overlayNoCamera;

  @NonNull
  public final TextView textNoCamera;

  @NonNull
  public final View trashActivatedColorOverlay;

  @NonNull
  public final ImageView videoFeedItemImageView;

  @NonNull
  public final FrameLayout wrapperCameraInfoBar;

  @NonNull
  public final FrameLayout wrapperVideoFeed;

  /**
   * _localFieldCount goes to the base class. The concrete binding passes 2, one observer slot for
   * each included binding.
   */
  protected PipVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraInfoBarBinding cameraInfoBar, ImageView imageNoCamera, ConstraintLayout linearLayout,
      OverlayCameraDisconnectedBinding overlayCameraDisconnected,
      ConstraintLayout overlayNoCamera, TextView textNoCamera, View trashActivatedColorOverlay,
      ImageView videoFeedItemImageView, FrameLayout wrapperCameraInfoBar,
      FrameLayout wrapperVideoFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraInfoBar = cameraInfoBar;
    this.imageNoCamera = imageNoCamera;
    this.linearLayout = linearLayout;
    this.overlayCameraDisconnected = overlayCameraDisconnected;
    this.overlayNoCamera = overlayNoCamera;
    this.textNoCamera = textNoCamera;
    this.trashActivatedColorOverlay = trashActivatedColorOverlay;
    this.videoFeedItemImageView = videoFeedItemImageView;
    this.wrapperCameraInfoBar = wrapperCameraInfoBar;
    this.wrapperVideoFeed = wrapperVideoFeed;
  }

  @NonNull
  public static PipVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root. False uses root only for layout
    // parameters, and the caller adds the card later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PipVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The pip_video_layout id decides which layout is inflated and which binding class is
    // returned.
    return ViewDataBinding.<PipVideoLayoutBinding>inflateInternal(inflater, R.layout.pip_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PipVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PipVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: a null parent and false, so the root gets no parent layout parameters.
    return ViewDataBinding.<PipVideoLayoutBinding>inflateInternal(inflater, R.layout.pip_video_layout, null, false, component);
  }

  public static PipVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PipVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a pip_video_layout root. The binding that the library returns for that
    // layout id is cast to this type.
    return (PipVideoLayoutBinding)bind(component, view, R.layout.pip_video_layout);
  }
}
