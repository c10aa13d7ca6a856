/*
 * Fills ActivityPhotoUploadBinding with concrete views and sets their fixed, translated texts. The
 * layout has no variables, so the only dirty bit is 0x1 from invalidateAll, and executeBindings
 * applies each translation key after construction or after a later full invalidation. Views found
 * by tag occupy binding slots 0 to 6, and four views without expressions are found by id and
 * placed in slots 7 to 10.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public class ActivityPhotoUploadBindingImpl extends ActivityPhotoUploadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to binding slots 7 through 10; these views carry no binding expressions
        // and are located by id rather than by tag.
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.top_view_background, 8);
        sViewsWithIds.put(R.id.bottom_view_background, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 9 is the bottom background, 4 the camera
        // roll button, 3 the Facebook button, and so on, so these indices must stay in step with
        // the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only views located by tag get their tag cleared; the id-mapped guideline, backgrounds
        // and image keep theirs.
        this.btnCameraRoll.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnTakePicture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhotoUploadMain.setTag(null);
        this.tvProfileUploadDetail.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first binding pass applies every translated text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this layout uses.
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
        boolean variableSet = true;
            return variableSet;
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

        // Runs only on full invalidation, since this binding has no other dirty bit.
        if ((dirtyFlags & 0x1L) != 0) {
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnCameraRoll, "photo.upload.button.camera.roll", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnFacebook, "photo.upload.button.facebook", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnTakePicture, "photo.upload.button.take.photo", (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.tvPhotoUploadMain, "photo.upload.main", (java.lang.String)null, (java.lang.String)null);
            // The detail text goes through setTextUpdate with only a key, unlike the other views,
            // which use setTranslatedText with two null arguments.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.tvProfileUploadDetail, "photo.upload.detail");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.tvSkip, "photo.upload.button.skip", (java.lang.String)null, (java.lang.String)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
