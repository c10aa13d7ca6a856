/*
 * Hooks the two buttons of the premium benefits layout to a ViewActions object, supplied through
 * setViewActions or setVariable with id 66. executeBindings keeps two listener objects, creates
 * each on its first use and re-points both at the current actions on every pass, then sets them on
 * the buttons. Each listener only forwards the click and its view to one ViewActions method. The
 * buttons therefore act on whichever actions object was bound at the last pass.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.view.activity.PremiumBenefitsActivity;

/**
 * Wires the two buttons of activity_premium_benefits to ViewActions: the first opens the premium
 * dialog, the second skips. Bit 0x1 marks new ViewActions, bit 0x2 a full rebind.
 */
public class ActivityPremiumBenefitsBindingImpl extends ActivityPremiumBenefitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private to this class; the constructor takes the two buttons from mapBindings slots 1 and 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // variables
    private OnClickListenerImpl mViewActionsOpenPremiumDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewActionsSkipAndroidViewViewOnClickListener;

    public ActivityPremiumBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests mask 0x3, so it does the same
                // work as a ViewActions change.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the only id handled here; any other id returns false and leaves the binding as it
        // was.
        if (66 == variableId) {
            setViewActions((PremiumBenefitsActivity.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the actions first, then sets 0x1 under the lock and asks for a rebind, so the next
     * executeBindings reads the new value.
     */
    public void setViewActions(@Nullable PremiumBenefitsActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PremiumBenefitsActivity.ViewActions viewActions = mViewActions;
        OnClickListenerImpl viewActionsOpenPremiumDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewActionsSkipAndroidViewViewOnClickListener = null;

        // Example: setViewActions(a) sets 0x1. This pass points both cached listeners at a,
        // creating them on first use, and sets them on the buttons again.
        if ((dirtyFlags & 0x3L) != 0) {

                // Null ViewActions leave both listeners null, which removes the click handlers.
                if (viewActions != null) {
                    // read viewActions::openPremiumDialog
                    viewActionsOpenPremiumDialogAndroidViewViewOnClickListener = (((mViewActionsOpenPremiumDialogAndroidViewViewOnClickListener == null) ? (mViewActionsOpenPremiumDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsOpenPremiumDialogAndroidViewViewOnClickListener).setValue(viewActions));
                    // read viewActions::skip
                    viewActionsSkipAndroidViewViewOnClickListener = (((mViewActionsSkipAndroidViewViewOnClickListener == null) ? (mViewActionsSkipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewActionsSkipAndroidViewViewOnClickListener).setValue(viewActions));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewActionsOpenPremiumDialogAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewActionsSkipAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PremiumBenefitsActivity.ViewActions value;
        /**
         * Stores the target and returns this listener, or returns null when the target is null, so
         * the ternary in executeBindings yields a listener only for real actions.
         */
        public OnClickListenerImpl setValue(PremiumBenefitsActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls through the actions stored by the most recent setValue, read at click time.
            this.value.openPremiumDialog(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PremiumBenefitsActivity.ViewActions value;
        public OnClickListenerImpl1 setValue(PremiumBenefitsActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to skip in the same way that OnClickListenerImpl forwards to
            // openPremiumDialog.
            this.value.skip(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
