/*
 * Declares the typed view fields and the two bindable variables, an EmsListViewModel and an
 * EmsListActionsHandler, for the fragment_ems_list layout. Static factories either inflate that
 * layout or attach to an existing view; each passes the layout id to ViewDataBinding and casts the
 * binding it returns to this type. The variable setters are abstract, so the concrete binding
 * decides how storing a new value schedules a rebind.
 */
package com.soltavik.emsinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler;
import com.soltavik.emsinterface.controller.ems.list.EmsListViewModel;

public abstract class FragmentEmsListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton addNewEmsButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView emsList;
    @NonNull
    public final android.widget.FrameLayout emsListWrapper;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarEmsList;
    /**
     * Protected so the concrete binding's setters can store into them; the getters return whatever
     * was last stored, null until then.
     */
    @Bindable
    protected EmsListViewModel mViewModel;
    @Bindable
    protected EmsListActionsHandler mActionsHandler;

    /**
     * _localFieldCount is the number of observable fields the concrete binding will register; the
     * four views are those found in the inflated layout.
     */
    protected FragmentEmsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton addNewEmsButton,
        androidx.recyclerview.widget.RecyclerView emsList,
        android.widget.FrameLayout emsListWrapper,
        androidx.appcompat.widget.Toolbar toolbarEmsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewEmsButton = addNewEmsButton;
        this.emsList = emsList;
        this.emsListWrapper = emsListWrapper;
        this.toolbarEmsList = toolbarEmsList;
    }

    public abstract void setViewModel(@Nullable EmsListViewModel viewModel);
    @Nullable
    public EmsListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActionsHandler(@Nullable EmsListActionsHandler actionsHandler);
    @Nullable
    public EmsListActionsHandler getActionsHandler() {
        return mActionsHandler;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentEmsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEmsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEmsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.soltavik.emsinterface.R.layout.fragment_ems_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentEmsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEmsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEmsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.soltavik.emsinterface.R.layout.fragment_ems_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_ems_list instead of inflating a new one.
     */
    @NonNull
    public static FragmentEmsListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEmsListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentEmsListBinding)bind(bindingComponent, view, com.soltavik.emsinterface.R.layout.fragment_ems_list);
    }
}
