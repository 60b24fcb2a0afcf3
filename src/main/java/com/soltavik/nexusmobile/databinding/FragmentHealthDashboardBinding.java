/*
 * Abstract binding for fragment_health_dashboard that exposes its ComposeView and MaterialToolbar
 * as public final fields and has no variables. The constructor only forwards the base arguments
 * and stores the two views. The static inflate overloads and bind all resolve to ViewDataBinding
 * with this layout id, and DataBindingUtil's default component is filled in when none is given.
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

/**
 * Views of R.layout.fragment_health_dashboard. The concrete instance comes from inflate or bind.
 */
public abstract class FragmentHealthDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewHealthDashboard;

  @NonNull
  public final MaterialToolbar toolbarHealthDashboard;

  protected FragmentHealthDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewHealthDashboard, MaterialToolbar toolbarHealthDashboard) {
    // The local field count passes straight to the base class; the views arrive already typed from
    // the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewHealthDashboard = composeViewHealthDashboard;
    this.toolbarHealthDashboard = toolbarHealthDashboard;
  }

  @NonNull
  public static FragmentHealthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; either way the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthDashboardBinding>inflateInternal(inflater, R.layout.fragment_health_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentHealthDashboardBinding>inflateInternal(inflater, R.layout.fragment_health_dashboard, null, false, component);
  }

  public static FragmentHealthDashboardBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_health_dashboard root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_health_dashboard layout.
    return (FragmentHealthDashboardBinding)bind(component, view, R.layout.fragment_health_dashboard);
  }
}
