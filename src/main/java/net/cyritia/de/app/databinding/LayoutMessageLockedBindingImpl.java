/*
 * Renders the message-locked layout: the root RelativeLayout is shown only while the bound
 * ObservableBoolean is true. The TextView gets a lock drawable tinted with secondaryColor plus
 * translated text. setIsLocked and observed value changes set bit 0x1 of mDirtyFlags, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock before
 * touching any view.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.binding.TextViewBindingAdapters;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class LayoutMessageLockedBindingImpl extends LayoutMessageLockedBinding  {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutMessageLockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views into the array the private constructor unpacks; sIncludes and
        // sViewsWithIds are null, so no included layouts or extra id lookups take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutMessageLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the ObservableBoolean watched through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the fixed drawable and text as pending so the first executeBindings fills them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, dropping a pending 0x1; visibility still
                // reruns because executeBindings tests the 0x3 mask, which includes 0x2.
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
        if (20 == variableId) {
            setIsLocked((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLocked(@Nullable androidx.databinding.ObservableBoolean IsLocked) {
        // Moves the change listener from any previous observable to this one, so later set calls
        // on it reach onChangeIsLocked.
        updateRegistration(0, IsLocked);
        this.mIsLocked = IsLocked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLocked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLocked(androidx.databinding.ObservableBoolean IsLocked, int fieldId) {
        // Only a change to the whole observable value (field id 0) marks the flags; other field
        // ids are ignored and return false.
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
        androidx.databinding.ObservableBoolean isLocked = mIsLocked;
        int isLockedViewVISIBLEViewGONE = 0;
        boolean isLockedGet = false;

        // Example: dirtyFlags 0x1 with isLocked holding true gives VISIBLE; with isLocked null,
        // isLockedGet stays false and the root becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isLocked != null) {
                    // read isLocked.get()
                    isLockedGet = isLocked.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isLockedGet) {
                        // These bits mark the chosen branch in the local copy only; the later
                        // checks test 0x3 and 0x2.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isLocked.get() ? View.VISIBLE : View.GONE
                isLockedViewVISIBLEViewGONE = ((isLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(isLockedViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x2, so the drawable and translated text are applied on the
        // first pass and after later invalidations, not on lock changes.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapters.setDrawableRight(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), android.R.drawable.ic_lock_lock), getColorFromResource(mboundView1, R.color.secondaryColor));
            TranslationAdapter.setTranslatedText(this.mboundView1, "conversation.unlock.locked.title", null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
