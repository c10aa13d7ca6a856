/*
 * Binds the profile layout's retry button to a view-state object and an actions object. Setting
 * either object, or a change in the state's observable loading status, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * parts of the view they cover. The button is shown only while the status equals ERROR, its click
 * goes to the actions object, and its text is set through TranslationAdapter on a full
 * invalidation. Every read and write of mDirtyFlags happens under the instance lock.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyprofileBindingImpl extends FragmentMyprofileBinding  {

    /**
     * sIncludes is null because the layout declares no included layouts. sViewsWithIds maps the
     * two views that have IDs to slots 2 and 3 of the bindings array; slots 0 and 1 hold the root
     * and the retry button.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritia.de.app.R.id.rvProfileInfo, 2);
        sViewsWithIds.put(net.cyritia.de.app.R.id.loading_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton retryButton;
    // listeners
    @Nullable
    private OnClickListenerImpl retryClickListener;

    // 0x1 viewState.loadingStatus, 0x2 viewState, 0x4 viewActions, 0x8 static bindings
    private long mDirtyFlags = -1L;

    public FragmentMyprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 4 views, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only local id 0, the
        // loading status, is used.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.retryButton.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the button text and initial visibility are applied even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit is set, yet both masks 0xb and 0xc include 0x8, so the next
                // executeBindings reruns every section, for example visibility with whatever
                // viewState holds at that point.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a variable setter whose
            // pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // BR ids: 67 viewState, 66 viewActions
        if (67 == variableId) {
            setViewState((net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewState) variable);
        }
        else if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 reruns the visibility section (0x2 & 0xb is non-zero), which moves the
            // observer to the new state's loadingStatus field; the listener section is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x4 reruns only the listener section, since 0x4 & 0xb is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered for viewState.loadingStatus in executeBindings; every
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateLoadingStatus((androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateLoadingStatus(androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> ViewStateLoadingStatus, int fieldId) {
        // Only a fieldId of 0 marks the status dirty; any other id returns false and leaves the
        // flags untouched.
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
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewState viewState = mViewState;
        net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions viewActions = mViewActions;
        int viewStateLoadingStatusGetViewVisibleViewGONEViewVISIBLE = 0;
        net.cyritia.de.app.view.LoadingStatus viewStateLoadingStatus = null;
        androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> viewStateLoadingStatus2 = null;
        android.view.View.OnClickListener viewActionsRetryClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (viewState != null) {
                    // read viewState.loadingStatus
                    viewStateLoadingStatus2 = viewState.loadingStatus;
                }
                // Re-registers slot 0 on the current loadingStatus field and drops any watch on
                // the previous state's field; when viewState or its field is null, the value
                // passed is null.
                updateRegistration(0, viewStateLoadingStatus2);

                if (viewStateLoadingStatus2 != null) {
                    // read viewState.loadingStatus.get()
                    viewStateLoadingStatus = viewStateLoadingStatus2.get();
                }

                // A null viewState or a null status compares unequal to ERROR, so the button ends
                // up GONE.
                boolean viewStateLoadingStatusIsError = viewStateLoadingStatus == net.cyritia.de.app.view.LoadingStatus.ERROR;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewStateLoadingStatusIsError) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // the retry button is only shown on error
                viewStateLoadingStatusGetViewVisibleViewGONEViewVISIBLE = viewStateLoadingStatusIsError ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // One OnClickListenerImpl is created lazily and then reused. setValue returns null
                // for a null viewActions, which clears the button's click listener below.
                if (viewActions != null) {
                    // read viewActions::onRetryClicked
                    viewActionsRetryClickedAndroidViewViewOnClickListener = (((retryClickListener == null) ? (retryClickListener = new OnClickListenerImpl()) : retryClickListener).setValue(viewActions));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.retryButton.setOnClickListener(viewActionsRetryClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.retryButton.setVisibility(viewStateLoadingStatusGetViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the static bit set by invalidateAll, so the text is applied once per
            // full invalidation; the fixed string and two nulls go to
            // TranslationAdapter.setTranslatedText.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.retryButton, "signup.payment.try.again", (String) null, (String) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions value;
        /**
         * Returns this only for a non-null value, so the button never gets a listener that would
         * forward to a null actions object.
         */
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRetryClicked on the actions object captured by the
            // last setValue.
            this.value.onRetryClicked(arg0); 
        }
    }
}
