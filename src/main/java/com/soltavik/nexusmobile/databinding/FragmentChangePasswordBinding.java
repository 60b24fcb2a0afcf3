/*
 * Abstract data binding for fragment_change_password that exposes six views as public final fields
 * and holds two bindable variables, a view model and an actions handler. The concrete subclass
 * implements the two setters, and the getters only return the protected fields. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordActionsHandler;
import com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view handles and variables for the fragment_change_password layout. The concrete binding
 * supplies setViewModel and setActionsHandler.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordCancelButton;

  @NonNull
  public final Button changePasswordSubmitButton;

  @NonNull
  public final TextInputEditText confirmNewPasswordField;

  @NonNull
  public final TextInputLayout confirmNewPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordField;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  @Bindable
  protected ChangePasswordActionsHandler mActionsHandler;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePasswordCancelButton, Button changePasswordSubmitButton,
      TextInputEditText confirmNewPasswordField, TextInputLayout confirmNewPasswordLayout,
      TextInputEditText newPasswordField, TextInputLayout newPasswordLayout) {
    // _localFieldCount is how many observable slots the concrete binding reserves in the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordCancelButton = changePasswordCancelButton;
    this.changePasswordSubmitButton = changePasswordSubmitButton;
    this.confirmNewPasswordField = confirmNewPasswordField;
    this.confirmNewPasswordLayout = confirmNewPasswordLayout;
    this.newPasswordField = newPasswordField;
    this.newPasswordLayout = newPasswordLayout;
  }

  /**
   * Accepts null, per the annotation; how the value reaches the views is up to the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The handler is likewise nullable, and the concrete binding implements its setter.
   */
  public abstract void setActionsHandler(@Nullable ChangePasswordActionsHandler actionsHandler);

  @Nullable
  public ChangePasswordActionsHandler getActionsHandler() {
    return mActionsHandler;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the deprecated overload with
    // the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot true the inflated
    // layout is added to root, and the binding is returned either way.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Pairs the view with the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_change_password layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
