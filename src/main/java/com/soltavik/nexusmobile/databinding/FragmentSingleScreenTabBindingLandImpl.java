/*
 * Binds the landscape single-screen tab layout to the same superclass fields as the portrait
 * binding. It maps nine slots instead of seven, because this layout also has the
 * landscape-controls and snapshot buttons. The constructor maps the view tree once, links the
 * included playback toolbar as a child, and schedules a first full rebind. mDirtyFlags is locked
 * on this and shared by the invalidate, change, pending and execute methods. Rebinding only clears
 * those flags and runs the toolbar's bindings.
 */
package com.soltavik.nexusmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

public class FragmentSingleScreenTabBindingLandImpl extends FragmentSingleScreenTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the toolbar wrapper, 2 the included toolbar,
        // and 3 to 8 the views found by id. mapBindings below must receive the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The playback_toolbar include inside the view at slot 1 is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"playback_toolbar"},
            new int[] {2},
            new int[] {R.layout.playback_toolbar});
        // Slots 6 and 7 hold the two ImageButtons that only this orientation has, so the timeline
        // moves to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_single_screen, 3);
        sViewsWithIds.put(R.id.tab_layout_live_playback, 4);
        sViewsWithIds.put(R.id.pager_live_playback, 5);
        sViewsWithIds.put(R.id.show_landscape_controls_button, 6);
        sViewsWithIds.put(R.id.snapshot_button, 7);
        sViewsWithIds.put(R.id.camera_timeline_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSingleScreenTabBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The Object array of 9 mapped views is handed to the private constructor, which casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSingleScreenTabBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observer slot, for the toolbar. The control and snapshot buttons come from
        // slots 6 and 7, where the portrait binding passes null, so callers must handle both.
        super(bindingComponent, root, 1
            , (com.soltavik.nexusmobile.features.singlescreen.TimelineView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.soltavik.nexusmobile.databinding.PlaybackToolbarBinding) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
        // through it.
        setContainedBinding(this.playbackToolbar);
        this.wrapperPlaybackToolbar.setTag(null);
        // Stores this binding on the root view, where a later bind looks it up.
        setRootTag(root);
        // Runs last because it needs playbackToolbar set. It overwrites the initial all-ones flags
        // with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2), the full-layout flag. Any flag 0x1 already set is dropped
                // because the full rebind covers the toolbar.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the toolbar's views.
        playbackToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as 0x1 after a toolbar change, already proves work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise the toolbar binding may still hold pending work.
        if (playbackToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe under one lifecycle.
        playbackToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackToolbar((com.soltavik.nexusmobile.databinding.PlaybackToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackToolbar(com.soltavik.nexusmobile.databinding.PlaybackToolbarBinding PlaybackToolbar, int fieldId) {
        // Field id 0 sets flag 0x1 and returns true so a rebind is scheduled. Any other field id
        // changes nothing.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the child means a change raised during the child's work sets
            // a new flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so only the toolbar's pending bindings run.
        executeBindingsOn(playbackToolbar);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id and keeps no value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
