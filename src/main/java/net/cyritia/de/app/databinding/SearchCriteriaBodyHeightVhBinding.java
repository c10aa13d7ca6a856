/*
 * Gives typed access to the search_criteria_body_height_vh layout: a ConstraintLayout root, a
 * header bound as ItemSearchQuestionHeaderBinding, and a TextInputEditText for body height.
 * inflate inflates the layout without attaching it, adds the root to the parent only when
 * attachToParent is true, and then calls bind. bind looks up the header and then the height field
 * in that order, and throws a NullPointerException with the first missing id's resource name.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.cyritia.de.app.R;

public final class SearchCriteriaBodyHeightVhBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the header, built inside bind from the view found under R.id.header.
     */
    @NonNull
    public final ItemSearchQuestionHeaderBinding header;

    @NonNull
    public final TextInputEditText searchCriteriaBodyHeight;

    private SearchCriteriaBodyHeightVhBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemSearchQuestionHeaderBinding header,
            @NonNull TextInputEditText searchCriteriaBodyHeight) {
        this.rootView = rootView;
        this.header = header;
        this.searchCriteriaBodyHeight = searchCriteriaBodyHeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCriteriaBodyHeightVhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCriteriaBodyHeightVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root itself. Attaching is done by hand below, and it
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.search_criteria_body_height_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCriteriaBodyHeightVhBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        id = R.id.header;
        View header = rootView.findViewById(id);
        if (header != null) {
            // The header binding is created before the height field is checked, so a failure
            // inside the header layout throws from that bind call instead of from here.
            ItemSearchQuestionHeaderBinding headerBinding = ItemSearchQuestionHeaderBinding.bind(header);
            // Updating id before the lookup means a missing height field, not the header, is the
            // one reported.
            id = R.id.search_criteria_body_height;
            TextInputEditText searchCriteriaBodyHeight = rootView.findViewById(id);
            if (searchCriteriaBodyHeight != null) {
                // Casting the root assumes the layout's top view is a ConstraintLayout; any other
                // type throws ClassCastException.
                return new SearchCriteriaBodyHeightVhBinding((ConstraintLayout) rootView, headerBinding,
                        searchCriteriaBodyHeight);
            }
        }
        // Reached only if one lookup returned null; the message carries that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
