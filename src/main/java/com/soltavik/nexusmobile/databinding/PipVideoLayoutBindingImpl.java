/*
 * Binds the picture-in-picture video item layout. The constructor maps its eleven views once with
 * mapBindings, fills the superclass fields, and links two included child bindings, the camera info
 * bar and the disconnected overlay. No expressions or variables are bound here. Every rebind
 * clears this binding's flags and then runs each child's pending bindings. mDirtyFlags, locked on
 * this, holds one bit per child plus a full-layout bit, and invalidateAll, the change handlers,
 * hasPendingBindings and executeBindings read and write it.
 */
package com.soltavik.nexusmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

public class PipVideoLayoutBindingImpl extends PipVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root card, 1 and 2 the FrameLayout wrappers, 3 and 4 the included
        // bindings, and 5 to 10 the views found by id. mapBindings must receive the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The camera_info_bar include inside wrapper slot 1 goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"camera_info_bar"},
            new int[] {3},
            new int[] {R.layout.camera_info_bar});
        // The overlay_camera_disconnected include inside wrapper slot 2 goes to slot 4, so the
        // overlay lives in wrapperVideoFeed.
        sIncludes.setIncludes(2, 
            new String[] {"overlay_camera_disconnected"},
            new int[] {4},
            new int[] {R.layout.overlay_camera_disconnected});
        // Each id maps to the slot that the constructor's casts read. A slot changed here must
        // change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.video_feed_item_image_view, 6);
        sViewsWithIds.put(R.id.trash_activated_color_overlay, 7);
        sViewsWithIds.put(R.id.overlay_no_camera, 8);
        sViewsWithIds.put(R.id.image_no_camera, 9);
        sViewsWithIds.put(R.id.text_no_camera, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public PipVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11-entry Object array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PipVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots. onFieldChange receives cameraInfoBar as local
        // field 0 and overlayCameraDisconnected as local field 1.
        super(bindingComponent, root, 2
            , (com.soltavik.nexusmobile.databinding.CameraInfoBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.soltavik.nexusmobile.databinding.OverlayCameraDisconnectedBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through it.
        setContainedBinding(this.cameraInfoBar);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that marked the root card for mapping. The two wrappers are cleared the
        // same way below.
        this.mboundView0.setTag(null);
        setContainedBinding(this.overlayCameraDisconnected);
        this.wrapperCameraInfoBar.setTag(null);
        this.wrapperVideoFeed.setTag(null);
        // Stores this binding on the root view, where a later bind finds it.
        setRootTag(root);
        // Must come after both children are linked, because it invalidates them. It replaces the
        // all-ones initial flags with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-layout flag. Assigning it discards child bits 0x1 and
                // 0x2, which a full rebind covers.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind reaches their views.
        cameraInfoBar.invalidateAll();
        overlayCameraDisconnected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x2 after an overlay change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the info bar first and then the overlay, stopping at the first child with pending
        // work.
        if (cameraInfoBar.hasPendingBindings()) {
            return true;
        }
        if (overlayCameraDisconnected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        cameraInfoBar.setLifecycleOwner(lifecycleOwner);
        overlayCameraDisconnected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the child, 0 for the info bar and 1 for the overlay. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraInfoBar((com.soltavik.nexusmobile.databinding.CameraInfoBarBinding) object, fieldId);
            case 1 :
                return onChangeOverlayCameraDisconnected((com.soltavik.nexusmobile.databinding.OverlayCameraDisconnectedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraInfoBar(com.soltavik.nexusmobile.databinding.CameraInfoBarBinding CameraInfoBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled. Other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOverlayCameraDisconnected(com.soltavik.nexusmobile.databinding.OverlayCameraDisconnectedBinding OverlayCameraDisconnected, int fieldId) {
        // Field id 0 sets bit 0x2. For example, flags 0x1 become 0x3 when both children change
        // before the next rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the children run, so a change during their
            // work sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        // Runs the info bar and then the overlay. This layout has no expressions of its own to
        // apply.
        executeBindingsOn(cameraInfoBar);
        executeBindingsOn(overlayCameraDisconnected);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing, and returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraInfoBar
        flag 1 (0x2L): overlayCameraDisconnected
        flag 2 (0x4L): null
        flag mapping end*/
}
