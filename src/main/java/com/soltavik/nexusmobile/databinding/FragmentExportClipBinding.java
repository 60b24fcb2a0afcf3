/*
 * Gives typed access to the views of the export-clip layout, plus two bindable variables: the view
 * model and the actions handler. Each final field holds one view from that layout. The static
 * inflate and bind methods all end in ViewDataBinding helpers with R.layout.fragment_export_clip,
 * so any binding they return is tied to that one layout. The setters for the two variables are
 * abstract, so a subclass decides how storing them schedules a rebind; the getters return whatever
 * was last stored.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler;
import com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentExportClipBinding extends ViewDataBinding {
  @NonNull
  public final EditText clipDescriptionField;

  @NonNull
  public final EditText clipNameField;

  @NonNull
  public final ImageButton endDateButton;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final ImageButton endTimeButton;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RadioButton exeFormatButton;

  @NonNull
  public final Button exportDoneButton;

  @NonNull
  public final ImageButton exportInfoButton;

  @NonNull
  public final RadioButton mp4FormatButton;

  @NonNull
  public final ImageButton startDateButton;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final ImageButton startTimeButton;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final MaterialToolbar toolbarExportClip;

  /**
   * Written only through setViewModel in a subclass, so that the assignment can also mark the
   * binding dirty. getViewModel returns null until the first call.
   */
  @Bindable
  protected ExportClipViewModel mViewModel;

  /**
   * Stored the same way as mViewModel; null until setActionsHandler is called.
   */
  @Bindable
  protected ExportClipActionsHandler mActionsHandler;

  /**
   * Views arrive already resolved and are only stored here. _localFieldCount tells the base class
   * how many numbered observable slots to reserve for this binding.
   */
  protected FragmentExportClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText clipDescriptionField, EditText clipNameField, ImageButton endDateButton,
      TextView endDateText, ImageButton endTimeButton, TextView endTimeText,
      RadioButton exeFormatButton, Button exportDoneButton, ImageButton exportInfoButton,
      RadioButton mp4FormatButton, ImageButton startDateButton, TextView startDateText,
      ImageButton startTimeButton, TextView startTimeText, MaterialToolbar toolbarExportClip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipDescriptionField = clipDescriptionField;
    this.clipNameField = clipNameField;
    this.endDateButton = endDateButton;
    this.endDateText = endDateText;
    this.endTimeButton = endTimeButton;
    this.endTimeText = endTimeText;
    this.exeFormatButton = exeFormatButton;
    this.exportDoneButton = exportDoneButton;
    this.exportInfoButton = exportInfoButton;
    this.mp4FormatButton = mp4FormatButton;
    this.startDateButton = startDateButton;
    this.startDateText = startDateText;
    this.startTimeButton = startTimeButton;
    this.startTimeText = startTimeText;
    this.toolbarExportClip = toolbarExportClip;
  }

  public abstract void setViewModel(@Nullable ExportClipViewModel viewModel);

  @Nullable
  public ExportClipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionsHandler(@Nullable ExportClipActionsHandler actionsHandler);

  @Nullable
  public ExportClipActionsHandler getActionsHandler() {
    return mActionsHandler;
  }

  /**
   * Passes the default binding component. attachToRoot keeps its LayoutInflater meaning: with
   * true, the inflated views are added to root.
   */
  @NonNull
  public static FragmentExportClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches inflateInternal with the fragment_export_clip layout id, which
   * fixes which layout is built.
   */
  @Deprecated
  @NonNull
  public static FragmentExportClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportClipBinding>inflateInternal(inflater, R.layout.fragment_export_clip, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the result is not added to any
   * parent.
   */
  @NonNull
  public static FragmentExportClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExportClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExportClipBinding>inflateInternal(inflater, R.layout.fragment_export_clip, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated, using the default component.
   */
  @NonNull
  public static FragmentExportClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExportClipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding to build for view. The cast expects that
    // binding to be of this type.
    return (FragmentExportClipBinding)bind(component, view, R.layout.fragment_export_clip);
  }
}
