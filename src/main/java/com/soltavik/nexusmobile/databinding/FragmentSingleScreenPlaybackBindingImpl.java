/*
 * Portrait binding for the playback layout. It maps a five-slot array holding the root
 * FrameLayout, two FrameLayout containers and two nested video bindings, with no views looked up
 * by id. The playback video is included under the container at slot 1, and the live video under
 * wrapperSingleScreenVideoLive at slot 2. Both nested bindings are contained and observed as local
 * fields 0 and 1. Invalidation, pending checks, the lifecycle owner and binding passes go to both
 * in the same order, playback first. A nested change sets 0x1 or 0x2 and a full refresh sets 0x4;
 * executeBindings clears them and runs both nested passes.
 */
package com.soltavik.nexusmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.R;

/**
 * Portrait binding for the single-screen playback page: the playback video with the live
 * picture-in-picture over it. The landscape controls are passed to the base as null here.
 */
public class FragmentSingleScreenPlaybackBindingImpl extends FragmentSingleScreenPlaybackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots. Container slot 1 gets its include in slot 3 and container slot 2 in slot 4;
        // this mapping decides which nested binding is playback and which is live.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"single_screen_video"},
            new int[] {3},
            new int[] {R.layout.single_screen_video});
        sIncludes.setIncludes(2, 
            new String[] {"single_screen_video"},
            new int[] {4},
            new int[] {R.layout.single_screen_video});
        // Empty: no view in this form is looked up by id, so the slots come from the layout's
        // binding tags and the includes.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentSingleScreenPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates both nested bindings while filling the five slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSingleScreenPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields. The four button nulls and the card null fill the landscape-only
        // fields. bindings[4], the include under wrapper slot 2, becomes singleScreenVideoLive,
        // and bindings[3] becomes singleScreenVideoPlayback.
        super(bindingComponent, root, 2
            , null
            , null
            , null
            , null
            , (com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding) bindings[4]
            , (com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding) bindings[3]
            , null
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The wrapper was also found during mapping, so its tag is cleared like the tags of the
        // two containers.
        this.wrapperSingleScreenVideoLive.setTag(null);
        // Both nested bindings route their rebinds through this binding's pass.
        setContainedBinding(this.singleScreenVideoPlayback);
        setContainedBinding(this.singleScreenVideoLive);
        setRootTag(root);
        // Turns the all-ones starting flags into 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, while 0x1 and 0x2 stay free for the two nested
                // changes. A full refresh also invalidates both children.
                mDirtyFlags = 0x4L;
        }
        singleScreenVideoPlayback.invalidateAll();
        singleScreenVideoLive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either nested binding still has work, even when this binding's flags are
        // clear.
        if (singleScreenVideoPlayback.hasPendingBindings()) {
            return true;
        }
        if (singleScreenVideoLive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same lifecycle owner as this one.
        singleScreenVideoPlayback.setLifecycleOwner(lifecycleOwner);
        singleScreenVideoLive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the playback binding and 1 the live one, and each has its own flag bit. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleScreenVideoPlayback((com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding) object, fieldId);
            case 1 :
                return onChangeSingleScreenVideoLive((com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleScreenVideoPlayback(com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding SingleScreenVideoPlayback, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1, the playback bit, and returns true to request a rebind. Other
            // ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSingleScreenVideoLive(com.soltavik.nexusmobile.databinding.SingleScreenVideoBinding SingleScreenVideoLive, int fieldId) {
        switch (fieldId) {
            // Same as the playback case, but with bit 0x2 for the live binding.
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
            // Flags are cleared before the nested passes, so changes raised during them leave a
            // fresh flag.
            mDirtyFlags = 0;
        }
        // Playback binds before live, the same order used in invalidateAll and hasPendingBindings.
        executeBindingsOn(singleScreenVideoPlayback);
        executeBindingsOn(singleScreenVideoLive);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleScreenVideoPlayback
        flag 1 (0x2L): singleScreenVideoLive
        flag 2 (0x4L): null
    flag mapping end*/
}
