/*
 * Abstract binding for fragment_hosted_clip_player that exposes three views and has no bindable
 * variables: a ComposeView for clip details, a VideoView and a MaterialToolbar. The constructor
 * forwards the base arguments and stores the views. The inflate overloads and bind resolve to
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of R.layout.fragment_hosted_clip_player. The concrete instance comes from inflate or bind.
 */
public abstract class FragmentHostedClipPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView hostedClipDetails;

  @NonNull
  public final VideoView hostedClipVideoView;

  @NonNull
  public final MaterialToolbar toolbarHostedClipPlayer;

  protected FragmentHostedClipPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView hostedClipDetails, VideoView hostedClipVideoView, MaterialToolbar toolbarHostedClipPlayer) {
    // The base class receives the local field count chosen by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.hostedClipDetails = hostedClipDetails;
    this.hostedClipVideoView = hostedClipVideoView;
    this.toolbarHostedClipPlayer = toolbarHostedClipPlayer;
  }

  @NonNull
  public static FragmentHostedClipPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostedClipPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload taking an explicit component; the three-argument inflate funnels into it.
    return ViewDataBinding.<FragmentHostedClipPlayerBinding>inflateInternal(inflater, R.layout.fragment_hosted_clip_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHostedClipPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostedClipPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<FragmentHostedClipPlayerBinding>inflateInternal(inflater, R.layout.fragment_hosted_clip_player, null, false, component);
  }

  public static FragmentHostedClipPlayerBinding bind(@NonNull View view) {
    // Binds an existing fragment_hosted_clip_player root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHostedClipPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_hosted_clip_player layout.
    return (FragmentHostedClipPlayerBinding)bind(component, view, R.layout.fragment_hosted_clip_player);
  }
}
