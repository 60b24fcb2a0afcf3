/*
 * Gives typed access to the ComposeView and the MaterialToolbar of the
 * fragment_alarm_notifications layout, either by inflating that layout or by wrapping an existing
 * root view. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.fragment_alarm_notifications, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentAlarmNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewAlarmNotifications;

  @NonNull
  public final MaterialToolbar toolbarAlarmNotifications;

  /**
   * Stores the two views after handing the component, root and local field count to
   * ViewDataBinding.
   */
  protected FragmentAlarmNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeViewAlarmNotifications,
      MaterialToolbar toolbarAlarmNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewAlarmNotifications = composeViewAlarmNotifications;
    this.toolbarAlarmNotifications = toolbarAlarmNotifications;
  }

  @NonNull
  public static FragmentAlarmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the overload that takes an explicit component, using the default one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null, in
    // which case nothing is attached.
    return (FragmentAlarmNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alarm_notifications, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAlarmNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with a null parent and attachToParent false, so the root stays
    // detached.
    return (FragmentAlarmNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alarm_notifications, null, false, component);
  }

  public static FragmentAlarmNotificationsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_alarm_notifications; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is checked against the view's layout so that the cast to this binding type
    // matches what was inflated.
    return (FragmentAlarmNotificationsBinding)bind(component, view, R.layout.fragment_alarm_notifications);
  }
}
