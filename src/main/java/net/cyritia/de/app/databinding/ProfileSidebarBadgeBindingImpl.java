/*
 * Implements the sidebar badge binding: a LinearLayout root whose TextView receives the click
 * listener and is shown or hidden from an ObservableBoolean. Setters and observable changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, and it touches only the view properties whose bits are set. The bits are 0x1 for
 * visibility, 0x2 for the listener and 0x4 for a full refresh; the starting value -1 has every bit
 * set, so the first pass applies everything.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class ProfileSidebarBadgeBindingImpl extends ProfileSidebarBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-mapped views, mapBindings finds the bound views only by the
        // tags the library places in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flags: 0x1 badgeVisibility, 0x2 onClickListener, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ProfileSidebarBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileSidebarBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setBadgeVisibility uses at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were needed only for mapping, so they are cleared to leave the views' tags
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which both masks in executeBindings test, so
                // the next pass reapplies both the listener and the visibility.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 42 and 3 are accepted; any other id returns false and changes nothing.
        if (42 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setBadgeVisibility((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBadgeVisibility(@Nullable ObservableBoolean BadgeVisibility) {
        // Moves observation slot 0 from the previous ObservableBoolean to this one, so later
        // changes to the flag arrive in onFieldChange.
        updateRegistration(0, BadgeVisibility);
        this.mBadgeVisibility = BadgeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks visibility dirty only for fieldId 0. Returning true lets the library schedule the
     * rebind; any other fieldId returns false and triggers none.
     */
    private boolean onChangeBadgeVisibility(ObservableBoolean BadgeVisibility, int fieldId) {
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
            // Because the bits are cleared inside the lock, a setter that runs during this pass
            // sets fresh bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        boolean badgeVisibilityGet = false;
        ObservableBoolean badgeVisibility = mBadgeVisibility;

        // Mask 0x5 means visibility or full refresh. A null flag leaves badgeVisibilityGet false,
        // which hides the badge.
        if ((dirtyFlags & 0x5L) != 0) {

                if (badgeVisibility != null) {
                    // read badgeVisibility.get()
                    badgeVisibilityGet = badgeVisibility.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(badgeVisibilityGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 means listener or full refresh. For example, if only setOnClickListener ran
        // since the last pass, the flags are 0x2: 0x2 & 0x6 is nonzero, so the listener is set,
        // while 0x2 & 0x5 is zero, so visibility is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE keeps the badge's space in the layout, so hiding it does not shift
            // neighbouring views.
            this.mboundView1.setVisibility(((badgeVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE)));
        }
    }
}
