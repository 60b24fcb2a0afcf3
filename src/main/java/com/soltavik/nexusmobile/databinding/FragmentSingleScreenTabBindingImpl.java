/*
 * Binds the portrait single-screen tab layout. The constructor walks the inflated view tree once
 * with mapBindings, passes the views it finds to the superclass fields, and links the included
 * playback toolbar binding as a child. No variables or expressions are bound here, so a rebind
 * only clears this binding's dirty flags and runs the toolbar's pending bindings. The mDirtyFlags
 * field, guarded by synchronized(this), is the state that invalidateAll, onChangePlaybackToolbar,
 * hasPendingBindings and executeBindings share.
 */
package com.soltavik.nexusmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

public class FragmentSingleScreenTabBindingImpl extends FragmentSingleScreenTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 7 must equal the count passed to mapBindings below: slot 0 is the root, 1
        // the toolbar wrapper, 2 the included toolbar, and 3 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside the view at slot 1 goes to slot 2 and is inflated from the
        // playback_toolbar layout.
        sIncludes.setIncludes(1, 
            new String[] {"playback_toolbar"},
            new int[] {2},
            new int[] {R.layout.playback_toolbar});
        // Maps each view id to its slot in the bindings array. The constructor's casts read these
        // same slots, so a slot changed here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_single_screen, 3);
        sViewsWithIds.put(R.id.tab_layout_live_playback, 4);
        sViewsWithIds.put(R.id.pager_live_playback, 5);
        sViewsWithIds.put(R.id.camera_timeline_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSingleScreenTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 7 entries from the two tables above, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observer slots, one for the toolbar binding, which
     * onFieldChange receives as local field 0.
     */
    private FragmentSingleScreenTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the portrait layout has no landscape control and snapshot buttons
        super(bindingComponent, root, 1
            , (com.soltavik.nexusmobile.features.singlescreen.TimelineView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.soltavik.nexusmobile.databinding.PlaybackToolbarBinding) bindings[2]
            , null
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.playbackToolbar);
        this.wrapperPlaybackToolbar.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Must run after every field is set, because it uses playbackToolbar and schedules the
        // first rebind. It also replaces the all-ones value that the field initializer gives
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag. It is assigned rather than OR-ed, which
                // drops a pending toolbar flag that a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        playbackToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, this binding can still have work pending inside the
        // toolbar binding.
        if (playbackToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes data under the same lifecycle.
        playbackToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackToolbar((com.soltavik.nexusmobile.databinding.PlaybackToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackToolbar(com.soltavik.nexusmobile.databinding.PlaybackToolbarBinding PlaybackToolbar, int fieldId) {
        // Only field id 0 is handled. It ORs in flag 0x1, so flags of 0 become 0x1, and returning
        // true lets the library schedule a rebind.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's work sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // No view of this layout has an expression, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(playbackToolbar);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, does not store the value, and reports true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
