/*
 * Wires the profile screen layout to its two nested bindings and binds no data of its own. The
 * constructor maps six slots, links both included bindings as contained, and invalidates
 * everything. Later changes from either child arrive through onFieldChange as bits in mDirtyFlags.
 * executeBindings only clears those bits and then runs the gallery row's pass followed by the
 * bottom panel's. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both
 * children.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KismetItemProfileBindingImpl extends KismetItemProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0 (the root) hosts the bottom panel at slot 3, and slot 1, the collapsing toolbar,
    // hosts the gallery row at slot 2. Slots 4 and 5 are the toolbar and the container, found by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"kismet_bottom_panel"},
            new int[] {3},
            new int[] {net.cyritia.de.app.R.layout.kismet_bottom_panel});
    sIncludes.setIncludes(1, 
            new String[] {"profile_row_gallery"},
            new int[] {2},
            new int[] {net.cyritia.de.app.R.layout.profile_row_gallery});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.cyritia.de.app.R.id.profileBar, 4);
    sViewsWithIds.put(net.cyritia.de.app.R.id.profile_container, 5);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRoot;

  /**
   * The bits are 0x1 bottom panel changed, 0x2 gallery row changed, and 0x4 full invalidation. The
   * field stays all ones until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public KismetItemProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private KismetItemProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
      , (net.cyritia.de.app.databinding.KismetBottomPanelBinding) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (net.cyritia.de.app.databinding.ProfileRowGalleryBinding) bindings[2]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
      );
    // Links the child binding to this one as its container.
    setContainedBinding(this.include);
    this.boundRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.boundRoot.setTag(null);
    setContainedBinding(this.profileGalleryRow);
    this.toolbarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    profileGalleryRow.invalidateAll();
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
    if (profileGalleryRow.hasPendingBindings()) {
        return true;
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    profileGalleryRow.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bottom panel and 1 is the gallery row; from either one, only field id 0
    // sets its bit, and other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((net.cyritia.de.app.databinding.KismetBottomPanelBinding) object, fieldId);
      case 1 :
        return onChangeProfileGalleryRow((net.cyritia.de.app.databinding.ProfileRowGalleryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(KismetBottomPanelBinding include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileGalleryRow(ProfileRowGalleryBinding profileGalleryRow, int fieldId) {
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
    // No expressions read the flags, so they are only cleared. The children then run their own
    // pending bindings, gallery row first.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(profileGalleryRow);
    executeBindingsOn(include);
  }
}
