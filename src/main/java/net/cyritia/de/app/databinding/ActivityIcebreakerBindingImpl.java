/*
 * Connects the icebreaker screen's two buttons to its view model and keeps the send button's
 * enabled state in step with the model's selection LiveData. setVm, or setVariable with id 69,
 * stores the model and marks it dirty. executeBindings then reads the selection, registers it as
 * watched local field 0 and sets send enabled. The click listeners are set only on a full rebind.
 * A later selection change reaches onFieldChange, which marks bit 0x1 so that the next pass
 * recomputes the enabled state. Clicks go through numbered callbacks to _internalCallbackOnClick,
 * which reads the current model at click time.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.generated.callback.OnClickListener;

/**
 * Binds activity_icebreaker to its IcebreakerViewModel: refresh asks for new questions, send sends
 * the selected one and is enabled only while a question is selected. Dirty bits: 0x1 the
 * selection LiveData changed, 0x2 a new view model, 0x4 a full rebind.
 */
public class ActivityIcebreakerBindingImpl extends ActivityIcebreakerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the id-mapped views in slots 3 and 4; neither has a bound expression, but the base
        // constructor receives them from these slots.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityIcebreakerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five slots: 0 is the tagged root, 1 and 2 are the refresh and send
        // buttons, and 3 and 4 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIcebreakerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's selection LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only marked these views for mapping, so they are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Schedules the first full bind, which sets the listeners and the send button's enabled
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 alone enables every branch of executeBindings,
                // because both masks, 0x7 and 0x4, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 69 returns false and leaves the binding unchanged.
        if (69 == variableId) {
            setVm((net.cyritia.de.features.icebreaker.view.IcebreakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.cyritia.de.features.icebreaker.view.IcebreakerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new model rereads the selection and updates
            // send. The listener block is skipped, which is harmless because the callbacks read
            // mVm at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value, marks the binding dirty. Any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeVmIsItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsItemSelected, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.features.icebreaker.view.IcebreakerViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsItemSelected = null;
        java.lang.Boolean vmIsItemSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsItemSelectedGetValue = false;

        // Example: after only a selection change, dirtyFlags is 0x1. This block and the enabled
        // update run, but the listener block (0x4) is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no model, vmIsItemSelected stays null. Registering null drops the watch on
                // local field 0, and safeUnbox turns the missing value into false, so send ends up
                // disabled.
                if (vm != null) {
                    // read vm.isItemSelected()
                    vmIsItemSelected = vm.isItemSelected();
                }
                // Registered as local field 0, so a new selection value rebinds the send button
                // while the lifecycle owner is started.
                updateLiveDataRegistration(0, vmIsItemSelected);


                if (vmIsItemSelected != null) {
                    // read vm.isItemSelected().getValue()
                    vmIsItemSelectedGetValue = vmIsItemSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isItemSelected().getValue())
                // A selection that was never set counts as false.
                androidxDatabindingViewDataBindingSafeUnboxVmIsItemSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsItemSelectedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.refresh.setOnClickListener(mCallback3);
            this.send.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.send.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsItemSelectedGetValue);
        }
    }
    // Lambda impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local and calls it only when it is non-null, so a click with
        // no model bound does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                net.cyritia.de.features.icebreaker.view.IcebreakerViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.fetchIcebreakerQuestions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                net.cyritia.de.features.icebreaker.view.IcebreakerViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sendQuestion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isItemSelected()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
