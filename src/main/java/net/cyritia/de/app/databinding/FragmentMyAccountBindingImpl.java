/*
 * Binds the account screen's state to its views and routes taps to MyAccountFragment.ViewActions.
 * Each setter stores its value, marks one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Besides wiring five click handlers, it shows the request's email and a membership line
 * built from Membership and the user's membership type, switches between progress, content and
 * error panels by an int loading state, and applies translated labels. Construction maps the
 * layout's 17 views and ends with invalidateAll, so the first pass refreshes everything.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment;
import net.cyritia.de.app.networking.model.UserModel;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the spinner is found by its view id, landing in slot 16 of the bindings array;
     * mapBindings fills slots 0 to 15 itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerCountries, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Content panel, visible only while loadingState is 1.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Set GONE on every full refresh and never made visible by this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Visible only while loadingState is 2. mboundView14 and mboundView15 get the error title and
     * the retry labels.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Retry button: labelled on a full refresh and wired to ViewActions.retry.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows RequestModelHelper.getEmail(), while mboundView3 gets the fixed email label.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Tapping it calls launchMembershipDetails.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives membershipText, while mboundView6 holds its fixed label.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8 and mboundView9 each get a translated label and a click handler, for change
     * password and delete account.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // OnClickListeners
    private OnClickListenerImpl4 mMViewActionsLaunchChangePasswordAndroidViewViewOnClickListener;
    /**
     * Listener objects are created the first time a non-null ViewActions is bound and then reused,
     * with setValue swapping the target they forward to.
     */
    private OnClickListenerImpl2 mMViewActionsLaunchDeleteAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMViewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMViewActionsRetryAndroidViewViewOnClickListener;
    private OnClickListenerImpl mMViewActionsLaunchChangeEmailAndroidViewViewOnClickListener;
    /**
     * Bit map of pending work: 0x1 viewActions, 0x2 request, 0x4 membership, 0x8
     * appUserMembership, 0x10 loadingState, 0x20 full refresh. It starts at -1, with all bits set,
     * until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps 17 view slots from root, then hands the array to the private constructor.
     */
    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared once each view is held in a field; setRootTag below then attaches this
        // binding to root.
        this.email.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountrySelector.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply the static labels and all current values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 0x20. Every mask tested in
     * executeBindings (0x21, 0x22, 0x2c, 0x30, 0x20) includes 0x20, so the next pass rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial -1, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. Unknown ids return false and change nothing.
     * For id 30 the Object is unboxed to int, so it must be a non-null Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setViewActions((MyAccountFragment.ViewActions) variable);
        }
        else if (58 == variableId) {
            setRequest((RequestModelHelper) variable);
        }
        else if (34 == variableId) {
            setMembership((Membership) variable);
        }
        else if (1 == variableId) {
            setAppUserMembership((UserModel.MembershipType) variable);
        }
        else if (30 == variableId) {
            setLoadingState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property id, then request a rebind. Here bit 0x1 makes the next pass
     * rewire only the five click listeners.
     */
    @Override
    public void setViewActions(@Nullable MyAccountFragment.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes only the email text.
     */
    @Override
    public void setRequest(@Nullable RequestModelHelper Request) {
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x4 recomputes the membership line. So does 0x8 below, because membershipType depends on
     * both values.
     */
    @Override
    public void setMembership(@Nullable Membership Membership) {
        this.mMembership = Membership;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAppUserMembership(@Nullable UserModel.MembershipType AppUserMembership) {
        this.mAppUserMembership = AppUserMembership;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reapplies the three panel visibilities.
     */
    @Override
    public void setLoadingState(int LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setter called during the pass sets a
     * bit for the next pass instead of being lost. Each compute block and its matching write block
     * test the same bits, so a view whose inputs did not change is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyAccountFragment.ViewActions viewActions = mViewActions;
        java.lang.String requestEmail = null;
        RequestModelHelper request = mRequest;
        Membership membership = mMembership;
        UserModel.MembershipType appUserMembership = mAppUserMembership;
        int loadingState = mLoadingState;
        android.view.View.OnClickListener viewActionsLaunchChangePasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsLaunchDeleteAccountAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsRetryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsLaunchChangeEmailAndroidViewViewOnClickListener = null;
        boolean membershipPeriodEndZero = false;
        java.lang.String membershipTypeValue = null;
        java.lang.String membershipDescription = null;
        java.lang.String membershipDescriptionWithDate = null;
        java.lang.String membershipText = null;
        boolean loadingStateInt0 = false;
        boolean loadingStateInt1 = false;
        boolean loadingStateInt2 = false;
        int loadingStateInt0ViewGONEViewVISIBLE = 0;
        int loadingStateInt1View8ViewVISIBLE = 0;
        int loadingStateInt2View8ViewVISIBLE = 0;

        // Runs on a new ViewActions or on a full refresh. When viewActions is null every listener
        // local stays null, so the write step below removes all five handlers.
        if ((dirtyFlags & 0x21L) != 0) {


            if (viewActions != null) {
                // read MyAccountFragment.ViewActions.launchChangePassword(android.view.View)
                viewActionsLaunchChangePasswordAndroidViewViewOnClickListener = (((mMViewActionsLaunchChangePasswordAndroidViewViewOnClickListener == null) ? (mMViewActionsLaunchChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMViewActionsLaunchChangePasswordAndroidViewViewOnClickListener).setValue(viewActions));
                // read MyAccountFragment.ViewActions.launchDeleteAccount(android.view.View)
                viewActionsLaunchDeleteAccountAndroidViewViewOnClickListener = (((mMViewActionsLaunchDeleteAccountAndroidViewViewOnClickListener == null) ? (mMViewActionsLaunchDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMViewActionsLaunchDeleteAccountAndroidViewViewOnClickListener).setValue(viewActions));
                // read MyAccountFragment.ViewActions.launchMembershipDetails(android.view.View)
                viewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener = (((mMViewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener == null) ? (mMViewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener).setValue(viewActions));
                // read MyAccountFragment.ViewActions.retry(android.view.View)
                viewActionsRetryAndroidViewViewOnClickListener = (((mMViewActionsRetryAndroidViewViewOnClickListener == null) ? (mMViewActionsRetryAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMViewActionsRetryAndroidViewViewOnClickListener).setValue(viewActions));
                // read MyAccountFragment.ViewActions.launchChangeEmail(android.view.View)
                viewActionsLaunchChangeEmailAndroidViewViewOnClickListener = (((mMViewActionsLaunchChangeEmailAndroidViewViewOnClickListener == null) ? (mMViewActionsLaunchChangeEmailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewActionsLaunchChangeEmailAndroidViewViewOnClickListener).setValue(viewActions));
            }
        }
        // A null request leaves requestEmail null, and that null is then passed to the email text
        // view.
        if ((dirtyFlags & 0x22L) != 0) {



                if (request != null) {
                    // read RequestModelHelper.getEmail()
                    requestEmail = request.getEmail();
                }
        }
        // A null membership counts as periodEnd 0. Example: periodEnd 0 selects bit 0x200 and the
        // line shows only the type value. Any other periodEnd, say 5, selects 0x100 and the
        // translated description with both placeholders filled.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read membership.periodEnd == 0
                membershipPeriodEndZero = ((membership != null) ? membership.periodEnd : 0L) == 0L;

            // Exactly one of 0x100 and 0x200 is added to the local copy, steering the two
            // membership blocks that follow.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (membershipPeriodEndZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= 0x1000L;
        }
        // Maps loadingState to three exclusive panels: 0 shows only loadingProgress, 1 shows only
        // mboundView1, and 2 shows only mboundView13. Any other value, such as 3 or -1, hides all
        // three.
        if ((dirtyFlags & 0x30L) != 0) {

                loadingStateInt0 = loadingState == 0;
                loadingStateInt1 = loadingState == 1;
                loadingStateInt2 = loadingState == 2;

            if ((dirtyFlags & 0x30L) != 0) {
                if (loadingStateInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (loadingStateInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (loadingStateInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                loadingStateInt0ViewGONEViewVISIBLE = loadingStateInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                loadingStateInt2View8ViewVISIBLE = loadingStateInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                loadingStateInt1View8ViewVISIBLE = loadingStateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached whenever the membership block ran, because that block always sets 0x100 or
        // 0x200. The type value falls back to null when membership, the key-value pair or its
        // value is null.
        if ((dirtyFlags & 0x300L) != 0) {

                Membership.MemberShipKeyValue membershipType = (membership != null) ? membership.membershipType(appUserMembership) : null;
                // read membership.membershipType(appUserMembership).value
                membershipTypeValue = (membershipType != null && membershipType.value != null) ? (java.lang.String) membershipType.value : null;

            // Only the dated branch needs the template, so the no-end-date case skips the
            // translation lookup.
            if ((dirtyFlags & 0x100L) != 0) {
                membershipDescription = Language.translateKey("my.account.menu.membership.description").replace("{membership_type}", membershipTypeValue);
            }
        }
        // Fills {date} from membershipEnd().value into the template that already has its type
        // filled in. With 0x200 this step is skipped and membershipDescriptionWithDate stays null,
        // but that branch never reads it.
        if ((dirtyFlags & 0x100L) != 0) {

                Membership.MemberShipKeyValue membershipEnd = (membership != null) ? membership.membershipEnd() : null;
                // read membership.membershipEnd().value
                java.lang.String membershipEndValue = (membershipEnd != null && membershipEnd.value != null) ? (java.lang.String) membershipEnd.value : null;

                if (membershipDescription != null) {
                    membershipDescriptionWithDate = membershipDescription.replace("{date}", membershipEndValue);
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // without an end date only the membership type is shown
                membershipText = membershipPeriodEndZero ? membershipTypeValue : membershipDescriptionWithDate;
        }



        // Passing null clears a handler, which happens for every view when viewActions is null.
        if ((dirtyFlags & 0x21L) != 0) {
            this.email.setOnClickListener(viewActionsLaunchChangeEmailAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewActionsRetryAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewActionsLaunchChangePasswordAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewActionsLaunchDeleteAccountAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.loadingProgress.setVisibility(loadingStateInt0ViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(loadingStateInt1View8ViewVISIBLE);
            this.mboundView13.setVisibility(loadingStateInt2View8ViewVISIBLE);
        }
        // Runs only on a full refresh, that is after construction or invalidateAll. No setter
        // reapplies these translated labels or the country selector text, and mboundView10 is
        // hidden each time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView10.setVisibility(android.view.View.GONE);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView14, "common.ajax.error.default.title", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView15, "signup.payment.try.again", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView3, "my.account.menu.email", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView6, "menu.account.membership", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView8, "change.password.title", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView9, "my.account.menu.delete.account", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.tvCountrySelector,"register.country");
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, requestEmail);
        }
        // Uses the same mask as the computation of membershipText, so the text is only written in
        // a pass that recomputed it.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, membershipText);
        }
    }

    /**
     * No observable fields were registered (count 0 in the constructor), so there is never a
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target the listener forwards to, replaced on each bind through setValue.
         */
        private MyAccountFragment.ViewActions value;
        /**
         * Returns null for a null target, so the view is given no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Tapping the email view lands here.
            this.value.launchChangeEmail(arg0); 
        }
    }
    /**
     * Forwards taps to launchMembershipDetails and is wired to mboundView5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl1 setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchMembershipDetails(arg0); 
        }
    }
    /**
     * Forwards taps to launchDeleteAccount and is wired to mboundView9.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl2 setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchDeleteAccount(arg0); 
        }
    }
    /**
     * Forwards taps to retry and is wired to the button mboundView15.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl3 setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.retry(arg0); 
        }
    }
    /**
     * Forwards taps to launchChangePassword and is wired to mboundView8.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl4 setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchChangePassword(arg0); 
        }
    }
}
