/*
 * Wraps an inflated profile overlay view so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, which casts the root and finds the
 * message text view. getRoot then returns that same root so the caller can place it in a
 * hierarchy.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

/**
 * ViewBinding class for R.layout.profile_overlay_layout.
 */
public final class ProfileOverlayLayoutBinding implements ViewBinding {

    /**
     * This is the same object as reviewLayout, because bind passes the root for both slots.
     */
    @NonNull
    private final RelativeLayout rootView;
    /** The root RelativeLayout of profile_overlay_layout.xml */
    @NonNull
    public final RelativeLayout reviewLayout;

    /** The TextView R.id.review_message */
    @NonNull
    public final TextView reviewMessage;

    private ProfileOverlayLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout reviewLayout,
            @NonNull TextView reviewMessage
    ) {
        this.rootView      = rootView;
        this.reviewLayout  = reviewLayout;
        this.reviewMessage = reviewMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileOverlayLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, the inflater only uses parent to build layout params and does
        // not add the view. Adding happens below only when attachToParent is true, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.profile_overlay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileOverlayLayoutBinding bind(@NonNull View rootView) {
        // The root view is a RelativeLayout (reviewLayout)
        RelativeLayout reviewLayout = (RelativeLayout) rootView;

        // Find the TextView (review_message)
        TextView tv = rootView.findViewById(R.id.review_message);
        // A layout without review_message fails here, with the full resource name in the message,
        // rather than later on first use.
        if (tv == null) {
            String missing = rootView.getResources().getResourceName(R.id.review_message);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }

        // The root RelativeLayout fills both the rootView and reviewLayout slots.
        return new ProfileOverlayLayoutBinding(
                reviewLayout,
                reviewLayout,
                tv
        );
    }
}
