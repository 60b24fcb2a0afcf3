/*
 * Abstract binding for the edit-EMS form. It holds final references to its buttons, SSL checkbox,
 * toolbar, and the name, IP, port and timeout fields with their layouts, plus the view model and
 * actions handler as bindable variables. The inflate overloads build it from the fragment_edit_ems
 * layout, with or without a parent, and bind attaches it to a view already inflated from that
 * layout. Each static entry point without a component argument passes the default component from
 * DataBindingUtil to its deprecated counterpart. Setting the two variables is left to a subclass,
 * while the getters read the protected fields directly.
 */
package com.soltavik.emsinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.emsinterface.R;
import com.soltavik.emsinterface.controller.ems.EditEmsActionsHandler;
import com.soltavik.emsinterface.controller.ems.EmsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditEmsBinding extends ViewDataBinding {
  @NonNull
  public final Button emsCancelButton;

  @NonNull
  public final TextInputEditText emsIpEditText;

  @NonNull
  public final TextInputLayout emsIpLayout;

  @NonNull
  public final TextInputEditText emsNameEditText;

  @NonNull
  public final TextInputLayout emsNameLayout;

  @NonNull
  public final TextInputEditText emsPortEditText;

  @NonNull
  public final TextInputLayout emsPortLayout;

  @NonNull
  public final Button emsSaveButton;

  @NonNull
  public final CheckBox emsSslCheckbox;

  @NonNull
  public final TextInputEditText emsTimeoutEditText;

  @NonNull
  public final TextInputLayout emsTimeoutLayout;

  @NonNull
  public final Toolbar toolbarEditEms;

  /**
   * Protected so a subclass's setViewModel can store it for getViewModel to return.
   */
  @Bindable
  protected EmsViewModel mViewModel;

  @Bindable
  protected EditEmsActionsHandler mActionsHandler;

  /**
   * The local field count goes straight to the base class; each view reference is assigned once
   * here and never changes.
   */
  protected FragmentEditEmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button emsCancelButton, TextInputEditText emsIpEditText, TextInputLayout emsIpLayout,
      TextInputEditText emsNameEditText, TextInputLayout emsNameLayout,
      TextInputEditText emsPortEditText, TextInputLayout emsPortLayout, Button emsSaveButton,
      CheckBox emsSslCheckbox, TextInputEditText emsTimeoutEditText,
      TextInputLayout emsTimeoutLayout, Toolbar toolbarEditEms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emsCancelButton = emsCancelButton;
    this.emsIpEditText = emsIpEditText;
    this.emsIpLayout = emsIpLayout;
    this.emsNameEditText = emsNameEditText;
    this.emsNameLayout = emsNameLayout;
    this.emsPortEditText = emsPortEditText;
    this.emsPortLayout = emsPortLayout;
    this.emsSaveButton = emsSaveButton;
    this.emsSslCheckbox = emsSslCheckbox;
    this.emsTimeoutEditText = emsTimeoutEditText;
    this.emsTimeoutLayout = emsTimeoutLayout;
    this.toolbarEditEms = toolbarEditEms;
  }

  public abstract void setViewModel(@Nullable EmsViewModel viewModel);

  @Nullable
  public EmsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionsHandler(@Nullable EditEmsActionsHandler actionsHandler);

  @Nullable
  public EditEmsActionsHandler getActionsHandler() {
    return mActionsHandler;
  }

  @NonNull
  public static FragmentEditEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<FragmentEditEmsBinding>inflateInternal(inflater, R.layout.fragment_edit_ems, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditEmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from one and stays unattached.
    return ViewDataBinding.<FragmentEditEmsBinding>inflateInternal(inflater, R.layout.fragment_edit_ems, null, false, component);
  }

  @NonNull
  public static FragmentEditEmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the mapper, which throws IllegalArgumentException unless the view's
    // tag is layout/fragment_edit_ems_0, and a RuntimeException when it has no tag.
    return (FragmentEditEmsBinding)bind(component, view, R.layout.fragment_edit_ems);
  }
}
