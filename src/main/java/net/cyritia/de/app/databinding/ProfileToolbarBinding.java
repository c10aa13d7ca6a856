/*
 * Binds the profile toolbar layout, a RelativeLayout root with a favourite icon, city and title
 * text views, and a user-data container. bind looks up the required children, throws on the first
 * one that is missing, and treats the root itself as the profileToolbar view. The inflate
 * overloads inflate the layout and pass the result to bind.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

/**
 * ViewBinding for R.layout.profile_toolbar.
 * Binds to the RelativeLayout root and its children.
 */
public final class ProfileToolbarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView profileCity;

    @NonNull
    public final TextView profileTitle;

    /**
     * This is the same instance as rootView, because bind passes the root for this view.
     */
    @NonNull
    public final RelativeLayout profileToolbar;

    @NonNull
    public final LinearLayout toolbarUserData;

    private ProfileToolbarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView favoriteIcon,
            @NonNull TextView profileCity,
            @NonNull TextView profileTitle,
            @NonNull RelativeLayout profileToolbar,
            @NonNull LinearLayout toolbarUserData
    ) {
        this.rootView        = rootView;
        this.favoriteIcon    = favoriteIcon;
        this.profileCity     = profileCity;
        this.profileTitle    = profileTitle;
        this.profileToolbar  = profileToolbar;
        this.toolbarUserData = toolbarUserData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the caller must attach getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the parent for layout params only. The add below runs only when
        // requested, and then it requires a non-null parent.
        View root = inflater.inflate(R.layout.profile_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileToolbarBinding bind(@NonNull View rootView) {
        // 1) ImageView with id favorite_icon
        ImageView favoriteIcon = rootView.findViewById(R.id.favorite_icon);
        // A missing favorite_icon throws with its full resource name before any other view is
        // checked.
        if (favoriteIcon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.favorite_icon)
            );
        }

        // 2) TextView with id profile_city
        TextView profileCity = rootView.findViewById(R.id.profile_city);
        if (profileCity == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.profile_city)
            );
        }

        // 3) TextView with id profile_title
        TextView profileTitle = rootView.findViewById(R.id.profile_title);
        // Reaching past this check means the icon and both text views exist; the root type is
        // checked next.
        if (profileTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.profile_title)
            );
        }

        // Since the root element is a <RelativeLayout>, we can cast it:
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        // 4) The root itself _is_ the RelativeLayout with id profile_toolbar
        RelativeLayout profileToolbar = rootLayout;

        // 5) LinearLayout with id toolbar_user_data
        LinearLayout toolbarUserData = rootView.findViewById(R.id.toolbar_user_data);
        // The root cast already ran above, so a root that is not a RelativeLayout fails with a
        // ClassCastException before toolbar_user_data is checked. The message here uses
        // rootLayout, which is the same view as rootView.
        if (toolbarUserData == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootLayout.getResources().getResourceName(R.id.toolbar_user_data)
            );
        }

        // rootLayout is passed twice, filling both rootView and profileToolbar.
        return new ProfileToolbarBinding(
                rootLayout,
                favoriteIcon,
                profileCity,
                profileTitle,
                profileToolbar,
                toolbarUserData
        );
    }
}
