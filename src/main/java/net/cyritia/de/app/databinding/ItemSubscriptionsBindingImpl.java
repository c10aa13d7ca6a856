/*
 * Concrete binding for item_subscriptions: a LinearLayout root holding five TextViews whose texts
 * come from fixed translation keys through TranslationAdapter.setTranslatedText. The constructor
 * collects the six views with mapBindings, clears their tags and calls invalidateAll. The next
 * executeBindings then sees flag 0x1 and writes all five texts. The class has no variables or
 * observed fields, so invalidateAll is the only thing that sets that flag, and the texts are
 * rewritten only after an invalidation.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSubscriptionsBindingImpl extends ItemSubscriptionsBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id
     * alone. mapBindings therefore finds all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: slot 0 is the root LinearLayout, and slots 1 to 5
        // are the five text views in the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is set to null once its view has been placed, which removes the marker
        // mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding on that
        // root can return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists in this class. Setting it and then calling requestRebind
                // schedules one executeBindings pass that rewrites every text.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while a pass is
            // running is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView1, "signup.advantages", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, "signup.advantage.1", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView3, "signup.advantage.2", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView4, "signup.advantage.3", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView5, "signup.advantage.4", (java.lang.String)null, (java.lang.String)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
