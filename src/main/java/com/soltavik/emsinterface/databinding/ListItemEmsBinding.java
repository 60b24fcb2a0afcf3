/*
 * Declares the delete button and label views of the list_item_ems layout and two bindable
 * variables: the Ems shown in one row and the EmsListActionsHandler. Static factories inflate that
 * layout or attach to an existing view, passing the layout id to ViewDataBinding and casting its
 * result to this type. The variable setters are abstract.
 */
package com.soltavik.emsinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler;
import com.soltavik.emsinterface.model.ems.Ems;

public abstract class ListItemEmsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton deleteEmsButton;
    @NonNull
    public final android.widget.TextView emsLabelTextView;
    /**
     * Protected so a concrete binding's setters can store into them; the getters return the last
     * stored value, null before any set.
     */
    @Bindable
    protected Ems mEms;
    @Bindable
    protected EmsListActionsHandler mActionsHandler;

    /**
     * _localFieldCount is the number of observable fields a concrete binding registers; the two
     * views come from the inflated row layout.
     */
    protected ListItemEmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton deleteEmsButton,
        android.widget.TextView emsLabelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteEmsButton = deleteEmsButton;
        this.emsLabelTextView = emsLabelTextView;
    }

    public abstract void setEms(@Nullable Ems ems);
    @Nullable
    public Ems getEms() {
        return mEms;
    }

    public abstract void setActionsHandler(@Nullable EmsListActionsHandler actionsHandler);
    @Nullable
    public EmsListActionsHandler getActionsHandler() {
        return mActionsHandler;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the caller must attach the
     * returned root view.
     */
    @NonNull
    public static ListItemEmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemEmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemEmsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.soltavik.emsinterface.R.layout.list_item_ems, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ListItemEmsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemEmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemEmsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.soltavik.emsinterface.R.layout.list_item_ems, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from list_item_ems rather than inflating a new row.
     */
    @NonNull
    public static ListItemEmsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemEmsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemEmsBinding)bind(bindingComponent, view, com.soltavik.emsinterface.R.layout.list_item_ems);
    }
}
