/*
 * Concrete binding for kismet_bottom_panel that wires its three buttons to the KismetItemCallback
 * variable. The constructor maps four views, clears their tags and creates one click listener per
 * button; each listener carries a source id from 1 to 3 and points back to this instance. On the
 * first binding pass, with flag 0x2 set, the buttons get those listeners and, when
 * getBuildSdkInt() is at least 4, translated content descriptions. A click enters
 * _internalCallbackOnClick, which reads the callback at that moment, so replacing the callback
 * needs no listener rewiring.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KismetBottomPanelBindingImpl extends KismetBottomPanelBinding implements net.cyritia.de.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public KismetBottomPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the GridLayout root, 1 is discard, 2 is discover message, and 3 is
        // smile, matching the casts passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KismetBottomPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.gridlayout.widget.GridLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.discard.setTag(null);
        this.discoverMessage.setTag(null);
        this.gridLayout.setTag(null);
        this.smile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 3);
        mCallback5 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 1);
        mCallback6 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only bit 0x2, which governs listener and content-description
                // setup. Bit 0x1 for the callback is set only by setItemCallback.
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
        // Only variable id 25 is accepted, the same id setItemCallback reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not a KismetItemCallback throws ClassCastException at the cast.
        if (25 == variableId) {
            setItemCallback((net.cyritia.de.features.kismet.interfaces.KismetItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCallback(@Nullable net.cyritia.de.features.kismet.interfaces.KismetItemCallback ItemCallback) {
        this.mItemCallback = ItemCallback;
        synchronized(this) {
            // Bit 0x1 is set under the lock before the rebind request. executeBindings acts only
            // on 0x2, so a new callback takes effect through the click handler reading
            // mItemCallback rather than through rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
        net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;
        if ((dirtyFlags & 0x2L) != 0) {

            // Both content descriptions come from Language.translateKey and are applied only when
            // getBuildSdkInt() returns 4 or more. The click listeners are set regardless of that
            // level.
            if (getBuildSdkInt() >= 4) {
                this.discard.setContentDescription(net.cyritia.de.app.language.Language.translateKey("kismet.info.delete.title"));
                this.smile.setContentDescription(net.cyritia.de.app.language.Language.translateKey("kismet.info.send.title"));
            }
            this.discard.setOnClickListener(mCallback5);
            this.discoverMessage.setOnClickListener(mCallback6);
            this.smile.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean itemCallbackJavaLangObjectNull = false;
        // The callback is read once into a local, so a concurrent setItemCallback cannot make it
        // null between the null check and the call.
        net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;



        // The source ids match the constructor: 1 (discard) calls requestDiscard, 2 (discover
        // message) calls showMessage, and 3 (smile) calls sendSmile, each receiving the clicked
        // view. With a null callback or any other id, nothing happens.
        switch(sourceId) {
            case 1: {
                itemCallbackJavaLangObjectNull = (itemCallback) != (null);
                if (itemCallbackJavaLangObjectNull) {




                    itemCallback.requestDiscard(callbackArg_0);
                }
                break;
            }
            case 2: {
                itemCallbackJavaLangObjectNull = (itemCallback) != (null);
                if (itemCallbackJavaLangObjectNull) {




                    itemCallback.showMessage(callbackArg_0);
                }
                break;
            }
            case 3: {
                itemCallbackJavaLangObjectNull = (itemCallback) != (null);
                if (itemCallbackJavaLangObjectNull) {




                    itemCallback.sendSmile(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
