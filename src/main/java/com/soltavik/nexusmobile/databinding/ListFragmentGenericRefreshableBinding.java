/*
 * Exposes the two views of the refreshable list layout, a RecyclerView and a SwipeRefreshLayout,
 * as final fields that the constructor sets once. The static inflate overloads create the
 * list_fragment_generic_refreshable layout and return its binding, either under a given parent or
 * detached. The bind overloads wrap a view that was already inflated from that layout. Each
 * non-deprecated overload passes the default binding component to its deprecated counterpart.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltavik.nexusmobile.R;

public abstract class ListFragmentGenericRefreshableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView genericRecyclerView;

  @NonNull
  public final SwipeRefreshLayout genericRecyclerViewRefresher;

  /**
   * The local field count goes to the base class to size its observer slots. The two views are
   * whatever the concrete binding found in the tree.
   */
  protected ListFragmentGenericRefreshableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView genericRecyclerView,
      SwipeRefreshLayout genericRecyclerViewRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericRecyclerView = genericRecyclerView;
    this.genericRecyclerViewRefresher = genericRecyclerViewRefresher;
  }

  @NonNull
  public static ListFragmentGenericRefreshableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentGenericRefreshableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFragmentGenericRefreshableBinding>inflateInternal(inflater, R.layout.list_fragment_generic_refreshable, root, attachToRoot, component);
  }

  @NonNull
  public static ListFragmentGenericRefreshableBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form ends in the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentGenericRefreshableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // parent layout parameters.
    return ViewDataBinding.<ListFragmentGenericRefreshableBinding>inflateInternal(inflater, R.layout.list_fragment_generic_refreshable, null, false, component);
  }

  public static ListFragmentGenericRefreshableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFragmentGenericRefreshableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the list_fragment_generic_refreshable layout. The library's
    // binding for that layout id is cast to this type.
    return (ListFragmentGenericRefreshableBinding)bind(component, view, R.layout.list_fragment_generic_refreshable);
  }
}
