/*
 * Binds the change-password screen to a view model and an actions handler. Seven LiveData values
 * (two field texts and five requirement checks) plus a PasswordRequirements object drive the field
 * texts, which requirement lines are shown, and each line's color and start icon. Two inverse
 * listeners push typed text back into the view model, and two click listeners forward button taps.
 * All updates meet in the mDirtyFlags bit mask: setters, LiveData observers and invalidateAll set
 * bits under a lock, then executeBindings takes and clears the mask and refreshes only the views
 * whose bits are set. The constructor has to create the click listeners before its closing
 * invalidateAll, because the first bind attaches them.
 */
package com.soltavik.nexusmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.soltavik.core.PasswordRequirements;
import com.soltavik.nexusmobile.R;

/**
 * Keeps the views located by mapBindings and implements the click-callback Listener, so both
 * buttons reach _internalCallbackOnClick with a numeric source id. The local field ids and bits
 * used below are the ones listed in the flag mapping at the end of the class.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.soltavik.nexusmobile.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression, so mapBindings finds them by id and stores
     * them at the given slots. Slots 11 and 12 are the two TextInputLayout wrappers that the
     * private constructor passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.new_password_layout, 11);
        sViewsWithIds.put(R.id.confirm_new_password_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 is the container for the requirement lines and is hidden as a whole from the
     * view model's showPasswordRequirements. mboundView5 to mboundView9 are the individual lines
     * for minimum length, lower case, upper case, number and special characters, as
     * executeBindings wires them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is built with source id 1 and serves the cancel button. mCallback2, above, uses
     * id 2 for submit. Both are created once in the constructor and attached only on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmNewPasswordFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of confirmNewPasswordField once setTextWatcher has attached it.
        // It copies the field text into the view model's LiveData, which fires the observer for
        // local field 6 and schedules a rebind. That rebind writes the same text back, a write the
        // text adapter skips when the text is unchanged, so there is no loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPasswordFieldText.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmNewPasswordField);
            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use. With no view model, or a null LiveData, the
            // typed text is simply not stored.
            com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPasswordFieldText = viewModel.getConfirmNewPasswordFieldText();
                if (viewModelConfirmNewPasswordFieldText != null) {
                    // LiveData.setValue must run on the main thread. That holds here because text
                    // watcher callbacks run on the UI thread.
                    viewModelConfirmNewPasswordFieldText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the confirm listener, but for newPasswordField and local field 2 (bit
     * 0x4). Each keystroke replaces the view model's newPasswordFieldText value.
     */
    private androidx.databinding.InverseBindingListener newPasswordFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordFieldText.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordField);
            com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordFieldText = viewModel.getNewPasswordFieldText();
                if (viewModelNewPasswordFieldText != null) {
                    viewModelNewPasswordFieldText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Entry point for an inflated or existing view. mapBindings walks root and fills a 13-slot
     * array: slots 0 to 10 come from the views' binding tags, and 11 and 12 come from
     * sViewsWithIds.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching ids 0 to 6 in
        // updateLiveDataRegistration and onFieldChange. The casts pass the two buttons, two edit
        // texts and two input layouts to the superclass fields. A layout whose views do not match
        // these types fails here with ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // The tags served only to locate each view during mapBindings and are reset to null once
        // the views are held in fields.
        this.changePasswordCancelButton.setTag(null);
        this.changePasswordSubmitButton.setTag(null);
        this.confirmNewPasswordField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newPasswordField.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.soltavik.nexusmobile.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll below, because the first executeBindings
        // attaches mCallback1 and mCallback2 to the buttons.
        mCallback1 = new com.soltavik.nexusmobile.generated.callback.OnClickListener(this, 1);
        // Requests the first bind. Until it runs, no view shows view-model data and no watcher or
        // click listener is attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x200 is flag 9, and every section mask in executeBindings includes
     * 0x200, so this one bit forces every value to be re-read and every view to be rewritten. Any
     * bits already pending are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules the bind instead of running it inline, so several invalidations before the
        // next frame collapse into one executeBindings.
        requestRebind();
    }

    /**
     * True from the moment any bit is set until the next executeBindings clears the mask.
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
     * Generic setter for callers that only know variable ids: id 3 maps to the view model and id 1
     * to the actions handler. Any other id returns false, telling the caller the variable does not
     * belong to this layout. An object of the wrong type for a matching id fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel) variable);
        }
        else if (1 == variableId) {
            setActionsHandler((com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80. Every LiveData section mask includes 0x80, so on the next bind all seven
     * LiveData are fetched from the new model and their observers are moved to it. Passing null
     * removes those registrations, empties both fields and hides the requirements container,
     * because showPasswordRequirements then stays false.
     */
    @Override
    public void setViewModel(@Nullable com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock guards mDirtyFlags, which setters and observer callbacks can change while
        // executeBindings is taking a snapshot.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding object that the view-model variable changed. This is
        // separate from rebinding the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in no executeBindings mask. The click callbacks read mActionsHandler at
     * click time, so a new handler takes effect on the next tap without any view update.
     */
    @Override
    public void setActionsHandler(@Nullable com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordActionsHandler ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called from a LiveData observer registered by updateLiveDataRegistration, with the same
     * local id used there, and maps that id to the handler that sets the matching bit. The boolean
     * tells the caller whether to request a rebind, so an id outside 0 to 6 returns false and
     * triggers no bind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberReqMet((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUpperCaseReqMet((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPasswordFieldText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMinLengthReqMet((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLowerCaseReqMet((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSpecialCharReqMet((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmNewPasswordFieldText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, sets bit 0x1. Any other id returns false and leaves
     * the mask unchanged. The six handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelNumberReqMet(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNumberReqMet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Upper-case check, local id 1, bit 0x2.
     */
    private boolean onChangeViewModelUpperCaseReqMet(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpperCaseReqMet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * New-password text, local id 2, bit 0x4. This fires for the view's own edits as well, through
     * the inverse listener.
     */
    private boolean onChangeViewModelNewPasswordFieldText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPasswordFieldText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Minimum-length check, local id 3, bit 0x8.
     */
    private boolean onChangeViewModelMinLengthReqMet(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMinLengthReqMet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Lower-case check, local id 4, bit 0x10.
     */
    private boolean onChangeViewModelLowerCaseReqMet(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLowerCaseReqMet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Special-character check, local id 5, bit 0x20.
     */
    private boolean onChangeViewModelSpecialCharReqMet(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpecialCharReqMet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Confirm-password text, local id 6, bit 0x40.
     */
    private boolean onChangeViewModelConfirmNewPasswordFieldText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmNewPasswordFieldText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change arriving during the bind sets
     * fresh bits and gets a later bind instead of being lost. It first reads every value whose bit
     * is set into locals, then writes the views. Each write is guarded by the same mask that
     * guarded the read of its values, so a view is never written from a local that was skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNumberReqMet = null;
        java.lang.Boolean viewModelNumberReqMetGetValue = null;
        boolean viewModelNumberReqMetGetValue2 = false;
        android.graphics.drawable.Drawable viewModelNumberReqMetDrawable = null;
        int viewModelNumberReqMetColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpperCaseReqMet = null;
        java.lang.Boolean viewModelUpperCaseReqMetGetValue = null;
        boolean viewModelUpperCaseReqMetGetValue2 = false;
        android.graphics.drawable.Drawable viewModelUpperCaseReqMetDrawable = null;
        int viewModelUpperCaseReqMetColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordFieldText = null;
        java.lang.String viewModelNewPasswordFieldTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMinLengthReqMet = null;
        java.lang.Boolean viewModelMinLengthReqMetGetValue = null;
        boolean viewModelMinLengthReqMetGetValue2 = false;
        android.graphics.drawable.Drawable viewModelMinLengthReqMetDrawable = null;
        int viewModelMinLengthReqMetColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLowerCaseReqMet = null;
        java.lang.Boolean viewModelLowerCaseReqMetGetValue = null;
        boolean viewModelLowerCaseReqMetGetValue2 = false;
        android.graphics.drawable.Drawable viewModelLowerCaseReqMetDrawable = null;
        int viewModelLowerCaseReqMetColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpecialCharReqMet = null;
        java.lang.Boolean viewModelSpecialCharReqMetGetValue = null;
        boolean viewModelSpecialCharReqMetGetValue2 = false;
        android.graphics.drawable.Drawable viewModelSpecialCharReqMetDrawable = null;
        int viewModelSpecialCharReqMetColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPasswordFieldText = null;
        java.lang.String viewModelConfirmNewPasswordFieldTextGetValue = null;
        boolean viewModelShowPasswordRequirements = false;
        boolean viewModelShowPasswordRequirementsNot = false;
        PasswordRequirements viewModelPasswordRequirements = null;
        java.lang.String viewModelPasswordRequirementsSpecialCharacters = null;
        boolean viewModelPasswordRequirementsRequiresLowerCase = false;
        boolean viewModelPasswordRequirementsRequiresUpperCase = false;
        boolean viewModelPasswordRequirementsRequiresNumber = false;
        int viewModelPasswordRequirementsMinimumLength = 0;
        boolean viewModelPasswordRequirementsSpecialCharactersIsEmpty = false;
        boolean viewModelPasswordRequirementsRequiresLowerCaseNot = false;
        boolean viewModelPasswordRequirementsRequiresUpperCaseNot = false;
        boolean viewModelPasswordRequirementsRequiresNumberNot = false;
        boolean viewModelPasswordRequirementsMinimumLengthAtMostOne = false;
        java.lang.String specialCharactersText = null;
        java.lang.String minimumLengthText = null;
        // Both variables are read into locals once, so every section of this pass uses the same
        // model and handler even if a setter runs meanwhile.
        com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordActionsHandler actionsHandler = mActionsHandler;

        // 0x2ff covers bits 0 to 7 plus bit 9, which is every value read from the view model. A
        // bind caused only by the handler bit 0x100 skips all reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is the number-check bit 0x1 plus 0x80 (new view model) and 0x200 (full bind).
            // For example, right after invalidateAll the mask is 0x200, and 0x200 & 0x281 is
            // nonzero, so this section runs.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberReqMet
                        viewModelNumberReqMet = viewModel.getNumberReqMet();
                    }
                    // Registers an observer on the current LiveData under local id 0, replacing
                    // any earlier registration for that id or dropping it when the LiveData is
                    // null. Later value changes then reach onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelNumberReqMet);


                    // A LiveData with no value yet yields null, and safeUnbox turns that into
                    // false. An unset check therefore shows the ic_error icon and the
                    // notificationRed color.
                    if (viewModelNumberReqMet != null) {
                        // read viewModel.numberReqMet.getValue()
                        viewModelNumberReqMetGetValue = viewModelNumberReqMet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.numberReqMet.getValue())
                    viewModelNumberReqMetGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberReqMetGetValue);
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelNumberReqMetGetValue2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.numberReqMet.getValue() ? @drawable/ic_check_mark : @drawable/ic_error
                    viewModelNumberReqMetDrawable = (viewModelNumberReqMetGetValue2) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_check_mark)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_error));
                    // read viewModel.numberReqMet.getValue() ? @color/videoStateLiveColor : @color/notificationRed
                    viewModelNumberReqMetColor = ((viewModelNumberReqMetGetValue2) ? (getColorFromResource(mboundView8, R.color.videoStateLiveColor)) : (getColorFromResource(mboundView8, R.color.notificationRed)));
                }

                // Same steps for the upper-case check under local id 1 and bit 0x2. Its icon and
                // color go to mboundView7.
                if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upperCaseReqMet
                        viewModelUpperCaseReqMet = viewModel.getUpperCaseReqMet();
                    }
                    updateLiveDataRegistration(1, viewModelUpperCaseReqMet);


                    if (viewModelUpperCaseReqMet != null) {
                        // read viewModel.upperCaseReqMet.getValue()
                        viewModelUpperCaseReqMetGetValue = viewModelUpperCaseReqMet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.upperCaseReqMet.getValue())
                    viewModelUpperCaseReqMetGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpperCaseReqMetGetValue);
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelUpperCaseReqMetGetValue2) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.upperCaseReqMet.getValue() ? @color/videoStateLiveColor : @color/notificationRed
                    viewModelUpperCaseReqMetColor = ((viewModelUpperCaseReqMetGetValue2) ? (getColorFromResource(mboundView7, R.color.videoStateLiveColor)) : (getColorFromResource(mboundView7, R.color.notificationRed)));
                    // read viewModel.upperCaseReqMet.getValue() ? @drawable/ic_check_mark : @drawable/ic_error
                    viewModelUpperCaseReqMetDrawable = (viewModelUpperCaseReqMetGetValue2) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_check_mark)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_error));
                }

                // The new-password text is observed under local id 2. A null LiveData or value
                // leaves the local null, and the text adapter shows that as empty text.
                if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordFieldText
                        viewModelNewPasswordFieldText = viewModel.getNewPasswordFieldText();
                    }
                    updateLiveDataRegistration(2, viewModelNewPasswordFieldText);


                    if (viewModelNewPasswordFieldText != null) {
                        // read viewModel.newPasswordFieldText.getValue()
                        viewModelNewPasswordFieldTextGetValue = viewModelNewPasswordFieldText.getValue();
                    }
                }

                // PasswordRequirements and showPasswordRequirements are plain reads, not LiveData,
                // so nothing observes them. They are re-read only when the mask has 0x80 or 0x200,
                // that is, on a new view model or a full bind.
                if ((dirtyFlags & 0x280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRequirements
                        viewModelPasswordRequirements = viewModel.getPasswordRequirements();
                        // read viewModel.showPasswordRequirements
                        viewModelShowPasswordRequirements = viewModel.showPasswordRequirements();
                    }


                    // With null requirements every field keeps its default: minimum length 0, each
                    // requires flag false, special characters null. Worked case: minimumLength 8
                    // makes 1 >= 8 false, so the length line gets a false flag and 8 in its text.
                    // minimumLength 1 or 0 makes the flag true. Each requires flag is negated
                    // before it feeds setGoneWhen.
                    if (viewModelPasswordRequirements != null) {
                        // read viewModel.passwordRequirements.specialCharacters
                        viewModelPasswordRequirementsSpecialCharacters = viewModelPasswordRequirements.getSpecialCharacters();
                        // read viewModel.passwordRequirements.requiresLowerCase
                        viewModelPasswordRequirementsRequiresLowerCase = viewModelPasswordRequirements.getRequiresLowerCase();
                        // read viewModel.passwordRequirements.minimumLength
                        viewModelPasswordRequirementsMinimumLength = viewModelPasswordRequirements.getMinimumLength();
                        // read viewModel.passwordRequirements.requiresUpperCase
                        viewModelPasswordRequirementsRequiresUpperCase = viewModelPasswordRequirements.getRequiresUpperCase();
                        // read viewModel.passwordRequirements.requiresNumber
                        viewModelPasswordRequirementsRequiresNumber = viewModelPasswordRequirements.getRequiresNumber();
                    }
                    // read !viewModel.showPasswordRequirements
                    viewModelShowPasswordRequirementsNot = !viewModelShowPasswordRequirements;
                    // A null special-characters string leaves the empty flag false. The format
                    // call that follows still runs, with null as its argument.
                    if (viewModelPasswordRequirementsSpecialCharacters != null) {
                        // read viewModel.passwordRequirements.specialCharacters.isEmpty()
                        viewModelPasswordRequirementsSpecialCharactersIsEmpty = viewModelPasswordRequirementsSpecialCharacters.isEmpty();
                    }
                    // read mboundView9.getResources().getString(R.string.label_change_password_requirements_special_characters, viewModel.passwordRequirements.specialCharacters)
                    specialCharactersText = mboundView9.getResources().getString(R.string.label_change_password_requirements_special_characters, viewModelPasswordRequirementsSpecialCharacters);
                    // read !viewModel.passwordRequirements.requiresLowerCase
                    viewModelPasswordRequirementsRequiresLowerCaseNot = !viewModelPasswordRequirementsRequiresLowerCase;
                    // read 1 >= viewModel.passwordRequirements.minimumLength
                    viewModelPasswordRequirementsMinimumLengthAtMostOne = 1 >= viewModelPasswordRequirementsMinimumLength;
                    // read mboundView5.getResources().getString(R.string.label_change_password_minimum_length, viewModel.passwordRequirements.minimumLength)
                    minimumLengthText = mboundView5.getResources().getString(R.string.label_change_password_minimum_length, viewModelPasswordRequirementsMinimumLength);
                    // read !viewModel.passwordRequirements.requiresNumber
                    viewModelPasswordRequirementsRequiresNumberNot = !viewModelPasswordRequirementsRequiresNumber;
                    // read !viewModel.passwordRequirements.requiresUpperCase
                    viewModelPasswordRequirementsRequiresUpperCaseNot = !viewModelPasswordRequirementsRequiresUpperCase;
                }

                // Minimum-length check under local id 3 and bit 0x8, driving the color and icon of
                // mboundView5.
                if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minLengthReqMet
                        viewModelMinLengthReqMet = viewModel.getMinLengthReqMet();
                    }
                    updateLiveDataRegistration(3, viewModelMinLengthReqMet);


                    if (viewModelMinLengthReqMet != null) {
                        // read viewModel.minLengthReqMet.getValue()
                        viewModelMinLengthReqMetGetValue = viewModelMinLengthReqMet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minLengthReqMet.getValue())
                    viewModelMinLengthReqMetGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinLengthReqMetGetValue);
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelMinLengthReqMetGetValue2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.minLengthReqMet.getValue() ? @color/videoStateLiveColor : @color/notificationRed
                    viewModelMinLengthReqMetColor = ((viewModelMinLengthReqMetGetValue2) ? (getColorFromResource(mboundView5, R.color.videoStateLiveColor)) : (getColorFromResource(mboundView5, R.color.notificationRed)));
                    // read viewModel.minLengthReqMet.getValue() ? @drawable/ic_check_mark : @drawable/ic_error
                    viewModelMinLengthReqMetDrawable = (viewModelMinLengthReqMetGetValue2) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_check_mark)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_error));
                }

                // Lower-case check under local id 4 and bit 0x10, driving mboundView6.
                if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowerCaseReqMet
                        viewModelLowerCaseReqMet = viewModel.getLowerCaseReqMet();
                    }
                    updateLiveDataRegistration(4, viewModelLowerCaseReqMet);


                    if (viewModelLowerCaseReqMet != null) {
                        // read viewModel.lowerCaseReqMet.getValue()
                        viewModelLowerCaseReqMetGetValue = viewModelLowerCaseReqMet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lowerCaseReqMet.getValue())
                    viewModelLowerCaseReqMetGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLowerCaseReqMetGetValue);
                if((dirtyFlags & 0x290L) != 0) {
                    if(viewModelLowerCaseReqMetGetValue2) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.lowerCaseReqMet.getValue() ? @color/videoStateLiveColor : @color/notificationRed
                    viewModelLowerCaseReqMetColor = ((viewModelLowerCaseReqMetGetValue2) ? (getColorFromResource(mboundView6, R.color.videoStateLiveColor)) : (getColorFromResource(mboundView6, R.color.notificationRed)));
                    // read viewModel.lowerCaseReqMet.getValue() ? @drawable/ic_check_mark : @drawable/ic_error
                    viewModelLowerCaseReqMetDrawable = (viewModelLowerCaseReqMetGetValue2) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_check_mark)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_error));
                }

                // Special-character check under local id 5 and bit 0x20, driving mboundView9.
                if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialCharReqMet
                        viewModelSpecialCharReqMet = viewModel.getSpecialCharReqMet();
                    }
                    updateLiveDataRegistration(5, viewModelSpecialCharReqMet);


                    if (viewModelSpecialCharReqMet != null) {
                        // read viewModel.specialCharReqMet.getValue()
                        viewModelSpecialCharReqMetGetValue = viewModelSpecialCharReqMet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.specialCharReqMet.getValue())
                    viewModelSpecialCharReqMetGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialCharReqMetGetValue);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelSpecialCharReqMetGetValue2) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.specialCharReqMet.getValue() ? @color/videoStateLiveColor : @color/notificationRed
                    viewModelSpecialCharReqMetColor = ((viewModelSpecialCharReqMetGetValue2) ? (getColorFromResource(mboundView9, R.color.videoStateLiveColor)) : (getColorFromResource(mboundView9, R.color.notificationRed)));
                    // read viewModel.specialCharReqMet.getValue() ? @drawable/ic_check_mark : @drawable/ic_error
                    viewModelSpecialCharReqMetDrawable = (viewModelSpecialCharReqMetGetValue2) ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_check_mark)) : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_error));
                }

                // Confirm-password text under local id 6 and bit 0x40. It is only read here and
                // written to the field further down.
                if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmNewPasswordFieldText
                        viewModelConfirmNewPasswordFieldText = viewModel.getConfirmNewPasswordFieldText();
                    }
                    updateLiveDataRegistration(6, viewModelConfirmNewPasswordFieldText);


                    if (viewModelConfirmNewPasswordFieldText != null) {
                        // read viewModel.confirmNewPasswordFieldText.getValue()
                        viewModelConfirmNewPasswordFieldTextGetValue = viewModelConfirmNewPasswordFieldText.getValue();
                    }
                }
        }
        // Only the full-bind bit 0x200 attaches the click listeners and text watchers. This
        // happens on the first bind and after any invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.changePasswordCancelButton.setOnClickListener(mCallback1);
            this.changePasswordSubmitButton.setOnClickListener(mCallback2);
            // Only the inverse listener is supplied; the three nulls add no before, on or after
            // text callbacks. Attaching the watchers before the text is set below means the
            // initial text write also goes through them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmNewPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmNewPasswordFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordFieldandroidTextAttrChanged);
        }
        // Mask 0x2c0 (bit 6, new model, full bind) equals the mask that read the value, so the
        // field is rewritten only when the text was actually re-read.
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmNewPasswordField, viewModelConfirmNewPasswordFieldTextGetValue);
        }
        // The visibility and texts of the requirement lines depend only on the values read under
        // 0x280.
        if ((dirtyFlags & 0x280L) != 0) {

            // Receives the negation of showPasswordRequirements, so a false flag or a null model
            // passes true.
            com.soltavik.utilities.BindingAdaptersKt.setGoneWhen(this.mboundView4, viewModelShowPasswordRequirementsNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, minimumLengthText);
            // mboundView5 gets its text and visibility flag from the same requirements read. Its
            // color and icon come later, under 0x288.
            com.soltavik.utilities.BindingAdaptersKt.setGoneWhen(this.mboundView5, viewModelPasswordRequirementsMinimumLengthAtMostOne);
            com.soltavik.utilities.BindingAdaptersKt.setGoneWhen(this.mboundView6, viewModelPasswordRequirementsRequiresLowerCaseNot);
            com.soltavik.utilities.BindingAdaptersKt.setGoneWhen(this.mboundView7, viewModelPasswordRequirementsRequiresUpperCaseNot);
            com.soltavik.utilities.BindingAdaptersKt.setGoneWhen(this.mboundView8, viewModelPasswordRequirementsRequiresNumberNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, specialCharactersText);
            // Receives the empty check, which stays false for a null string, as noted where it is
            // computed.
            com.soltavik.utilities.BindingAdaptersKt.setGoneWhen(this.mboundView9, viewModelPasswordRequirementsSpecialCharactersIsEmpty);
        }
        // Each requirement line takes its color both as text color and, through
        // bindDrawableStartWithColor, together with its check or error icon.
        if ((dirtyFlags & 0x288L) != 0) {

            this.mboundView5.setTextColor(viewModelMinLengthReqMetColor);
            com.soltavik.utilities.BindingAdaptersKt.bindDrawableStartWithColor(this.mboundView5, viewModelMinLengthReqMetDrawable, viewModelMinLengthReqMetColor);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.mboundView6.setTextColor(viewModelLowerCaseReqMetColor);
            com.soltavik.utilities.BindingAdaptersKt.bindDrawableStartWithColor(this.mboundView6, viewModelLowerCaseReqMetDrawable, viewModelLowerCaseReqMetColor);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.mboundView7.setTextColor(viewModelUpperCaseReqMetColor);
            com.soltavik.utilities.BindingAdaptersKt.bindDrawableStartWithColor(this.mboundView7, viewModelUpperCaseReqMetDrawable, viewModelUpperCaseReqMetColor);
        }
        // Worked case: when numberReqMet changes to true, only bit 0x1 is set. Of the write
        // blocks, only this one matches (0x1 & 0x281), so only mboundView8 changes, to the
        // ic_check_mark icon and the videoStateLiveColor color.
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView8.setTextColor(viewModelNumberReqMetColor);
            com.soltavik.utilities.BindingAdaptersKt.bindDrawableStartWithColor(this.mboundView8, viewModelNumberReqMetDrawable, viewModelNumberReqMetColor);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.mboundView9.setTextColor(viewModelSpecialCharReqMetColor);
            com.soltavik.utilities.BindingAdaptersKt.bindDrawableStartWithColor(this.mboundView9, viewModelSpecialCharReqMetDrawable, viewModelSpecialCharReqMetColor);
        }
        // Mask 0x284 equals the mask of the read section for the new-password text, so typing in
        // the field leads here and writes back the same text.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordField, viewModelNewPasswordFieldTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the OnClickListener instances in the constructor: 1 is
        // the cancel button and 2 the submit button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // actionsHandler
                com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerJavaLangObjectNull = false;



                // mActionsHandler was read into a local once, so a concurrent
                // setActionsHandler(null) between this check and the call cannot cause a
                // NullPointerException. With no handler the tap is ignored.
                actionsHandlerJavaLangObjectNull = (actionsHandler) != (null);
                if (actionsHandlerJavaLangObjectNull) {




                    actionsHandler.handleCancelButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actionsHandler != null
                boolean actionsHandlerJavaLangObjectNull = false;
                // actionsHandler
                com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordActionsHandler actionsHandler = mActionsHandler;



                // Same single read and null check as the cancel case. A submit tap with no handler
                // set does nothing.
                actionsHandlerJavaLangObjectNull = (actionsHandler) != (null);
                if (actionsHandlerJavaLangObjectNull) {




                    // Only the tap is forwarded; the field texts are not passed here and live in
                    // the view model's LiveData.
                    actionsHandler.handleSubmitButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberReqMet
        flag 1 (0x2L): viewModel.upperCaseReqMet
        flag 2 (0x4L): viewModel.newPasswordFieldText
        flag 3 (0x8L): viewModel.minLengthReqMet
        flag 4 (0x10L): viewModel.lowerCaseReqMet
        flag 5 (0x20L): viewModel.specialCharReqMet
        flag 6 (0x40L): viewModel.confirmNewPasswordFieldText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): actionsHandler
        flag 9 (0x200L): null
        flags 10-29 (0x400L-0x20000000L): the false/true branches of the *ReqMet.getValue() conditionals
    flag mapping end*/
}
