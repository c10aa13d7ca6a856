/*
 * Binds the paywall's subscription screen, turning a subscription, a loaded-successfully flag, a
 * loading flag, a translator, a date formatter and a plan-name callback into texts and
 * visibilities on the views. Each setter, and each change reported by one of the three
 * observables, ORs a bit into a shared dirty mask under the object lock and requests a rebind.
 * executeBindings then takes and clears that mask and recomputes only the values whose input bits
 * are set. Most texts come from the translator when it has their key, and from string resources
 * otherwise. The constructor resolves the views once and ends with invalidateAll, so the first
 * pass binds everything.
 */
package net.elteria.component.android.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.BR;
import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.model.PaymentInterval;
import net.elteria.component.android.payment.model.Plan;
import net.elteria.component.android.payment.model.Subscription;
import net.elteria.component.android.payment.model.SubscriptionState;
import net.elteria.component.android.payment.model.SubscriptionType;
import net.elteria.component.android.payment.widget.SubscriptionBindingAdapter;

public class PaywallActivitySubscriptionBindingImpl extends PaywallActivitySubscriptionBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar and content view ids to slots 12 and 13 of the bindings array, so
     * mapBindings finds those two views by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paywall__subscription_toolbar, 12);
        sViewsWithIds.put(R.id.subscription_content, 13);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Slot 11 of the bindings array; it shows the error text and is visible only while the
     * loaded-successfully flag reads false.
     */
    @NonNull
    private final TextView errorTextView;
    /**
     * Slot 8; it shows either the cancellation warning or the cancelled hint, and it is visible
     * only for a premium subscription type.
     */
    @NonNull
    private final TextView cancellationTextView;
    /**
     * Slot 9; it is shown and hidden together with the progress bar by the loading flag.
     */
    @NonNull
    private final View loadingOverlay;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy and fills a 14-slot array, indexed by binding tag or by
     * the id map above; the private constructor then casts each slot into a typed view.
     */
    public PaywallActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of observable inputs this binding listens to,
     * under local ids 0, 1 and 2 in updateRegistration and onFieldChange. The slot order given
     * here must match the superclass's view fields.
     */
    private PaywallActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[12]
            , (ProgressBar) bindings[10]
            , (CoordinatorLayout) bindings[13]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.contentLayout.setTag(null);
        this.errorTextView = (TextView) bindings[11];
        this.errorTextView.setTag(null);
        this.cancellationTextView = (TextView) bindings[8];
        this.cancellationTextView.setTag(null);
        this.loadingOverlay = (View) bindings[9];
        this.loadingOverlay.setTag(null);
        this.paywallSubscriptionCurrentPlan.setTag(null);
        this.paywallSubscriptionCurrentPlanDuration.setTag(null);
        this.paywallSubscriptionCurrentPlanExpires.setTag(null);
        this.paywallSubscriptionCurrentPlanExpiresDate.setTag(null);
        this.paywallSubscriptionCurrentPlanRenews.setTag(null);
        this.paywallSubscriptionCurrentPlanRenewsDate.setTag(null);
        this.paywallSubscriptionTitle.setTag(null);
        this.progress.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last so that every
        // view field is assigned before any rebind can run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x100 is part of every mask that tests an input bit in executeBindings, such as 0x199 or
     * 0x104, so setting it alone recomputes all texts and visibilities on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or change until the next executeBindings clears the mask.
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
     * Dispatches a variable id to its typed setter and returns false for an id this layout does
     * not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subscription == variableId) {
            setSubscription((ObservableField<Subscription>) variable);
        }
        else if (BR.isLoadedSuccessfully == variableId) {
            setIsLoadedSuccessfully((ObservableBoolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((ObservableBoolean) variable);
        }
        else if (BR.onSpecialDurationName == variableId) {
            setOnSpecialDurationName((Function1<Plan, String>) variable);
        }
        else if (BR.translator == variableId) {
            setTranslator((PaymentTranslator) variable);
        }
        else if (BR.onCancelClicked == variableId) {
            setOnCancelClicked((Function0<Unit>) variable);
        }
        else if (BR.onActionClicked == variableId) {
            setOnActionClicked((Function0<Unit>) variable);
        }
        else if (BR.formatDate == variableId) {
            setFormatDate((Function1<Date, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observable slot 0: updateRegistration moves the change listener from any previous field to
     * the new one, then bit 0x1 marks every value read from the subscription.
     */
    @Override
    public void setSubscription(@Nullable ObservableField<Subscription> Subscription) {
        updateRegistration(0, Subscription);
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }
    /**
     * Slot 1, dirty bit 0x2; it drives the visibility of the error text and of the current plan.
     */
    @Override
    public void setIsLoadedSuccessfully(@Nullable ObservableBoolean IsLoadedSuccessfully) {
        updateRegistration(1, IsLoadedSuccessfully);
        this.mIsLoadedSuccessfully = IsLoadedSuccessfully;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoadedSuccessfully);
        super.requestRebind();
    }
    /**
     * Slot 2, dirty bit 0x4; it drives the loading overlay and the progress bar.
     */
    @Override
    public void setIsLoading(@Nullable ObservableBoolean IsLoading) {
        updateRegistration(2, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    /**
     * Not observable, so only this assignment sets its bit 0x8; whatever the callback reads later
     * causes no rebind.
     */
    @Override
    public void setOnSpecialDurationName(@Nullable Function1<Plan, String> OnSpecialDurationName) {
        this.mOnSpecialDurationName = OnSpecialDurationName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onSpecialDurationName);
        super.requestRebind();
    }
    /**
     * Bit 0x10: a new translator reruns every hasKey check and therefore every translated text.
     */
    @Override
    public void setTranslator(@Nullable PaymentTranslator Translator) {
        this.mTranslator = Translator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.translator);
        super.requestRebind();
    }
    @Override
    public void setOnCancelClicked(@Nullable Function0<Unit> OnCancelClicked) {
        this.mOnCancelClicked = OnCancelClicked;
    }
    @Override
    public void setOnActionClicked(@Nullable Function0<Unit> OnActionClicked) {
        this.mOnActionClicked = OnActionClicked;
    }
    /**
     * Bit 0x80 is inside mask 0x181, so a new formatter reformats both dates from the current
     * subscription.
     */
    @Override
    public void setFormatDate(@Nullable Function1<Date, String> FormatDate) {
        this.mFormatDate = FormatDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.formatDate);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable notifies, routing by the local id given at registration.
     * It returns true only when a dirty bit was set, and that lets the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscription((ObservableField<Subscription>) object, fieldId);
            case 1 :
                return onChangeIsLoadedSuccessfully((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        // An unknown local id sets nothing and schedules nothing.
        return false;
    }
    /**
     * Only BR._all is handled, which is the id ObservableField.set reports; any other field id
     * returns false.
     */
    private boolean onChangeSubscription(ObservableField<Subscription> Subscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoadedSuccessfully(ObservableBoolean IsLoadedSuccessfully, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost. Input bits are 0x1 subscription,
     * 0x2 loaded flag, 0x4 loading flag, 0x8 special-duration callback, 0x10 translator, 0x80
     * formatter and 0x100 full invalidate; higher bits record branch outcomes within this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each member once into a local, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        ObservableField<Subscription> subscription = mSubscription;
        ObservableBoolean isLoadedSuccessfully = mIsLoadedSuccessfully;
        ObservableBoolean isLoading = mIsLoading;
        Function1<Plan, String> onSpecialDurationName = mOnSpecialDurationName;
        PaymentTranslator translator = mTranslator;
        Function1<Date, String> formatDate = mFormatDate;

        Subscription subscriptionGet = null;
        Date subscriptionEndsOn = null;
        Date subscriptionRenewsOn = null;
        boolean subscriptionIsCancelable = false;
        int cancellationTextViewVisibility = 0;
        Plan subscriptionPlan = null;
        PaymentInterval subscriptionPlanInterval = null;
        int currentPlanVisibility = 0;
        int errorVisibility = 0;
        int loadingVisibility = 0;
        String specialDurationName = null;
        boolean hasErrorKey = false;
        boolean hasExpiresKey = false;
        boolean hasRenewsKey = false;
        boolean hasCancelledTitleKey = false;
        boolean hasSubscriptionTitleKey = false;
        boolean hasFreepremiumKey = false;
        boolean hasCancellationWarningKey = false;
        String expiresDateText = null;
        String renewsDateText = null;
        String translatedRenews = null;
        String translatedCancelledTitle = null;
        String translatedExpires = null;
        String translatedError = null;
        String translatedSubscriptionTitle = null;
        String translatedFreepremium = null;
        String errorText = null;
        String expiresText = null;
        String renewsText = null;
        String freepremiumText = null;
        String subscriptionTitleText = null;
        String cancelledTitleText = null;
        String cancelledHintText = null;
        String cancellationWarningText = null;
        String cancellationText = null;

        // 0x199 is the union of the subscription-dependent masks below. For example, setTranslator
        // alone gives 0x10, which matches here because the cancellation choice under 0x111 needs
        // the subscription's state.
        if ((dirtyFlags & (0x199L)) != 0) {

                // read subscription != null ? subscription.get() : null
                subscriptionGet = (subscription != null) ? (subscription.get()) : null;

            // Both dates stay null when the observable or its value is null, and a set formatter
            // is then invoked with null.
            if ((dirtyFlags & (0x181L)) != 0) {
                    if (subscriptionGet != null) {
                        // read subscription.getEndsOn()
                        subscriptionEndsOn = subscriptionGet.getEndsOn();
                        // read subscription.getRenewsOn()
                        subscriptionRenewsOn = subscriptionGet.getRenewsOn();
                    }
            }
            // Records the outcome as a branch bit, 0x100000 for cancelable and 0x80000 otherwise,
            // which later steps test to decide which cancellation text to fetch. A missing
            // subscription counts as not cancelable.
            if ((dirtyFlags & (0x111L)) != 0) {

                    // read subscription.getState() == SubscriptionState.CANCELABLE
                    subscriptionIsCancelable = ((subscriptionGet != null) ? (subscriptionGet.getState()) : null) == SubscriptionState.CANCELABLE;
                if((dirtyFlags & (0x111L)) != 0) {
                    if(subscriptionIsCancelable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // A premium type shows the cancellation text view; any other type, or no subscription,
            // sets it to GONE and sets branch bit 0x800.
            if ((dirtyFlags & (0x101L)) != 0) {

                    // read subscription.getType() == SubscriptionType.premium
                    boolean subscriptionIsPremium = ((subscriptionGet != null) ? (subscriptionGet.getType()) : null) == SubscriptionType.premium;
                if((dirtyFlags & (0x101L)) != 0) {
                    if(subscriptionIsPremium) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read subscription.getType() == SubscriptionType.premium ? View.VISIBLE : View.GONE
                    cancellationTextViewVisibility = (subscriptionIsPremium) ? (View.VISIBLE) : (View.GONE);
            }
            // The plan and its interval feed both duration adapters and the special-name callback.
            // Each stays null when any link in the chain is null.
            if ((dirtyFlags & (0x109L)) != 0) {

                    // read subscription.getPlan()
                    subscriptionPlan = (subscriptionGet != null) ? (subscriptionGet.getPlan()) : null;
                    // read subscription.getPlan().getInterval()
                    subscriptionPlanInterval = (subscriptionPlan != null) ? (subscriptionPlan.getInterval()) : null;
            }
        }
        // A null observable reads as false, so before the flag arrives the error text is visible
        // and the current plan is GONE. The two visibilities come from one boolean and are always
        // opposite.
        if ((dirtyFlags & (0x102L)) != 0) {

                // read isLoadedSuccessfully != null ? isLoadedSuccessfully.get() : false
                boolean isLoadedSuccessfullyGet = (isLoadedSuccessfully != null) ? (isLoadedSuccessfully.get()) : false;
            if((dirtyFlags & (0x102L)) != 0) {
                if(isLoadedSuccessfullyGet) {
                        dirtyFlags |= 0x400L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x200000L;
                }
            }

                // read isLoadedSuccessfully.get() ? View.VISIBLE : View.GONE
                currentPlanVisibility = (isLoadedSuccessfullyGet) ? (View.VISIBLE) : (View.GONE);
                // read isLoadedSuccessfully.get() ? View.GONE : View.VISIBLE
                errorVisibility = (isLoadedSuccessfullyGet) ? (View.GONE) : (View.VISIBLE);
        }
        // A single visibility serves both the overlay and the progress bar; both are GONE when the
        // flag is false or the observable is null.
        if ((dirtyFlags & (0x104L)) != 0) {

                // read isLoading != null ? isLoading.get() : false
                boolean isLoadingGet = (isLoading != null) ? (isLoading.get()) : false;
            if((dirtyFlags & (0x104L)) != 0) {
                if(isLoadingGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read isLoading.get() ? View.VISIBLE : View.GONE
                loadingVisibility = (isLoadingGet) ? (View.VISIBLE) : (View.GONE);
        }
        // Runs only when the callback is set, and the plan it receives may be null. Without the
        // callback the special name stays null.
        if ((dirtyFlags & (0x109L)) != 0 && onSpecialDurationName != null) {
                // read onSpecialDurationName.invoke(subscription.getPlan())
                specialDurationName = onSpecialDurationName.invoke(subscriptionPlan);
        }
        // Key checks need a translator; without one every has-key flag stays false, so each text
        // falls back to its string resource.
        if ((dirtyFlags & (0x111L)) != 0) {

            // The error, expires and renews texts do not read the subscription, so only translator
            // or full-invalidate changes (0x110) recompute them.
            if ((dirtyFlags & (0x110L)) != 0) {
                if (translator != null) {
                    hasErrorKey = translator.hasKey(errorTextView.getResources().getString(R.string.paywall__subscription_error_key));
                    hasExpiresKey = translator.hasKey(paywallSubscriptionCurrentPlanExpires.getResources().getString(R.string.paywall__subscription_expires_key));
                    hasRenewsKey = translator.hasKey(paywallSubscriptionCurrentPlanRenews.getResources().getString(R.string.paywall__subscription_renews_key));
                }
                // Each has-key result becomes a branch bit that later gates the translate call.
                // For example, hasErrorKey true sets 0x10000000, while false sets 0x8000000 and
                // leads to the resource string.
                if((dirtyFlags & (0x110L)) != 0) {
                    if(hasErrorKey) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & (0x110L)) != 0) {
                    if(hasExpiresKey) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & (0x110L)) != 0) {
                    if(hasRenewsKey) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Resolves all three title variants, because SubscriptionBindingAdapter picks among
            // them using the subscription; they therefore share mask 0x111 with it.
            if (translator != null) {
                hasCancelledTitleKey = translator.hasKey(paywallSubscriptionTitle.getResources().getString(R.string.paywall__cancelled_title_key));
                hasSubscriptionTitleKey = translator.hasKey(paywallSubscriptionTitle.getResources().getString(R.string.paywall__subscription_title_key));
                hasFreepremiumKey = translator.hasKey(paywallSubscriptionTitle.getResources().getString(R.string.paywall__subscription_freepremium_key));
            }
            if((dirtyFlags & (0x111L)) != 0) {
                if(hasCancelledTitleKey) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & (0x111L)) != 0) {
                if(hasSubscriptionTitleKey) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & (0x111L)) != 0) {
                if(hasFreepremiumKey) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Formats both dates together when the subscription, the formatter or the full-invalidate
        // bit is set. Without a formatter both date texts stay null.
        if ((dirtyFlags & (0x181L)) != 0 && formatDate != null) {
                // read formatDate.invoke(subscription.getEndsOn())
                expiresDateText = formatDate.invoke(subscriptionEndsOn);
                // read formatDate.invoke(subscription.getRenewsOn())
                renewsDateText = formatDate.invoke(subscriptionRenewsOn);
        }
        // translate only the texts whose key the translator has
        if ((dirtyFlags & (0x4151c4000L)) != 0) {

            // translate is called only for keys whose presence set the matching branch bit above.
            // The outer mask 0x4151c4000 is the union of those bits plus both cancelable branch
            // bits.
            if ((dirtyFlags & (0x4000000L)) != 0 && translator != null) {
                    translatedRenews = translator.translate(paywallSubscriptionCurrentPlanRenews.getResources().getString(R.string.paywall__subscription_renews_key));
            }
            // Checks the cancellation warning key on either cancelable branch. On the
            // not-cancelable branch the key's presence sets 0x10000 and the hint is translated
            // from the hint key; on the cancelable branch it sets 0x100000000 and the warning is
            // translated.
            if ((dirtyFlags & (0x180000L)) != 0) {
                if (translator != null) {
                    hasCancellationWarningKey = translator.hasKey(cancellationTextView.getResources().getString(R.string.paywall__subscription_cancellation_warning_key));
                }
                if((dirtyFlags & (0x80000L)) != 0) {
                    if(hasCancellationWarningKey) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & (0x100000L)) != 0) {
                    if(hasCancellationWarningKey) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & (0x400000000L)) != 0 && translator != null) {
                    translatedCancelledTitle = translator.translate(paywallSubscriptionTitle.getResources().getString(R.string.paywall__cancelled_title_key));
            }
            if ((dirtyFlags & (0x4000L)) != 0 && translator != null) {
                    translatedExpires = translator.translate(paywallSubscriptionCurrentPlanExpires.getResources().getString(R.string.paywall__subscription_expires_key));
            }
            if ((dirtyFlags & (0x10000000L)) != 0 && translator != null) {
                    translatedError = translator.translate(errorTextView.getResources().getString(R.string.paywall__subscription_error_key));
            }
            if ((dirtyFlags & (0x1000000L)) != 0 && translator != null) {
                    translatedSubscriptionTitle = translator.translate(paywallSubscriptionTitle.getResources().getString(R.string.paywall__subscription_title_key));
            }
            if ((dirtyFlags & (0x40000L)) != 0 && translator != null) {
                    translatedFreepremium = translator.translate(paywallSubscriptionTitle.getResources().getString(R.string.paywall__subscription_freepremium_key));
            }
        }
        // The has-key flags choose between translated text and resource fallback. For example, a
        // translator lacking the expires key leaves hasExpiresKey false, so the resource string is
        // shown.
        if ((dirtyFlags & (0x110L)) != 0) {
                expiresText = hasExpiresKey ? translatedExpires : paywallSubscriptionCurrentPlanExpires.getResources().getString(R.string.paywall__subscription_expires);
                renewsText = hasRenewsKey ? translatedRenews : paywallSubscriptionCurrentPlanRenews.getResources().getString(R.string.paywall__subscription_renews);
                errorText = hasErrorKey ? translatedError : errorTextView.getResources().getString(R.string.paywall__subscription_error);
        }
        if ((dirtyFlags & (0x111L)) != 0) {
                freepremiumText = hasFreepremiumKey ? translatedFreepremium : paywallSubscriptionTitle.getResources().getString(R.string.paywall__subscription_freepremium);
                subscriptionTitleText = hasSubscriptionTitleKey ? translatedSubscriptionTitle : paywallSubscriptionTitle.getResources().getString(R.string.paywall__subscription_title);
                cancelledTitleText = hasCancelledTitleKey ? translatedCancelledTitle : paywallSubscriptionTitle.getResources().getString(R.string.paywall__cancelled_title);
        }
        if ((dirtyFlags & (0x10000L)) != 0 && translator != null) {
                cancelledHintText = translator.translate(cancellationTextView.getResources().getString(R.string.paywall__cancelled_hint_key));
        }
        if ((dirtyFlags & (0x100000000L)) != 0 && translator != null) {
                cancellationWarningText = translator.translate(cancellationTextView.getResources().getString(R.string.paywall__subscription_cancellation_warning_key));
        }
        // Only the text for the branch taken survives, and the other is forced to null. Example: a
        // CANCELABLE subscription sets 0x100000 and not 0x80000, so cancelledHintText becomes null
        // here.
        if ((dirtyFlags & (0x80000L)) != 0) {
            if (!hasCancellationWarningKey) {
                    cancelledHintText = cancellationTextView.getResources().getString(R.string.paywall__cancelled_hint);
            }
        }
        else {
            cancelledHintText = null;
        }
        // When the cancelable branch is taken and the warning key is absent, the resource warning
        // fills the text left null above.
        if ((dirtyFlags & (0x100000L)) != 0) {
            if (!hasCancellationWarningKey) {
                    cancellationWarningText = cancellationTextView.getResources().getString(R.string.paywall__subscription_cancellation_warning);
            }
        }
        else {
            cancellationWarningText = null;
        }
        // Picks the warning for a cancelable subscription and the hint otherwise, including when
        // there is no subscription.
        if ((dirtyFlags & (0x111L)) != 0) {
                // read subscription.getState() == SubscriptionState.CANCELABLE ? cancellation warning : cancelled hint
                cancellationText = subscriptionIsCancelable ? cancellationWarningText : cancelledHintText;
        }

        // Views are written only under the masks whose inputs changed. For example, a loading
        // toggle (0x4) touches only the overlay and the progress bar.
        if ((dirtyFlags & (0x110L)) != 0) {
            TextViewBindingAdapter.setText(this.errorTextView, errorText);
            TextViewBindingAdapter.setText(this.paywallSubscriptionCurrentPlanExpires, expiresText);
            TextViewBindingAdapter.setText(this.paywallSubscriptionCurrentPlanRenews, renewsText);
        }
        if ((dirtyFlags & (0x102L)) != 0) {
            this.errorTextView.setVisibility(errorVisibility);
            this.paywallSubscriptionCurrentPlan.setVisibility(currentPlanVisibility);
        }
        if ((dirtyFlags & (0x111L)) != 0) {
            TextViewBindingAdapter.setText(this.cancellationTextView, cancellationText);
            // The adapter receives the subscription, which may be null, together with all three
            // candidate titles, and chooses among them.
            SubscriptionBindingAdapter.applySubscriptionStateActiveText(this.paywallSubscriptionTitle, subscriptionGet, subscriptionTitleText,
                cancelledTitleText, freepremiumText);
        }
        if ((dirtyFlags & (0x101L)) != 0) {
            this.cancellationTextView.setVisibility(cancellationTextViewVisibility);
            // Reads only the plan interval, which is null when the subscription or its plan is
            // missing.
            SubscriptionBindingAdapter.applySubscriptionDuration(this.paywallSubscriptionCurrentPlanDuration, subscriptionPlanInterval);
        }
        if ((dirtyFlags & (0x104L)) != 0) {
            this.loadingOverlay.setVisibility(loadingVisibility);
            this.progress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & (0x109L)) != 0) {
            // Writes the same duration view as applySubscriptionDuration. When both masks match,
            // as after invalidateAll, this call comes later in the pass.
            SubscriptionBindingAdapter.applyPlanDuration(this.paywallSubscriptionCurrentPlanDuration, subscriptionPlanInterval, specialDurationName);
        }
        if ((dirtyFlags & (0x181L)) != 0) {
            // Null texts from a missing formatter or subscription are passed on to both date
            // views.
            TextViewBindingAdapter.setText(this.paywallSubscriptionCurrentPlanExpiresDate, expiresDateText);
            TextViewBindingAdapter.setText(this.paywallSubscriptionCurrentPlanRenewsDate, renewsDateText);
        }
    }
}
