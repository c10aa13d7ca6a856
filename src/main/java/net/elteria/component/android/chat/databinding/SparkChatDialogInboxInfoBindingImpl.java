/*
 * Concrete binding for the inbox info dialog: the constructor gathers the layout's views with
 * mapBindings, passes them to the abstract parent, tags the root and schedules a first binding
 * pass. No variable is stored and no field is observed, so executeBindings only clears
 * mDirtyFlags.
 */
package net.elteria.component.android.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.elteria.component.android.chat.R;

public class SparkChatDialogInboxInfoBindingImpl extends SparkChatDialogInboxInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.ivPlaceholder, 1);
        sViewsWithIds.put(R.id.ivOnlineFlag, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
    }

    public SparkChatDialogInboxInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SparkChatDialogInboxInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: ivOnlineFlag comes
        // from slot 2 and ivPlaceholder from slot 1, as sViewsWithIds assigns them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the layout tag that mapBindings used to identify the root; setRootTag then
        // stores this binding on the root view so it can be found again from that view.
        this.infoDialog.setTag(null);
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
