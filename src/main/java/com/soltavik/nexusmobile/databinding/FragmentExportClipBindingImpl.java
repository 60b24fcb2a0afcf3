/*
 * Keeps the export-clip form and an ExportClipViewModel in step in both directions. Six LiveData
 * values (name, description, start time, end time and the two format flags) are watched through
 * numbered slots. A change in one of them sets one bit in mDirtyFlags; executeBindings later
 * copies and clears those bits and pushes only the matching values into the views. User edits flow
 * back through four InverseBindingListener fields, which write field text or checked state into
 * the same LiveData. Six button clicks go through numbered OnClickListener objects into
 * _internalCallbackOnClick, which calls the ExportClipActionsHandler held at the moment of the
 * click.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavik.nexusmobile.R;

public class FragmentExportClipBindingImpl extends FragmentExportClipBinding implements com.soltavik.nexusmobile.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is mapped by view id, into slot 15 of the 16-entry bindings array. The
        // other slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_export_clip, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener clipDescriptionFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the description text changes and copies it into viewModel.getDescription(). If
        // the view model or its LiveData is null, the edit is not stored, so text typed before
        // setViewModel is only kept in the view.
        @Override
        public void onChange() {
            // Text currently shown in clipDescriptionField
            java.lang.String clipDescriptionFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clipDescriptionField);
            // viewModel
            com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                // viewModel.getDescription()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = viewModel.getDescription();
                if ((viewModelDescription) != (null)) {
                    viewModelDescription.setValue(clipDescriptionFieldText);
                }
            }
        }
    };
    /**
     * Same write-back for the name field, into viewModel.getName(), with the same two null checks.
     */
    private androidx.databinding.InverseBindingListener clipNameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text currently shown in clipNameField
            java.lang.String clipNameFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clipNameField);
            // viewModel
            com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                // viewModel.getName()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if ((viewModelName) != (null)) {
                    viewModelName.setValue(clipNameFieldText);
                }
            }
        }
    };
    /**
     * Copies exeFormatButton's checked state into getExeChecked(). The two radio listeners write
     * separately, so each flag follows only its own button.
     */
    private androidx.databinding.InverseBindingListener exeFormatButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // exeFormatButton.isChecked()
            boolean exeFormatButtonIsChecked = exeFormatButton.isChecked();
            // viewModel
            com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                // viewModel.getExeChecked()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExeChecked = viewModel.getExeChecked();
                if ((viewModelExeChecked) != (null)) {
                    viewModelExeChecked.setValue(exeFormatButtonIsChecked);
                }
            }
        }
    };
    /**
     * Copies mp4FormatButton's checked state into getMp4Checked(), skipped when either the view
     * model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mp4FormatButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mp4FormatButton.isChecked()
            boolean mp4FormatButtonIsChecked = mp4FormatButton.isChecked();
            // viewModel
            com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                // viewModel.getMp4Checked()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMp4Checked = viewModel.getMp4Checked();
                if ((viewModelMp4Checked) != (null)) {
                    viewModelMp4Checked.setValue(mp4FormatButtonIsChecked);
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 6, and that id, not the
     * field name, picks the branch in _internalCallbackOnClick. For example, mCallback3 is id 1
     * (start date button) and mCallback8 is id 6 (info button).
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    // Constructor
    public FragmentExportClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 16 entries, whose indices the private
        // constructor reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentExportClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5, later passed to updateLiveDataRegistration.
        // Index map: 1 name field, 2 description field, 3 to 10 the start/end date and time texts
        // and buttons, 11 mp4 button, 12 exe button, 13 done button, 14 info button, 15 toolbar.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            );
        // Clears the tags that were read while mapping. The toolbar, found by id, is not touched.
        this.clipDescriptionField.setTag(null);
        this.clipNameField.setTag(null);
        this.endDateButton.setTag(null);
        this.endDateText.setTag(null);
        this.endTimeButton.setTag(null);
        this.endTimeText.setTag(null);
        this.exeFormatButton.setTag(null);
        this.exportDoneButton.setTag(null);
        this.exportInfoButton.setTag(null);
        // The root LinearLayout is index 0 and is kept only in this class, never passed to the
        // base constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mp4FormatButton.setTag(null);
        this.startDateButton.setTag(null);
        this.startDateText.setTag(null);
        this.startTimeButton.setTag(null);
        this.startTimeText.setTag(null);
        // Links root back to this binding, so a later lookup on the root view returns this object.
        setRootTag(root);
        // listeners
        mCallback6 = new com.soltavik.nexusmobile.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.soltavik.nexusmobile.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.soltavik.nexusmobile.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.soltavik.nexusmobile.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.soltavik.nexusmobile.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.soltavik.nexusmobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first full executeBindings. It comes after the callbacks are created
        // because that full pass attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the initial -1. Bit 0x100 is in
                // every mask that executeBindings tests, so this one bit makes every block run,
                // including the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes 0x80 from setActionsHandler, even
            // though no block reacts to that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 1 are the variable ids for viewModel and actionsHandler. Any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel) variable);
        }
        else if (1 == variableId) {
            setActionsHandler((com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all six value masks, so a new view model re-reads and re-registers
            // every LiveData. Listener setup (0x100) is not repeated; the existing watchers read
            // mViewModel each time they fire.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules a pass to apply
        // the new bits.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setActionsHandler(@Nullable com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // Bit 0x80 is in no mask in executeBindings, so setting the handler refreshes no view.
            // Clicks read mActionsHandler when they happen, so the new handler takes effect on the
            // next click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 description, 1
        // mp4, 2 start time, 3 exe, 4 end time, 5 name. A true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMp4Checked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.time.ZonedDateTime>) object, fieldId);
            case 3 :
                return onChangeViewModelExeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.time.ZonedDateTime>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false. Sets bit 0x1, which only masks containing it react to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMp4Checked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMp4Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.time.ZonedDateTime> ViewModelStartTime, int fieldId) {
        // Worked case: a new start time sets 0x4. Only the 0x17f guard and the 0x144 blocks match,
        // so just startDateText and startTimeText are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.time.ZonedDateTime> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel viewModel = mViewModel;
        // actionsHandler
        com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler actionsHandler = mActionsHandler;
        // viewModel.getDescription().getValue()
        java.lang.String viewModelDescriptionValue = null;
        // viewModel.getName().getValue()
        java.lang.String viewModelNameValue = null;
        // Constants.DATE_FORMAT.format(viewModel.getStartTime().getValue())
        String startDateTextValue = null;
        // Constants.TIME_FORMAT.format(viewModel.getStartTime().getValue())
        String startTimeTextValue = null;
        // Constants.DATE_FORMAT.format(viewModel.getEndTime().getValue())
        String endDateTextValue = null;
        // Constants.TIME_FORMAT.format(viewModel.getEndTime().getValue())
        String endTimeTextValue = null;
        // safeUnbox(viewModel.getMp4Checked().getValue())
        boolean viewModelMp4CheckedValue = false;
        // safeUnbox(viewModel.getExeChecked().getValue())
        boolean viewModelExeCheckedValue = false;

        // 0x17f covers every bit except 0x80. If only the handler changed, no LiveData is read.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Matches 0x1 (description changed), 0x40 (new view model) or 0x100 (full pass).
            // Example: flags 0x40 give 0x40 & 0x141 = 0x40, so this block runs.
            if ((dirtyFlags & 0x141L) != 0) {
                // viewModel.getDescription()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                // Moves the observer in slot 0 to the current LiveData. With no view model it
                // passes null, which drops the previous observation, so an old view model can no
                // longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelDescription);

                if (viewModelDescription != null) {
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                // viewModel.getMp4Checked()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMp4Checked = null;
                if (viewModel != null) {
                    viewModelMp4Checked = viewModel.getMp4Checked();
                }
                updateLiveDataRegistration(1, viewModelMp4Checked);

                // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into
                // false, which leaves the radio button unchecked.
                viewModelMp4CheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMp4Checked != null ? viewModelMp4Checked.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // viewModel.getStartTime()
                androidx.lifecycle.MutableLiveData<java.time.ZonedDateTime> viewModelStartTime = null;
                // viewModel.getStartTime().getValue()
                java.time.ZonedDateTime viewModelStartTimeValue = null;
                if (viewModel != null) {
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateLiveDataRegistration(2, viewModelStartTime);
                if (viewModelStartTime != null) {
                    viewModelStartTimeValue = viewModelStartTime.getValue();
                }
                // Both the date text and the time text come from the same start value, through two
                // different formats.
                startDateTextValue = com.soltavik.nvpinterface.utilities.Constants.DATE_FORMAT.format(viewModelStartTimeValue);
                startTimeTextValue = com.soltavik.nvpinterface.utilities.Constants.TIME_FORMAT.format(viewModelStartTimeValue);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                // viewModel.getExeChecked()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExeChecked = null;
                if (viewModel != null) {
                    viewModelExeChecked = viewModel.getExeChecked();
                }
                updateLiveDataRegistration(3, viewModelExeChecked);

                viewModelExeCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExeChecked != null ? viewModelExeChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                // viewModel.getEndTime()
                androidx.lifecycle.MutableLiveData<java.time.ZonedDateTime> viewModelEndTime = null;
                // viewModel.getEndTime().getValue()
                java.time.ZonedDateTime viewModelEndTimeValue = null;
                if (viewModel != null) {
                    viewModelEndTime = viewModel.getEndTime();
                }
                updateLiveDataRegistration(4, viewModelEndTime);
                if (viewModelEndTime != null) {
                    viewModelEndTimeValue = viewModelEndTime.getValue();
                }
                // Same pairing for the end value: one end-time change refreshes both endDateText
                // and endTimeText.
                endDateTextValue = com.soltavik.nvpinterface.utilities.Constants.DATE_FORMAT.format(viewModelEndTimeValue);
                endTimeTextValue = com.soltavik.nvpinterface.utilities.Constants.TIME_FORMAT.format(viewModelEndTimeValue);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                // viewModel.getName()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                // Registering slot 5 here means a later name change comes back through
                // onFieldChange case 5 as bit 0x20.
                updateLiveDataRegistration(5, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Runs for the same three bits as the read above, so the text set here is the value
            // just read, or null when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clipDescriptionField, viewModelDescriptionValue);
        }
        // Runs only when bit 0x100 is set, that is, on invalidateAll. Character rules, text
        // watchers, checked listeners and click listeners are therefore attached once and survive
        // view-model swaps.
        if ((dirtyFlags & 0x100L) != 0) {

            // The description field is given a character string through bindRestrictedChars, while
            // the name field below gets a list through bindValidChars. What each adapter does with
            // its string is decided inside that adapter.
            com.soltavik.utilities.BindingAdaptersKt.bindRestrictedChars(this.clipDescriptionField, "&=");
            // Only the inverse listener is supplied; the three other watcher slots are null. Edits
            // reach the view model through clipDescriptionFieldandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clipDescriptionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clipDescriptionFieldandroidTextAttrChanged);
            com.soltavik.utilities.BindingAdaptersKt.bindValidChars(this.clipNameField, "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM._- ");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clipNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clipNameFieldandroidTextAttrChanged);
            this.endDateButton.setOnClickListener(mCallback5);
            this.endTimeButton.setOnClickListener(mCallback6);
            // No plain OnCheckedChangeListener is set; the inverse listener alone reports checked
            // changes to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.exeFormatButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, exeFormatButtonandroidCheckedAttrChanged);
            // mCallback7 carries id 5, so the done button ends in handleExportButton.
            this.exportDoneButton.setOnClickListener(mCallback7);
            this.exportInfoButton.setOnClickListener(mCallback8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mp4FormatButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, mp4FormatButtonandroidCheckedAttrChanged);
            this.startDateButton.setOnClickListener(mCallback3);
            this.startTimeButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clipNameField, viewModelNameValue);
        }
        // Both end texts change together because both were derived from the same end value in the
        // 0x150 block.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, endDateTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTimeTextValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Applies the unboxed exe flag, false when nothing is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exeFormatButton, viewModelExeCheckedValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mp4FormatButton, viewModelMp4CheckedValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Both start texts are written in the same 0x144 pass that formatted them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, startDateTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActionsHandler into a local before the null check, so the check and
        // the call use the same reference. With no handler, the click does nothing. Ids: 1 start
        // date, 2 start time, 3 end date, 4 end time, 5 done, 6 info.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler actionsHandler = mActionsHandler;

                if ((actionsHandler) != (null)) {
                    actionsHandler.handleStartDateButton();
                }
                break;
            }
            // Id 4 comes from mCallback6, which is attached to endTimeButton.
            case 4: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler actionsHandler = mActionsHandler;

                if ((actionsHandler) != (null)) {
                    actionsHandler.handleEndTimeButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler actionsHandler = mActionsHandler;

                if ((actionsHandler) != (null)) {
                    actionsHandler.handleEndDateButton();
                }
                break;
            }
            // Id 6 comes from mCallback8, which is attached to exportInfoButton.
            case 6: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler actionsHandler = mActionsHandler;

                if ((actionsHandler) != (null)) {
                    actionsHandler.handleExportInfoButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler actionsHandler = mActionsHandler;

                if ((actionsHandler) != (null)) {
                    actionsHandler.handleStartTimeButton();
                }
                break;
            }
            // Id 5 comes from mCallback7 on exportDoneButton, and is the only case that calls
            // handleExportButton.
            case 5: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipActionsHandler actionsHandler = mActionsHandler;

                if ((actionsHandler) != (null)) {
                    actionsHandler.handleExportButton();
                }
                break;
            }
        }
    }
}
