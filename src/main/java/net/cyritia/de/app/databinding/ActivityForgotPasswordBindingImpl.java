/*
 * Connects the forgot-password layout to its ViewActions. setViewActions sets a dirty bit and
 * requests a rebind, and executeBindings later reads and clears the bits under the object lock and
 * updates only the views those bits cover. Bit 0x1 marks a changed ViewActions, while bit 0x2
 * marks a full rebind, which also sets the translated button and detail texts, the email hint and
 * the email error watcher. A reused OnClickListenerImpl forwards button clicks to
 * ViewActions.sendEmailReset.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no binding tag, with their slots in the bindings array;
        // slots 0 to 3 come from tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmail, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null ViewActions and reused afterwards, so a rebind
     * only swaps the target it calls.
     */
    private OnClickListenerImpl mViewActionsSendEmailResetAndroidViewViewOnClickListener;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 matches slots 0 to 5: four tagged views plus ivEmail and edtEmail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts must line up with the parent constructor's order, so
        // the button is slot 3, edtEmail 5, inputLayoutEmail 2, ivEmail 4 and textView 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (net.cyritia.de.app.view.edittext.ClearableEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views by their binding tags, which are cleared once the views
        // are held in fields.
        this.btnNewPassword.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so later lookups by that view find it.
        setRootTag(root);
        // Makes the first executeBindings apply everything, including the static translated texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones start value; 0x2
                // alone passes both the 0x3 and the 0x2 checks in executeBindings.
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
        // 66 is the same id passed to notifyPropertyChanged; any other id returns false so the
        // caller knows the variable is not part of this layout, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Only bit 0x1, so the next pass refreshes the click listener and leaves the texts
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so no change can arrive this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewActions call during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity.ViewActions viewActions = mViewActions;
        OnClickListenerImpl viewActionsSendEmailResetAndroidViewViewOnClickListener = null;
        // Example: after setViewActions(null) dirtyFlags is 0x1, the listener variable stays null,
        // and the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewActions != null) {
                    // read viewActions::sendEmailReset
                    viewActionsSendEmailResetAndroidViewViewOnClickListener = (((mViewActionsSendEmailResetAndroidViewViewOnClickListener == null) ? (mViewActionsSendEmailResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsSendEmailResetAndroidViewViewOnClickListener).setValue(viewActions));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNewPassword.setOnClickListener(viewActionsSendEmailResetAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x2, so these static keys are applied on a full rebind and
        // skipped when just the ViewActions changes.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.appcompat.widget.AppCompatButton viewbtnNewPassword = this.btnNewPassword;
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(viewbtnNewPassword, "forgot.password.request", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorWatcher(this.inputLayoutEmail, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.inputLayoutEmail, "login.email");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.textView, "forgot.password.detail", (java.lang.String)null, (java.lang.String)null);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgotPasswordActivity.ViewActions value;
        /**
         * Returns null for a null value so a caller would set no listener; executeBindings only
         * calls it with a non-null value.
         */
        public OnClickListenerImpl setValue(ForgotPasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.sendEmailReset(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): null
    flag mapping end*/
}
