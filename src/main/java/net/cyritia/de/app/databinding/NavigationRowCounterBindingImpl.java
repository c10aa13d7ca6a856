/*
 * Shows the badge counter as text in the row's TextView and hides that view, keeping its space,
 * when the count is not positive. setBadgeCounter registers the ObservableInt as local field 0.
 * Later changes to its value then come back through onFieldChange and mark the row dirty, just
 * like a new setter call. executeBindings reads the current value and applies the text and the
 * visibility together.
 */
package net.cyritia.de.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavigationRowCounterBindingImpl extends NavigationRowCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bit 0x1 marks the badge counter, whether replaced or changed in place, and 0x2 a full
     * invalidation; -1 sets every bit until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NavigationRowCounterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private NavigationRowCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed field slot, used by the badge counter.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Variable id 2 is the badge counter; other ids return false.
        if (2 == variableId) {
            setBadgeCounter((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBadgeCounter(@Nullable androidx.databinding.ObservableInt BadgeCounter) {
        // Registering in slot 0 moves observation from any previous counter to this one before the
        // field is replaced.
        updateRegistration(0, BadgeCounter);
        this.mBadgeCounter = BadgeCounter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeCounter((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeCounter(androidx.databinding.ObservableInt BadgeCounter, int fieldId) {
        // Only a fieldId of 0 marks the row dirty; returning true lets ViewDataBinding schedule
        // the rebind.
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
            // Copied and cleared under the lock so a change arriving mid-pass sets a fresh bit
            // instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt badgeCounter = mBadgeCounter;
        java.lang.String badgeCounterGetJavaLangString = null;
        boolean badgeCounterGtInt0 = false;
        int badgeCounterInt0 = 0;
        int badgeCounterGet = 0;

        // Either bit recomputes everything. A value of 3 gives text "3" and VISIBLE; 0 or -2 give
        // INVISIBLE with text "0" or "-2"; a null counter reads as 0 and shows INVISIBLE with text
        // "0".
        if ((dirtyFlags & 0x3L) != 0) {

                if (badgeCounter != null) {
                    // read badgeCounter.get()
                    badgeCounterGet = badgeCounter.get();
                }

                // read badgeCounter > 0
                badgeCounterGtInt0 = (badgeCounterGet) > (0);
                // read String.valueOf(badgeCounter)
                badgeCounterGetJavaLangString = java.lang.String.valueOf(badgeCounterGet);
            if((dirtyFlags & 0x3L) != 0) {
                if(badgeCounterGtInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read badgeCounter > 0 ? View.VISIBLE : View.INVISIBLE
                badgeCounterInt0 = (badgeCounterGtInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(badgeCounterInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, badgeCounterGetJavaLangString);
        }
    }
}
