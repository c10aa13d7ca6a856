/*
 * Binds the tag row layout: a FrameLayout root holding a title, a subtitle, an add-interest text
 * view and an EditableTagGroup. bind looks up the four children in a fixed order, throws on the
 * first one that is missing, and only then casts the root. The inflate overloads inflate the
 * layout and hand the result to bind.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.EditableTagGroup;

/**
 * ViewBinding for R.layout.profile_row_tag.
 * Binds to the FrameLayout root.
 */
public final class ProfileRowTagBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView profileInterestTextSubtitle;

    @NonNull
    public final TextView profileTagsAddInterest;

    @NonNull
    public final EditableTagGroup tagGroup;

    @NonNull
    public final TextView tvTitle;

    private ProfileRowTagBinding(@NonNull FrameLayout rootView,
                                 @NonNull TextView profileInterestTextSubtitle,
                                 @NonNull TextView profileTagsAddInterest,
                                 @NonNull EditableTagGroup tagGroup,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.profileInterestTextSubtitle = profileInterestTextSubtitle;
        this.profileTagsAddInterest     = profileTagsAddInterest;
        this.tagGroup                   = tagGroup;
        this.tvTitle                    = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileRowTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileRowTagBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false here, so the inflater only borrows parent for layout params. The
        // explicit addView below does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_row_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileRowTagBinding bind(@NonNull View rootView) {
        // 1) profile_interest_text_subtitle
        TextView profileInterestTextSubtitle = rootView.findViewById(R.id.profile_interest_text_subtitle);
        // Checks run in field order and stop at the first missing view. For example, a layout
        // lacking both tag_group and tvTitle reports only tag_group. The message carries the full
        // resource name from getResourceName.
        if (profileInterestTextSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.profile_interest_text_subtitle));
        }

        // 2) profile_tags_add_interest
        TextView profileTagsAddInterest = rootView.findViewById(R.id.profile_tags_add_interest);
        if (profileTagsAddInterest == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.profile_tags_add_interest));
        }

        // 3) tag_group (the custom EditableTagGroup)
        EditableTagGroup tagGroup = rootView.findViewById(R.id.tag_group);
        // findViewById infers the EditableTagGroup type at this assignment. A view with this id
        // but of another type therefore fails with a ClassCastException rather than at this null
        // check.
        if (tagGroup == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.tag_group));
        }

        // 4) tvTitle
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        // tvTitle is the last child checked; reaching the cast below means all four children
        // exist.
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.tvTitle));
        }

        // the root is a FrameLayout
        FrameLayout frame = (FrameLayout) rootView;

        // The root cast ran after the child checks, so a missing child is reported before a wrong
        // root type.
        return new ProfileRowTagBinding(
                frame,
                profileInterestTextSubtitle,
                profileTagsAddInterest,
                tagGroup,
                tvTitle
        );
    }
}
