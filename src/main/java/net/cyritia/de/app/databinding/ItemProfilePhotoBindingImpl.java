/*
 * Binds item_profile_photo, whose view ids are the same as the gallery item's. mapBindings fills a
 * four-slot array from the root and the three id'd views, and the private constructor passes slots
 * 1 to 3 to the superclass and keeps slot 0 as the root FrameLayout. Nothing is bound to data, so
 * the one dirty bit only records a requested pass, which executeBindings clears.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

/**
 * Binds item_profile_photo: the photo, its overlay and the overlay text, found by id.
 */
public class ItemProfilePhotoBindingImpl extends ItemProfilePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its array slot; slot 0 is reserved for the root, so the views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.overlayFrame, 2);
        sViewsWithIds.put(R.id.tvOverlayText, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemProfilePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 entries: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfilePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order: photo, overlay frame, overlay text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the root can
        // be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; hasPendingBindings reports true while it is set.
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
        // The flags are read and cleared together under the lock, so nothing set meanwhile is
        // dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
