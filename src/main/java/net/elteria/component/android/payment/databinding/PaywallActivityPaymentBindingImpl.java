/*
 * Data binding for the paywall screen. Each setter stores an observable boolean, the translator or
 * a click callback, marks one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The five
 * ObservableBooleans are also registered, so a later set() on one of them reaches onFieldChange
 * and marks its bit. The included plan and success bindings are invalidated, checked, given the
 * lifecycle owner and executed along with this one, and clicks reach _internalCallbackOnClick
 * through three numbered listeners.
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
 * Binding of paywall__activity_payment: the plans (three included plan widgets in the RadioLayout),
 * the loading and error states, the continue and cancel actions and the included success page,
 * shown in place of the plans once the payment has succeeded.
 */
public class PaywallActivityPaymentBindingImpl extends PaywallActivityPaymentBinding implements net.elteria.component.android.payment.generated.callback.OnClickListener.Listener {

    /**
     * Static tables shared by every instance; mapBindings reads them to put each view or included
     * binding into its slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (0) includes the success page in slot 9; the RadioLayout (2) includes the
        // three plan widgets in slots 10 to 12, in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"paywall__payment_successful"},
            new int[] {9},
            new int[] {R.layout.paywall__payment_successful});
        sIncludes.setIncludes(2,
            new String[] {"paywall__widget_plan", "paywall__widget_plan", "paywall__widget_plan"},
            new int[] {10, 11, 12},
            new int[] {R.layout.paywall__widget_plan, R.layout.paywall__widget_plan, R.layout.paywall__widget_plan});
        // Slots 13 to 16 hold views that the binding only exposes as fields; none of them gets a
        // setTag(null) in the constructor or is touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paywall__payment_toolbar, 13);
        sViewsWithIds.put(R.id.plans_select_label, 14);
        sViewsWithIds.put(R.id.plans_benefits, 15);
        sViewsWithIds.put(R.id.plans_legal, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and returns the 17-slot array that the private
     * constructor unpacks.
     */
    public PaywallActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its field; slots 9 to 12 hold child bindings rather than
     * views.
     */
    private PaywallActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: paymentIsSuccessful, buttonIsClickable, isLoading,
        // doesPlanHaveError and planIsLoading, in local field ids 0 to 4.
        super(bindingComponent, root, 5
            , (net.elteria.component.android.payment.databinding.PaywallPaymentSuccessfulBinding) bindings[9]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (net.elteria.component.android.payment.databinding.PaywallWidgetPlanBinding) bindings[10]
            , (net.elteria.component.android.payment.databinding.PaywallWidgetPlanBinding) bindings[12]
            , (net.elteria.component.android.payment.databinding.PaywallWidgetPlanBinding) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (net.elteria.component.android.payment.widget.RadioLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Slot 0 is the layout root, the FrameLayout; this field is used here only to clear its
        // tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties each included binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.paymentSuccessful);
        this.paywallContinue.setTag(null);
        setContainedBinding(this.planOne);
        setContainedBinding(this.planThree);
        setContainedBinding(this.planTwo);
        this.plansCancel.setTag(null);
        this.plansErrorTryAgain.setTag(null);
        this.plansErrorTryAgainLabel.setTag(null);
        this.plansPlans.setTag(null);
        this.plansProgress.setTag(null);
        this.pp1Content.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding(root) looks it
        // up.
        setRootTag(root);
        // listeners
        mCallback1 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings pass sets every bound view,
        // including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the bit that no setter sets, and every mask in executeBindings contains
                // it. This single value makes every block run, and it is the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty flags apart from mDirtyFlags, so they are
        // invalidated separately.
        paymentSuccessful.invalidateAll();
        planOne.invalidateAll();
        planTwo.invalidateAll();
        planThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the same lock the setters use; the children are asked
            // afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentSuccessful.hasPendingBindings()) {
            return true;
        }
        if (planOne.hasPendingBindings()) {
            return true;
        }
        if (planTwo.hasPendingBindings()) {
            return true;
        }
        if (planThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.paymentIsSuccessful == variableId) {
            setPaymentIsSuccessful((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.buttonIsClickable == variableId) {
            setButtonIsClickable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.doesPlanHaveError == variableId) {
            setDoesPlanHaveError((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.planIsLoading == variableId) {
            setPlanIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.translator == variableId) {
            setTranslator((net.elteria.component.android.payment.PaymentTranslator) variable);
        }
        else if (BR.onCancelled == variableId) {
            setOnCancelled((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onTryAgain == variableId) {
            setOnTryAgain((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onContinueClicked == variableId) {
            setOnContinueClicked((kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit>) variable);
        }
        else if (BR.connectionIsLost == variableId) {
            setConnectionIsLost((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.funSubscription == variableId) {
            setFunSubscription((kotlin.jvm.functions.Function0<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentIsSuccessful(@Nullable androidx.databinding.ObservableBoolean PaymentIsSuccessful) {
        // Drops the listener on the observable previously held in local field 0 and listens to the
        // new one, so that its later set() calls reach onFieldChange case 0.
        updateRegistration(0, PaymentIsSuccessful);
        this.mPaymentIsSuccessful = PaymentIsSuccessful;
        synchronized(this) {
            // Bit 0x1 selects the visibility pair of the success page and pp1Content in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding; requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.paymentIsSuccessful);
        super.requestRebind();
    }
    public void setButtonIsClickable(@Nullable androidx.databinding.ObservableBoolean ButtonIsClickable) {
        // Bit 0x2 drives only paywallContinue.setEnabled.
        updateRegistration(1, ButtonIsClickable);
        this.mButtonIsClickable = ButtonIsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonIsClickable);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // Bit 0x4 drives only the visibility of the progress bar.
        updateRegistration(2, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setDoesPlanHaveError(@Nullable androidx.databinding.ObservableBoolean DoesPlanHaveError) {
        // doesPlanHaveError and planIsLoading share the 0x218 block because plansPlans' visibility
        // depends on both. A change to either one recomputes all four plan-state views.
        updateRegistration(3, DoesPlanHaveError);
        this.mDoesPlanHaveError = DoesPlanHaveError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.doesPlanHaveError);
        super.requestRebind();
    }
    public void setPlanIsLoading(@Nullable androidx.databinding.ObservableBoolean PlanIsLoading) {
        // Bit 0x10 joins 0x8 in that shared block.
        updateRegistration(4, PlanIsLoading);
        this.mPlanIsLoading = PlanIsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.planIsLoading);
        super.requestRebind();
    }
    public void setTranslator(@Nullable net.elteria.component.android.payment.PaymentTranslator Translator) {
        // The translator is not observable, so a change inside it appears only after this setter
        // or invalidateAll runs the 0x20 block again.
        this.mTranslator = Translator;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.translator);
        super.requestRebind();
    }
    public void setOnCancelled(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnCancelled) {
        // The three click callbacks are read only at click time. Setting one still marks a bit and
        // rebinds, but no block in executeBindings tests 0x40, 0x80 or 0x100 on its own.
        this.mOnCancelled = OnCancelled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onCancelled);
        super.requestRebind();
    }
    public void setOnTryAgain(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnTryAgain) {
        this.mOnTryAgain = OnTryAgain;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onTryAgain);
        super.requestRebind();
    }
    public void setOnContinueClicked(@Nullable kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> OnContinueClicked) {
        this.mOnContinueClicked = OnContinueClicked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onContinueClicked);
        super.requestRebind();
    }
    /**
     * No expression of the layout reads these two, so setting them only stores the value.
     */
    public void setConnectionIsLost(@Nullable androidx.databinding.ObservableBoolean ConnectionIsLost) {
        this.mConnectionIsLost = ConnectionIsLost;
    }
    public void setFunSubscription(@Nullable kotlin.jvm.functions.Function0<java.lang.Boolean> FunSubscription) {
        this.mFunSubscription = FunSubscription;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding as well, so all of them observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        paymentSuccessful.setLifecycleOwner(lifecycleOwner);
        planOne.setLifecycleOwner(lifecycleOwner);
        planTwo.setLifecycleOwner(lifecycleOwner);
        planThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Ids 0 to 4 map to bits 0x1 to
        // 0x10, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((androidx.databinding.ObservableBoolean) object, fieldId, 0x1L);
            case 1 :
                return onChangeObservable((androidx.databinding.ObservableBoolean) object, fieldId, 0x2L);
            case 2 :
                return onChangeObservable((androidx.databinding.ObservableBoolean) object, fieldId, 0x4L);
            case 3 :
                return onChangeObservable((androidx.databinding.ObservableBoolean) object, fieldId, 0x8L);
            case 4 :
                return onChangeObservable((androidx.databinding.ObservableBoolean) object, fieldId, 0x10L);
        }
        return false;
    }
    private boolean onChangeObservable(androidx.databinding.ObservableBoolean observable, int fieldId, long flag) {
        // Only BR._all counts, which is the id ObservableBoolean.set() notifies with; any other
        // field id leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals, so one pass works on one consistent set of values.
        androidx.databinding.ObservableBoolean paymentIsSuccessful = mPaymentIsSuccessful;
        androidx.databinding.ObservableBoolean buttonIsClickable = mButtonIsClickable;
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        androidx.databinding.ObservableBoolean doesPlanHaveError = mDoesPlanHaveError;
        androidx.databinding.ObservableBoolean planIsLoading = mPlanIsLoading;
        net.elteria.component.android.payment.PaymentTranslator translator = mTranslator;
        int pp1ContentVisibility = 0;
        int paymentSuccessfulVisibility = 0;
        boolean buttonIsClickableGet = false;
        int progressVisibility = 0;
        int plansErrorVisibility = 0;
        int plansProgressVisibility = 0;
        int plansPlansVisibility = 0;
        java.lang.String paywallContinueText = null;

        // Each mask is a variable's bit plus 0x200, so a block runs when its variable changed or
        // after invalidateAll. For example, flags 0x1 give 0x1 & 0x201 = 0x1, which runs this
        // block and its view update below.
        if ((dirtyFlags & 0x201L) != 0) {

                // read paymentIsSuccessful.get()
                boolean paymentIsSuccessfulGet = (paymentIsSuccessful != null) ? (paymentIsSuccessful.get()) : false;
                // read paymentIsSuccessful.get() ? View.GONE : View.VISIBLE
                pp1ContentVisibility = (paymentIsSuccessfulGet) ? (View.GONE) : (View.VISIBLE);
                // read paymentIsSuccessful.get() ? View.VISIBLE : View.GONE
                paymentSuccessfulVisibility = (paymentIsSuccessfulGet) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

                // read buttonIsClickable.get()
                buttonIsClickableGet = (buttonIsClickable != null) ? (buttonIsClickable.get()) : false;
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // read isLoading.get() ? View.VISIBLE : View.GONE
                progressVisibility = ((isLoading != null) ? (isLoading.get()) : false) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: planIsLoading true and doesPlanHaveError false make plansProgress visible, hide
        // the error views and make plansPlans INVISIBLE. Unlike GONE, INVISIBLE keeps the plans'
        // space in the layout.
        if ((dirtyFlags & 0x218L) != 0) {

                // read doesPlanHaveError.get()
                boolean doesPlanHaveErrorGet = (doesPlanHaveError != null) ? (doesPlanHaveError.get()) : false;
                // read planIsLoading.get()
                boolean planIsLoadingGet = (planIsLoading != null) ? (planIsLoading.get()) : false;
                // read doesPlanHaveError.get() ? View.VISIBLE : View.GONE
                plansErrorVisibility = (doesPlanHaveErrorGet) ? (View.VISIBLE) : (View.GONE);
                // read planIsLoading.get() ? View.VISIBLE : View.GONE
                plansProgressVisibility = (planIsLoadingGet) ? (View.VISIBLE) : (View.GONE);
                // read planIsLoading.get() || doesPlanHaveError.get() ? View.INVISIBLE : View.VISIBLE
                plansPlansVisibility = (planIsLoadingGet || doesPlanHaveErrorGet) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read translator.hasKey(@string/paywall__plans_continue_key) ? translator.translate(@string/paywall__plans_continue_key) : @string/paywall__plans_continue
                java.lang.String continueKey = paywallContinue.getResources().getString(R.string.paywall__plans_continue_key);
                // A null translator or a missing key falls back to the plain
                // paywall__plans_continue string.
                paywallContinueText = (translator != null && translator.hasKey(continueKey)) ? (translator.translate(continueKey)) : (paywallContinue.getResources().getString(R.string.paywall__plans_continue));
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {

            // All values are computed first; the views are then updated in this second pass, which
            // uses the same masks.
            this.paymentSuccessful.getRoot().setVisibility(paymentSuccessfulVisibility);
            this.pp1Content.setVisibility(pp1ContentVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // A null buttonIsClickable leaves the button disabled, since its default is false.
            this.paywallContinue.setEnabled(buttonIsClickableGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paywallContinue, paywallContinueText);
        }
        // The listeners are attached only on the 0x200 pass. They read the callback fields at
        // click time, so later setOnX calls need no new listener.
        if ((dirtyFlags & 0x200L) != 0) {

            this.paywallContinue.setOnClickListener(mCallback2);
            this.plansCancel.setOnClickListener(mCallback3);
            this.plansErrorTryAgain.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            // The retry button and its label share one visibility value.
            this.plansErrorTryAgain.setVisibility(plansErrorVisibility);
            this.plansErrorTryAgainLabel.setVisibility(plansErrorVisibility);
            this.plansPlans.setVisibility(plansPlansVisibility);
            this.plansProgress.setVisibility(plansProgressVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.progress.setVisibility(progressVisibility);
        }
        // The included bindings run their pending work after this binding's own updates, within
        // the same pass.
        executeBindingsOn(planOne);
        executeBindingsOn(planTwo);
        executeBindingsOn(planThree);
        executeBindingsOn(paymentSuccessful);
    }
    // callback impls
    /**
     * 1: try again (onTryAgain), 2: continue (onContinueClicked with the checked plan card, whose
     * tag is its Plan), 3: cancel (onCancelled). A click with no callback set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                kotlin.jvm.functions.Function0<kotlin.Unit> onTryAgain = mOnTryAgain;
                if ((onTryAgain) != (null)) {
                    onTryAgain.invoke();
                }
                break;
            }
            case 2: {
                // As in case 1, the field is copied once, so the null check and the call see the
                // same callback.
                kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onContinueClicked = mOnContinueClicked;
                // The RadioLayout's checked view is read at the moment of the click, not at bind
                // time.
                if ((onContinueClicked) != (null)) {
                    // read plansPlans.getCheckedView()
                    onContinueClicked.invoke(plansPlans.getCheckedView());
                }
                break;
            }
            case 3: {
                // The same single read applies to the cancel callback.
                kotlin.jvm.functions.Function0<kotlin.Unit> onCancelled = mOnCancelled;
                if ((onCancelled) != (null)) {
                    onCancelled.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentIsSuccessful
        flag 1 (0x2L): buttonIsClickable
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): doesPlanHaveError
        flag 4 (0x10L): planIsLoading
        flag 5 (0x20L): translator
        flag 6 (0x40L): onCancelled
        flag 7 (0x80L): onTryAgain
        flag 8 (0x100L): onContinueClicked
        flag 9 (0x200L): null
    flag mapping end*/
}
