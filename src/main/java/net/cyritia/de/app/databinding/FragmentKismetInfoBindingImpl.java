/*
 * Completes the kismet info binding. It collects the layout's views into a ten-slot array, hands
 * the titles, descriptions and images to the base class, and sets each title and description to a
 * translated string. With no variables, the only dirty bit is 0x1, which invalidateAll sets.
 * executeBindings takes and clears that bit and applies the six texts, so later passes find
 * nothing to do until invalidateAll runs again.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public class FragmentKismetInfoBindingImpl extends FragmentKismetInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three images are located by id and stored at slots 7 to 9; slots 0 to 6 are filled
        // by mapBindings' scan of the layout's other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image1, 7);
        sViewsWithIds.put(R.id.image2, 8);
        sViewsWithIds.put(R.id.image3, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentKismetInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten covers slots 0 through 9: titles at 1, 3 and 5, descriptions at 2, 4 and 6, the
        // scroll view at 0, and the images at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentKismetInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views taken from slots 0 to 6; the images, found by id, keep
        // theirs.
        this.description1.setTag(null);
        this.description2.setTag(null);
        this.description3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor after field initialisation, so it replaces the
                // all-ones initial value of mDirtyFlags with the single text bit.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and reports true without storing anything, since this layout has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll, so the texts are applied on the first pass and again only
        // after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.description1, "kismet.info.about.description", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.description2, "kismet.info.send.description", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.description3, "kismet.info.delete.description", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.title1, "kismet.info.about.title", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.title2, "kismet.info.send.title", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.title3, "kismet.info.delete.title", null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
