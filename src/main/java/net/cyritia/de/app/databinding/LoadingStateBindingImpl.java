/*
 * Turns the current Resource into error text and visibility for the error message, progress bar,
 * retry button and root layout, tracking changed inputs in a bit mask read by executeBindings.
 * Setters store a value, set a bit, notify observers and request a rebind. The first pass after
 * invalidateAll also wires the retry click listener and its translated label. A click reads
 * mCallback at that moment, so a callback replaced later takes effect without any view update.
 */
package net.cyritia.de.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.generated.callback.OnClickListener;

public class LoadingStateBindingImpl extends LoadingStateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks the callback, 0x2 the resource and 0x4 a full invalidation; starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LoadingStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is how many views mapBindings collects into the bindings array; both lookup tables are
        // null, so no included layouts or extra ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout's bound views: 0 the root LinearLayout, 1 the progress bar, 2
        // the retry button, 3 the error text; 0 local fields means nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.errorMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, which executeBindings treats as a need to redo both the resource
            // views and the one-time click and label setup.
            mDirtyFlags = 4L;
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
        // Variable id 5 goes to setCallback and 59 to setResource; any other id returns false so
        // the caller knows it was not handled.
        if (5 == variableId) {
            setCallback((net.cyritia.de.app.common.RetryCallback) variable);
        }
        else if (59 == variableId) {
            setResource((net.cyritia.de.app.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable net.cyritia.de.app.common.RetryCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Setting only 0x1 changes no view in executeBindings; the new callback is used the
            // next time retry is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setResource(@Nullable net.cyritia.de.app.vo.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a setter running during this pass marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.common.RetryCallback callback = mCallback;
        net.cyritia.de.app.vo.Resource resource = mResource;

        net.cyritia.de.app.vo.Status resourceStatus = null;
        java.lang.String resourceMessage = null;
        boolean resourceIsNull = false;
        boolean resourceStatusError = false;
        boolean resourceStatusLoading = false;
        boolean resourceMessageNull = false;
        java.lang.String errorMessage = null;

        // Recomputed on 0x2 or 0x4. A resource with status ERROR and a null message yields the
        // default error title, true for errorMsg and retry, false for progressBar; a null resource
        // gives false status flags and the same default text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.getStatus();
                    // read resource.isNull()
                    resourceIsNull = resource.isNull();
                    // read resource.getMessage()
                    resourceMessage = resource.getMessage();
                }

                // read resource.status == Status.ERROR
                resourceStatusError = resourceStatus == net.cyritia.de.app.vo.Status.ERROR;
                // read resource.status == Status.LOADING
                resourceStatusLoading = resourceStatus == net.cyritia.de.app.vo.Status.LOADING;
                // read resource.message == null
                resourceMessageNull = resourceMessage == null;
                if((dirtyFlags & 0x6L) != 0) {
                    if(resourceMessageNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // fall back to the default error title when the resource has no message
                if(resourceMessageNull) {
                        errorMessage = net.cyritia.de.app.language.Language.translateKey("common.ajax.error.default.title");
                }
                else {
                        errorMessage = resourceMessage;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsg, errorMessage);
            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.errorMsg, resourceStatusError);
            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.mboundView0, resourceIsNull);
            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.progressBar, resourceStatusLoading);
            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.retry, resourceStatusError);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only for 0x4, that is after invalidateAll, since the listener and the retry
            // label depend on no variable.
            this.retry.setOnClickListener(mCallback2);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.retry, (java.lang.String)"signup.payment.try.again", (java.lang.String)null, (java.lang.String)null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean callbackJavaLangObjectNull = false;
        net.cyritia.de.app.common.RetryCallback callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        // No call is made while no callback has been set.
        if (callbackJavaLangObjectNull) {
            callback.retry();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no field change can require a
        // rebind.
        return false;
    }
}
