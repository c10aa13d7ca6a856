/*
 * Binds the payment-success screen: it holds the variables handed in through the setters, tracks
 * which ones changed in a bit mask, and on each rebind writes translated or fallback texts, the
 * plan summary and click handlers into the views. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and calls requestRebind. executeBindings later takes and
 * clears that mask and reruns only the blocks whose mask bits are set. The plan is an
 * ObservableField registered as local field 0, so a change inside it reaches onFieldChange and
 * marks the same bit as setPlan. Clicks go through three listener objects that call back into
 * _internalCallbackOnClick with their source id.
 */
package net.elteria.component.android.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.elteria.component.android.payment.BR;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so the three shared click listeners can route each click back
 * here by source id.
 */
public class PaywallPaymentSuccessfulBindingImpl extends PaywallPaymentSuccessfulBinding implements net.elteria.component.android.payment.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 13 must match the casts in the private constructor: 10 is the tick image, 11
        // and 12 the dividers, 13 the TOC layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.successful_tick, 10);
        sViewsWithIds.put(R.id.successful_divider1, 11);
        sViewsWithIds.put(R.id.successful_divider2, 12);
        sViewsWithIds.put(R.id.successful_toc_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views with no public field; mboundView7 and mboundView8 get the download and print click
     * listeners.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created once with source ids 1 to 3; the id decides which case of _internalCallbackOnClick
     * runs.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public PaywallPaymentSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array, indices 0 to 13, from the view tree; the count must cover the
        // highest slot used, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaywallPaymentSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the plan; slots map as 9 continue button, 1 title, 2 enjoy
        // text, 3 your-plan label, 4 plan text, 5 warning, 6 TOC text.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read to locate this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.paywallSuccessfulContinue.setTag(null);
        this.successfulEnjoy.setTag(null);
        this.successfulPlan.setTag(null);
        this.successfulTitle.setTag(null);
        this.successfulToc.setTag(null);
        this.successfulWarning.setTag(null);
        this.successfulYourPlan.setTag(null);
        // Stores this binding on the root view so a later lookup for that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last, after the listeners exist, so the first binding pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask executeBindings tests, so this
                // one bit forces a full pass and replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter call or a plan change has not been written to the views
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout lacks so generic callers can tell; a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.funSubscription == variableId) {
            setFunSubscription((kotlin.jvm.functions.Function0<java.lang.Boolean>) variable);
        }
        else if (BR.onPaymentSuccessfulSendClicked == variableId) {
            setOnPaymentSuccessfulSendClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onPaymentSuccessfulContinueClicked == variableId) {
            setOnPaymentSuccessfulContinueClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onSpecialDurationName == variableId) {
            setOnSpecialDurationName((kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String>) variable);
        }
        else if (BR.onPaymentSuccessfulPrintClicked == variableId) {
            setOnPaymentSuccessfulPrintClicked((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
        }
        else if (BR.translator == variableId) {
            setTranslator((net.elteria.component.android.payment.PaymentTranslator) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan>) variable);
        }
        else if (BR.onPaymentSuccessfulDownloadClicked == variableId) {
            setOnPaymentSuccessfulDownloadClicked((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunSubscription(@Nullable kotlin.jvm.functions.Function0<java.lang.Boolean> FunSubscription) {
        this.mFunSubscription = FunSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.funSubscription);
        super.requestRebind();
    }
    @Override
    public void setOnPaymentSuccessfulSendClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnPaymentSuccessfulSendClicked) {
        this.mOnPaymentSuccessfulSendClicked = OnPaymentSuccessfulSendClicked;
    }
    @Override
    public void setOnPaymentSuccessfulContinueClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnPaymentSuccessfulContinueClicked) {
        this.mOnPaymentSuccessfulContinueClicked = OnPaymentSuccessfulContinueClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onPaymentSuccessfulContinueClicked);
        super.requestRebind();
    }
    @Override
    public void setOnSpecialDurationName(@Nullable kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> OnSpecialDurationName) {
        this.mOnSpecialDurationName = OnSpecialDurationName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onSpecialDurationName);
        super.requestRebind();
    }
    @Override
    public void setOnPaymentSuccessfulPrintClicked(@Nullable kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> OnPaymentSuccessfulPrintClicked) {
        this.mOnPaymentSuccessfulPrintClicked = OnPaymentSuccessfulPrintClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onPaymentSuccessfulPrintClicked);
        super.requestRebind();
    }
    @Override
    public void setTranslator(@Nullable net.elteria.component.android.payment.PaymentTranslator Translator) {
        this.mTranslator = Translator;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.translator);
        super.requestRebind();
    }
    @Override
    public void setPlan(@Nullable androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> Plan) {
        // Drops the listener on the previous field and listens to the new one as local field 0,
        // matching case 0 in onFieldChange; a null argument only drops the old one.
        updateRegistration(0, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    @Override
    public void setOnPaymentSuccessfulDownloadClicked(@Nullable kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> OnPaymentSuccessfulDownloadClicked) {
        this.mOnPaymentSuccessfulDownloadClicked = OnPaymentSuccessfulDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onPaymentSuccessfulDownloadClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Routes a change reported by a tracked observable by its local id; a true return tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlan((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlan(androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> PlanObj, int fieldId) {
        // ObservableField.set reports its change as BR._all, so that is the only id that marks the
        // plan bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter called during the pass sets fresh
        // bits for the next pass instead of having them wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start false or null and stay so if their block is skipped; each later use sits
        // behind a mask that also covers the block that set them.
        boolean funSubscriptionBooleanFalseJavaLangBooleanFunSubscriptionInvokeUnboxed = false;
        boolean translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan_key = false;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_plans_continue_keyAndroidViewViewGetResourcesGetStringPaywall_plans_continue1 = null;
        boolean translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_plans_continue_key = false;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_title_keyAndroidViewViewGetResourcesGetStringPaywall_successful_title1 = null;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_title_keyAndroidViewViewGetResourcesGetStringPaywall_successful_title = null;
        boolean translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos_key = false;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_keyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits1 = null;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_keyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits = null;
        net.elteria.component.android.payment.model.Plan planGet = null;
        java.lang.String onSpecialDurationNamePlanGet = null;
        // Fields are copied to locals once, so the whole pass works from one snapshot of each
        // variable.
        androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> plan = mPlan;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight_keyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight1 = null;
        boolean translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_key = false;
        boolean translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight_key = false;
        java.lang.String funSubscriptionBooleanFalseJavaLangBooleanFunSubscriptionInvokeUnboxedAndroidViewViewGetResourcesGetStringPaywall_successfull_uninterupted_service_keyAndroidViewViewGetResourcesGetStringPaywall_successfull_spotlight_key = null;
        kotlin.Pair pricePerIntervalPlanPrice = null;
        boolean translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_title_key = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> onPaymentSuccessfulContinueClicked = mOnPaymentSuccessfulContinueClicked;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_plans_continue_keyAndroidViewViewGetResourcesGetStringPaywall_plans_continue = null;
        net.elteria.component.android.payment.PaymentTranslator translator = mTranslator;
        kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> onSpecialDurationName = mOnSpecialDurationName;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onPaymentSuccessfulDownloadClicked = mOnPaymentSuccessfulDownloadClicked;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_toc_keyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos1 = null;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_toc_keyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos = null;
        kotlin.jvm.functions.Function0<java.lang.Boolean> funSubscription = mFunSubscription;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_warning_keyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight = null;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successfull_your_plan_keyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan1 = null;
        java.lang.String translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successfull_your_plan_keyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan = null;

        // 0x143 covers plan, funSubscription, translator and full invalidation.
        if ((dirtyFlags & 0x143L) != 0) {


                // With a null function the flag stays false; safeUnbox also turns a null Boolean
                // result into false.
                if (funSubscription != null) {
                    // read funSubscription.invoke()
                    funSubscriptionBooleanFalseJavaLangBooleanFunSubscriptionInvokeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(funSubscription.invoke());
                }

                if ((dirtyFlags & 0x143L) != 0) {
                    if (funSubscriptionBooleanFalseJavaLangBooleanFunSubscriptionInvokeUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // True picks the resource string named
                // paywall__successfull_uninterupted_service_key, false the one named
                // paywall__successfull_spotlight_key; the untranslated string goes to the warning
                // adapter at the end.
                if(funSubscriptionBooleanFalseJavaLangBooleanFunSubscriptionInvokeUnboxed) {
                            // read @string/paywall__successfull_uninterupted_service_key
                            funSubscriptionBooleanFalseJavaLangBooleanFunSubscriptionInvokeUnboxedAndroidViewViewGetResourcesGetStringPaywall_successfull_uninterupted_service_keyAndroidViewViewGetResourcesGetStringPaywall_successfull_spotlight_key = successfulWarning.getResources().getString(R.string.paywall__successfull_uninterupted_service_key);
                } else {
                            // read @string/paywall__successfull_spotlight_key
                            funSubscriptionBooleanFalseJavaLangBooleanFunSubscriptionInvokeUnboxedAndroidViewViewGetResourcesGetStringPaywall_successfull_uninterupted_service_keyAndroidViewViewGetResourcesGetStringPaywall_successfull_spotlight_key = successfulWarning.getResources().getString(R.string.paywall__successfull_spotlight_key);
                }
        }
        // 0x140 covers only translator changes and full invalidation.
        if ((dirtyFlags & 0x140L) != 0) {


            if ((dirtyFlags & 0x140L) != 0) {

                // With a null translator all six flags stay false, so every view below gets its
                // local fallback resource.
                if (translator != null) {
                    // read translator.hasKey(@string/paywall__successfull_spotlight_key)
                    translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight_key = translator.hasKey(successfulWarning.getResources().getString(R.string.paywall__successfull_spotlight_key));
                    // read translator.hasKey(@string/paywall__successfull_get_tos_key)
                    translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos_key = translator.hasKey(successfulToc.getResources().getString(R.string.paywall__successfull_get_tos_key));
                    // read translator.hasKey(@string/paywall__plans_continue_key)
                    translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_plans_continue_key = translator.hasKey(paywallSuccessfulContinue.getResources().getString(R.string.paywall__plans_continue_key));
                    // read translator.hasKey(@string/paywall__successfull_your_plan_key)
                    translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan_key = translator.hasKey(successfulYourPlan.getResources().getString(R.string.paywall__successfull_your_plan_key));
                    // read translator.hasKey(@string/paywall__successfull_title_key)
                    translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_title_key = translator.hasKey(successfulTitle.getResources().getString(R.string.paywall__successfull_title_key));
                    // read translator.hasKey(@string/paywall__successfull_enjoy_benefits_key)
                    translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_key = translator.hasKey(successfulEnjoy.getResources().getString(R.string.paywall__successfull_enjoy_benefits_key));
                }

                // Each key check sets one bit of a pair in the local mask, for example continue
                // key found 0x4000, missing 0x2000; only the found bits are tested later to decide
                // whether to call translate.
                if ((dirtyFlags & 0x140L) != 0) {
                    if (translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight_key) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos_key) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_plans_continue_key) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan_key) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_title_key) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_key) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // Fallback strings are read only for keys the translator lacks, so no resource
                // lookup is done for a text that will be translated.
                if (!translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_plans_continue_key) {
                        // read @string/paywall__plans_continue
                        translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_plans_continue_keyAndroidViewViewGetResourcesGetStringPaywall_plans_continue = paywallSuccessfulContinue.getResources().getString(R.string.paywall__plans_continue);
                }

                if (!translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight_key) {
                        // read @string/paywall__successfull_spotlight
                        translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_warning_keyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight = successfulWarning.getResources().getString(R.string.paywall__successfull_spotlight);
                }

                if (!translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos_key) {
                        // read @string/paywall__successfull_get_tos
                        translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_toc_keyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos = successfulToc.getResources().getString(R.string.paywall__successfull_get_tos);
                }

                if (!translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_title_key) {
                        // read @string/paywall__successfull_title
                        translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_title_keyAndroidViewViewGetResourcesGetStringPaywall_successful_title = successfulTitle.getResources().getString(R.string.paywall__successfull_title);
                }

                if (!translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_key) {
                        // read @string/paywall__successfull_enjoy_benefits
                        translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_keyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits = successfulEnjoy.getResources().getString(R.string.paywall__successfull_enjoy_benefits);
                }
                if (!translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan_key) {
                        // read @string/paywall__successfull_your_plan
                        translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successfull_your_plan_keyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan = successfulYourPlan.getResources().getString(R.string.paywall__successfull_your_plan);
                }
            }
        }



        // 0x153 adds onSpecialDurationName to the 0x143 bits, since both the warning adapter and
        // the plan text need plan.get().
        if ((dirtyFlags & 0x153L) != 0) {

                    // A null holder leaves planGet null; a holder with nothing set also yields
                    // null.
                    if (plan != null) {
                        // read plan.get()
                        planGet = plan.get();
                    }


                // 0x111 covers plan, onSpecialDurationName and full invalidation, so a translator
                // or funSubscription change alone does not rebuild the plan text.
                if((dirtyFlags & 0x111L) != 0) {

                        // Invoked even when planGet is null, so the function must accept a null
                        // plan.
                        if (onSpecialDurationName != null) {
                            // read onSpecialDurationName.invoke(plan.get())
                            onSpecialDurationNamePlanGet = onSpecialDurationName.invoke(planGet);
                        }


                    // With no plan the price pair stays null and the adapter receives null.
                    if (planGet != null) {
                        // read plan.get().getPricePerInterval()
                        pricePerIntervalPlanPrice = planGet.getPricePerInterval();
                    }
                }
        }

        // Runs only if the title key was found in this pass; for example, a translator with the
        // title key but not the TOS key sets 0x100000 and 0x20000, so the title is translated and
        // the TOS text uses paywall__successfull_get_tos.
        if ((dirtyFlags & 0x100000L) != 0) {

            if (translator != null) {
                // read translator.translate(@string/paywall__successfull_title_key)
                translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_title_keyAndroidViewViewGetResourcesGetStringPaywall_successful_title1 = translator.translate(successfulTitle.getResources().getString(R.string.paywall__successfull_title_key));
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            if (translator != null) {
                // read translator.translate(@string/paywall__successfull_get_tos_key)
                translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_toc_keyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos1 = translator.translate(successfulToc.getResources().getString(R.string.paywall__successfull_get_tos_key));
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            if (translator != null) {
                // read translator.translate(@string/paywall__successfull_your_plan_key)
                translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successfull_your_plan_keyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan1 = translator.translate(successfulYourPlan.getResources().getString(R.string.paywall__successfull_your_plan_key));
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            if (translator != null) {
                // read translator.translate(@string/paywall__successfull_spotlight_key)
                translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight_keyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight1 = translator.translate(successfulWarning.getResources().getString(R.string.paywall__successfull_spotlight_key));
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {

            if (translator != null) {
                // read translator.translate(@string/paywall__successfull_enjoy_benefits_key)
                translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_keyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits1 = translator.translate(successfulEnjoy.getResources().getString(R.string.paywall__successfull_enjoy_benefits_key));
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            if (translator != null) {
                // read translator.translate(@string/paywall__plans_continue_key)
                translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_plans_continue_keyAndroidViewViewGetResourcesGetStringPaywall_plans_continue1 = translator.translate(paywallSuccessfulContinue.getResources().getString(R.string.paywall__plans_continue_key));
            }
        }

        // Listeners are attached only on full invalidation because the listener objects never
        // change; they read the handler fields at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.paywallSuccessfulContinue.setOnClickListener(mCallback3);
        }
        // Each text is the translated string when the key was found, else the local fallback; with
        // a null translator all six use fallbacks.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paywallSuccessfulContinue, translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_plans_continue_key ? translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_plans_continue_keyAndroidViewViewGetResourcesGetStringPaywall_plans_continue1 : translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_plans_continue_keyAndroidViewViewGetResourcesGetStringPaywall_plans_continue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulEnjoy, translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_key ? translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_keyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits1 : translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits_keyAndroidViewViewGetResourcesGetStringPaywall_successful_enjoy_benefits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulTitle, translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_title_key ? translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_title_keyAndroidViewViewGetResourcesGetStringPaywall_successful_title1 : translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_title_keyAndroidViewViewGetResourcesGetStringPaywall_successful_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulToc, translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos_key ? translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_toc_keyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos1 : translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_toc_keyAndroidViewViewGetResourcesGetStringPaywall_successful_get_tos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulWarning, translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight_key ? translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight_keyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight1 : translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successful_warning_keyAndroidViewViewGetResourcesGetStringPaywall_successful_spotlight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulYourPlan, translatorHasKeyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan_key ? translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successfull_your_plan_keyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan1 : translatorTranslateAndroidViewViewGetResourcesGetStringPaywall_successfull_your_plan_keyAndroidViewViewGetResourcesGetStringPaywall_successful_your_plan);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Receives the price pair and the function's label, either of which may be null.
            net.elteria.component.android.payment.widget.SubscriptionBindingAdapter.applyPremiumMembership(this.successfulPlan, pricePerIntervalPlanPrice, onSpecialDurationNamePlanGet);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            // Runs after setText above, so when both blocks run in one pass this adapter is the
            // last to act on successfulWarning.
            net.elteria.component.android.payment.widget.SubscriptionBindingAdapter.applySuccessfulPagePremiumMembershipConditions(this.successfulWarning, planGet, funSubscriptionBooleanFalseJavaLangBooleanFunSubscriptionInvokeUnboxedAndroidViewViewGetResourcesGetStringPaywall_successfull_uninterupted_service_keyAndroidViewViewGetResourcesGetStringPaywall_successfull_spotlight_key, translator);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handlers are read at click time, so the latest values stored by the setters are used
        // without a rebind.
        kotlin.jvm.functions.Function0<kotlin.Unit> onPaymentSuccessfulContinueClicked = mOnPaymentSuccessfulContinueClicked;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onPaymentSuccessfulPrintClicked = mOnPaymentSuccessfulPrintClicked;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onPaymentSuccessfulDownloadClicked = mOnPaymentSuccessfulDownloadClicked;



        switch(sourceId) {
            // Source id 3 is the continue button; with a null handler the click is ignored.
            case 3: {
                // onPaymentSuccessfulContinueClicked != null
                boolean onPaymentSuccessfulContinueJavaLangObjectNull = false;



                onPaymentSuccessfulContinueJavaLangObjectNull = (onPaymentSuccessfulContinueClicked) != (null);
                if (onPaymentSuccessfulContinueJavaLangObjectNull) {




                    onPaymentSuccessfulContinueClicked.invoke();
                }
                break;
            }
            // Source id 1 is mboundView7; the handler receives the paywall__download_link resource
            // string.
            case 1: {
                // onPaymentSuccessfulDownloadClicked != null
                boolean onPaymentSuccessfulDownloadJavaLangObjectNull = false;



                onPaymentSuccessfulDownloadJavaLangObjectNull = (onPaymentSuccessfulDownloadClicked) != (null);
                if (onPaymentSuccessfulDownloadJavaLangObjectNull) {




                    onPaymentSuccessfulDownloadClicked.invoke(((mboundView7.getResources().getString(R.string.paywall__download_link))));
                }
                break;
            }
            // Source id 2 is mboundView8; the handler receives the paywall__print_link resource
            // string.
            case 2: {
                // onPaymentSuccessfulPrintClicked != null
                boolean onPaymentSuccessfulPrintJavaLangObjectNull = false;



                onPaymentSuccessfulPrintJavaLangObjectNull = (onPaymentSuccessfulPrintClicked) != (null);
                if (onPaymentSuccessfulPrintJavaLangObjectNull) {




                    onPaymentSuccessfulPrintClicked.invoke(((mboundView8.getResources().getString(R.string.paywall__print_link))));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: plan
        0x2L: funSubscription
        0x8L: onPaymentSuccessfulContinueClicked
        0x10L: onSpecialDurationName
        0x20L: onPaymentSuccessfulPrintClicked
        0x40L: translator
        0x80L: onPaymentSuccessfulDownloadClicked
        0x100L: invalidate all
        0x200L and above: branch choices made while executing the bindings
    flag mapping end*/
}
