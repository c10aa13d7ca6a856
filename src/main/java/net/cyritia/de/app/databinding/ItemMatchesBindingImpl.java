/*
 * Implements the item_matches binding with a bit set of dirty flags: setters, property changes of
 * the registered User and invalidateAll set bits, and executeBindings copies and clears them,
 * recomputes only the expressions whose masks match and pushes the results into the views. The low
 * seven bits mark inputs (0x1 user, 0x2 isPremium, 0x4 isSearchingForFemale, 0x8/0x10/0x20 single
 * user properties, 0x40 everything). Higher bits are set only inside executeBindings, to note
 * which branch of a conditional was taken.
 */
package net.cyritia.de.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.fentemex.android.icondroid.icon.FontEliteSingles;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.CircleImageView;
import net.cyritia.de.app.view.binding.ImageViewBindingAdapter;
import net.cyritia.de.app.view.binding.TextViewBindingAdapters;

public class ItemMatchesBindingImpl extends ItemMatchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlTextContainer has an id but no binding expression, so it is found by id and stored in
        // slot 7 of the eight-slot array that mapBindings returns.
        sViewsWithIds.put(R.id.rlTextContainer, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills eight slots: tagged views by their tag
        // index, and rlTextContainer through the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivNew.setTag(null);
        this.ivProfileImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvIconBar.setTag(null);
        this.tvIdBar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, including the
        // one-time typeface for tvIconBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, since each input mask checked in executeBindings includes
                // that bit.
                mDirtyFlags = 0x40L;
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
        // Maps the numeric variable ids used by the layout to the typed setters; an unknown id
        // leaves every variable untouched and returns false.
        boolean variableSet = true;
        if (65 == variableId) {
            setUserModel((net.cyritia.de.app.mvp.profile.model.User) variable);
        }
        else if (22 == variableId) {
            setIsPremium((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setIsSearchingForFemale((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable net.cyritia.de.app.mvp.profile.model.User UserModel) {
        // Registering the user as local field 0 makes its property changes arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 0x1 selects every user-derived expression, since each of the masks 0x61, 0x5f,
            // 0x41 and 0x51 contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(@Nullable java.lang.Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x5f, so a new premium value recomputes only the
            // profile image and its inputs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsSearchingForFemale(@Nullable java.lang.Boolean IsSearchingForFemale) {
        this.mIsSearchingForFemale = IsSearchingForFemale;
        synchronized(this) {
            // Bit 0x4, which is also only in mask 0x5f, swaps the placeholder drawable and resets
            // the profile picture.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((net.cyritia.de.app.mvp.profile.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(net.cyritia.de.app.mvp.profile.model.User UserModel, int fieldId) {
        // Field id 0 means the whole user changed and sets 0x1; ids 37, 36 and 68 set the narrower
        // bits 0x8, 0x10 and 0x20. For example, 0x20 matches only mask 0x61 and so restyles just
        // tvName and tvCity. A true result tells ViewDataBinding that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets setters that run during this pass
        // mark bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User userModel = mUserModel;
        java.lang.Boolean isPremium = mIsPremium;
        java.lang.Boolean isSearchingForFemale = mIsSearchingForFemale;

        boolean isPremiumRevertValue = false;
        java.lang.String userModelRelationProfileImage = null;
        java.lang.String userModelVisitedTypeStyle = null;
        boolean userModelNewVisitor = false;
        java.lang.Long userModelUserId = null;
        java.lang.String stringFormatUserModelSmileIconUserModelFavoriteIcon = null;
        int userModelVerifiedVISIBLEGONE = 0;
        java.lang.String userModelNicknameUserModelAge = null;
        java.lang.String userModelCity = null;
        java.lang.Boolean userModelNewUser = null;
        boolean userModelNewUserUnboxed = false;
        int userModelNewUserVISIBLEGONE = 0;
        Drawable isSearchingForFemaleIcSiloFemaleIcSiloMale = null;
        boolean userModelNewVisitorOrNewUser = false;

        // 0x7f covers all seven input bits; the user-derived reads below run only when at least
        // one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 (user, 0x20 property, full invalidate): a visited user gets the "normal"
            // style, and anything else, including a null user or null flag, gets "bold", because
            // safeUnbox turns null into false.
            if ((dirtyFlags & 0x61L) != 0) {
                // read userModel.visited
                boolean userModelVisited = ViewDataBinding.safeUnbox(userModel != null ? userModel.getVisited() : null);
                if (userModelVisited) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                userModelVisitedTypeStyle = userModelVisited ? "normal" : "bold";
            }

            // Mask 0x5f covers every input of the profile image; newVisitor and userId are read
            // here, and the branch taken is noted in 0x400 or 0x200.
            if ((dirtyFlags & 0x5fL) != 0) {
                java.lang.Boolean userModelNewVisitorBoxed = null;
                if (userModel != null) {
                    // read userModel.newVisitor
                    userModelNewVisitorBoxed = userModel.getNewVisitor();
                    // read userModel.userId
                    userModelUserId = userModel.getUserId();
                }
                userModelNewVisitor = ViewDataBinding.safeUnbox(userModelNewVisitorBoxed);
                if (userModelNewVisitor) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Mask 0x41 (user or full invalidate) rebuilds the texts: nickname "sun" and age "30"
            // give "sun, 30", and the icon bar joins smileIcon, a space and favoriteIcon through
            // String.format.
            if ((dirtyFlags & 0x41L) != 0) {
                java.lang.String userModelSmileIcon = null;
                java.lang.Boolean userModelVerified = null;
                java.lang.String userModelAge = null;
                java.lang.String userModelNickname = null;
                java.lang.String userModelFavoriteIcon = null;
                if (userModel != null) {
                    userModelSmileIcon = userModel.getSmileIcon();
                    userModelVerified = userModel.getVerified();
                    userModelAge = userModel.getAge();
                    userModelNickname = userModel.getNickname();
                    userModelCity = userModel.getCity();
                    userModelFavoriteIcon = userModel.getFavoriteIcon();
                }
                boolean userModelVerifiedUnboxed = ViewDataBinding.safeUnbox(userModelVerified);
                if (userModelVerifiedUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read (userModel.smileIcon + " ") followed by userModel.favoriteIcon
                stringFormatUserModelSmileIconUserModelFavoriteIcon = java.lang.String.format("%s%s", userModelSmileIcon + " ", userModelFavoriteIcon);
                // A false or null verified flag hides tvIdBar with GONE, so it takes no space.
                userModelVerifiedVISIBLEGONE = userModelVerifiedUnboxed ? View.VISIBLE : View.GONE;
                // read (userModel.nickname) + (", ") + (userModel.age)
                userModelNicknameUserModelAge = userModelNickname + ", " + userModelAge;
            }

            // Mask 0x51 (user, 0x10 property, full invalidate) reads newUser; ivNew is visible
            // only when that value is true.
            if ((dirtyFlags & 0x51L) != 0) {
                if (userModel != null) {
                    // read userModel.newUser
                    userModelNewUser = userModel.getNewUser();
                }
                userModelNewUserUnboxed = ViewDataBinding.safeUnbox(userModelNewUser);
                if (userModelNewUserUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                userModelNewUserVISIBLEGONE = userModelNewUserUnboxed ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x5fL) != 0) {
            // The placeholder depends only on isSearchingForFemale: true picks ic_silo_female, and
            // false or null picks ic_silo_male, loaded with ivProfileImage's context.
            boolean isSearchingForFemaleUnboxed = ViewDataBinding.safeUnbox(isSearchingForFemale);
            if (isSearchingForFemaleUnboxed) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // read isSearchingForFemale ? R.drawable.ic_silo_female : R.drawable.ic_silo_male
            isSearchingForFemaleIcSiloFemaleIcSiloMale = isSearchingForFemaleUnboxed
                    ? AppCompatResources.getDrawable(this.ivProfileImage.getContext(), R.drawable.ic_silo_female)
                    : AppCompatResources.getDrawable(this.ivProfileImage.getContext(), R.drawable.ic_silo_male);
        }

        // When newVisitor was false, newUser is still needed for the profile image even if mask
        // 0x51 did not match (for example, a pass started only by setIsPremium), so it is read
        // again here.
        if ((dirtyFlags & 0x200L) != 0) {
            // read userModel.newUser when userModel.newVisitor is false
            userModelNewUserUnboxed = ViewDataBinding.safeUnbox(userModel != null ? userModel.getNewUser() : userModelNewUser);
            if ((dirtyFlags & 0x51L) != 0) {
                if (userModelNewUserUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x5fL) != 0) {
            // read userModel.newVisitor ? true : userModel.newUser
            userModelNewVisitorOrNewUser = userModelNewVisitor ? true : userModelNewUserUnboxed;
            if (userModelNewVisitorOrNewUser) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }

        // isPremium is read only on the 0x8000 branch, because a new visitor or new user already
        // forces relationProfileImage's third argument to true.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read !isPremium
            isPremiumRevertValue = !ViewDataBinding.safeUnbox(isPremium);
        }

        if ((dirtyFlags & 0x5fL) != 0) {
            if (userModel != null) {
                // Third-argument trace: with both new flags false, isPremium true gives false, and
                // isPremium false or null gives true; either new flag true gives true. The
                // constant 12 is passed as written, and with a null user the URL stays null.
                userModelRelationProfileImage = userModel.relationProfileImage(12, userModelUserId,
                        userModelNewVisitorOrNewUser ? true : isPremiumRevertValue);
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            this.ivNew.setVisibility(userModelNewUserVISIBLEGONE);
        }
        if ((dirtyFlags & 0x5fL) != 0) {
            ImageViewBindingAdapter.setProfilePicture(this.ivProfileImage, userModelRelationProfileImage, isSearchingForFemaleIcSiloFemaleIcSiloMale);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, userModelCity);
            TextViewBindingAdapter.setText(this.tvIconBar, stringFormatUserModelSmileIconUserModelFavoriteIcon);
            this.tvIdBar.setVisibility(userModelVerifiedVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvName, userModelNicknameUserModelAge);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Name and city share the visited style, so the row switches between bold and normal
            // as one unit.
            TextViewBindingAdapters.setTypeStyle(this.tvCity, userModelVisitedTypeStyle);
            TextViewBindingAdapters.setTypeStyle(this.tvName, userModelVisitedTypeStyle);
        }
        // 0x40 is set only by invalidateAll, so the icon typeface is applied on the first pass and
        // after full invalidations, not on ordinary updates.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvIconBar.setTypeface(FontEliteSingles.BIN.getIconicTypeface().getTypeface());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
