/*
 * Binds the edit-Ems form in both directions. executeBindings copies the ip, name, port,
 * loginTimeout and useSsl of the Ems held in the view model's ems LiveData into the form widgets,
 * and five InverseBindingListener fields copy each widget's edits back into that same Ems object.
 * Setters, the LiveData observer and invalidateAll record pending work as bits in mDirtyFlags and
 * request a rebind: 0x1 means ems changed, 0x2 view model set, 0x4 actions handler set and 0x8
 * full rebind. executeBindings later takes and clears those bits and refreshes only the parts they
 * cover. The save and cancel buttons go through two numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards to the current actions handler.
 */
package com.soltavik.emsinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavik.emsinterface.BR;
import com.soltavik.emsinterface.R;

/**
 * Implements OnClickListener.Listener so the two button callbacks, built with source ids 1 and 2,
 * call back into _internalCallbackOnClick on this instance.
 */
public class FragmentEditEmsBindingImpl extends FragmentEditEmsBinding implements com.soltavik.emsinterface.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no bound expressions to slots 8 to 12 of the bindings array, so
     * mapBindings finds them by id; slots 0 to 7 are the views it finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_edit_ems, 8);
        sViewsWithIds.put(R.id.ems_name_layout, 9);
        sViewsWithIds.put(R.id.ems_ip_layout, 10);
        sViewsWithIds.put(R.id.ems_port_layout, 11);
        sViewsWithIds.put(R.id.ems_timeout_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 13-slot array, one slot per index
     * used by the private constructor, which casts the slots into typed fields.
     */
    public FragmentEditEmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEditEmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the ems LiveData, watched as local
        // field id 0 in onFieldChange and updateLiveDataRegistration. The slot casts must follow
        // the superclass constructor's parameter order; a wrong index gives a ClassCastException
        // or binds the wrong widget.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tags mapBindings used to locate each bound view so those tags are free again;
        // the toolbar and TextInputLayouts, found by id, are not touched.
        this.emsCancelButton.setTag(null);
        this.emsIpEditText.setTag(null);
        this.emsNameEditText.setTag(null);
        this.emsPortEditText.setTag(null);
        this.emsSaveButton.setTag(null);
        this.emsSslCheckbox.setTag(null);
        this.emsTimeoutEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind or getBinding on that view returns
        // this instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback4 = new com.soltavik.emsinterface.generated.callback.OnClickListener(this, 2);
        // The ids are what _internalCallbackOnClick switches on: 2 for the save button's
        // mCallback4 and 1 for the cancel button's mCallback3.
        mCallback3 = new com.soltavik.emsinterface.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only bit 0x8, which executeBindings counts as covering both the
        // listener block and the value block, so the first pass wires listeners and fills every
        // field.
        invalidateAll();
    }

    /**
     * Created once in the constructor and attached only on a full rebind; the listener never
     * changes, only the handler it forwards to.
     */
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback4;

    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Overwrites the flags with exactly 0x8 instead of or-ing it in, since 0x8 alone already
     * triggers every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x4 from setActionsHandler, which executeBindings
     * clears without updating any view.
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

    /**
     * Dispatches by BR id to the typed setter; an id this layout does not declare returns false
     * and stores nothing. A wrongly typed object for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soltavik.emsinterface.controller.ems.EmsViewModel) variable);
        }
        else if (BR.actionsHandler == variableId) {
            setActionsHandler((com.soltavik.emsinterface.controller.ems.EditEmsActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 so the next pass re-reads viewModel.getEms() and moves the LiveData
     * observation to it. A null view model is accepted and sends every field down the defaults
     * path in executeBindings.
     */
    public void setViewModel(@Nullable com.soltavik.emsinterface.controller.ems.EmsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside both masks in executeBindings (0x4 & 0xb and 0x4 & 0x8 are both 0), so no
     * view is rebound. The new handler still takes effect because the click callbacks read
     * mActionsHandler at click time.
     */
    public void setActionsHandler(@Nullable com.soltavik.emsinterface.controller.ems.EditEmsActionsHandler ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionsHandler);
        super.requestRebind();
    }

    /**
     * Only local field id 0, the ems LiveData, is registered, so any other id returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEms((androidx.lifecycle.LiveData<com.soltavik.emsinterface.model.ems.Ems>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change reports BR._all, which sets bit 0x1; returning true asks for a rebind, and
     * any other field id is ignored.
     */
    private boolean onChangeViewModelEms(androidx.lifecycle.LiveData<com.soltavik.emsinterface.model.ems.Ems> ViewModelEms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, so a change arriving during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses one view model and one handler
        // even if a setter runs meanwhile.
        com.soltavik.emsinterface.controller.ems.EmsViewModel viewModel = mViewModel;
        com.soltavik.emsinterface.controller.ems.EditEmsActionsHandler actionsHandler = mActionsHandler;

        // These defaults are used when any link in viewModel, ems or its value is null: null
        // texts, 0 for port and timeout, and false for SSL.
        java.lang.String viewModelEmsIp = null;
        androidx.lifecycle.LiveData<com.soltavik.emsinterface.model.ems.Ems> viewModelEms = null;
        int viewModelEmsLoginTimeout = 0;
        boolean viewModelEmsUseSsl = false;
        int viewModelEmsPort = 0;
        com.soltavik.emsinterface.model.ems.Ems viewModelEmsGetValue = null;
        java.lang.String viewModelEmsName = null;
        java.lang.String stringInt = null;
        java.lang.String stringTo = null;

        // Mask 0xb is 0x1 | 0x2 | 0x8, so a new ems value, a new view model or a full rebind
        // refreshes the values.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.ems
                    viewModelEms = viewModel.getEms();
                }
                // Called even with a null viewModelEms, which drops the observation of a previous
                // view model's LiveData; a non-null value is observed under field id 0.
                updateLiveDataRegistration(0, viewModelEms);


                if (viewModelEms != null) {
                    // read viewModel.ems.getValue()
                    viewModelEmsGetValue = viewModelEms.getValue();
                }


                // If the LiveData holds no value the five locals keep their defaults. For example,
                // an empty LiveData leaves port at 0, and intToString(0) still supplies the port
                // text.
                if (viewModelEmsGetValue != null) {
                    // read viewModel.ems.getValue().ip
                    viewModelEmsIp = viewModelEmsGetValue.getIp();
                    // read viewModel.ems.getValue().useSsl
                    viewModelEmsUseSsl = viewModelEmsGetValue.getUseSsl();
                    // read viewModel.ems.getValue().loginTimeout
                    viewModelEmsLoginTimeout = viewModelEmsGetValue.getLoginTimeout();
                    // read viewModel.ems.getValue().port
                    viewModelEmsPort = viewModelEmsGetValue.getPort();
                    // read viewModel.ems.getValue().name
                    viewModelEmsName = viewModelEmsGetValue.getName();
                }


                // read com.soltavik.emsinterface.controller.ems.EditEmsFragment.intToString(viewModel.ems.getValue().loginTimeout)
                stringInt = com.soltavik.emsinterface.controller.ems.EditEmsFragment.intToString(viewModelEmsLoginTimeout);
                // read com.soltavik.emsinterface.controller.ems.EditEmsFragment.intToString(viewModel.ems.getValue().port)
                stringTo = com.soltavik.emsinterface.controller.ems.EditEmsFragment.intToString(viewModelEmsPort);
        }
        // Bit 0x8 comes from invalidateAll, so the click listeners and text watchers are attached
        // on a full rebind rather than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emsCancelButton.setOnClickListener(mCallback3);
            // The last argument hooks the ip field's inverse listener into its TextWatcher, so
            // each text change calls emsIpEditTextandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emsIpEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emsIpEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emsNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emsNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emsPortEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emsPortEditTextandroidTextAttrChanged);
            this.emsSaveButton.setOnClickListener(mCallback4);
            // Connects the SSL checkbox to its inverse listener, so each toggle runs
            // emsSslCheckboxandroidCheckedAttrChanged.onChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emsSslCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, emsSslCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emsTimeoutEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emsTimeoutEditTextandroidTextAttrChanged);
        }
        // Runs after the watcher block, so on a full rebind the watchers are already attached when
        // these calls change the text, and each changed field is written back into the same Ems
        // through its inverse listener. TextViewBindingAdapter.setText and setChecked leave a
        // widget untouched when it already shows the value, so no write-back happens in that case.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emsIpEditText, viewModelEmsIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emsNameEditText, viewModelEmsName);
            // stringTo holds the port text and stringInt, two lines down, holds the timeout text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emsPortEditText, stringTo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emsSslCheckbox, viewModelEmsUseSsl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emsTimeoutEditText, stringInt);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; any other id does nothing, and
        // the clicked view argument is unused.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.emsinterface.controller.ems.EditEmsActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerJavaLangObjectNull = false;



                // With no actions handler set, a click on save is ignored.
                actionsHandlerJavaLangObjectNull = (actionsHandler) != (null);
                if (actionsHandlerJavaLangObjectNull) {


                    actionsHandler.handleSaveButton();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.emsinterface.controller.ems.EditEmsActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerJavaLangObjectNull = false;



                // With no actions handler set, a click on cancel is ignored.
                actionsHandlerJavaLangObjectNull = (actionsHandler) != (null);
                if (actionsHandlerJavaLangObjectNull) {


                    actionsHandler.handleCancelButton();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emsIpEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The ip field's TextWatcher calls this after each edit. It reads the text, then walks
        // viewModel, ems and the Ems value, and the edit is dropped if any of them is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.ems.getValue().ip
            //         is viewModel.ems.getValue().setIp(TextViewBindingAdapter.getTextString(emsIpEditText))
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ems.getValue()
            com.soltavik.emsinterface.model.ems.Ems viewModelEmsGetValue = null;
            // viewModel.ems
            androidx.lifecycle.LiveData<com.soltavik.emsinterface.model.ems.Ems> viewModelEms = null;
            // viewModel
            com.soltavik.emsinterface.controller.ems.EmsViewModel viewModel = mViewModel;
            // viewModel.ems != null
            boolean viewModelEmsJavaLangObjectNull = false;
            java.lang.String emsIpEditTextTextString = null;
            // viewModel.ems.getValue() != null
            boolean viewModelEmsGetValueJavaLangObjectNull = false;


            emsIpEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emsIpEditText);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEms = viewModel.getEms();


                viewModelEmsJavaLangObjectNull = (viewModelEms) != (null);
                if (viewModelEmsJavaLangObjectNull) {


                    viewModelEmsGetValue = viewModelEms.getValue();


                    viewModelEmsGetValueJavaLangObjectNull = (viewModelEmsGetValue) != (null);
                    if (viewModelEmsGetValueJavaLangObjectNull) {




                        // Changes the current Ems in place through its setter; this call gives the
                        // LiveData itself no new value.
                        viewModelEmsGetValue.setIp(((java.lang.String) (emsIpEditTextTextString)));
                    }
                }
            }
        }
    };
    /**
     * Name edits take the same path as the ip field: an edit made while the view model, its ems
     * LiveData or its value is null is lost.
     */
    private androidx.databinding.InverseBindingListener emsNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ems.getValue().setName(TextViewBindingAdapter.getTextString(emsNameEditText))
            //         is viewModel.ems.getValue().setName(TextViewBindingAdapter.getTextString(emsNameEditText))
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ems.getValue()
            com.soltavik.emsinterface.model.ems.Ems viewModelEmsGetValue = null;
            // viewModel.ems
            androidx.lifecycle.LiveData<com.soltavik.emsinterface.model.ems.Ems> viewModelEms = null;
            // viewModel
            com.soltavik.emsinterface.controller.ems.EmsViewModel viewModel = mViewModel;
            // viewModel.ems != null
            boolean viewModelEmsJavaLangObjectNull = false;
            java.lang.String emsNameEditTextTextString = null;
            // viewModel.ems.getValue() != null
            boolean viewModelEmsGetValueJavaLangObjectNull = false;


            emsNameEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emsNameEditText);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEms = viewModel.getEms();


                viewModelEmsJavaLangObjectNull = (viewModelEms) != (null);
                if (viewModelEmsJavaLangObjectNull) {


                    viewModelEmsGetValue = viewModelEms.getValue();


                    viewModelEmsGetValueJavaLangObjectNull = (viewModelEmsGetValue) != (null);
                    if (viewModelEmsGetValueJavaLangObjectNull) {




                        viewModelEmsGetValue.setName(((java.lang.String) (emsNameEditTextTextString)));
                    }
                }
            }
        }
    };
    /**
     * The port is shown through intToString and read back through stringToInt, so the field's text
     * makes a round trip through those two conversions.
     */
    private androidx.databinding.InverseBindingListener emsPortEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.soltavik.emsinterface.controller.ems.EditEmsFragment.intToString(viewModel.ems.getValue().port)
            //         is viewModel.ems.getValue().setPort(com.soltavik.emsinterface.controller.ems.EditEmsFragment.stringToInt(TextViewBindingAdapter.getTextString(emsPortEditText)))
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ems.getValue()
            com.soltavik.emsinterface.model.ems.Ems viewModelEmsGetValue = null;
            // viewModel.ems
            androidx.lifecycle.LiveData<com.soltavik.emsinterface.model.ems.Ems> viewModelEms = null;
            // viewModel
            com.soltavik.emsinterface.controller.ems.EmsViewModel viewModel = mViewModel;
            // viewModel.ems != null
            boolean viewModelEmsJavaLangObjectNull = false;
            java.lang.String emsPortEditTextTextString = null;
            // viewModel.ems.getValue() != null
            boolean viewModelEmsGetValueJavaLangObjectNull = false;


            emsPortEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emsPortEditText);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEms = viewModel.getEms();


                viewModelEmsJavaLangObjectNull = (viewModelEms) != (null);
                if (viewModelEmsJavaLangObjectNull) {


                    viewModelEmsGetValue = viewModelEms.getValue();


                    viewModelEmsGetValueJavaLangObjectNull = (viewModelEmsGetValue) != (null);
                    if (viewModelEmsGetValueJavaLangObjectNull) {




                        // read com.soltavik.emsinterface.controller.ems.EditEmsFragment.stringToInt(TextViewBindingAdapter.getTextString(emsPortEditText))
                        com.soltavik.emsinterface.controller.ems.EditEmsFragment.stringToInt(emsPortEditTextTextString);

                        // How empty or non-numeric text becomes an int is decided by stringToInt
                        // before setPort stores it on the current Ems.
                        viewModelEmsGetValue.setPort(com.soltavik.emsinterface.controller.ems.EditEmsFragment.stringToInt(emsPortEditTextTextString));
                    }
                }
            }
        }
    };
    /**
     * Runs when the SSL checkbox toggles and copies its checked state into setUseSsl on the
     * current Ems, skipped if any link to it is null.
     */
    private androidx.databinding.InverseBindingListener emsSslCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ems.getValue().setUseSsl(emsSslCheckbox.isChecked())
            //         is viewModel.ems.getValue().setUseSsl(emsSslCheckbox.isChecked())
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ems.getValue()
            com.soltavik.emsinterface.model.ems.Ems viewModelEmsGetValue = null;
            // viewModel.ems
            androidx.lifecycle.LiveData<com.soltavik.emsinterface.model.ems.Ems> viewModelEms = null;
            // viewModel
            com.soltavik.emsinterface.controller.ems.EmsViewModel viewModel = mViewModel;
            // viewModel.ems != null
            boolean viewModelEmsJavaLangObjectNull = false;
            boolean emsSslCheckboxIsChecked = false;
            // viewModel.ems.getValue() != null
            boolean viewModelEmsGetValueJavaLangObjectNull = false;


            // The state is read from the widget at call time rather than taken from the change
            // event.
            emsSslCheckboxIsChecked = emsSslCheckbox.isChecked();


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEms = viewModel.getEms();


                viewModelEmsJavaLangObjectNull = (viewModelEms) != (null);
                if (viewModelEmsJavaLangObjectNull) {


                    viewModelEmsGetValue = viewModelEms.getValue();


                    viewModelEmsGetValueJavaLangObjectNull = (viewModelEmsGetValue) != (null);
                    if (viewModelEmsGetValueJavaLangObjectNull) {




                        viewModelEmsGetValue.setUseSsl(emsSslCheckboxIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Timeout edits follow the port path: stringToInt on the text, then setLoginTimeout on the
     * current Ems, skipped if any link to it is null.
     */
    private androidx.databinding.InverseBindingListener emsTimeoutEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.soltavik.emsinterface.controller.ems.EditEmsFragment.intToString(viewModel.ems.getValue().loginTimeout)
            //         is viewModel.ems.getValue().setLoginTimeout(com.soltavik.emsinterface.controller.ems.EditEmsFragment.stringToInt(TextViewBindingAdapter.getTextString(emsTimeoutEditText)))
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ems.getValue()
            com.soltavik.emsinterface.model.ems.Ems viewModelEmsGetValue = null;
            // viewModel.ems
            androidx.lifecycle.LiveData<com.soltavik.emsinterface.model.ems.Ems> viewModelEms = null;
            // viewModel
            com.soltavik.emsinterface.controller.ems.EmsViewModel viewModel = mViewModel;
            // viewModel.ems != null
            boolean viewModelEmsJavaLangObjectNull = false;
            java.lang.String emsTimeoutEditTextTextString = null;
            // viewModel.ems.getValue() != null
            boolean viewModelEmsGetValueJavaLangObjectNull = false;


            emsTimeoutEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emsTimeoutEditText);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEms = viewModel.getEms();


                viewModelEmsJavaLangObjectNull = (viewModelEms) != (null);
                if (viewModelEmsJavaLangObjectNull) {


                    viewModelEmsGetValue = viewModelEms.getValue();


                    viewModelEmsGetValueJavaLangObjectNull = (viewModelEmsGetValue) != (null);
                    if (viewModelEmsGetValueJavaLangObjectNull) {




                        // read com.soltavik.emsinterface.controller.ems.EditEmsFragment.stringToInt(TextViewBindingAdapter.getTextString(emsTimeoutEditText))
                        com.soltavik.emsinterface.controller.ems.EditEmsFragment.stringToInt(emsTimeoutEditTextTextString);

                        viewModelEmsGetValue.setLoginTimeout(com.soltavik.emsinterface.controller.ems.EditEmsFragment.stringToInt(emsTimeoutEditTextTextString));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
