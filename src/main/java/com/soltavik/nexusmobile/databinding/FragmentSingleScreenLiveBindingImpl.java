/*
 * Portrait binding for the single-screen live layout. It maps a ten-slot view array, with the
 * included video binding nested inside the FrameLayout at slot 1, and passes the PTZ and zoom
 * buttons to the base. The nested video binding is registered as a contained binding and observed
 * as local field 0. Invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to it. A change in the nested binding sets flag 0x1 here and a full invalidation sets
 * 0x2; executeBindings clears both and then runs the nested binding's pending work.
 */
package com.soltavik.nexusmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

/**
 * Portrait binding for the single-screen live page: the video over the PTZ controls. The
 * landscape controls card and its camera settings button are passed to the base as null here.
 */
public class FragmentSingleScreenLiveBindingImpl extends FragmentSingleScreenLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count. The entry says the view at slot 1 holds one include tagged
        // single_screen_video, and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"single_screen_video"},
            new int[] {2},
            new int[] {R.layout.single_screen_video});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are the views looked up by id; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.ptz_drag_center_gestures_button, 3);
        sViewsWithIds.put(R.id.ptz_pan_tilt_gestures_button, 4);
        sViewsWithIds.put(R.id.ptz_off_button, 5);
        sViewsWithIds.put(R.id.zoom_out_button, 6);
        sViewsWithIds.put(R.id.ptz_zoom_reset_button, 7);
        sViewsWithIds.put(R.id.zoom_in_button, 8);
        sViewsWithIds.put(R.id.ptz_preset_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentSingleScreenLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root, placing the views and creating the nested video binding
        // before the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSingleScreenLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the nested binding. The two nulls fill cameraSettings
        // and wrapperLandscapeControls, which this form lacks. For example, slot 5
        // (ptz_off_button) goes to ptzOffButton, the third view argument.
        super(bindingComponent, root, 1
            , null
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding) bindings[2]
            , null
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these container views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the nested binding to this one, so its rebinds run through this binding's pass.
        setContainedBinding(this.singleScreenVideo);
        setRootTag(root);
        // Starts the first bind cycle: the flags start as all ones and become 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The nested binding is invalidated too, so both bind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        singleScreenVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (singleScreenVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner.
        singleScreenVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested video binding; no other id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleScreenVideo((com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleScreenVideo(com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding SingleScreenVideo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole nested binding, sets flag 0x1 and returns true
            // so a rebind is requested. Other ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested pass, so a change raised during
            // that pass sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Makes the nested binding bind now, inside this pass.
        executeBindingsOn(singleScreenVideo);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleScreenVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
