/*
 * Binds the summary table row layout, a LinearLayout root with seven required children: an overlay
 * layout, status text, a subtitle, two icons, a title and a value frame. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child in turn, throws on the first
 * one that is absent, and casts the root last. The resulting binding exposes the children as final
 * public fields.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

/**
 * ViewBinding for R.layout.profile_summary_table_row.
 * The root is a LinearLayout; every child view is required.
 */
public final class ProfileSummaryTableRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout overlayLinearLayout;

    @NonNull
    public final TextView postStatus;

    @NonNull
    public final TextView profileInterestTextSubtitle;

    @NonNull
    public final ImageView rowIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout valueFrame;

    /**
     * Parameters follow the field order after the root. Swapping two of the same type, such as the
     * two ImageViews, would still compile but bind the wrong views.
     */
    private ProfileSummaryTableRowBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout overlayLinearLayout,
                                          @NonNull TextView postStatus,
                                          @NonNull TextView profileInterestTextSubtitle,
                                          @NonNull ImageView rowIcon,
                                          @NonNull ImageView statusIcon,
                                          @NonNull TextView tvTitle,
                                          @NonNull FrameLayout valueFrame) {
        this.rootView = rootView;
        this.overlayLinearLayout = overlayLinearLayout;
        this.postStatus = postStatus;
        this.profileInterestTextSubtitle = profileInterestTextSubtitle;
        this.rowIcon = rowIcon;
        this.statusIcon = statusIcon;
        this.tvTitle = tvTitle;
        this.valueFrame = valueFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSummaryTableRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: there is no parent, so no layout params come from one, and the caller
        // adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSummaryTableRowBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView adds the view exactly once,
        // and only when requested. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_summary_table_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from profile_summary_table_row; each lookup searches the given
     * root and its descendants by id.
     */
    @NonNull
    public static ProfileSummaryTableRowBinding bind(@NonNull View rootView) {
        // 1) Find “overlayLinearLayout”
        LinearLayout overlay = rootView.findViewById(R.id.overlayLinearLayout);
        // Each check throws a NullPointerException with the full resource name, so the missing id
        // is named in the error. Only the first absent view in this order is reported.
        if (overlay == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.overlayLinearLayout)
            );
        }

        // 2) Find “post_status”
        TextView postStatus = rootView.findViewById(R.id.post_status);
        // A view found under this id but of another type fails at the assignment above with a
        // ClassCastException, not at this null check.
        if (postStatus == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.post_status)
            );
        }

        // 3) Find “profile_interest_text_subtitle”
        TextView profileInterestTextSubtitle = rootView.findViewById(R.id.profile_interest_text_subtitle);
        if (profileInterestTextSubtitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.profile_interest_text_subtitle)
            );
        }

        // 4) Find “rowIcon”
        ImageView rowIcon = rootView.findViewById(R.id.rowIcon);
        // rowIcon and statusIcon are both ImageViews and differ only by id, so the order of these
        // two lookups decides which one is reported when both are missing.
        if (rowIcon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.rowIcon)
            );
        }

        // 5) Find “status_icon”
        ImageView statusIcon = rootView.findViewById(R.id.status_icon);
        if (statusIcon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.status_icon)
            );
        }

        // 6) Find “tvTitle”
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.tvTitle)
            );
        }

        // 7) Find “valueFrame”
        FrameLayout valueFrame = rootView.findViewById(R.id.valueFrame);
        // valueFrame is the last child checked; reaching the cast below means all seven children
        // exist.
        if (valueFrame == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.valueFrame)
            );
        }

        // The root is a LinearLayout, so cast:
        LinearLayout rootLayout = (LinearLayout) rootView;

        // The root cast ran after all the child checks, so a wrong root type surfaces only once
        // every child has been found.
        return new ProfileSummaryTableRowBinding(
                rootLayout,
                overlay,
                postStatus,
                profileInterestTextSubtitle,
                rowIcon,
                statusIcon,
                tvTitle,
                valueFrame
        );
    }
}
