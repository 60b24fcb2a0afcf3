/*
 * Gives typed access to the four views of the multi-screen fragment layout: an open-views button,
 * an interface toggle button, a recycler of video sessions and a toolbar. Every static inflate and
 * bind method hands R.layout.fragment_multi_screen to the data binding runtime. The runtime builds
 * the concrete subclass, which passes the views up through the protected constructor. The fields
 * are final and set once, so they stay valid for the life of the binding.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.nexusmobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of R.layout.fragment_multi_screen. The concrete instance comes from inflate or bind.
 */
public abstract class FragmentMultiScreenBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the slot array the subclass mapped.
   * The NonNull mark means callers need not null-check them.
   */
  @NonNull
  public final MaterialButton buttonOpenViews;

  @NonNull
  public final ImageButton buttonToggleMultiScreenInterface;

  @NonNull
  public final RecyclerView recyclerViewVideoSessions;

  @NonNull
  public final MaterialToolbar toolbarMultiScreen;

  /**
   * _localFieldCount is the number of observed fields the runtime tracks. The view arguments
   * arrive in alphabetical order of field name, not in slot order, so a subclass must keep the two
   * aligned.
   */
  protected FragmentMultiScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOpenViews, ImageButton buttonToggleMultiScreenInterface, RecyclerView recyclerViewVideoSessions, MaterialToolbar toolbarMultiScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenViews = buttonOpenViews;
    this.buttonToggleMultiScreenInterface = buttonToggleMultiScreenInterface;
    this.recyclerViewVideoSessions = recyclerViewVideoSessions;
    this.toolbarMultiScreen = toolbarMultiScreen;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentMultiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiScreenBinding>inflateInternal(inflater, R.layout.fragment_multi_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentMultiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiScreenBinding>inflateInternal(inflater, R.layout.fragment_multi_screen, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default binding
   * component.
   */
  public static FragmentMultiScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_multi_screen layout.
    return (FragmentMultiScreenBinding)bind(component, view, R.layout.fragment_multi_screen);
  }
}
