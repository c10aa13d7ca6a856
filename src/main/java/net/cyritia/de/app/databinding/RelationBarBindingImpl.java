/*
 * Binds a User relation, a profile-image string and a gender flag onto the relation bar's views.
 * Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings later
 * copies and clears those bits under the object lock, then updates only the views whose inputs
 * changed. Changes reported by the watched User set its bit through onFieldChange. Bit 0x1 is the
 * relation, 0x2 the profile image, 0x4 the gender flag, and 0x8 the full-invalidation bit set at
 * construction, so the first pass writes every view.
 */
package net.cyritia.de.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.CircleImageView;
import net.cyritia.de.app.view.binding.ImageViewBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class RelationBarBindingImpl extends RelationBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending changes, guarded by synchronized(this). The initial -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout boundView0;
    @NonNull
    private final LinearLayout boundView3;

    public RelationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 6 bound views into an array. The indices used below are
        // 0 root, 1 image, 2 title, 3 the LinearLayout shown only when online, 4 status and 5
        // alarm clock. The null sIncludes and sViewsWithIds mean there are no included layouts and
        // no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RelationBarBindingImpl(DataBindingComponent bindingComponent,
                                   @NonNull View root, Object[] bindings) {
        // The 1 is the count of observed local fields. It matches the single User watched in slot
        // 0 by updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.alarmClock.setTag(null);
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.onlineStatus.setTag(null);
        this.userImage.setTag(null);
        this.userTitle.setTag(null);
        // Once the views have been found their tags are cleared, and setRootTag then ties the root
        // to this binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings also applies the alarm icon, which
        // only bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 alone passes every check in executeBindings,
            // because the masks 0x9, 0xe and 0x8 all include 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (57 == variableId) {
            setRelation((User) variable);
        } else if (56 == variableId) {
            setProfileImage((String) variable);
        } else if (23 == variableId) {
            setIsSearchingForFemale((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRelation(@Nullable User Relation) {
        // Registers the new User as observed local field 0 in place of the previous one, so its
        // property changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Relation);
        this.mRelation = Relation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told which variable changed, and then a rebind is
        // requested so that executeBindings applies bit 0x1.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setProfileImage(@Nullable String ProfileImage) {
        // The profile image is a plain String that is not observed, so it changes only through
        // this setter.
        mProfileImage = ProfileImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setIsSearchingForFemale(@Nullable Boolean IsSearchingForFemale) {
        // A null here is allowed; executeBindings reads it as false through safeUnbox.
        mIsSearchingForFemale = IsSearchingForFemale;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the relation, is registered, so every other id returns false and
            // schedules nothing.
            case 0:
                return onChangeRelation((User) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRelation(User Relation, int fieldId) {
        // Only fieldId 0 marks the relation dirty and returns true. A change reported under any
        // other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the rest of the pass works on one consistent
        // snapshot.
        User relation = mRelation;
        String profileImage = mProfileImage;
        Boolean isSearchingForFemale = mIsSearchingForFemale;
        boolean relationOnline = false;
        String relationNickname = null;
        String interactionsStatusActiveRelationOnlineInteractionsStatusOffline = null;
        boolean relationIsOnline = false;
        Drawable silhouette = null;

        // Mask 0x9 means the relation changed or everything was invalidated. With a null relation,
        // online stays false and the nickname null, so the status shows the offline key, the
        // online row is hidden and the title is cleared.
        if ((dirtyFlags & 0x9L) != 0) {


            if (relation != null) {
                // read relation.isOnline
                relationOnline = relation.isOnline();
                // read relation.nickname
                relationNickname = relation.getNickname();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (relationOnline) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            // translation key for the online status
            interactionsStatusActiveRelationOnlineInteractionsStatusOffline = ((relationOnline) ? ("interactions.status.active") : ("interactions.status.offline"));

            relationIsOnline = relationOnline;
        }
        // Mask 0xe covers the image, the gender flag or a full invalidate, because the silhouette
        // depends on the flag and is passed along with the image.
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns null into false, so a flag that was never set picks the male
            // silhouette.
            boolean searchingForFemale = ViewDataBinding.safeUnbox(isSearchingForFemale);
            if ((dirtyFlags & 0xeL) != 0) {
                if (searchingForFemale) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            Context context = userImage.getContext();
            // The silhouette drawable is loaded through the image view's own context.
            silhouette = AppCompatResources.getDrawable(context, searchingForFemale ? R.drawable.ic_silo_female : R.drawable.ic_silo_male);
        }
        String interactionStatus = interactionsStatusActiveRelationOnlineInteractionsStatusOffline;
        // Only bit 0x8 reaches this block, so the alarm icon is set at construction or after
        // invalidateAll, never on a single variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.alarmClock, AppCompatResources.getDrawable(alarmClock.getContext(), R.drawable.ic_access_alarm));
            TextViewBindingAdapter.setDrawableLeft(this.alarmClock, AppCompatResources.getDrawable(alarmClock.getContext(), R.drawable.ic_access_alarm));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The LinearLayout in slot 3 is VISIBLE only while the relation is online; otherwise,
            // including with a null relation, it is GONE.
            this.boundView3.setVisibility(relationIsOnline ? View.VISIBLE : View.GONE);

            TranslationAdapter.setTranslatedText(this.onlineStatus, interactionStatus, (String) null, (String) null);

            // A null nickname from a missing relation is passed on as null.
            TextViewBindingAdapter.setText(this.userTitle, relationNickname);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives both the image string and the silhouette, which is why it runs when any of
            // bits 0x2, 0x4 or 0x8 is set.
            ImageViewBindingAdapter.setProfilePicture(this.userImage, profileImage, silhouette);
        }
    }
}
