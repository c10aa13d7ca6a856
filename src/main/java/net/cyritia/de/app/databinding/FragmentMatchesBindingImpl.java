/*
 * Concrete matches binding that nests the empty-state layout's binding inside a ViewSwitcher and
 * keeps both in step. Dirty bits record a changed nested binding (0x1), a new MatchesFragment
 * (0x2) and a full invalidation (0x4). executeBindings sets the fragment as the list's scroll
 * listener when 0x2 or 0x4 is set, and it runs the nested binding on every pass. Invalidation,
 * pending checks and the lifecycle owner are each forwarded to the nested binding.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.cyritia.de.app.R;

public class FragmentMatchesBindingImpl extends FragmentMatchesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the switcher, holds an include of fragment_matches_empty whose binding goes into
        // slot 3, which matches the emptyListView cast below.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_matches_empty"},
            new int[] {3},
            new int[] {net.cyritia.de.app.R.layout.fragment_matches_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.loading_progress, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // outstanding updates at root level.
    private long mDirtyFlags = -1L;

    public FragmentMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root frame, 1 switcher, 2 list, 3 nested binding, 4 refresh layout, 5
        // loading overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.cyritia.de.app.databinding.FragmentMatchesEmptyBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        setContainedBinding(this.emptyListView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so the empty state is reapplied on the next pass.
        emptyListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own bits are
        // clear.
        if (emptyListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66 is accepted; other ids return false with no change.
        if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.matches.MatchesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.matches.MatchesFragment ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner.
        this.emptyListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding itself, matching the local field count of 1
                // passed to the super constructor.
                return onChangeEmptyListView((net.cyritia.de.app.databinding.FragmentMatchesEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyListView(net.cyritia.de.app.databinding.FragmentMatchesEmptyBinding EmptyListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.matches.MatchesFragment viewActions = mViewActions;
        // Mask 0x6: after setViewActions the flags are 0x2 and the listener is set again, while a
        // nested change alone (0x1) skips this step. A null viewActions is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {

            net.cyritia.de.app.view.binding.RecyclerBindingAdapters.setOnScrollListener(this.recyclerView, viewActions);
        }
        // Runs whatever the bits are, so the empty state is executed each time this binding is.
        executeBindingsOn(emptyListView);
    }
}
