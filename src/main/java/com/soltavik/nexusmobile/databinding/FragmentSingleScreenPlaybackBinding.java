/*
 * Exposes the views of the single-screen playback layout, which has a portrait and a landscape
 * form. Both forms hold two included video bindings, one for playback and one for live inside a
 * FrameLayout wrapper. In landscape only, there is also a controls card with camera settings,
 * rewind, play-or-pause and fast-forward buttons. Callers hold this one type whichever form was
 * inflated, so the five landscape-only fields need null checks. The inflate and bind methods hand
 * the layout id to the data binding runtime, which builds the matching subclass and fills the
 * final fields through the protected constructor.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of R.layout.fragment_single_screen_playback. The landscape controls card and its four
 * buttons exist only in the landscape layout, so they are null in portrait.
 */
public abstract class FragmentSingleScreenPlaybackBinding extends ViewDataBinding {
  /**
   * Null in portrait, like the other Nullable fields below.
   */
  @Nullable
  public final ImageButton cameraSettings;

  @Nullable
  public final ImageButton fastForwardButton;

  @Nullable
  public final ImageButton playOrPauseButton;

  @Nullable
  public final ImageButton rewindButton;

  /**
   * Bindings of the two included single_screen_video layouts: the live picture-in-picture
   * (inside wrapperSingleScreenVideoLive) and the playback video.
   */
  @NonNull
  public final SingleScreenVideoBinding singleScreenVideoLive;

  @NonNull
  public final SingleScreenVideoBinding singleScreenVideoPlayback;

  @Nullable
  public final MaterialCardView wrapperLandscapeControls;

  /**
   * Wrapper around the live video. It is present in both forms, so both subclasses fill it.
   */
  @NonNull
  public final FrameLayout wrapperSingleScreenVideoLive;

  /**
   * _localFieldCount is 2 in both subclasses, one per nested video binding. Arguments follow
   * alphabetical field order, so singleScreenVideoLive comes before singleScreenVideoPlayback.
   */
  protected FragmentSingleScreenPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cameraSettings,
      ImageButton fastForwardButton,
      ImageButton playOrPauseButton,
      ImageButton rewindButton,
      SingleScreenVideoBinding singleScreenVideoLive,
      SingleScreenVideoBinding singleScreenVideoPlayback,
      MaterialCardView wrapperLandscapeControls,
      FrameLayout wrapperSingleScreenVideoLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSettings = cameraSettings;
    this.fastForwardButton = fastForwardButton;
    this.playOrPauseButton = playOrPauseButton;
    this.rewindButton = rewindButton;
    this.singleScreenVideoLive = singleScreenVideoLive;
    this.singleScreenVideoPlayback = singleScreenVideoPlayback;
    this.wrapperLandscapeControls = wrapperLandscapeControls;
    this.wrapperSingleScreenVideoLive = wrapperSingleScreenVideoLive;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static FragmentSingleScreenPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleScreenPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated folder (layout or layout-land) decides which binding class the mapper returns.
    return ViewDataBinding.<FragmentSingleScreenPlaybackBinding>inflateInternal(inflater, R.layout.fragment_single_screen_playback, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentSingleScreenPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleScreenPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleScreenPlaybackBinding>inflateInternal(inflater, R.layout.fragment_single_screen_playback, null, false, component);
  }

  /**
   * Binds an existing view. The landscape-only fields are null if that view came from the portrait
   * form.
   */
  public static FragmentSingleScreenPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime building the binding registered for this layout id.
   */
  @Deprecated
  public static FragmentSingleScreenPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleScreenPlaybackBinding)bind(component, view, R.layout.fragment_single_screen_playback);
  }
}
