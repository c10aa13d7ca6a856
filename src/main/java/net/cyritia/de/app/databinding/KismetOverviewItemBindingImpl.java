/*
 * Wires a kismet overview row to its included card. Construction maps the root FrameLayout into
 * slot 0 and the card binding into slot 1, registers the card as a contained binding and requests
 * a first pass. Setting the item callback raises 0x2 and schedules a rebind; executeBindings then
 * forwards the callback to the card before running the card's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the card, so row and card are
 * refreshed, queried and tied to a lifecycle together.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.features.kismet.interfaces.KismetItemCallback;

public class KismetOverviewItemBindingImpl extends KismetOverviewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Two slots: 0 root, 1 the included card.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Slot 0, the root, includes kismet_card_item at binding slot 1, so mapBindings builds a card
    // binding there instead of storing a plain view.
    sIncludes.setIncludes(0, 
            new String[] {"kismet_card_item"},
            new int[] {1},
            new int[] {net.cyritia.de.app.R.layout.kismet_card_item});
    // No views are looked up by id alone; the card is reached through the include.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Every bit starts set, so the first pass runs. The bits are 0x1 card, 0x2 item callback and 0x4
   * full invalidate.
   */
  private long mDirtyFlags = -1L;

  public KismetOverviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots, matching the include table: the root and the card.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private KismetOverviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field 0 is the included card, matching onFieldChange.
      super(bindingComponent, root, 1
      , (net.cyritia.de.app.databinding.KismetCardItemBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the card as a child of this binding, so the card's rebind requests are handled
    // through this binding.
    setContainedBinding(this.page1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 falls inside the 0x6 mask, so the first pass and every full invalidate resend
            // the callback even if it never changed.
            mDirtyFlags = 0x4L;
    }
    // The card is invalidated as well, so a full refresh of the row reaches its contents.
    page1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the card still counts, so the row reports idle only when both bindings
    // are clean.
    if (page1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 25 returns false; a value that is not a KismetItemCallback fails at the
    // cast.
    if (25 == variableId) {
      setItemCallback((KismetItemCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemCallback(@Nullable KismetItemCallback ItemCallback) {
    this.mItemCallback = ItemCallback;
    synchronized(this) {
      // Only 0x2 is raised here; the card receives the new callback at the next executeBindings,
      // not in this setter.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The card gets the same lifecycle owner, so both bindings follow one lifecycle.
    page1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included card, the only field this row observes.
        return onChangePage1((net.cyritia.de.app.databinding.KismetCardItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePage1(KismetCardItemBinding page1, int fieldId) {
    // fieldId 0 is the catch-all change id; only it raises 0x1 and returns true.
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
    // Read after the flags are taken, so one pass uses one value; a setter running meanwhile
    // raises 0x2 again for the following pass.
    net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;

    // The card hands the callback on to its bottom panel.
    if ((dirtyFlags & 0x6L) != 0) {
        // Example: setItemCallback raises 0x2, and 0x2 & 0x6 is nonzero, so the card gets the
        // callback. A flag set holding only 0x1 skips this step.
        this.page1.setItemCallback(itemCallback);
    }
    // Runs the card's pending bindings right after the callback is handed over, so the card picks
    // up the new callback in this same pass.
    executeBindingsOn(page1);
  }
}
