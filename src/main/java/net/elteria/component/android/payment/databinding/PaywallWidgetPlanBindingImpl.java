/*
 * Implements the plan widget binding by mapping the inflated layout's views into the base class
 * fields and keeping a bit set of which inputs changed. Each rebind pass recomputes only the
 * texts, visibility, tag and listener whose inputs are marked. Setters and the observed plan field
 * mark bits under a lock and request a rebind. executeBindings then takes and clears those bits,
 * reads the plan, naming function and translator, and falls back to resource strings when the
 * translator lacks a key. It pushes the results to the views and to SubscriptionBindingAdapter,
 * while card clicks arrive through the single listener mCallback1 and invoke the current click
 * callback.
 */
package net.elteria.component.android.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.elteria.component.android.payment.BR;
import net.elteria.component.android.payment.R;

/**
 * Implements the callback Listener so that mCallback1 can route card clicks back into
 * _internalCallbackOnClick.
 */
public class PaywallWidgetPlanBindingImpl extends PaywallWidgetPlanBinding implements net.elteria.component.android.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // plan_content has no binding tag, so it is found by its id and stored in slot 7 of the
        // 8-slot bindings array. Slots 0 to 6 are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_content, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PaywallWidgetPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaywallWidgetPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observable fields, which is only the plan field at local
        // id 0. The casts fix which slot becomes which view; for example, slot 0 becomes
        // planWidget and slot 1 planCard.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (net.elteria.component.android.payment.widget.CheckableCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the binding tags read during mapping. planContent is skipped because it was
        // located by id, not by tag.
        this.planBadge.setTag(null);
        this.planCard.setTag(null);
        this.planDuration.setTag(null);
        this.planPrice.setTag(null);
        this.planPriceLabel.setTag(null);
        this.planPricePerDurationUnit.setTag(null);
        this.planWidget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds all views even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this one bit forces
                // every view update. That includes attaching the click listener, which runs only
                // under this bit. It assigns rather than ORs, because the full refresh covers any
                // earlier bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The flags are read under the same
            // lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. Unknown ids return false, so callers can tell the variable does not
        // belong to this layout; a value of the wrong class for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan>) variable);
        }
        else if (BR.onPlanClicked == variableId) {
            setOnPlanClicked((kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (BR.onSpecialDurationName == variableId) {
            setOnSpecialDurationName((kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String>) variable);
        }
        else if (BR.translator == variableId) {
            setTranslator((net.elteria.component.android.payment.PaymentTranslator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> Plan) {
        // Slot 0 is the only observable slot. Registering here moves the change listener from any
        // previous field to the new one, so later set calls on that field reach onFieldChange; a
        // null field only detaches.
        updateRegistration(0, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            // Bit 0x1 feeds the 0x1d, 0x11, 0x15 and 0x19 masks. A new plan therefore refreshes
            // price, badge visibility, card tag, duration and per-unit price, but not the badge
            // and label texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own bindable property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    public void setOnPlanClicked(@Nullable kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> OnPlanClicked) {
        // The callback is read at click time in _internalCallbackOnClick, and bit 0x2 appears in
        // no mask of executeBindings. The rebind this setter requests therefore changes no view.
        this.mOnPlanClicked = OnPlanClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPlanClicked);
        super.requestRebind();
    }
    public void setOnSpecialDurationName(@Nullable kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> OnSpecialDurationName) {
        this.mOnSpecialDurationName = OnSpecialDurationName;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x1d and 0x15 masks, so only the duration text is
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onSpecialDurationName);
        super.requestRebind();
    }
    public void setTranslator(@Nullable net.elteria.component.android.payment.PaymentTranslator Translator) {
        this.mTranslator = Translator;
        synchronized(this) {
            // Bit 0x8 reaches the 0x1d, 0x19 and 0x18 masks, so the per-unit price label, badge
            // text and price label are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.translator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the plan ObservableField registered in setPlan. Other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePlan((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlan(androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> Plan, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value marks the plan bit, and
        // returning true asks the base class to schedule a rebind. Other field ids are ignored.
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
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step. A setter running during this pass sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are snapshotted once, so the whole pass works on one consistent set even
        // if a setter replaces a field meanwhile.
        androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> plan = mPlan;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> onPlanClicked = mOnPlanClicked;
        kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> onSpecialDurationName = mOnSpecialDurationName;
        net.elteria.component.android.payment.PaymentTranslator translator = mTranslator;
        java.lang.String planDurationOnSpecialDurationNameString2 = null;
        java.lang.String planPricePerDurationUnitTranslatorTranslatePlanPricePerDurationUnitResourcesGetStringRCommonPaywallWidgetPlans_price_per_monthControlPlanPricePerDurationUnitCaseString = null;
        net.elteria.component.android.payment.model.Pricing planPricingGet = null;
        net.elteria.component.android.payment.model.PlanAmount planPricingGetInitial = null;
        net.elteria.component.android.payment.model.PaymentInterval planInterval = null;
        int planPopularGetIntVISIBLEINVISIBLE = 0;
        net.elteria.component.android.payment.model.Plan planGet = null;
        boolean planPopularGet = false;
        boolean translatorHasKeyPlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularInt0 = false;
        kotlin.Pair<net.elteria.component.android.payment.model.PlanAmount, net.elteria.component.android.payment.model.PaymentInterval> planPricePerInterval = null;
        boolean translatorHasKeyPlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0 = false;
        java.lang.String planPricingGetInitialToString = null;
        java.lang.String planBadgeTranslatorTranslatePlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularControlPlanBadgeCaseString = null;
        java.lang.String planBadgeTranslatorTranslatePlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularControlPlanBadgeCaseString1 = null;
        java.lang.String planPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_pricePlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0PlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_price = null;

        // The plan is read when any input that depends on it changed. When the field or its value
        // is null, planGet stays null and every value derived from it keeps its null, false or
        // zero default.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (plan != null) {
                    // read plan.get()
                    planGet = plan.get();
                }

            if ((dirtyFlags & 0x11L) != 0) {

                if (planGet != null) {
                    // read plan.pricing
                    planPricingGet = planGet.getPricing();
                    // read plan.popular
                    planPopularGet = planGet.getPopular();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(planPopularGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read plan.popular ? View.VISIBLE : View.INVISIBLE
                planPopularGetIntVISIBLEINVISIBLE = ((planPopularGet) ? (View.VISIBLE) : (View.INVISIBLE));


                if (planPricingGet != null) {
                    // read plan.pricing.initial
                    planPricingGetInitial = planPricingGet.getInitial();
                }


                // planPrice shows the initial amount's toString(). A missing pricing or initial
                // amount leaves the text null.
                if (planPricingGetInitial != null) {
                    // read plan.pricing.initial.toString()
                    planPricingGetInitialToString = planPricingGetInitial.toString();
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {


                if (planGet != null) {
                    // read plan.interval
                    planInterval = planGet.getInterval();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (planGet != null) {
                    // read plan.pricePerInterval
                    planPricePerInterval = planGet.getPricePerInterval();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

                // The naming function is called even when planGet is null. Its result, possibly
                // null, goes with the interval to applyPlanDuration.
                if(onSpecialDurationName != null) {
                    // read onSpecialDurationName.invoke(plan.get())
                    planDurationOnSpecialDurationNameString2 = onSpecialDurationName.invoke(planGet);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Without a translator, the per-unit label stays null and applyPricePerInterval
                // receives null for it.
                if (translator != null) {
                    // read translator.translate(planPricePerDurationUnit.getResources().getString(R.string.paywall__plans_price_per_month_key))
                    planPricePerDurationUnitTranslatorTranslatePlanPricePerDurationUnitResourcesGetStringRCommonPaywallWidgetPlans_price_per_monthControlPlanPricePerDurationUnitCaseString = translator.translate(planPricePerDurationUnit.getResources().getString(net.elteria.component.android.payment.R.string.paywall__plans_price_per_month_key));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Each resource string supplies the key the translator is asked about. With no
                // translator, both checks stay false and the fallback resource texts are used.
                if (translator != null) {
                    // read translator.hasKey(planBadge.getResources().getString(R.string.paywall__plans_most_popular_key))
                    translatorHasKeyPlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularInt0 = translator.hasKey(planBadge.getResources().getString(net.elteria.component.android.payment.R.string.paywall__plans_most_popular_key));
                    // read translator.hasKey(planPriceLabel.getResources().getString(R.string.paywall__plans_total_price_key))
                    translatorHasKeyPlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0 = translator.hasKey(planPriceLabel.getResources().getString(net.elteria.component.android.payment.R.string.paywall__plans_total_price_key));
                }
            if((dirtyFlags & 0x18L) != 0) {
                // Bits 0x100 and 0x40 record a true hasKey result for the badge and the price
                // label. Only those bits let the translate calls below run, so translate is never
                // asked for a key the translator reports missing.
                if(translatorHasKeyPlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(translatorHasKeyPlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // This runs only when the translator has the most-popular key. For example, a translator
        // without it skips translation, and the badge gets the plain paywall__plans_most_popular
        // text.
        if ((dirtyFlags & 0x100L) != 0) {

                if (translator != null) {
                    // read translator.translate(planBadge.getResources().getString(R.string.paywall__plans_most_popular_key))
                    planBadgeTranslatorTranslatePlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularControlPlanBadgeCaseString = translator.translate(planBadge.getResources().getString(net.elteria.component.android.payment.R.string.paywall__plans_most_popular_key));
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (translator != null) {
                    // read translator.translate(planPriceLabel.getResources().getString(R.string.paywall__plans_total_price_key))
                    planPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_pricePlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0PlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_price = translator.translate(planPriceLabel.getResources().getString(net.elteria.component.android.payment.R.string.paywall__plans_total_price_key));
                }
        }

        // The badge choice is stored in the ...1 local first, because the next assignment reuses
        // the other badge local for the price label text. Swapping these two lines would put the
        // label text on the badge.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (translatorHasKeyPlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularInt0) ? (translator.translate(planBadge.getResources().getString(R.string.paywall__plans_most_popular_key))) : (planBadge.getResources().getString(R.string.paywall__plans_most_popular))
                planBadgeTranslatorTranslatePlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularControlPlanBadgeCaseString1 = ((translatorHasKeyPlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularInt0) ? (planBadgeTranslatorTranslatePlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularControlPlanBadgeCaseString) : (planBadge.getResources().getString(net.elteria.component.android.payment.R.string.paywall__plans_most_popular)));
                // read (translatorHasKeyPlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0) ? (planPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_pricePlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0PlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_price) : (planPriceLabel.getResources().getString(R.string.paywall__plans_total_price))
                planBadgeTranslatorTranslatePlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularControlPlanBadgeCaseString = ((translatorHasKeyPlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0) ? (planPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_pricePlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_priceInt0PlanPriceLabelResourcesGetStringRCommonPaywallWidgetPlans_total_price) : (planPriceLabel.getResources().getString(net.elteria.component.android.payment.R.string.paywall__plans_total_price)));
        }
        // The badge and label texts change only when the translator or a full refresh is marked,
        // not when only the plan changes.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planBadge, planBadgeTranslatorTranslatePlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularControlPlanBadgeCaseString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPriceLabel, planBadgeTranslatorTranslatePlanBadgeResourcesGetStringRCommonPaywallWidgetPlans_most_popularControlPlanBadgeCaseString);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A plan that is not popular gets INVISIBLE rather than GONE, so the badge keeps its
            // space in the layout.
            this.planBadge.setVisibility(planPopularGetIntVISIBLEINVISIBLE);
            // The card's tag carries the current Plan object, so code holding the card view can
            // read which plan it shows.
            this.planCard.setTag(planGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPrice, planPricingGetInitialToString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, since mCallback1 never changes and
            // reads the callback itself.
            this.planCard.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            net.elteria.component.android.payment.widget.SubscriptionBindingAdapter.applyPlanDuration(this.planDuration, planInterval, planDurationOnSpecialDurationNameString2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the plan's amount-and-interval pair and the translated per-month label,
            // either of which may be null.
            net.elteria.component.android.payment.widget.SubscriptionBindingAdapter.applyPricePerInterval(this.planPricePerDurationUnit, planPricePerInterval, planPricePerDurationUnitTranslatorTranslatePlanPricePerDurationUnitResourcesGetStringRCommonPaywallWidgetPlans_price_per_monthControlPlanPricePerDurationUnitCaseString);
        }
    }
    /**
     * sourceId is always 1 because mCallback1 is the only listener. The callback is read at click
     * time, so the latest setOnPlanClicked takes effect without a rebind. Each click passes true,
     * and with no callback set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onPlanClicked
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> onPlanClicked = mOnPlanClicked;
        // onPlanClicked != null
        boolean callbackOnPlanClickedAndroidDatabindingViewsAdapterTextViewNull = false;



        callbackOnPlanClickedAndroidDatabindingViewsAdapterTextViewNull = (onPlanClicked != null);
        if (callbackOnPlanClickedAndroidDatabindingViewsAdapterTextViewNull) {




            onPlanClicked.invoke(true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): onPlanClicked
        flag 2 (0x4L): onSpecialDurationName
        flag 3 (0x8L): translator
        flag 4 (0x10L): null
        flag 5 (0x20L): translator.hasKey(planPriceLabel.getResources().getString(R.string.paywall__plans_total_price_key))
        flag 6 (0x40L): translator.hasKey(planPriceLabel.getResources().getString(R.string.paywall__plans_total_price_key))
        flag 7 (0x80L): translator.hasKey(planBadge.getResources().getString(R.string.paywall__plans_most_popular_key))
        flag 8 (0x100L): translator.hasKey(planBadge.getResources().getString(R.string.paywall__plans_most_popular_key))
        flag 9 (0x200L): plan.popular
        flag 10 (0x400L): plan.popular
    flag mapping end*/
}
