/*
 * Completes the help-screen binding. It takes the layout's views from the bindings array, sets
 * translated text on the header and the three buttons, and shows or hides the knowledge-base
 * button from isKnowledgeBaseAvailable. Setters and invalidateAll record what changed as bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views they cover. Bit 0x1 marks the flag, and bit 0x2 marks a
 * full refresh that also sets the fixed texts.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHelpAppBindingImpl extends FragmentHelpAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every slot of the bindings array is filled by mapBindings' own scan of
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentHelpAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array: slots 3, 2 and 4 become the contact,
        // knowledge-base and ticket buttons, and slots 0 and 1 the scroll view and header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHelpAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.fragmentMainBtnContactUs.setTag(null);
        this.fragmentMainBtnKnowledgeBase.setTag(null);
        this.fragmentMainBtnMyTickets.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, so texts and visibility are applied even if no variable
        // is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit; called from the
                // constructor, this also replaces the all-ones initial value of mDirtyFlags.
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
        // 17 is the id setIsKnowledgeBaseAvailable reports through notifyPropertyChanged; any
        // other id returns false so the caller knows the variable is not part of this layout, and
        // a null value throws when the cast unboxes it.
        if (17 == variableId) {
            setIsKnowledgeBaseAvailable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsKnowledgeBaseAvailable(boolean IsKnowledgeBaseAvailable) {
        this.mIsKnowledgeBaseAvailable = IsKnowledgeBaseAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Clearing under the lock means bits set by a setter while the views are being updated
            // start a new pending pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean isKnowledgeBaseAvailable = mIsKnowledgeBaseAvailable;
        int isKnowledgeBaseAvailableViewVISIBLEViewGONE = 0;

        // Either bit selects the visibility update; for example after
        // setIsKnowledgeBaseAvailable(false) the flags are 0x1, so the button becomes GONE while
        // the texts, guarded by 0x2 alone, are not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isKnowledgeBaseAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // is true: View.VISIBLE, false: View.GONE
            isKnowledgeBaseAvailableViewVISIBLEViewGONE = isKnowledgeBaseAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.fragmentMainBtnContactUs, "zendesk_help_contact_us", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.fragmentMainBtnKnowledgeBase, "zendesk_knowledge", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.fragmentMainBtnMyTickets, "zendesk_help_my_tickets", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView1, "zendesk_help_header", null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fragmentMainBtnKnowledgeBase.setVisibility(isKnowledgeBaseAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isKnowledgeBaseAvailable
        flag 1 (0x2L): null
        flag 2 (0x4L): isKnowledgeBaseAvailable ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isKnowledgeBaseAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
