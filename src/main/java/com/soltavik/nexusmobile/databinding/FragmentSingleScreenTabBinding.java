/*
 * Holds typed references to the views of the single-screen tab layout and provides the static
 * entry points that inflate that layout or bind an already inflated view to it. Every inflate and
 * bind overload without a component argument fills in DataBindingUtil's default component and
 * delegates to its deprecated twin, which is where the layout resource id is actually used. The
 * constructor only stores the views that a concrete subclass passes in, so each field is final and
 * set once.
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
import androidx.viewpager2.widget.ViewPager2;

import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.features.singlescreen.TimelineView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.fragment_single_screen_tab. showLandscapeControlsButton and snapshotButton
 * exist only in the landscape layout, so they are null in portrait.
 */
public abstract class FragmentSingleScreenTabBinding extends ViewDataBinding {
  @NonNull
  public final TimelineView cameraTimelineView;

  @NonNull
  public final ViewPager2 pagerLivePlayback;

  /**
   * Binding of the included playback_toolbar layout, held in wrapperPlaybackToolbar.
   */
  @NonNull
  public final PlaybackToolbarBinding playbackToolbar;

  @Nullable
  public final ImageButton showLandscapeControlsButton;

  @Nullable
  public final ImageButton snapshotButton;

  @NonNull
  public final TabLayout tabLayoutLivePlayback;

  @NonNull
  public final MaterialToolbar toolbarSingleScreen;

  @NonNull
  public final FrameLayout wrapperPlaybackToolbar;

  /**
   * Called by a concrete subclass once it has located the views; _bindingComponent and
   * _localFieldCount go straight to ViewDataBinding, and the two nullable buttons may be passed as
   * null.
   */
  protected FragmentSingleScreenTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimelineView cameraTimelineView, ViewPager2 pagerLivePlayback,
      PlaybackToolbarBinding playbackToolbar, ImageButton showLandscapeControlsButton,
      ImageButton snapshotButton, TabLayout tabLayoutLivePlayback,
      MaterialToolbar toolbarSingleScreen, FrameLayout wrapperPlaybackToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTimelineView = cameraTimelineView;
    this.pagerLivePlayback = pagerLivePlayback;
    this.playbackToolbar = playbackToolbar;
    this.showLandscapeControlsButton = showLandscapeControlsButton;
    this.snapshotButton = snapshotButton;
    this.tabLayoutLivePlayback = tabLayoutLivePlayback;
    this.toolbarSingleScreen = toolbarSingleScreen;
    this.wrapperPlaybackToolbar = wrapperPlaybackToolbar;
  }

  @NonNull
  public static FragmentSingleScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated folder (layout or layout-land) decides which binding class the mapper returns.
    return ViewDataBinding.<FragmentSingleScreenTabBinding>inflateInternal(inflater, R.layout.fragment_single_screen_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleScreenTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleScreenTabBinding>inflateInternal(inflater, R.layout.fragment_single_screen_tab, null, false, component);
  }

  public static FragmentSingleScreenTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleScreenTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_single_screen_tab inflation, since the
    // superclass bind returns a general ViewDataBinding.
    return (FragmentSingleScreenTabBinding)bind(component, view, R.layout.fragment_single_screen_tab);
  }
}
