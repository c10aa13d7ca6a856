/*
 * Turns the three variables into view state: the root's visibility, the icon tint, and the
 * caption's colour and translated text. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock and
 * updates only the views whose inputs changed. Bit 0x1 is model, 0x2 nickname, 0x4 isPhotoPoke and
 * 0x8 a full refresh, so the masks 0x9, 0xb and 0xc select the views that depend on each input.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.features.instantchat.model.ChatInteractionModel;

public class ItemPhotoPokeBindingImpl extends ItemPhotoPokeBinding {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemPhotoPokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views of the inflated tree, at indices 0 to 2, into the array
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoPokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone passes every mask in executeBindings (0x9,
                // 0xb, 0xc), so older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters write them with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged. An id not listed
        // returns false, so the caller can tell the variable does not belong here. A value of the
        // wrong type fails the cast.
        if (35 == variableId) {
            setModel((ChatInteractionModel) variable);
        }
        else if (38 == variableId) {
            setNickname((String) variable);
        }
        else if (21 == variableId) {
            setIsPhotoPoke((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChatInteractionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model drives tint, text colour and caption key, so bit 0x1 is part of masks 0x9
            // and 0xb.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            // The nickname only feeds the caption text, so only mask 0xb picks up bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsPhotoPoke(@Nullable Boolean IsPhotoPoke) {
        this.mIsPhotoPoke = IsPhotoPoke;
        synchronized(this) {
            // The flag only drives visibility, so only mask 0xc picks up bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit and triggers another rebind, instead of having its change
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass works from one snapshot.
        net.cyritia.de.features.instantchat.model.ChatInteractionModel model = mModel;
        java.lang.String nickname = mNickname;
        java.lang.Boolean isPhotoPoke = mIsPhotoPoke;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsPhotoPoke = false;
        boolean modelIsLeft = false;
        java.lang.String translatedTextKeyModelIsLeftInteractionsMessageCaptionPHOTOPOKEInteractionsMessageCaptionOutgoingPHOTOPOKE = null;
        int textAColor = 0;
        int imageViewTintImageViewAndroidColorTransparentTxtBtnCaptionBlack = 0;

        // Runs for a model, nickname or full-refresh change. isLeft is read even for a
        // nickname-only change, because the caption key depends on it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.isLeft
                    modelIsLeft = model.isLeft();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsLeft) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIsLeft) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // caption key depends on which side the message is on
                translatedTextKeyModelIsLeftInteractionsMessageCaptionPHOTOPOKEInteractionsMessageCaptionOutgoingPHOTOPOKE = modelIsLeft ? "interactions.message.caption.PHOTOPOKE" : "interactions.message.caption.outgoing.PHOTOPOKE";
            // Colours are recomputed only for a model change or full refresh. For example, flags
            // 0x2 from setNickname alone fail this mask, and both colours stay as they were.
            if((dirtyFlags & 0x9L) != 0) {

                // Left-side entries get primaryColor for both the icon and the text, and all
                // others get white. Each colour is resolved against its own view.
                imageViewTintImageViewAndroidColorTransparentTxtBtnCaptionBlack = getColorFromResource(this.mboundView1, modelIsLeft ? R.color.primaryColor : android.R.color.white);
                textAColor = getColorFromResource(this.mboundView2, modelIsLeft ? R.color.primaryColor : android.R.color.white);
            }
        }
        // safeUnbox maps a null flag to false, so an unset isPhotoPoke is handed to
        // setVisibleOrGone as false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(isPhotoPoke)
                androidxDatabindingViewDataBindingSafeUnboxIsPhotoPoke = androidx.databinding.ViewDataBinding.safeUnbox(isPhotoPoke);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsPhotoPoke);
        }
        // Applies the colours computed under the same 0x9 mask above, so views are never given the
        // zero defaults from a skipped computation.
        if ((dirtyFlags & 0x9L) != 0) {

            net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setTint(this.mboundView1, imageViewTintImageViewAndroidColorTransparentTxtBtnCaptionBlack);
            this.mboundView2.setTextColor(textAColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under mask 0xb, so a nickname change alone (0x2) re-renders the caption using
            // the side read above. The second argument is always null.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, translatedTextKeyModelIsLeftInteractionsMessageCaptionPHOTOPOKEInteractionsMessageCaptionOutgoingPHOTOPOKE, ((java.lang.String)null), nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
