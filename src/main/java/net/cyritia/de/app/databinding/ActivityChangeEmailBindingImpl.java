/*
 * Drives the change-email screen from a ViewState and a ViewActions handler. The state picks which
 * one of the form scroll view, progress bar and success text is shown, and the handler receives
 * clicks on the update button. Each setter records a bit in mDirtyFlags and requests a rebind;
 * executeBindings takes the bits under the lock and updates only the views tied to them. Fixed
 * translation keys for the button, the success text and the field hints are applied only on full
 * invalidation.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 7 to 9 in the bindings array,
        // after the bound views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.edtEmail, 8);
        sViewsWithIds.put(R.id.edtPassword, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created the first time it is needed and reused across binds, so a new ViewActions only swaps
     * the target inside the same listener.
     */
    @Nullable
    private OnClickListenerImpl mViewActionsUpdateClickedAndroidViewViewOnClickListener;

    public ActivityChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the seven bound views and the three id-only views mapped in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: both inputs change only through their setters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tilEmail.setTag(null);
        this.tilPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of every mask executeBindings tests (0x5, 0x6 and 0x4), so this
                // one bit redraws visibility, the click listener and the translated texts.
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
        // Variable id 67 goes to setViewState and 66 to setViewActions. Any other id returns false
        // without touching the binding.
        if (67 == variableId) {
            setViewState((net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState) variable);
        }
        else if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a setter that runs
            // mid-pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState mViewState = this.mViewState;
        net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions mViewActions = this.mViewActions;
        int mboundView1AndroidVisibilityViewStateFormViewVISIBLEViewGONE = 0;
        boolean viewStateSUCCESS = false;
        int mboundView6AndroidVisibilityViewStateSUCCESSViewVISIBLEViewGONE = 0;
        boolean viewStateFORM = false;
        boolean viewStateSUBMITTING = false;
        int mboundView5AndroidVisibilityViewStateSUBMITTINGViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewActionsUpdateClickedAndroidViewViewOnClickListener = null;

        // The three == comparisons on the enum let at most one state match, and a null state
        // matches none, hiding all three views. For SUBMITTING: the scroll view is GONE, the
        // progress bar VISIBLE and the success text GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if(mViewState == net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState.FORM) {
                        viewStateFORM = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewStateFORM) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if(mViewState == net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState.SUCCESS) {
                        viewStateSUCCESS = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewStateSUCCESS) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if(mViewState == net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState.SUBMITTING) {
                        viewStateSUBMITTING = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewStateSUBMITTING) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewState == ViewState.FORM ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibilityViewStateFormViewVISIBLEViewGONE = ((viewStateFORM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewState == ViewState.SUCCESS ? View.VISIBLE : View.GONE
                mboundView6AndroidVisibilityViewStateSUCCESSViewVISIBLEViewGONE = ((viewStateSUCCESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewState == ViewState.SUBMITTING ? View.VISIBLE : View.GONE
                mboundView5AndroidVisibilityViewStateSUBMITTINGViewVISIBLEViewGONE = ((viewStateSUBMITTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With null actions the local listener stays null, so the button's listener is
                // removed by setOnClickListener below.
                if (mViewActions != null) {
                    // read viewActions::updateClicked, reusing the cached listener
                    if (this.mViewActionsUpdateClickedAndroidViewViewOnClickListener == null) {
                        this.mViewActionsUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener itself, now pointing at the new
                    // actions.
                    viewActionsUpdateClickedAndroidViewViewOnClickListener = this.mViewActionsUpdateClickedAndroidViewViewOnClickListener.setValue(mViewActions);
                }
        }
        // Runs on a viewActions change or a full invalidation; a ViewState change alone leaves the
        // listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setOnClickListener(viewActionsUpdateClickedAndroidViewViewOnClickListener);
        }
        // Visibility depends only on the state, so a ViewActions change alone (0x2) skips these
        // three calls.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibilityViewStateFormViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityViewStateSUBMITTINGViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityViewStateSUCCESSViewVISIBLEViewGONE);
        }
        // The keys are constants, so they are passed only when the whole binding is invalidated,
        // not on state or action changes.
        if ((dirtyFlags & 0x4L) != 0) {

            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView4, "change.email.save.button", (String)null, (String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView6, "change.email.save.success", (String)null, (String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.tilEmail, "change.email.new.placeholder");
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.tilPassword, "change.password.info.old.confirm");
        }
    }
    /**
     * Static and reusable; setValue replaces the target and returns null for a null target, so the
     * caller can clear the button's listener in one assignment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions value;
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current ViewActions; the binding attaches this
            // listener only while a non-null ViewActions is set.
            value.updateClicked(arg0);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4; each
     * later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): null
    flag mapping end*/
}
