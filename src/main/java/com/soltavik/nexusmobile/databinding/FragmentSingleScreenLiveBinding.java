/*
 * Exposes the views of the single-screen live layout, which exists in a portrait and a landscape
 * form. Its views are PTZ mode radio buttons, zoom and preset buttons and the included video
 * binding, plus, in landscape only, a controls card with a camera settings button. Both forms
 * share this base, so callers hold one type and must null-check the two landscape-only fields. The
 * inflate and bind methods resolve the layout id through the data binding runtime. The runtime
 * chooses the concrete subclass, which fills the fields through the protected constructor.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of R.layout.fragment_single_screen_live. cameraSettings and wrapperLandscapeControls
 * exist only in the landscape layout, so they are null in portrait.
 */
public abstract class FragmentSingleScreenLiveBinding extends ViewDataBinding {
  @Nullable
  public final ImageButton cameraSettings;

  /**
   * The three PTZ mode radio buttons are present in both forms, so both subclasses fill them.
   */
  @NonNull
  public final RadioButton ptzDragCenterGesturesButton;

  @NonNull
  public final RadioButton ptzOffButton;

  @NonNull
  public final RadioButton ptzPanTiltGesturesButton;

  @NonNull
  public final MaterialButton ptzPresetButton;

  @NonNull
  public final ImageButton ptzZoomResetButton;

  /**
   * Binding of the included single_screen_video layout.
   */
  @NonNull
  public final SingleScreenVideoBinding singleScreenVideo;

  /**
   * Null when the portrait form is inflated, so check it before showing or hiding the card.
   */
  @Nullable
  public final MaterialCardView wrapperLandscapeControls;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final ImageButton zoomOutButton;

  /**
   * _localFieldCount is 1 in both subclasses, the slot for the nested video binding. The views
   * follow in alphabetical order of field name, not slot order.
   */
  protected FragmentSingleScreenLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cameraSettings,
      RadioButton ptzDragCenterGesturesButton,
      RadioButton ptzOffButton,
      RadioButton ptzPanTiltGesturesButton,
      MaterialButton ptzPresetButton,
      ImageButton ptzZoomResetButton,
      SingleScreenVideoBinding singleScreenVideo,
      MaterialCardView wrapperLandscapeControls,
      ImageButton zoomInButton,
      ImageButton zoomOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSettings = cameraSettings;
    this.ptzDragCenterGesturesButton = ptzDragCenterGesturesButton;
    this.ptzOffButton = ptzOffButton;
    this.ptzPanTiltGesturesButton = ptzPanTiltGesturesButton;
    this.ptzPresetButton = ptzPresetButton;
    this.ptzZoomResetButton = ptzZoomResetButton;
    this.singleScreenVideo = singleScreenVideo;
    this.wrapperLandscapeControls = wrapperLandscapeControls;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static FragmentSingleScreenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleScreenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated folder (layout or layout-land) decides which binding class the mapper returns.
    return ViewDataBinding.<FragmentSingleScreenLiveBinding>inflateInternal(inflater, R.layout.fragment_single_screen_live, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentSingleScreenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleScreenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleScreenLiveBinding>inflateInternal(inflater, R.layout.fragment_single_screen_live, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The landscape-only fields come out null if
   * that view came from the portrait form.
   */
  public static FragmentSingleScreenLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the runtime builds the binding class registered for this layout id.
   */
  @Deprecated
  public static FragmentSingleScreenLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleScreenLiveBinding)bind(component, view, R.layout.fragment_single_screen_live);
  }
}
