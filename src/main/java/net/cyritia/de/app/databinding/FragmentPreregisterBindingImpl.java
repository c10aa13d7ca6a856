/*
 * Binds the pre-registration layout to a RegisterRequestModel through one dirty-flag word. Bit 0x1
 * marks the model as replaced or changed, and bit 0x2 marks a full refresh. The constructor
 * locates the views, clears their binding tags and calls invalidateAll, so the first
 * executeBindings pass applies every translated label. On each model-related pass, the model's
 * country and language flags show or hide two sections. The same pass wires the four gender radio
 * buttons to reusable listener objects that forward clicks to the model. mDirtyFlags is read and
 * written under synchronized(this) in every method that uses it.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;

public class FragmentPreregisterBindingImpl extends FragmentPreregisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the array that
        // mapBindings fills; slots 16 to 20 come from here. The other slots are found through the
        // binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.spinnerCountries, 17);
        sViewsWithIds.put(R.id.spinnerLanguages, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.error_message, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 15 may hold no view. When present, it wraps the included logo frame
     * layout.
     */
    @Nullable
    private final LoginTopLogoFrameBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelOnGenderChangedAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily in executeBindings and kept for reuse, so a new
     * model only changes the target they forward to.
     */
    @Nullable
    private OnClickListenerImpl1 mModelOnSearchGenderChangedAndroidViewViewOnClickListener;

    public FragmentPreregisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPreregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the model, which matches
        // updateRegistration(0, ...) in setModel and the switch in onFieldChange. The indices fix
        // which view each base field receives; for example, btnRegister comes from slot 12 and
        // tvIam from slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on bound views after mapBindings has read them.
        this.btnRegister.setTag(null);
        this.errorButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 15 is an included layout. It is bound only if it is present; otherwise mboundView11
        // stays null.
        this.mboundView11 = bindings[15] != null ? LoginTopLogoFrameBinding.bind((View) bindings[15]) : null;
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.radioGenderFemale.setTag(null);
        this.radioGenderMale.setTag(null);
        this.radioSearchGenderFemale.setTag(null);
        this.radioSearchGenderMale.setTag(null);
        this.tvCountrySelector.setTag(null);
        this.tvIam.setTag(null);
        this.tvLanguageSelector.setTag(null);
        this.tvLookingFor.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Schedules the first executeBindings with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone already makes executeBindings run both
                // the label block (mask 0x2) and the model block (mask 0x3), so any pending 0x1 is
                // covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (35 == variableId) {
            // The cast fails with ClassCastException if something other than a
            // RegisterRequestModel arrives under id 35. Null passes through.
            setModel((RegisterRequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RegisterRequestModel Model) {
        // Registers the new model as observed local field 0 before storing it. Its later property
        // notifications then reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RegisterRequestModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RegisterRequestModel Model, int fieldId) {
        // Only fieldId 0, which is sent when all properties change, marks the model dirty.
        // Notifications for individual property ids return false, because no bit here depends on
        // them.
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
        // Takes and clears the flags as one step. A setter that runs during this pass sets bits
        // for the next pass, so those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.registration.model.RegisterRequestModel model = mModel;
        boolean isCountries = false;
        android.view.View.OnClickListener modelOnGenderChangedAndroidViewViewOnClickListener = null;
        boolean isLanguage = false;
        android.view.View.OnClickListener modelOnSearchGenderChangedAndroidViewViewOnClickListener = null;

        // Mask 0x3 runs for a model change (0x1) or a full refresh (0x2). Example: after setModel
        // alone the flags are 0x1, so 0x1 & 0x3 is nonzero and this block runs, while the label
        // block (0x1 & 0x2 is 0) is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the locals keep their defaults: both sections receive false
                // and the radios receive null listeners. With a non-null model, each listener
                // object is created once and then reused, and setValue points it at the current
                // model.
                if (model != null) {
                    // read model.isCountries
                    isCountries = model.isCountries();
                    // read model.isLanguage
                    isLanguage = model.isLanguage();

                    // read model::onGenderChanged
                    modelOnGenderChangedAndroidViewViewOnClickListener = (((mModelOnGenderChangedAndroidViewViewOnClickListener == null) ? (mModelOnGenderChangedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnGenderChangedAndroidViewViewOnClickListener).setValue(model));
                    // read model::onSearchGenderChanged
                    modelOnSearchGenderChangedAndroidViewViewOnClickListener = (((mModelOnSearchGenderChangedAndroidViewViewOnClickListener == null) ? (mModelOnSearchGenderChangedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnSearchGenderChangedAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // The translation keys are applied only on a full refresh, that is, the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.btnRegister, "register.create.account");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.errorButton, "signup.payment.try.again", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView13, "common.ajax.error.default.title", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.radioGenderFemale, "register.gender.f");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.radioGenderMale, "register.gender.m");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.radioSearchGenderFemale, "register.looking.for.gender.f");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.radioSearchGenderMale, "register.looking.for.gender.m");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.tvCountrySelector, "register.country");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.tvIam, "register.iam");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.tvLanguageSelector, "register.language");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.tvLookingFor, "register.looking.for");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the model's language flag to the slot-10 container and its country flag to
            // the slot-8 container.
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setShowContent(this.mboundView10, isLanguage);
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setShowContent(this.mboundView8, isCountries);
            // Both radios in each pair share one listener, which hands the clicked view to the
            // model.
            this.radioGenderFemale.setOnClickListener(modelOnGenderChangedAndroidViewViewOnClickListener);
            this.radioGenderMale.setOnClickListener(modelOnGenderChangedAndroidViewViewOnClickListener);
            this.radioSearchGenderFemale.setOnClickListener(modelOnSearchGenderChangedAndroidViewViewOnClickListener);
            this.radioSearchGenderMale.setOnClickListener(modelOnSearchGenderChangedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to, replaced on each bind with a non-null model.
         */
        private RegisterRequestModel value;
        public OnClickListenerImpl setValue(RegisterRequestModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener at all, rather than
            // one pointing at a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked radio view to the model's onGenderChanged.
            value.onGenderChanged(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterRequestModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: it returns null for a null model.
         */
        public OnClickListenerImpl1 setValue(RegisterRequestModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked radio view to the model's onSearchGenderChanged.
            value.onSearchGenderChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
