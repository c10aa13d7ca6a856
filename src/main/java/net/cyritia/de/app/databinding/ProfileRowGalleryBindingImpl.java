package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

/**
 * Data binding implementation for R.layout.profile_row_gallery.
 */
public class ProfileRowGalleryBindingImpl extends ProfileRowGalleryBinding {

    // no included layouts; maps view IDs to their index in the bindings array
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root and the IDs take indices 1 to 10, giving 11 slots. Each index must match
     * the bindings position the constructor reads for that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.pager,       2);
        sViewsWithIds.put(R.id.circleIndicator, 3);
        sViewsWithIds.put(R.id.titleCamera,     4);
        sViewsWithIds.put(R.id.galleryUserdata, 5);
        sViewsWithIds.put(R.id.ic_camera,       6);
        sViewsWithIds.put(R.id.profile_title,   7);
        sViewsWithIds.put(R.id.profile_city,    8);
        sViewsWithIds.put(R.id.btnUpdatePictures,   9);
        sViewsWithIds.put(R.id.btnRequestPicture,   10);
    }

    // nonzero while a rebind is pending
    private long mDirtyFlags = -1;

    public ProfileRowGalleryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 11 must stay one more than the highest index in sViewsWithIds, or a mapped view would
        // fall outside the array.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, sIncludes, sViewsWithIds));
    }

    private ProfileRowGalleryBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View rootView,
                                         Object[] bindings) {
        // call super with:
        //  1) binding component
        //  2) rootView
        //  3) number of observed local fields (0)
        //  4) the views, taken from the bindings array by their sViewsWithIds index
        super(bindingComponent, rootView, 0,
                (ExtendedFloatingActionButton) bindings[10], // btnRequestPicture
                (ExtendedFloatingActionButton) bindings[9],  // btnUpdatePictures
                (CirclePageIndicator) bindings[3],           // circleIndicator
                (LinearLayout) bindings[5],                  // galleryUserdata
                (ImageView) bindings[6],                     // ic_camera
                (ViewPager) bindings[2],                     // pager
                (ImageView) bindings[1],                     // placeholder
                (TextView) bindings[8],                      // profile_city
                (ConstraintLayout) bindings[0],              // profile_header_pictures_layout
                (TextView) bindings[7],                      // profile_title
                (TextView) bindings[4]                       // titleCamera
        );

        // clear the root's tag
        this.profileHeaderPicturesLayout.setTag(null);

        // finally, let DataBinding know this is our root element
        setRootTag(rootView);

        // force first binding pass
        invalidateAll();
    }

    /** Marks the binding dirty and requests a rebind. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. 1 is enough because this layout has a single
            // all-or-nothing pass. The initial -1 also counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /** Pending while the dirty flags are set. */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no data-bound expressions in this layout,
     * so there is nothing to bind.
     */
    @Override
    protected void executeBindings() {
        // clear the flags so hasPendingBindings() will return false after this call
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** No variables in this layout; every variable is reported as handled. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /** No observable fields in this layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // With zero local fields nothing is registered, so no change notification can trigger a
        // rebind.
        return false;
    }
}
