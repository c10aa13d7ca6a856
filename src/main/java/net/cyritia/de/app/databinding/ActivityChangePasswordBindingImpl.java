/*
 * Binds the change-password layout to a ChangePasswordActivity view state and view-actions object
 * through a bit set of dirty flags. Each setter stores its value, marks its bit and requests a
 * rebind. executeBindings later takes a copy of the bits, clears them and updates only the views
 * that depend on those bits. Bit 0x1 marks the view state, 0x2 the view actions and 0x8 a full
 * invalidation. The constructor triggers a full invalidation, so the first pass also applies
 * translated texts, hints and password error watchers. The state chooses which of the form,
 * progress bar and success text is visible, and the actions supply the click listeners and a text
 * watcher.
 */
package net.cyritia.de.app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity;
import net.cyritia.de.app.view.binding.LoginBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    /**
     * No layouts are included. Only the new-password field is placed through the id map below; the
     * other views are found by their binding tags during mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the new-password view id to slot 13 of the bindings array, which matches the
        // EditText cast for that slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtPasswordNew, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container for the form; its visibility follows the FORM state in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final TextView successText;
    @NonNull
    private final TextView newPasswordPlaceholder;
    // variables
    private ActivityChangePasswordBindingImpl.OnClickListenerImpl mViewActionsUpdateClickedAndroidViewViewOnClickListener;
    /**
     * One cached listener wrapper per action. Each is created the first time non-null view actions
     * are bound, then reused on later rebinds with its target replaced.
     */
    private ActivityChangePasswordBindingImpl.OnClickListenerImpl1 mViewActionsForgotPasswordClickedAndroidViewViewOnClickListener;
    private ActivityChangePasswordBindingImpl.OnClickListenerImpl2 mViewActionsShowPasswordOldClickedAndroidViewViewOnClickListener;
    private ActivityChangePasswordBindingImpl.OnClickListenerImpl3 mViewActionsShowPasswordNewClickedAndroidViewViewOnClickListener;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated hierarchy into a 14-slot array. The private constructor casts each
        // slot to a fixed view type, so slot order and view types must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[10]
            , (EditText) bindings[13]
            , (EditText) bindings[8]
            , (TextView) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other use.
        this.btnForgotPassword.setTag(null);
        this.btnUpdatePassword.setTag(null);
        this.edtPasswordOld.setTag(null);
        this.inputLayoutPassword1.setTag(null);
        this.inputLayoutPasswordNew.setTag(null);
        this.inputLayoutPasswordOld.setTag(null);
        this.ivPasswordNew.setTag(null);
        this.ivPasswordOld.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.successText = (TextView) bindings[12];
        this.successText.setTag(null);
        this.newPasswordPlaceholder = (TextView) bindings[2];
        this.newPasswordPlaceholder.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings also applies the one-time
        // texts and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. The value 0x8 alone is enough because every
                // mask tested in executeBindings (0x9, 0xa, 0x8) contains that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts as pending, whether it came from a setter or from a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false, so the caller
        // knows the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (67 == variableId) {
            setViewState((ChangePasswordActivity.ViewState) variable);
        }
        else if (66 == variableId) {
            setViewActions((ChangePasswordActivity.ViewActions) variable);
        }
        else if (58 == variableId) {
            setRequest((RequestModelHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable ChangePasswordActivity.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Sets only the view-state bit, so the next pass recomputes visibilities without
            // reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable property changed, then schedules the
        // rebind.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewActions(@Nullable ChangePasswordActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Sets only the view-actions bit, so the next pass rewires the listeners and leaves
            // the visibilities alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setRequest(@Nullable RequestModelHelper Request) {
        // Only stores the value. No dirty bit is set, no rebind is requested and executeBindings
        // never reads it, so a new request leaves the views unchanged.
        this.mRequest = Request;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists and this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock. A setter that runs after this point
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingStringUtilsEqualsViewStateFORMViewStateSS = false;
        int viewStateSSFORMViewStateSUBMITTING = 0;
        ChangePasswordActivity.ViewState viewState = mViewState;
        int viewStateSSFORMViewStateSUBMITTING1 = 0;
        boolean androidDatabindingStringUtilsEqualsViewStateSUBMITTINGViewStateSS = false;
        boolean androidDatabindingStringUtilsEqualsViewStateSUCCESSViewStateSS = false;
        int viewStateSSFORMViewStateSUCCESSGONEVISIBLE = 0;
        ChangePasswordActivity.ViewActions viewActions = mViewActions;
        OnClickListenerImpl viewActionsUpdateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewActionsForgotPasswordClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewActionsShowPasswordOldClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewActionsShowPasswordNewClickedAndroidViewViewOnClickListener = null;
        TextWatcher viewActionsWatcher = null;

        // Runs when the view state or a full invalidation is pending. Each test is an identity
        // comparison with one enum constant, so a null state makes all three false. For example,
        // SUBMITTING gives form GONE, progress VISIBLE and success GONE, while null hides all
        // three.
        if ((dirtyFlags & 0x9L) != 0) {
                    androidDatabindingStringUtilsEqualsViewStateFORMViewStateSS = viewState == ChangePasswordActivity.ViewState.FORM;
                    androidDatabindingStringUtilsEqualsViewStateSUBMITTINGViewStateSS = viewState == ChangePasswordActivity.ViewState.SUBMITTING;
                    androidDatabindingStringUtilsEqualsViewStateSUCCESSViewStateSS = viewState == ChangePasswordActivity.ViewState.SUCCESS;
            if((dirtyFlags & 0x9L) != 0) {
                if(androidDatabindingStringUtilsEqualsViewStateFORMViewStateSS) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(androidDatabindingStringUtilsEqualsViewStateSUBMITTINGViewStateSS) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(androidDatabindingStringUtilsEqualsViewStateSUCCESSViewStateSS) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // form is shown only in the FORM state
                    viewStateSSFORMViewStateSUBMITTING = ((androidDatabindingStringUtilsEqualsViewStateFORMViewStateSS) ? (View.VISIBLE) : (View.GONE));
                    // progress is shown only while submitting
                    viewStateSSFORMViewStateSUBMITTING1 = ((androidDatabindingStringUtilsEqualsViewStateSUBMITTINGViewStateSS) ? (View.VISIBLE) : (View.GONE));
                    // success text is shown only in the SUCCESS state
                    viewStateSSFORMViewStateSUCCESSGONEVISIBLE = ((androidDatabindingStringUtilsEqualsViewStateSUCCESSViewStateSS) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs when the view actions or a full invalidation is pending. With null actions, the
        // watcher and every listener stay null.
        if ((dirtyFlags & 0xaL) != 0) {
        if (viewActions != null){
                viewActionsWatcher = viewActions.watcher;
                // listener instances are cached and reused across rebinds
                viewActionsUpdateClickedAndroidViewViewOnClickListener = ((mViewActionsUpdateClickedAndroidViewViewOnClickListener == null) ? (mViewActionsUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsUpdateClickedAndroidViewViewOnClickListener).setValue(viewActions);
                // setValue returns null when given null actions, so the view gets no listener
                // rather than a wrapper whose onClick would call through a null target.
                viewActionsForgotPasswordClickedAndroidViewViewOnClickListener = ((mViewActionsForgotPasswordClickedAndroidViewViewOnClickListener == null) ? (mViewActionsForgotPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewActionsForgotPasswordClickedAndroidViewViewOnClickListener).setValue(viewActions);
                viewActionsShowPasswordOldClickedAndroidViewViewOnClickListener = ((mViewActionsShowPasswordOldClickedAndroidViewViewOnClickListener == null) ? (mViewActionsShowPasswordOldClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewActionsShowPasswordOldClickedAndroidViewViewOnClickListener).setValue(viewActions);
                viewActionsShowPasswordNewClickedAndroidViewViewOnClickListener = ((mViewActionsShowPasswordNewClickedAndroidViewViewOnClickListener == null) ? (mViewActionsShowPasswordNewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewActionsShowPasswordNewClickedAndroidViewViewOnClickListener).setValue(viewActions);
        }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passing a null listener removes any earlier click handler from these views.
            this.btnForgotPassword.setOnClickListener(viewActionsForgotPasswordClickedAndroidViewViewOnClickListener);
            this.btnUpdatePassword.setOnClickListener(viewActionsUpdateClickedAndroidViewViewOnClickListener);
            // The watcher from the view actions goes only on the old-password field. TextView
            // keeps earlier watchers when another one is added.
            this.edtPasswordOld.addTextChangedListener(viewActionsWatcher);
            this.ivPasswordNew.setOnClickListener(viewActionsShowPasswordNewClickedAndroidViewViewOnClickListener);
            this.ivPasswordOld.setOnClickListener(viewActionsShowPasswordOldClickedAndroidViewViewOnClickListener);
        }
        // Only a full invalidation sets 0x8, and no setter sets it, so these texts and watchers
        // are applied once per invalidateAll and not on state changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TranslationAdapter.setTranslatedText(this.btnForgotPassword, "forgot.password.title", (String)null, (String)null);
            TranslationAdapter.setTranslatedText(this.btnUpdatePassword, "reset.password.new", (String)null, (String)null);
            TranslationAdapter.setTranslatedText(this.inputLayoutPassword1, "change.password.info.old.confirm", (String)null, (String)null);
            // Both password layouts get the same error-password watcher flag and the same
            // "login.password" hint key.
            LoginBindingAdapter.setErrorPasswordWatcher(this.inputLayoutPasswordNew, true);
            TranslationAdapter.setHint(this.inputLayoutPasswordNew, "login.password");
            LoginBindingAdapter.setErrorPasswordWatcher(this.inputLayoutPasswordOld, true);
            TranslationAdapter.setHint(this.inputLayoutPasswordOld, "login.password");
            TranslationAdapter.setTranslatedText(this.successText, "change.password.info.success", (String)null, (String)null);
            TranslationAdapter.setTranslatedText(this.newPasswordPlaceholder, "change.password.new.placeholder", (String)null, (String)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Applies the three visibilities computed above, only when the state bit or a full
                // invalidation is pending.
                this.mboundView1.setVisibility(viewStateSSFORMViewStateSUBMITTING);
                this.progressBar.setVisibility(viewStateSSFORMViewStateSUBMITTING1);
                this.successText.setVisibility(viewStateSSFORMViewStateSUCCESSGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to updateClicked on the current view actions. setValue retargets this same
     * instance on each rebind and returns null for a null target. onClick assumes a non-null
     * target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ChangePasswordActivity.ViewActions value;
        public OnClickListenerImpl setValue(ChangePasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.updateClicked(view);
        }
    }
    /**
     * Same pattern as the first wrapper, forwarding clicks to forgotPasswordClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ChangePasswordActivity.ViewActions value;
        public OnClickListenerImpl1 setValue(ChangePasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.forgotPasswordClicked(view);
        }
    }
    /**
     * Same pattern as the first wrapper, forwarding clicks to showPasswordOldClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ChangePasswordActivity.ViewActions value;
        public OnClickListenerImpl2 setValue(ChangePasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showPasswordOldClicked(view);
        }
    }
    /**
     * Same pattern as the first wrapper, forwarding clicks to showPasswordNewClicked.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ChangePasswordActivity.ViewActions value;
        public OnClickListenerImpl3 setValue(ChangePasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showPasswordNewClicked(view);
        }
    }
}
