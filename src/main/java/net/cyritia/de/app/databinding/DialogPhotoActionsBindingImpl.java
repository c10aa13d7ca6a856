/*
 * Concrete binding for dialog_photo_actions: it collects the root LinearLayout and four buttons
 * from the inflated tree, then sets each button's text from a translation key. A dirty-flag word
 * guarded by synchronized blocks records pending work. invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings consumes the flags and applies the texts when that bit is set. The
 * click listener is stored, but executeBindings never reads it.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class DialogPhotoActionsBindingImpl extends DialogPhotoActionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null, so mapBindings has no included layouts or id-only views to gather, and all
    // five slots are filled from the views' binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogPhotoActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: slot 0 is the root LinearLayout and slots 1 to 4 are the buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPhotoActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map in reverse field order: bindings[4] is btnCancel, 3 is btnFacebook, 2 is
    // btnLibrary and 1 is btnTakePhoto. Reordering them would put each text on the wrong button.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[1]
      );
    // Clears the tags that mapBindings used to locate the views, now that the views are held in
    // fields.
    this.btnCancel.setTag(null);
    this.btnFacebook.setTag(null);
    this.btnLibrary.setTag(null);
    this.btnTakePhoto.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass so the translated texts are applied even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, so any flag word with it set triggers the
        // text pass.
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
    // 6 is the generated id of the clickListener variable
    if (6 == variableId) {
      setClickListener((net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter ClickListener) {
    // Only stores the presenter; it sets no dirty bit and requests no rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a flag set while the texts are applied is
      // kept for the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      java.lang.String noValue = null;

      // Each button gets only its translation key; null is passed for both trailing arguments.
      TranslationAdapter.setTranslatedText(this.btnCancel, "dialog.button.cancel", noValue, noValue);
      TranslationAdapter.setTranslatedText(btnFacebook, "photo.upload.button.facebook", noValue, noValue);
      TranslationAdapter.setTranslatedText(btnLibrary, "photo.upload.button.choose.from.library", noValue, noValue);
      TranslationAdapter.setTranslatedText(btnTakePhoto, "photo.upload.button.take.photo", noValue, noValue);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so no field change ever leads to a
    // rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
