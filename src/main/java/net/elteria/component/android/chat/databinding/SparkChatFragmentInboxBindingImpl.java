/*
 * Concrete binding for the inbox fragment: the constructor collects the root and three tagged
 * child views with mapBindings, wraps the empty_view_inbox view in its own binding, passes
 * everything to the abstract parent and schedules a first pass. No variable is stored and no field
 * is observed, so setVariable returns true without any effect and executeBindings only clears
 * mDirtyFlags.
 */
package net.elteria.component.android.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.elteria.component.android.chat.R;

public class SparkChatFragmentInboxBindingImpl extends SparkChatFragmentInboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 to 3; slot 0 is the root ConstraintLayout, which is kept in
        // mboundView0 because the parent has no field for it.
        sViewsWithIds.put(R.id.empty_view_inbox, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.rv_inbox, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkChatFragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SparkChatFragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included view is wrapped in its own binding class only when mapBindings found it;
        // otherwise the parent field receives null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? SparkChatLayoutInboxEmptyViewBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty; requestRebind then schedules
                // executeBindings, which resets the flags to 0 so that hasPendingBindings returns
                // false.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
