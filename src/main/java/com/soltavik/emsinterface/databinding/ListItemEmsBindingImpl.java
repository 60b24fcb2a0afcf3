package com.soltavik.emsinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavik.emsinterface.BR;

/**
 * Binds one row of the EMS list: the label shows ems.toString(), a tap on the label edits the Ems
 * and a tap on the delete button deletes it. Dirty bits: 0x1 a new ems, 0x2 a new actionsHandler
 * and 0x4 a full rebind.
 */
public class ListItemEmsBindingImpl extends ListItemEmsBinding implements com.soltavik.emsinterface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemEmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2: the root row, the label (binding_1) and the delete button (binding_2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemEmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.deleteEmsButton.setTag(null);
        this.emsLabelTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.soltavik.emsinterface.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soltavik.emsinterface.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback1;

    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback2;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ems == variableId) {
            setEms((com.soltavik.emsinterface.model.ems.Ems) variable);
        }
        else if (BR.actionsHandler == variableId) {
            setActionsHandler((com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEms(@Nullable com.soltavik.emsinterface.model.ems.Ems Ems) {
        this.mEms = Ems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ems);
        super.requestRebind();
    }
    public void setActionsHandler(@Nullable com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // The click callbacks read mActionsHandler when the click happens, so no view depends
            // on this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionsHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltavik.emsinterface.model.ems.Ems ems = mEms;
        java.lang.String emsToString = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (ems != null) {
                    // read ems.toString()
                    emsToString = ems.toString();
                }
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteEmsButton.setOnClickListener(mCallback2);
            this.emsLabelTextView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emsLabelTextView, emsToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The row's ems and the handler are read at tap time; with either one null the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.soltavik.emsinterface.model.ems.Ems ems = mEms;
                com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler actionsHandler = mActionsHandler;
                if ((actionsHandler) != (null) && (ems) != (null)) {
                    actionsHandler.handleEditButton(ems);
                }
                break;
            }
            case 2: {
                com.soltavik.emsinterface.model.ems.Ems ems = mEms;
                com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler actionsHandler = mActionsHandler;
                if ((actionsHandler) != (null) && (ems) != (null)) {
                    actionsHandler.handleDeleteButton(ems);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ems
        flag 1 (0x2L): actionsHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
