/*
 * Exposes the playback toolbar layout's controls as final fields that the constructor sets once:
 * camera settings, fast-forward, play-or-pause, rewind, a snapshot button, and a ProgressBar for
 * snapshot progress. The static inflate overloads inflate the playback_toolbar layout and return
 * its binding. The bind overloads wrap a root inflated from it. The non-deprecated overloads pass
 * the default binding component to the deprecated ones. The same layout is what the single-screen
 * tab bindings include as their playbackToolbar child.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

public abstract class PlaybackToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cameraSettings;

  @NonNull
  public final ImageButton fastForwardButton;

  @NonNull
  public final ImageButton playOrPauseButton;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final ImageButton snapshotButton;

  @NonNull
  public final ProgressBar snapshotProgressIndicator;

  /**
   * _localFieldCount sizes the base class's observer slots. The six controls are the views that
   * the concrete binding found in the tree.
   */
  protected PlaybackToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cameraSettings, ImageButton fastForwardButton, ImageButton playOrPauseButton,
      ImageButton rewindButton, ImageButton snapshotButton,
      ProgressBar snapshotProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSettings = cameraSettings;
    this.fastForwardButton = fastForwardButton;
    this.playOrPauseButton = playOrPauseButton;
    this.rewindButton = rewindButton;
    this.snapshotButton = snapshotButton;
    this.snapshotProgressIndicator = snapshotProgressIndicator;
  }

  @NonNull
  public static PlaybackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the toolbar is added to root,
    // and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The playback_toolbar layout id selects both the layout to inflate and the binding class
    // returned.
    return ViewDataBinding.<PlaybackToolbarBinding>inflateInternal(inflater, R.layout.playback_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PlaybackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the toolbar root gets no parent layout
    // parameters.
    return ViewDataBinding.<PlaybackToolbarBinding>inflateInternal(inflater, R.layout.playback_toolbar, null, false, component);
  }

  public static PlaybackToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaybackToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a playback_toolbar root. The binding that the library produces for that
    // layout id is cast to this type.
    return (PlaybackToolbarBinding)bind(component, view, R.layout.playback_toolbar);
  }
}
