/*
 * Binds the registration form to a RegisterRequestModel using three dirty bits. Bit 0x1 marks the
 * model as replaced or all its properties as changed, bit 0x2 marks a change to the model's
 * property with id 11, and bit 0x4 marks a full refresh. executeBindings applies the translated
 * labels, hints and error watchers only on a full refresh. It copies the model's email into
 * edtEmail whenever any of the three bits is set. The constructor's invalidateAll triggers the
 * first pass, and every access to the flags happens under synchronized(this).
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 12 come from these ids. The remaining slots are found through the views'
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmail, 10);
        sViewsWithIds.put(R.id.ivPassword, 11);
        sViewsWithIds.put(R.id.edtPassword, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final LoginTopLogoFrameBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final NonLoggedinFooterBinding mboundView21;

    public FragmentRegisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (net.cyritia.de.app.view.edittext.ClearableEditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.btnRegister.setTag(null);
        this.edtEmail.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 8 and 9 hold included layouts. Each is bound only if it is present and stays null
        // otherwise.
        this.mboundView11 = bindings[8] != null ? LoginTopLogoFrameBinding.bind((View) bindings[8]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[9] != null ? NonLoggedinFooterBinding.bind((View) bindings[9]) : null;
        this.registerTvTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone covers both blocks of executeBindings, because both the 0x4 mask
                // and the 0x7 mask include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((RegisterRequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RegisterRequestModel Model) {
        // Observes the new model as local field 0, so its property notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RegisterRequestModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RegisterRequestModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
        // Takes and clears the flags as one step, so a change during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        net.cyritia.de.app.mvp.registration.model.RegisterRequestModel model = mModel;

        // Example: a notification for property id 11 leaves the flags at 0x2. Since 0x2 & 0x7 is
        // nonzero, the email is re-read and set, while the 0x4 block is skipped because 0x2 & 0x4
        // is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, modelEmail stays null and edtEmail receives null text.
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        // Runs only on a full refresh, so the error watchers are attached then and not on model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnRegister, "registration.register", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorWatcher(this.inputLayoutEmail, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.inputLayoutEmail, "login.email");
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorPasswordWatcher(this.inputLayoutPassword, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.inputLayoutPassword, "login.password");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.registerTvTerms, "registration.info", (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text. This keeps the field from being reset while its content already matches the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, modelEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
