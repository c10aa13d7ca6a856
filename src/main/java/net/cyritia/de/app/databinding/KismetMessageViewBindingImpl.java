/*
 * Keeps the partner picture in kismet_message_view current. Setters store the profile or the
 * search flag, raise a dirty bit and request a rebind, and executeBindings later combines both
 * values into one call to ImageViewBindingAdapter.setProfilePicture. The profile is registered as
 * observable local field 0, so its own change notifications arrive through onFieldChange and mark
 * it dirty as well. Binding passes write only profileMessageImage; the other id'd views are handed
 * to the superclass untouched. Flags are swapped out under the object lock, so setters called
 * between passes are picked up by the next pass.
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
 * Binds kismet_message_view: the message partner's picture, with the silhouette of the searched
 * gender while it loads or when there is none. Dirty bits: 0x1 profile (also its own changes),
 * 0x2 kismet, 0x4 isSearchingForFemale, 0x8 a full rebind.
 */
public class KismetMessageViewBindingImpl extends KismetMessageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are views that are only exposed. Slot 1, profileMessageImage, has no entry
        // here; it is the one view with a bound expression, and its tag is cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView2, 2);
        sViewsWithIds.put(R.id.imageProfileContainer, 3);
        sViewsWithIds.put(R.id.edtTextMessage, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnSend, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public KismetMessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, profileMessageImage and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KismetMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed profile.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (net.cyritia.de.app.view.CircleImageView) bindings[1]
            );
        // Both the root's tag and the image's tag are cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileMessageImage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies inside the 0xd mask that executeBindings tests, so a full
                // invalidate recomputes the picture from whatever profile and flag are stored.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the variable id to the typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (55 == variableId) {
            setProfile((net.cyritia.de.app.mvp.profile.model.Profile) variable);
        }
        else if (27 == variableId) {
            setKismet((net.cyritia.de.features.kismet.model.KismetViewModel) variable);
        }
        else if (23 == variableId) {
            setIsSearchingForFemale((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable net.cyritia.de.app.mvp.profile.model.Profile Profile) {
        // updateRegistration moves the change listener from the previous profile to the new one,
        // so local field 0 follows the profile now stored.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change through notifyPropertyChanged, and
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Only kept for the fragment; no expression of this layout reads it.
     */
    public void setKismet(@Nullable net.cyritia.de.features.kismet.model.KismetViewModel Kismet) {
        this.mKismet = Kismet;
    }
    public void setIsSearchingForFemale(@Nullable java.lang.Boolean IsSearchingForFemale) {
        // A Boolean is not observable, so nothing is registered here, and only this setter raises
        // 0x4.
        this.mIsSearchingForFemale = IsSearchingForFemale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the profile, is registered; any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((net.cyritia.de.app.mvp.profile.model.Profile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(net.cyritia.de.app.mvp.profile.model.Profile Profile, int fieldId) {
        // fieldId 0 is the catch-all change id. Only it raises 0x1 and returns true; any other id
        // leaves the flags as they are.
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
        // The fields are copied into locals, so the whole pass works on one profile and one flag
        // even if a setter runs meanwhile.
        net.cyritia.de.app.mvp.profile.model.Profile profile = mProfile;
        java.lang.Boolean isSearchingForFemale = mIsSearchingForFemale;
        boolean profileHasProfilePhoto = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSearchingForFemale = false;
        java.lang.String profileRelationProfileImage12 = null;
        java.lang.String profileHasProfilePhotoProfileRelationProfileImage12JavaLangObjectNull = null;
        android.graphics.drawable.Drawable isSearchingForFemaleProfileMessageImageAndroidDrawableSilhouetteFSmallProfileMessageImageAndroidDrawableSilhouetteMSmall = null;

        // 0xd joins 0x1, 0x4 and 0x8, so a kismet change alone (0x2) skips the work. Whichever of
        // the three bits is set, both inputs are read again, because the single adapter call needs
        // both.
        if ((dirtyFlags & 0xdL) != 0) {

                if (profile != null) {
                    // read profile.hasProfilePhoto
                    profileHasProfilePhoto = profile.getHasProfilePhoto();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // 0x20 marks the photo branch and 0x10 the no-photo branch; only 0x20 leads to
                    // reading the image address below.
                    if(profileHasProfilePhoto) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSearchingForFemale)
                androidxDatabindingViewDataBindingSafeUnboxIsSearchingForFemale = androidx.databinding.ViewDataBinding.safeUnbox(isSearchingForFemale);
                // safeUnbox turns a null Boolean into false, so with no search flag the male
                // silhouette is chosen. For example, true gives silhouette_f_small.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsSearchingForFemale) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isSearchingForFemale ? @drawable/silhouette_f_small : @drawable/silhouette_m_small
                isSearchingForFemaleProfileMessageImageAndroidDrawableSilhouetteFSmallProfileMessageImageAndroidDrawableSilhouetteMSmall = ((androidxDatabindingViewDataBindingSafeUnboxIsSearchingForFemale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(profileMessageImage.getContext(), R.drawable.silhouette_f_small)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(profileMessageImage.getContext(), R.drawable.silhouette_m_small)));
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

                // Example: a profile whose hasProfilePhoto is true raises 0x20, so
                // relationProfileImage(12) is read here. With no photo, or with a null profile,
                // the string stays null.
                if (profile != null) {
                    // read profile.relationProfileImage(12)
                    profileRelationProfileImage12 = profile.relationProfileImage(12);
                }
        }

        // Gives the address for a profile with a photo and null in every other case, including a
        // null profile.
        if ((dirtyFlags & 0xdL) != 0) {

                // read profile.hasProfilePhoto ? profile.relationProfileImage(12) : null
                profileHasProfilePhotoProfileRelationProfileImage12JavaLangObjectNull = ((profileHasProfilePhoto) ? (profileRelationProfileImage12) : (null));
        }
        // The address and the silhouette go to the adapter in one call, so a change to either
        // input redraws the image with both.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setProfilePicture(this.profileMessageImage, profileHasProfilePhotoProfileRelationProfileImage12JavaLangObjectNull, isSearchingForFemaleProfileMessageImageAndroidDrawableSilhouetteFSmallProfileMessageImageAndroidDrawableSilhouetteMSmall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): kismet
        flag 2 (0x4L): isSearchingForFemale
        flag 3 (0x8L): null
        flag 4 (0x10L): profile.hasProfilePhoto ? profile.relationProfileImage(12) : null
        flag 5 (0x20L): profile.hasProfilePhoto ? profile.relationProfileImage(12) : null
        flag 6 (0x40L): isSearchingForFemale ? @drawable/silhouette_f_small : @drawable/silhouette_m_small
        flag 7 (0x80L): isSearchingForFemale ? @drawable/silhouette_f_small : @drawable/silhouette_m_small
    flag mapping end*/
    //end
}
