/*
 * Connects the paywall layout's views to a view state and a set of view actions by recording what
 * changed in a bit mask and applying only the affected view updates on the next binding pass.
 * Setting either variable, a change in one of the state's two observable fields, or a full
 * invalidation each sets its own bit. executeBindings takes a snapshot of the mask, clears it and
 * then updates visibilities, click listeners, translated texts and the subscription list according
 * to the bits it found. An included subscriptions layout has its own binding, which is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaywallBindingImpl extends ActivityPaywallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Of the 12 binding slots, the view in slot 3 includes the item_subscriptions layout,
        // whose binding lands in slot 9; the collapsing toolbar and the toolbar are found by id
        // rather than by tag and take slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"item_subscriptions"},
            new int[] {9},
            new int[] {net.cyritia.de.app.R.layout.item_subscriptions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.cyritia.de.app.R.id.main_collapsing, 10);
        sViewsWithIds.put(net.cyritia.de.app.R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final net.cyritia.de.app.databinding.ItemSubscriptionsBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewActionsOnRestoreClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewActionsOnRetryClickedAndroidViewViewOnClickListener;

    public ActivityPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array in the slot order
        // described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the base class's view fields in its parameter order; 2 is the count of
        // observable fields watched, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Tags on the mapped views are reset to null after mapping, and setRootTag tags the root
        // so this binding can later be found from the root view.
        this.buttonRestore.setTag(null);
        this.buttonRetry.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (net.cyritia.de.app.databinding.ItemSubscriptionsBinding) bindings[9];
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.rvSubs.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets texts, visibilities, listeners
        // and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x10 is part of every mask tested in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so hasPendingBindings and the pass at the end
        // of executeBindings cover it as well.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here, or any pending work in the included binding, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 = viewState, 66 = viewActions
        if (67 == variableId) {
            setViewState((net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewState) variable);
        }
        else if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x4 means a new view state: it causes both observable fields to be read again
            // and refreshes the visibilities and the list, but not the listeners or the translated
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x8 means new actions: it reapplies both click listeners and rebuilds the list's
            // variable map, and it also causes the product array to be read again because the list
            // mask 0x1d includes it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product array field and 1 is the loading status field, matching the
        // slot numbers passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateSubscriptionProducts((androidx.databinding.ObservableField<net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct[]>) object, fieldId);
            case 1 :
                return onChangeViewStateLoadingStatus((androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateSubscriptionProducts(androidx.databinding.ObservableField<net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct[]> ViewStateSubscriptionProducts, int fieldId) {
        // Only a change reported with id 0, meaning the whole value, sets bit 0x1; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateLoadingStatus(androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> ViewStateLoadingStatus, int fieldId) {
        // The loading status works the same way, but its bit 0x2 only refreshes the four
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means that a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewState viewState = mViewState;
        net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions viewActions = mViewActions;
        androidx.databinding.ObservableField<net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct[]> viewStateSubscriptionProducts = null;
        net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct[] viewStateSubscriptionProductsGet = null;
        androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> viewStateLoadingStatus = null;
        net.cyritia.de.app.view.LoadingStatus viewStateLoadingStatusGet = null;
        boolean viewStateIsLoading = false;
        boolean viewStateIsError = false;
        boolean viewStateIsEnd = false;
        int progressBarVisibility = 0;
        int mboundView1MboundView2Visibility = 0;
        int buttonRetryVisibility = 0;
        java.util.Map simpleDataBindingAdapterVariables = null;
        android.view.View.OnClickListener viewActionsOnRestoreClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsOnRetryClickedAndroidViewViewOnClickListener = null;

        // Masks: 0x1d covers products, new state, new actions and full refresh; 0x16 covers
        // loading status, new state and full refresh; 0x18 covers new actions and full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewState != null) {
                        // read viewState.subscriptionProducts
                        viewStateSubscriptionProducts = viewState.getSubscriptionProducts();
                    }
                    // Watches slot 0 again on each read, moving the listener to the new field when
                    // the state object has changed, or clearing it when there is no field.
                    updateRegistration(0, viewStateSubscriptionProducts);

                    if (viewStateSubscriptionProducts != null) {
                        // read viewState.subscriptionProducts.get()
                        viewStateSubscriptionProductsGet = viewStateSubscriptionProducts.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewState != null) {
                        // read viewState.loadingStatus
                        viewStateLoadingStatus = viewState.getLoadingStatus();
                    }
                    updateRegistration(1, viewStateLoadingStatus);

                // A null state or field leaves the status null, so all three tests below are false
                // and every dependent view becomes GONE.
                if (viewStateLoadingStatus != null) {
                    // read viewState.loadingStatus.get()
                    viewStateLoadingStatusGet = viewStateLoadingStatus.get();
                }

                    // read viewState.loadingStatus.get() == LoadingStatus.LOADING
                    viewStateIsLoading = viewStateLoadingStatusGet == net.cyritia.de.app.view.LoadingStatus.LOADING;
                    // read viewState.loadingStatus.get() == LoadingStatus.ERROR
                    viewStateIsError = viewStateLoadingStatusGet == net.cyritia.de.app.view.LoadingStatus.ERROR;
                    // read viewState.loadingStatus.get() == LoadingStatus.END
                    viewStateIsEnd = viewStateLoadingStatusGet == net.cyritia.de.app.view.LoadingStatus.END;
                if((dirtyFlags & 0x16L) != 0) {
                        dirtyFlags |= viewStateIsLoading ? 0x100L : 0x80L;
                }
                if((dirtyFlags & 0x16L) != 0) {
                        dirtyFlags |= viewStateIsError ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x16L) != 0) {
                        dirtyFlags |= viewStateIsEnd ? 0x40L : 0x20L;
                }

                    // read viewState.loadingStatus.get() == LoadingStatus.LOADING ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((viewStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewState.loadingStatus.get() == LoadingStatus.END ? View.VISIBLE : View.GONE
                    mboundView1MboundView2Visibility = ((viewStateIsEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewState.loadingStatus.get() == LoadingStatus.ERROR ? View.VISIBLE : View.GONE
                    buttonRetryVisibility = ((viewStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The list's variable map is rebuilt whenever this block runs and holds a null value under
        // "viewActions" when no actions are set.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                // With no actions, both listeners stay null, so the buttons lose their click
                // listeners when the listener block below runs.
                if (viewActions != null) {
                    // read viewActions::onRestoreClicked
                    viewActionsOnRestoreClickedAndroidViewViewOnClickListener = (((mViewActionsOnRestoreClickedAndroidViewViewOnClickListener == null) ? (mViewActionsOnRestoreClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsOnRestoreClickedAndroidViewViewOnClickListener).setValue(viewActions));
                    // read viewActions::onRetryClicked
                    viewActionsOnRetryClickedAndroidViewViewOnClickListener = (((mViewActionsOnRetryClickedAndroidViewViewOnClickListener == null) ? (mViewActionsOnRetryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewActionsOnRetryClickedAndroidViewViewOnClickListener).setValue(viewActions));
                }
            }

                    // variables handed to the subscription item layout
                    simpleDataBindingAdapterVariables = java.util.Collections.singletonMap("viewActions", viewActions);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.buttonRestore.setOnClickListener(viewActionsOnRestoreClickedAndroidViewViewOnClickListener);
            this.buttonRetry.setOnClickListener(viewActionsOnRetryClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Texts are set only on a full refresh, so a different translation appears only after
            // invalidateAll.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.buttonRestore, "signup.restore", (String) null, (String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.buttonRetry, "signup.payment.try.again", (String) null, (String) null);
            // The description's translation is parsed as HTML before it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, android.text.Html.fromHtml(net.cyritia.de.app.language.Language.translateKey("html.profile.subscriptions.description.single")));
        }
        if ((dirtyFlags & 0x16L) != 0) {

                    // Example: status ERROR makes the retry button VISIBLE and the progress bar,
                    // scroll view and app bar GONE; status LOADING shows only the progress bar;
                    // status END shows the scroll view and the app bar.
                    this.buttonRetry.setVisibility(buttonRetryVisibility);
                    this.mboundView1.setVisibility(mboundView1MboundView2Visibility);
                    this.mboundView2.setVisibility(mboundView1MboundView2Visibility);
                    this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                    // The list gets the variable map, the name each product is bound under, the
                    // row layout and the product array, which is null when the state or its field
                    // is null.
                    net.cyritia.de.app.widget.SimpleDataBindingAdapter.setSimpleDataBindingAdapter(this.rvSubs, simpleDataBindingAdapterVariables, "subscriptionProduct", net.cyritia.de.app.R.layout.activity_paywall_subscription_item, viewStateSubscriptionProductsGet);
        }
        // Runs the included binding's pending updates after this binding's own updates.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Impl1 forwards retry clicks and Impl forwards restore clicks, each to the actions object
         * last passed to setValue, along with the clicked view.
         */
        private net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions value;
        /**
         * Returns null when given no actions, so a caller that uses the result sets no listener
         * rather than one without a target.
         */
        public OnClickListenerImpl1 setValue(net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions value;
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRestoreClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
