/*
 * Landscape binding for the single-screen live layout. It maps a twelve-slot view array: the root
 * FrameLayout at 0, the video container at 1, the included video binding at 2, and slots 3 to 11
 * for the controls card, camera settings and the PTZ and zoom buttons. Every base field is filled,
 * so none is null. As in portrait, the nested video binding is contained and observed as local
 * field 0, and invalidation, pending checks, the lifecycle owner and each binding pass are
 * forwarded to it. Flag 0x1 records a nested change and 0x2 a full refresh; executeBindings clears
 * both and runs the nested pass.
 */
package com.soltavik.nexusmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

/**
 * Landscape binding for the single-screen live page: the video fills the screen and the PTZ
 * controls sit in a card over it, with the camera settings button.
 */
public class FragmentSingleScreenLiveBindingLandImpl extends FragmentSingleScreenLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: two more than portrait, for the controls card and the camera settings button.
        // The include goes from the view at slot 1 into slot 2, as in portrait.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"single_screen_video"},
            new int[] {2},
            new int[] {R.layout.single_screen_video});
        sViewsWithIds = new SparseIntArray();
        // The controls card and its camera settings button take slots 3 and 4, so the PTZ and zoom
        // ids sit two slots later than in portrait: ptz_off_button is slot 7 here and slot 5
        // there.
        sViewsWithIds.put(R.id.wrapper_landscape_controls, 3);
        sViewsWithIds.put(R.id.camera_settings, 4);
        sViewsWithIds.put(R.id.ptz_drag_center_gestures_button, 5);
        sViewsWithIds.put(R.id.ptz_pan_tilt_gestures_button, 6);
        sViewsWithIds.put(R.id.ptz_off_button, 7);
        sViewsWithIds.put(R.id.zoom_out_button, 8);
        sViewsWithIds.put(R.id.ptz_zoom_reset_button, 9);
        sViewsWithIds.put(R.id.zoom_in_button, 10);
        sViewsWithIds.put(R.id.ptz_preset_button, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentSingleScreenLiveBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12 slots, including the nested video binding, before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSingleScreenLiveBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical order: bindings[4] is cameraSettings,
        // bindings[3] the card, bindings[10] zoomInButton and bindings[8] zoomOutButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root here is a FrameLayout, not the portrait LinearLayout; its mapping tag is
        // cleared as in portrait.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Nested binding rebinds now route through this binding's pass.
        setContainedBinding(this.singleScreenVideo);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also invalidates the nested binding, so it rebinds on the same
                // pass.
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
        // The nested binding's own pending work also makes this return true.
        if (singleScreenVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner.
        singleScreenVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the nested video binding, observed through the 1 given to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleScreenVideo((com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleScreenVideo(com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding SingleScreenVideo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets flag 0x1 and returns true so a rebind is requested. Any other id
            // returns false.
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
            // Clearing before the nested pass means a change raised during it leaves a new flag
            // set.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass.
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
