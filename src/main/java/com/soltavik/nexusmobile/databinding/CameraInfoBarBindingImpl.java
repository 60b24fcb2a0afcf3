/*
 * Concrete data binding for camera_info_bar that maps the root and seven child views into typed
 * fields; with no variables, it has nothing to evaluate. The public constructor has mapBindings
 * fill an eight-slot array from the layout using sViewsWithIds. The private one casts those slots
 * into the superclass fields, attaches itself to the root and marks the binding dirty.
 * invalidateAll sets the one dirty flag and requests a rebind, and executeBindings then only
 * clears it.
 */
package com.soltavik.nexusmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

/**
 * Implementation for camera_info_bar. It declares no variables: the video delegates set its
 * texts and icons directly.
 */
public class CameraInfoBarBindingImpl extends CameraInfoBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below is looked up into its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_playback_indicator_icon, 1);
        sViewsWithIds.put(R.id.video_feed_item_title, 2);
        sViewsWithIds.put(R.id.video_feed_item_time, 3);
        sViewsWithIds.put(R.id.video_feed_item_speed, 4);
        sViewsWithIds.put(R.id.audio_playing_indicator, 5);
        sViewsWithIds.put(R.id.record_indicator_icon, 6);
        sViewsWithIds.put(R.id.alarm_indicator_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CameraInfoBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven ids, so the count must stay one above the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CameraInfoBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the casts follow the superclass parameter
        // order, so slot 7 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
