/*
 * Declares the typed view fields and factory methods for the gallery profile row, built on the
 * data-binding library rather than plain lookups. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.profile_row_gallery, and the library returns the
 * concrete subclass created for that layout. That subclass finds the views and passes them to the
 * protected constructor, which stores each one once. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(); the overloads that take a component are
 * deprecated.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

/**
 * Data binding for R.layout.profile_row_gallery.
 */
public abstract class ProfileRowGalleryBinding extends ViewDataBinding {

    /**
     * The view fields are public and final and are set only in the constructor, so callers read
     * them directly after inflate or bind and cannot replace them.
     */
    @NonNull
    public final ExtendedFloatingActionButton btnRequestPicture;

    @NonNull
    public final ExtendedFloatingActionButton btnUpdatePictures;

    @NonNull
    public final CirclePageIndicator circleIndicator;

    @NonNull
    public final LinearLayout galleryUserdata;

    @NonNull
    public final ImageView icCamera;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ImageView placeholder;

    @NonNull
    public final TextView profileCity;

    @NonNull
    public final ConstraintLayout profileHeaderPicturesLayout;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final TextView titleCamera;

    /**
     * Takes the views in this exact parameter order. Several parameters share a type, such as the
     * two buttons, the two ImageViews and the three TextViews, so passing two of them in swapped
     * positions still compiles but binds the wrong views.
     */
    protected ProfileRowGalleryBinding(Object bindingComponent,
                                       View rootElement,
                                       int localFieldCount,
                                       ExtendedFloatingActionButton btnRequestPicture,
                                       ExtendedFloatingActionButton btnUpdatePictures,
                                       CirclePageIndicator circleIndicator,
                                       LinearLayout galleryUserdata,
                                       ImageView icCamera,
                                       ViewPager pager,
                                       ImageView placeholder,
                                       TextView profileCity,
                                       ConstraintLayout profileHeaderPicturesLayout,
                                       TextView profileTitle,
                                       TextView titleCamera) {
        // The base class keeps the binding component, the root view and the number of observable
        // local fields that the subclass will register.
        super(bindingComponent, rootElement, localFieldCount);
        this.btnRequestPicture = btnRequestPicture;
        this.btnUpdatePictures = btnUpdatePictures;
        this.circleIndicator = circleIndicator;
        this.galleryUserdata = galleryUserdata;
        this.icCamera = icCamera;
        this.pager = pager;
        this.placeholder = placeholder;
        this.profileCity = profileCity;
        this.profileHeaderPicturesLayout = profileHeaderPicturesLayout;
        this.profileTitle = profileTitle;
        this.titleCamera = titleCamera;
    }

    /** Inflates and binds using LayoutInflater, a parent, and a boolean to attach. */
    @NonNull
    public static ProfileRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Delegates to the four-argument form, supplying the library's default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates and binds using LayoutInflater, a parent, a boolean to attach, and a custom binding component. */
    @Deprecated
    @NonNull
    public static ProfileRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent,
                                                   @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into parent, attaches it when attachToParent is
        // true, and returns the binding created for that layout. The cast expects that binding to
        // be a ProfileRowGalleryBinding.
        return (ProfileRowGalleryBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.profile_row_gallery,
                parent,
                attachToParent,
                bindingComponent
        );
    }

    /** Inflates and binds a detached view, using the default binding component. */
    @NonNull
    public static ProfileRowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // This detached variant passes no parent, so the caller attaches getRoot() later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates and binds a detached view, using a custom binding component. */
    @Deprecated
    @NonNull
    public static ProfileRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the root gets no layout params from a
        // parent.
        return (ProfileRowGalleryBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.profile_row_gallery,
                null,
                false,
                bindingComponent
        );
    }

    /** Binds to an existing view (already inflated from R.layout.profile_row_gallery). */
    @NonNull
    public static ProfileRowGalleryBinding bind(@NonNull View view) {
        // Uses the same default-component delegation as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** Binds to an existing view, using a custom binding component. */
    @Deprecated
    @NonNull
    public static ProfileRowGalleryBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // Calls the inherited static bind with this layout id, which builds the binding for a view
        // already inflated from profile_row_gallery.
        return (ProfileRowGalleryBinding) bind(bindingComponent, view, R.layout.profile_row_gallery);
    }
}
