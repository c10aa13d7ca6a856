/*
 * Fills three TextViews of the rating dialog with translated text keyed by fixed strings: an
 * unnamed one, the rate button and the feedback button. There are no variables or observed fields,
 * so the only work happens when invalidateAll sets bit 0x1, which the constructor triggers once.
 * executeBindings then snapshots and clears the flags under the lock and applies the three texts.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.view.binding.TranslationAdapter;

public class LayoutRatingDialogBindingImpl extends LayoutRatingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutRatingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped; the private constructor takes bindings[0] as layoutDialog,
        // bindings[1] as the unnamed TextView, bindings[3] as rateAppButton and bindings[2] as
        // sendFeedbackButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRatingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since no observable is registered.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.layoutDialog.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rateAppButton.setTag(null);
        this.sendFeedbackButton.setTag(null);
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
        // Reports every variable id as accepted while storing nothing; executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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

        // Example: right after construction mDirtyFlags is 0x1, so this branch runs once; a second
        // pass finds 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            TranslationAdapter.setTextUpdate(this.mboundView1, "rate.premium.title");
            TranslationAdapter.setTextUpdate(this.rateAppButton, "rate.premium.rating.button.title");
            TranslationAdapter.setTextUpdate(this.sendFeedbackButton, "rate.premium.feedback.button.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
