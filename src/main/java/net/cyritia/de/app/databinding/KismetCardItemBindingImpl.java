/*
 * Fills the card layout with a Profile's text and hands the item callback to the nested bottom
 * panel, recomputing only what changed. Each setter records a bit in mDirtyFlags and requests a
 * rebind. The observable Profile (local field 0) and the nested panel (field 1) set their bits
 * through onFieldChange. executeBindings takes and clears all bits in one locked step and updates
 * only the affected views. invalidateAll sets a catch-all bit and cascades to the panel, so the
 * constructor's call makes the first pass fill everything.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback;

public class KismetCardItemBindingImpl extends KismetCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are six binding slots: 0 is the root, 1 nicknameAge, 2 city, 3 frameLayout, 4 the
    // bottom panel's binding included inside slot 3, and 5 profileImage, found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(3, 
            new String[] {"kismet_bottom_panel"},
            new int[] {4},
            new int[] {net.cyritia.de.app.R.layout.kismet_bottom_panel});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.cyritia.de.app.R.id.profile_image, 5);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat boundRoot;

  /**
   * The bits are 0x1 profile, 0x2 panel reported a change, 0x4 callback, and 0x8 full
   * invalidation. The field starts as all ones until the constructor's invalidateAll narrows it to
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public KismetCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private KismetCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (net.cyritia.de.app.databinding.KismetBottomPanelBinding) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      );
    // Clears the tags mapBindings used to locate these views.
    this.city.setTag(null);
    this.frameLayout.setTag(null);
    setContainedBinding(this.include);
    this.boundRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.boundRoot.setTag(null);
    this.nicknameAge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested panel counts as well, because executeBindings runs the panel's
    // pass.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones setItemCallback and setProfile pass to notifyPropertyChanged;
    // any other id leaves everything untouched and reports false.
    if (25 == variableId) {
      setItemCallback((KismetItemCallback) variable);
    }
    else if (55 == variableId) {
      setProfile((Profile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemCallback(@Nullable KismetItemCallback ItemCallback) {
    this.mItemCallback = ItemCallback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  public void setProfile(@Nullable Profile Profile) {
    // Moves the change listener from the previous profile to this one, so later notifications from
    // it arrive in onFieldChange as local field 0.
    updateRegistration(0, Profile);
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProfile((Profile) object, fieldId);
      case 1 :
        return onChangeInclude((net.cyritia.de.app.databinding.KismetBottomPanelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfile(Profile Profile, int fieldId) {
    // Only field id 0 marks the card dirty; any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(KismetBottomPanelBinding include, int fieldId) {
    // Bit 0x2 drives no view update here; the panel's own changes are applied by
    // executeBindingsOn(include).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a setter that runs during this pass sets bits
      // for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profileCity = null;
    java.lang.String profileNicknameAge = null;
    net.cyritia.de.app.mvp.profile.model.Profile profile = mProfile;
    net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;

    // Mask 0x9 covers a new profile or a full invalidation. For example, nickname "Kim" and age
    // "30" give "Kim, 30". A null profile leaves city null, and the joined text reads "null, null"
    // because Java string concatenation renders null that way.
    if ((dirtyFlags & 0x9L) != 0) {
        java.lang.String profileNickname = null;
        java.lang.String profileAge = null;

        if (profile != null) {
            profileNickname = profile.getNickname();
            profileCity = profile.getCity();
            profileAge = profile.getAge();
        }
        // "<nickname>, <age>"
        profileNicknameAge = profileNickname + ", " + profileAge;
    }

    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.city, profileCity);
        TextViewBindingAdapter.setText(this.nicknameAge, profileNicknameAge);
    }
    // Mask 0xc means the callback changed or everything was invalidated; the panel receives the
    // callback before its own pass below.
    if ((dirtyFlags & 0xcL) != 0) {
        this.include.setItemCallback(itemCallback);
    }
    // Runs the panel's pending bindings inside this pass, so the callback just set takes effect
    // now.
    executeBindingsOn(include);
  }
}
