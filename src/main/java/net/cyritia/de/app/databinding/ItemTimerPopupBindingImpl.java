/*
 * Concrete binding for item_timer_popup. The root FrameLayout holds two text views and a button
 * that receive fixed translated texts, while the other five views are located by id only. The
 * constructor maps nine views, passes six of them to the base class, clears the tags of the four
 * views that have binding expressions and then invalidates. executeBindings writes the three
 * translation keys once flag 0x1 is set.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public class ItemTimerPopupBindingImpl extends ItemTimerPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps view ids to slots 4 through 8 of the bindings array, so mapBindings can
        // place views that have ids but no binding tags. Slots 0 to 3 are filled from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.R.id.progress, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.spaceHolder, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.time, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTimerPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 and 2 are the text views, 3 is the button, and 4 to 8 come
        // from the id table. For example, the view with id time lands in slot 8 and becomes the
        // base class's time field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTimerPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the four tagged views (button, root and both text views) have their tags cleared.
        // The id-mapped views keep whatever tags they had.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here, so an invalidation always rewrites all three
                // translated texts on the next pass.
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
            // The flags are read and reset under the lock, so an invalidation that arrives during
            // the pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1. The button title, heading and detail text are therefore
        // written on the first pass after construction and again after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.button, "conversation.timer.button.title", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView1, "conversation.timer.title", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, "conversation.timer.detail", (java.lang.String)null, (java.lang.String)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
