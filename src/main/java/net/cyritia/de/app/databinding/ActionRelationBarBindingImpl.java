/*
 * Turns a User and a female-search flag into the relation bar's views: the nickname in the title,
 * an online indicator and status key, and a profile image with a gendered silhouette fallback.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later swaps the
 * flags out under the lock, reads the current inputs once, and writes only the views whose bits
 * are set. The User is also registered as an observed field, so a change it reports goes through
 * onFieldChange to the same 0x1 bit as calling setRelation again.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public class ActionRelationBarBindingImpl extends ActionRelationBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Image view at binding index 3 with no public field; its visibility follows the relation's
     * online state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ActionRelationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views of the layout into an array indexed 0 to 5, which the
        // private constructor casts into the named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionRelationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the User passed to setRelation.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (net.cyritia.de.app.view.CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags on the bound views are cleared once the views have been located, and the root is
        // tagged with this binding before invalidateAll schedules the first bind.
        this.alarmClock.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.onlineStatus.setTag(null);
        this.relationBar.setTag(null);
        this.userImage.setTag(null);
        this.userTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet both input masks tested in executeBindings (0x5 and
                // 0x7) include 0x4, so this one bit recomputes every view plus the fixed alarm
                // icon.
                mDirtyFlags = 0x4L;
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
        // Routes a variable id to its setter: 57 goes to setRelation and 23 to
        // setIsSearchingForFemale. Any other id leaves the binding unchanged and returns false.
        if (57 == variableId) {
            setRelation((net.cyritia.de.app.mvp.profile.model.User) variable);
        }
        else if (23 == variableId) {
            setIsSearchingForFemale((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelation(@Nullable net.cyritia.de.app.mvp.profile.model.User Relation) {
        // Switches the observer on local field 0 to the new User before storing it, so later
        // changes it reports mark bit 0x1.
        updateRegistration(0, Relation);
        this.mRelation = Relation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsSearchingForFemale(@Nullable java.lang.Boolean IsSearchingForFemale) {
        // Unlike the relation, this flag is not observed, so only calling this setter again
        // triggers a rebind.
        this.mIsSearchingForFemale = IsSearchingForFemale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered one; any other id returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeRelation((net.cyritia.de.app.mvp.profile.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelation(net.cyritia.de.app.mvp.profile.model.User Relation, int fieldId) {
        // Only fieldId 0 sets the relation bit. Other field ids are reported as no change.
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
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so every view in this pass sees the same values.
        net.cyritia.de.app.mvp.profile.model.User mRelation = this.mRelation;
        java.lang.Boolean mIsSearchingForFemale = this.mIsSearchingForFemale;
        boolean relationIsOnline = false;
        java.lang.String relationNickname = null;
        int onlineStatusCase1OnlineStatus0Offline = 0;
        boolean relationHasProfilePhoto = false;
        java.lang.String onlineStatusCase1OnlineStatus0Offlinetranslationsinteractionsstatusactivetranslationsinteractionsstatusoffline = null;
        android.graphics.drawable.Drawable userImageAndroidDrawableUserImageRelationHasProfilePhotoIsSearchingForIsSearchingForFemaleDrawableSilhouetteFSmallDrawableSilhouetteM = null;
        java.lang.String userImageRelationRelationProfileImage12 = null;
        boolean isSearchingForIsSearchingForFemale = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null relation, isOnline stays false and nickname stays null. The
                // indicator becomes GONE, the status key is the offline one and the title receives
                // null.
                if (mRelation != null) {
                    // read relation.isOnline()
                    relationIsOnline = mRelation.isOnline();
                    // read relation.nickname
                    relationNickname = mRelation.getNickname();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(relationIsOnline) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read relation.isOnline() ? View.VISIBLE : View.GONE
                onlineStatusCase1OnlineStatus0Offline = ((relationIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read relation.isOnline() ? "interactions.status.active" : "interactions.status.offline"
                onlineStatusCase1OnlineStatus0Offlinetranslationsinteractionsstatusactivetranslationsinteractionsstatusoffline = ((relationIsOnline) ? ("interactions.status.active") : ("interactions.status.offline"));
            }

                // hasProfilePhoto is read whenever any input changed, not only the relation,
                // because the image binding below combines it with the silhouette choice.
                if (mRelation != null) {
                    // read relation.hasProfilePhoto
                    relationHasProfilePhoto = mRelation.getHasProfilePhoto();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(relationHasProfilePhoto) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isSearchingForFemale
                isSearchingForIsSearchingForFemale = androidx.databinding.ViewDataBinding.safeUnbox(mIsSearchingForFemale);
            // safeUnbox just above turned a null flag into false, so an unset flag selects
            // silhouette_m_small.
            if((dirtyFlags & 0x7L) != 0) {
                if(isSearchingForIsSearchingForFemale) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }



                // read isSearchingForFemale ? R.drawable.silhouette_f_small : R.drawable.silhouette_m_small
                userImageAndroidDrawableUserImageRelationHasProfilePhotoIsSearchingForIsSearchingForFemaleDrawableSilhouetteFSmallDrawableSilhouetteM = ((isSearchingForIsSearchingForFemale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.silhouette_f_small)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.silhouette_m_small)));
        }

        // Bit 0x10 is set locally only when hasProfilePhoto was true, so relationProfileImage(12)
        // is called only for users with a photo. For example, a flag change with a photo-less user
        // skips the call and passes a null photo string.
        if ((dirtyFlags & 0x10L) != 0) {


                // read relation.relationProfileImage(12)
                userImageRelationRelationProfileImage12 = ((mRelation) != null) ? (mRelation.relationProfileImage(12)) : (null);
        }

        // read relation.hasProfilePhoto ? relation.relationProfileImage(12) : null
        java.lang.String userImageRelationHasProfilePhotoRelationRelationProfileImage12 = (relationHasProfilePhoto) ? (userImageRelationRelationProfileImage12) : (null);

        // The alarm icon never varies, so it is applied, as both start and left drawable, only
        // when bit 0x4 marks a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.alarmClock, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.alarmClock.getContext(), R.drawable.ic_access_alarm));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.alarmClock, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.alarmClock.getContext(), R.drawable.ic_access_alarm));
        }
        // Dot visibility, status key and nickname depend only on the relation, so a change to the
        // female-search flag alone (dirtyFlags 0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(onlineStatusCase1OnlineStatus0Offline);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.onlineStatus, onlineStatusCase1OnlineStatus0Offlinetranslationsinteractionsstatusactivetranslationsinteractionsstatusoffline, (String)null, (String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitle, relationNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image receives the photo string, null when there is no photo, together with the
            // silhouette drawable as a second argument.
            net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setProfilePicture(this.userImage, userImageRelationHasProfilePhotoRelationRelationProfileImage12, userImageAndroidDrawableUserImageRelationHasProfilePhotoIsSearchingForIsSearchingForFemaleDrawableSilhouetteFSmallDrawableSilhouetteM);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4; each
     * later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relation
        flag 1 (0x2L): isSearchingForFemale
        flag 2 (0x4L): null
    flag mapping end*/
}
