/*
 * Wires the single-screen video layout by mapping ten slots of the view tree, two of which hold
 * the bindings of included sub-layouts. Those two nested bindings are watched as local fields 0
 * and 1, and a change report from either sets its own dirty bit. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to both nested bindings, so the whole
 * tree refreshes together. This layout binds no expressions itself, so executeBindings only clears
 * flags and runs the nested bindings.
 */
package com.soltavik.nexusmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

public class SingleScreenVideoBindingImpl extends SingleScreenVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the camera info bar wrapper, holds the camera_info_bar include, whose binding
        // lands in slot 3. Slot 2 likewise holds overlay_camera_disconnected, whose binding lands
        // in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"camera_info_bar"},
            new int[] {3},
            new int[] {com.soltavik.nexusmobile.R.layout.camera_info_bar});
        sIncludes.setIncludes(2, 
            new String[] {"overlay_camera_disconnected"},
            new int[] {4},
            new int[] {com.soltavik.nexusmobile.R.layout.overlay_camera_disconnected});
        // Ids fill slots 5 to 9. Slots 0 to 2 (the root and the two wrappers) are not listed here,
        // so they are found by their layout tags during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.video_feed_item_image_view, 6);
        sViewsWithIds.put(R.id.overlay_no_camera, 7);
        sViewsWithIds.put(R.id.image_no_camera, 8);
        sViewsWithIds.put(R.id.text_no_camera, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    public SingleScreenVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SingleScreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two nested bindings handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.soltavik.nexusmobile.databinding.CameraInfoBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.soltavik.nexusmobile.databinding.OverlayCameraDisconnectedBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.soltavik.nexusmobile.features.singlescreen.DrawImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the nested binding as a contained binding, so changes inside it reach
        // onFieldChange as local field 0.
        setContainedBinding(this.cameraInfoBar);
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        setContainedBinding(this.overlayCameraDisconnected);
        this.wrapperCameraInfoBar.setTag(null);
        this.wrapperVideoFeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding flag. The nested bindings are invalidated too, so each
                // one rebinds its own views.
                mDirtyFlags = 0x4L;
        }
        cameraInfoBar.invalidateAll();
        overlayCameraDisconnected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are 0.
        if (cameraInfoBar.hasPendingBindings()) {
            return true;
        }
        if (overlayCameraDisconnected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraInfoBar.setLifecycleOwner(lifecycleOwner);
        overlayCameraDisconnected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: local field 1 with field id 0 sets bit 0x2 and returns true. Any local field
        // other than 0 or 1 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraInfoBar((com.soltavik.nexusmobile.databinding.CameraInfoBarBinding) object, fieldId);
            case 1 :
                return onChangeOverlayCameraDisconnected((com.soltavik.nexusmobile.databinding.OverlayCameraDisconnectedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraInfoBar(com.soltavik.nexusmobile.databinding.CameraInfoBarBinding CameraInfoBar, int fieldId) {
        // Only field id 0 marks the bit; any other field id from the nested binding returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayCameraDisconnected(com.soltavik.nexusmobile.databinding.OverlayCameraDisconnectedBinding OverlayCameraDisconnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested bindings run, so a change
            // reported during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cameraInfoBar);
        executeBindingsOn(overlayCameraDisconnected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraInfoBar
        flag 1 (0x2L): overlayCameraDisconnected
        flag 2 (0x4L): null
    flag mapping end*/
}
