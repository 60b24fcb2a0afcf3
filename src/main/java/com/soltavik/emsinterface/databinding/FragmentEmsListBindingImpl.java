/*
 * Binds the Ems list screen. executeBindings observes the view model's emsList LiveData, hands its
 * current list to the RecyclerView through setItems, and passes a flag computed from the list's
 * emptiness to setGoneWhen on the TextView in slot 1. Pending work is kept as bits in mDirtyFlags:
 * 0x1 means the list changed, 0x2 view model set, 0x4 actions handler set and 0x8 full rebind. The
 * add button's click goes through one numbered OnClickListener to the actions handler.
 */
package com.soltavik.emsinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavik.emsinterface.BR;
import com.soltavik.emsinterface.R;

public class FragmentEmsListBindingImpl extends FragmentEmsListBinding implements com.soltavik.emsinterface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and the wrapper FrameLayout are looked up by id, in slots 4 and 5;
        // slots 0 to 3 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_ems_list, 4);
        sViewsWithIds.put(R.id.ems_list_wrapper, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentEmsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover the root, the TextView, the list, the add button, the
        // toolbar and the wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the emsList LiveData, registered as field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.addNewEmsButton.setTag(null);
        this.emsList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.soltavik.emsinterface.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass attaches the click listener and fills the list and the
        // TextView flag.
        invalidateAll();
    }

    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback5;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x4, which executeBindings clears without touching a
     * view.
     */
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
        if (BR.viewModel == variableId) {
            setViewModel((com.soltavik.emsinterface.controller.ems.list.EmsListViewModel) variable);
        }
        else if (BR.actionsHandler == variableId) {
            setActionsHandler((com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read getEmsList() and move the LiveData observation to it.
     */
    public void setViewModel(@Nullable com.soltavik.emsinterface.controller.ems.list.EmsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks (0x4 & 0xb and 0x4 & 0x8 are 0), so nothing is rebound; the
     * click callback reads mActionsHandler when clicked.
     */
    public void setActionsHandler(@Nullable com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionsHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmsList((androidx.lifecycle.LiveData<java.util.List<com.soltavik.emsinterface.model.ems.Ems>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change reports, sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelEmsList(androidx.lifecycle.LiveData<java.util.List<com.soltavik.emsinterface.model.ems.Ems>> ViewModelEmsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltavik.emsinterface.controller.ems.list.EmsListViewModel viewModel = mViewModel;
        // Holds the negation of viewModelEmsListValueIsEmpty, computed only when mask 0xb matches.
        boolean viewModelEmsListValuedIsEmpty = false;
        boolean viewModelEmsListValueIsEmpty = false;
        com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler actionsHandler = mActionsHandler;
        java.util.List<com.soltavik.emsinterface.model.ems.Ems> viewModelEmsListValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.soltavik.emsinterface.model.ems.Ems>> viewModelEmsList = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emsList
                    viewModelEmsList = viewModel.getEmsList();
                }
                // With a null LiveData this drops observation of a previous view model's list.
                updateLiveDataRegistration(0, viewModelEmsList);


                if (viewModelEmsList != null) {
                    // read viewModel.emsList.getValue()
                    viewModelEmsListValue = viewModelEmsList.getValue();
                }


                // A null list leaves isEmpty false, so the flag is true. An empty list gives
                // isEmpty true and a flag of false, and a list of two items gives a flag of true.
                if (viewModelEmsListValue != null) {
                    // read viewModel.emsList.getValue().isEmpty()
                    viewModelEmsListValueIsEmpty = viewModelEmsListValue.isEmpty();
                }
            // read !viewModel.emsList.getValue().isEmpty()
            viewModelEmsListValuedIsEmpty = !viewModelEmsListValueIsEmpty;
        }
        // Only a full rebind, bit 0x8, attaches the add button's listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addNewEmsButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setItems receives null when the view model, its LiveData or the value is null.
            com.soltavik.utilities.BindingAdaptersKt.setItems(this.emsList, viewModelEmsListValue);
            com.soltavik.utilities.BindingAdaptersKt.setGoneWhen(this.mboundView1, viewModelEmsListValuedIsEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionsHandler
        com.soltavik.emsinterface.controller.ems.list.EmsListActionsHandler actionsHandler = mActionsHandler;
        // actionsHandler != null
        boolean actionsHandlerJavaLangObjectNull = false;



        // Only one callback exists, so sourceId is not checked; a click with no handler set is
        // ignored.
        actionsHandlerJavaLangObjectNull = (actionsHandler) != (null);
        if (actionsHandlerJavaLangObjectNull) {


            actionsHandler.handleAddNewEmsButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
