/*
 * Binds the login form's views and keeps them in step with a LoginFragment.ViewModel. Changes are
 * kept as bits in mDirtyFlags: 0x1 when the model's ObservableBoolean changes, 0x2 when a new
 * model is set, and 0x4 after invalidateAll. Each setter or callback records its bit and requests
 * a rebind. executeBindings later reads and clears the bits and does only the work they select.
 * Translated texts, hints and input watchers are applied on a full invalidation, while the
 * visibility of one text view follows the model's flag.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.cyritia.de.app.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEmail, 10);
        sViewsWithIds.put(R.id.edtEmail, 11);
        sViewsWithIds.put(R.id.ivPassword, 12);
        sViewsWithIds.put(R.id.edtPassword, 13);
        sViewsWithIds.put(R.id.loading_progress, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final net.cyritia.de.app.databinding.FragmentLoginToolbarBinding mboundView1;
    @Nullable
    private final net.cyritia.de.app.databinding.LoginTopLogoFrameBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;

    // outstanding updates at root level.
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 15 slots, and the private constructor
        // below splits that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the model's ObservableBoolean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (net.cyritia.de.app.view.edittext.ClearableEditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // Views that take bindings have their tags cleared once they are stored in fields.
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.loginRoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of these two bindings is created only when its slot in the array is filled,
        // otherwise the field stays null.
        this.mboundView1 = bindings[8] != null ? net.cyritia.de.app.databinding.FragmentLoginToolbarBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView11 = bindings[9] != null ? net.cyritia.de.app.databinding.LoginTopLogoFrameBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvForgotPasswordButton.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first executeBindings applies the texts, the watchers and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside both the 0x4 and 0x7 masks, so a full
                // pass still runs every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id leaves the binding unchanged and returns false.
        if (35 == variableId) {
            setModel((net.cyritia.de.app.mvp.login.view.LoginFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.cyritia.de.app.mvp.login.view.LoginFragment.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects only the visibility step, so the translation calls are not repeated
            // when the model is replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered in executeBindings.
                return onChangeModelSelectedServerMatchesFirebaseApplication((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedServerMatchesFirebaseApplication(androidx.databinding.ObservableBoolean ModelSelectedServerMatchesFirebaseApplication, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; other field ids are ignored.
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
        // Reads and clears the flags in one locked step, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelectedServerMatchesFirebaseApplicationGetPojoboolean = false;
        net.cyritia.de.app.mvp.login.view.LoginFragment.ViewModel model = mModel;
        int modelSelectedServerMatchesFirebaseApplicationViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean modelSelectedServerMatchesFirebaseApplication = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.selectedServerMatchesFirebaseApplication
                    modelSelectedServerMatchesFirebaseApplication = model.selectedServerMatchesFirebaseApplication;
                }
                // Registers the current observable as local field 0 so that its later changes
                // reach onFieldChange.
                updateRegistration(0, modelSelectedServerMatchesFirebaseApplication);


                // With a null model or a null observable, the flag stays false and the text ends
                // up VISIBLE; a true flag gives GONE.
                if (modelSelectedServerMatchesFirebaseApplication != null) {
                    // read model.selectedServerMatchesFirebaseApplication.get()
                    modelSelectedServerMatchesFirebaseApplicationGetPojoboolean = modelSelectedServerMatchesFirebaseApplication.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectedServerMatchesFirebaseApplicationGetPojoboolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the text is hidden when the selected server matches the Firebase application
                modelSelectedServerMatchesFirebaseApplicationViewGONEViewVISIBLE = ((modelSelectedServerMatchesFirebaseApplicationGetPojoboolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when bit 0x4 is set, that is after invalidateAll; these translation keys and
        // watchers do not depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnLogin, "login.submit", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnRegister, "login.registration.divider", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorWatcher(this.inputLayoutEmail, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.inputLayoutEmail, "login.email");
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorPasswordWatcher(this.inputLayoutPassword, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.inputLayoutPassword, "login.password");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.tvForgotPasswordButton, "forgot.password.request", (java.lang.String)null, (java.lang.String)null);
        }
        // Mask 0x7: any one of the three bits reapplies the visibility computed above.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(modelSelectedServerMatchesFirebaseApplicationViewGONEViewVISIBLE);
        }
    }
}
