/*
 * Drives the gallery layout from a GalleryViewModel whose four ObservableBoolean fields decide the
 * progress bar's visibility, the set-profile button's icon and state, and the visibility of that
 * button and textView5. Each ObservableBoolean is registered in its own local slot, 0 to 3, and a
 * change sets matching bit 0x1, 0x2, 0x4 or 0x8; setGvm sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears the bits under the lock, then re-reads and re-applies only the
 * values whose mask contains a set bit. A new model or a full rebind hits every mask.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.spark.com.silversingles.app.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than binding tag, with their slots; slots 0 to 3 come from
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.gallery_action_button, 5);
        sViewsWithIds.put(R.id.liked_label, 6);
        sViewsWithIds.put(net.cyritia.de.app.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.gallery_current_photo, 8);
    }

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: four tagged views plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four ObservableBoolean registrations made in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (net.cyritia.de.app.view.CheckableFloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (net.cyritia.de.app.view.ZoomableViewPager) bindings[4]
            );
        // These four views were found by binding tag; the tags are cleared once the views are held
        // in fields.
        this.fabProgress.setTag(null);
        this.gallerySetProfile.setTag(null);
        this.relativeLayout.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which also replaces the all-ones start value and passes every mask
                // below, so the first pass applies all values.
                mDirtyFlags = 0x20L;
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
        // 15 is the same id setGvm passes to notifyPropertyChanged; other ids return false, and a
        // wrong type fails at the cast.
        if (15 == variableId) {
            setGvm((net.cyritia.de.app.view.activity.gallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGvm(@Nullable net.cyritia.de.app.view.activity.gallery.GalleryViewModel Gvm) {
        this.mGvm = Gvm;
        synchronized(this) {
            // 0x10 is part of all four masks, so a new model refreshes every derived value and
            // re-registers every observable field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isCurrentProfile, 1 visibleView,
        // 2 showSetProfile, 3 error.
        switch (localFieldId) {
            case 0 :
                return onChangeGvmIsCurrentProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGvmVisibleView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGvmShowSetProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGvmError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGvmIsCurrentProfile(androidx.databinding.ObservableBoolean GvmIsCurrentProfile, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its value changes; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGvmVisibleView(androidx.databinding.ObservableBoolean GvmVisibleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGvmShowSetProfile(androidx.databinding.ObservableBoolean GvmShowSetProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGvmError(androidx.databinding.ObservableBoolean GvmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        net.cyritia.de.app.view.activity.gallery.GalleryViewModel gvm = mGvm;
        // Defaults used when gvm or a field is null: every boolean stays false and every
        // observable stays null.
        boolean gvmVisibleViewGet = false;
        androidx.databinding.ObservableBoolean gvmError = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableGallerySetProfileContextDrawableIcFabCheckGallerySetProfileContextDrawableIcCircle48dp = null;
        boolean gvmShowSetProfileGet = false;
        androidx.databinding.ObservableBoolean gvmIsCurrentProfile = null;
        androidx.databinding.ObservableBoolean gvmVisibleView = null;
        androidx.databinding.ObservableBoolean gvmShowSetProfile = null;
        boolean gvmErrorGet = false;
        boolean gvmIsCurrentProfileGet = false;

        // 0x3f is the OR of all six flags that can trigger work below.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines isCurrentProfile, gvm and full rebind; for example, a change to
            // isCurrentProfile alone sets 0x1, so only this block and the icon update run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (gvm != null) {
                        // read gvm.isCurrentProfile
                        gvmIsCurrentProfile = gvm.isCurrentProfile();
                    }
                    // Registers the field in slot 0, or drops the old registration when null, so
                    // later changes reach onChangeGvmIsCurrentProfile.
                    updateRegistration(0, gvmIsCurrentProfile);


                    if ((dirtyFlags & 0x31L) != 0) {
                        if (gvmIsCurrentProfile != null) {
                            // read gvm.isCurrentProfile.get()
                            gvmIsCurrentProfileGet = gvmIsCurrentProfile.get();
                        }
                        // Bits 0x80 and 0x40 only record which drawable was picked on the local
                        // copy; nothing below reads them.
                        if((dirtyFlags & 0x31L) != 0) {
                            if(gvmIsCurrentProfileGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // true gives ic_fab_check and false, including a null model, gives
                        // ic_circle_48dp.
                        if (gvmIsCurrentProfileGet) {
                            androidxAppCompatResourcesGetDrawableGallerySetProfileContextDrawableIcFabCheckGallerySetProfileContextDrawableIcCircle48dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(gallerySetProfile.getContext(), net.cyritia.de.app.R.drawable.ic_fab_check);
                        }
                        else {
                            androidxAppCompatResourcesGetDrawableGallerySetProfileContextDrawableIcFabCheckGallerySetProfileContextDrawableIcCircle48dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(gallerySetProfile.getContext(), net.cyritia.de.app.R.drawable.ic_circle_48dp);
                        }
                    }
            }
            // Example: with only 0x2 set, just visibleView is re-read and only fabProgress is
            // updated below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (gvm != null) {
                        // read gvm.visibleView
                        gvmVisibleView = gvm.getVisibleView();
                    }
                    updateRegistration(1, gvmVisibleView);


                    if (gvmVisibleView != null) {
                        // read gvm.visibleView.get()
                        gvmVisibleViewGet = gvmVisibleView.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (gvm != null) {
                        // read gvm.showSetProfile
                        gvmShowSetProfile = gvm.getShowSetProfile();
                    }
                    updateRegistration(2, gvmShowSetProfile);


                    if (gvmShowSetProfile != null) {
                        // read gvm.showSetProfile.get()
                        gvmShowSetProfileGet = gvmShowSetProfile.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (gvm != null) {
                        // read gvm.error
                        gvmError = gvm.getError();
                    }
                    updateRegistration(3, gvmError);


                    if (gvmError != null) {
                        // read gvm.error.get()
                        gvmErrorGet = gvmError.get();
                    }
            }
        }
        // Uses the value read under 0x32, which stays false when the model or field is null.
        if ((dirtyFlags & 0x32L) != 0) {

            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.fabProgress, gvmVisibleViewGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.gallerySetProfile.setSrc(androidxAppCompatResourcesGetDrawableGallerySetProfileContextDrawableIcFabCheckGallerySetProfileContextDrawableIcCircle48dp);
        }
        // When both 0x31 and 0x38 are set, as on a full rebind, this adapter runs after the
        // drawable has been set on the same view.
        if ((dirtyFlags & 0x38L) != 0) {

            net.cyritia.de.binding.BindingAdapters.setSrc(this.gallerySetProfile, gvmErrorGet);
        }
        // One showSetProfile value controls both gallerySetProfile and textView5, so the two
        // always change together.
        if ((dirtyFlags & 0x34L) != 0) {

            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.gallerySetProfile, gvmShowSetProfileGet);
            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.textView5, gvmShowSetProfileGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gvm.isCurrentProfile
        flag 1 (0x2L): gvm.visibleView
        flag 2 (0x4L): gvm.showSetProfile
        flag 3 (0x8L): gvm.error
        flag 4 (0x10L): gvm
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.appcompat.content.res.AppCompatResources.getDrawable(gallerySetProfile.getContext(), R.drawable.ic_circle_48dp)
        flag 7 (0x80L): androidx.appcompat.content.res.AppCompatResources.getDrawable(gallerySetProfile.getContext(), R.drawable.ic_fab_check)
    flag mapping end*/
}
