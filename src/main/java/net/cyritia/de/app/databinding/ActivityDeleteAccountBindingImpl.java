/*
 * Connects the delete-account screen's three bound variables (a ViewState, a ViewActions handler
 * and a spinner-selected flag) to its views. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. The actual view updates happen later in
 * executeBindings, which snapshots and clears the bits and then applies only the updates whose
 * mask matches. A full invalidation, which the constructor requests, sets a bit that every mask
 * includes. That bit also applies the translation keys and the password watcher, which no single
 * variable change touches.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.cyritia.de.app.R;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding {

    /**
     * There are no included layouts. sViewsWithIds maps three view ids to slots 9 to 11 of the
     * bindings array, so mapBindings locates those views by id, and the remaining slots are filled
     * from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spReasons, 9);
        sViewsWithIds.put(R.id.edtPassword, 10);
        sViewsWithIds.put(R.id.successLayout, 11);
    }

    /**
     * The root and inner layouts are held here rather than in the base class. mboundView1 is the
     * one whose visibility follows the FORM state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The click listener is created on the first bind with non-null actions and then reused, with
     * its target swapped through setValue.
     */
    private OnClickListenerImpl mViewActionsUpdateClickedAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 viewState, 0x2 viewActions, 0x4 isSpinnerSelected and 0x8 full invalidation.
     * The starting value -1 has every bit set, so hasPendingBindings is true before the first
     * bind. The constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is consistent with onFieldChange
        // never reacting to anything.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.Spinner) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // The binding tags were needed only while mapBindings located the views. Clearing them
        // leaves each view's tag unset.
        this.btnDeleteAccount.setTag(null);
        this.imageView.setTag(null);
        this.inputLayoutPassword1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar2.setTag(null);
        this.tilPassword.setTag(null);
        this.tvDeleteDescription.setTag(null);
        this.tvSuccessText.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the root
        // view.
        setRootTag(root);
        // This schedules the first executeBindings with bit 0x8, so every view update runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (67 == variableId) {
            setViewState((net.cyritia.de.app.mvp.myaccount.view.ViewState) variable);
        } else if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity.ViewActions) variable);
        } else if (24 == variableId) {
            setIsSpinnerSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable net.cyritia.de.app.mvp.myaccount.view.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setIsSpinnerSelected(boolean isSpinnerSelected) {
        this.mIsSpinnerSelected = isSpinnerSelected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A setter that runs during this pass sets
        // its bit again and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.myaccount.view.ViewState viewState = mViewState;
        net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity.ViewActions viewActions = mViewActions;
        boolean isSpinnerSelected = mIsSpinnerSelected;
        android.view.View.OnClickListener viewActionsUpdateClickedAndroidViewViewOnClickListener = null;
        boolean viewStateForm = false;
        boolean viewStateSuccess = false;
        boolean viewStateSubmitting = false;
        int viewStateFormVISIBLEGONE = 0;
        int viewStateSuccessVISIBLEGONE = 0;
        int viewStateSubmittingVISIBLEGONE = 0;
        int isSpinnerSelectedINVISIBLEVISIBLE = 0;

        // Mask 0x9 means viewState changed or a full invalidation happened. A null viewState
        // matches none of the three constants, so all of these views end up GONE. For example,
        // SUBMITTING gives the form GONE, the success views GONE and progressBar2 VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read viewState == FORM
            viewStateForm = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ViewState.FORM);
            // read viewState == SUCCESS
            viewStateSuccess = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ViewState.SUCCESS);
            // read viewState == SUBMITTING
            viewStateSubmitting = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ViewState.SUBMITTING);
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewStateForm) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewStateSuccess) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewStateSubmitting) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read viewState == FORM ? VISIBLE : GONE
            viewStateFormVISIBLEGONE = (viewStateForm) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read viewState == SUCCESS ? VISIBLE : GONE
            viewStateSuccessVISIBLEGONE = (viewStateSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read viewState == SUBMITTING ? VISIBLE : GONE
            viewStateSubmittingVISIBLEGONE = (viewStateSubmitting) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0xa means the actions changed or a full invalidation happened. With null actions
        // the listener stays null, and the button's click listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (viewActions != null) {
                // read viewActions::updateClicked
                viewActionsUpdateClickedAndroidViewViewOnClickListener = (((mViewActionsUpdateClickedAndroidViewViewOnClickListener == null) ? (mViewActionsUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsUpdateClickedAndroidViewViewOnClickListener).setValue(viewActions));
            }
        }
        // Mask 0xc means the spinner flag changed or a full invalidation happened. For example,
        // false gives INVISIBLE, which hides the description but keeps its space, unlike GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (isSpinnerSelected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read !isSpinnerSelected ? INVISIBLE : VISIBLE
            isSpinnerSelectedINVISIBLEVISIBLE = (!isSpinnerSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }

        // The delete button is enabled exactly when a spinner item is selected, and it shares this
        // mask with the description's visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnDeleteAccount.setEnabled(isSpinnerSelected);
            this.tvDeleteDescription.setVisibility(isSpinnerSelectedINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnDeleteAccount.setOnClickListener(viewActionsUpdateClickedAndroidViewViewOnClickListener);
        }
        // This runs only on a full invalidation, so the translation keys, the password hint and
        // the error watcher are applied once and not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnDeleteAccount, "delete.account.header", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.inputLayoutPassword1, "change.password.info.old.confirm", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorPasswordWatcher(this.tilPassword, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.tilPassword, "my.account.menu.password");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.tvDeleteDescription, "delete.account.info.description", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.tvSuccessText, "delete.account.success", (java.lang.String) null, (java.lang.String) null);
        }
        // imageView and tvSuccessText share the SUCCESS visibility, while the form and the
        // progress bar each follow their own state.
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.setVisibility(viewStateSuccessVISIBLEGONE);
            this.mboundView1.setVisibility(viewStateFormVISIBLEGONE);
            this.progressBar2.setVisibility(viewStateSubmittingVISIBLEGONE);
            this.tvSuccessText.setVisibility(viewStateSuccessVISIBLEGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This listener forwards clicks to whichever ViewActions instance was last passed to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity.ViewActions value;

        /**
         * It returns null for a null value, so the caller receives a null listener and clears the
         * button's click handler. Because the instance is reused, new actions redirect the
         * existing listener.
         */
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateClicked(arg0);
        }
    }
}
