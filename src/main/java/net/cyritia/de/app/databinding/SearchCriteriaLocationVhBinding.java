/*
 * Gives typed access to the search_criteria_location_vh layout: a ConstraintLayout root, a header
 * bound as ItemSearchQuestionHeaderBinding, and an AppCompatTextView for the location. Both
 * inflate overloads produce a detached root, optionally add it to the parent, and then hand it to
 * bind. bind resolves the header before the location view and fails fast with the resource name of
 * whichever id it could not find.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class SearchCriteriaLocationVhBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built in bind by binding the header's own root, so its child views are reached through this
     * nested object.
     */
    @NonNull
    public final ItemSearchQuestionHeaderBinding header;

    @NonNull
    public final AppCompatTextView searchCriteriaLocation;

    private SearchCriteriaLocationVhBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemSearchQuestionHeaderBinding header,
            @NonNull AppCompatTextView searchCriteriaLocation) {
        this.rootView = rootView;
        this.header = header;
        this.searchCriteriaLocation = searchCriteriaLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCriteriaLocationVhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCriteriaLocationVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. With attachToParent true, a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.search_criteria_location_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCriteriaLocationVhBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        id = R.id.header;
        View header = rootView.findViewById(id);
        if (header != null) {
            // Nested header binding happens first and can throw by itself if the header's children
            // are absent.
            ItemSearchQuestionHeaderBinding headerBinding = ItemSearchQuestionHeaderBinding.bind(header);
            // id now tracks the location view, so a failed lookup below reports this id instead of
            // the header's.
            id = R.id.search_criteria_location;
            AppCompatTextView searchCriteriaLocation = rootView.findViewById(id);
            if (searchCriteriaLocation != null) {
                // The cast requires the root to be a ConstraintLayout.
                return new SearchCriteriaLocationVhBinding((ConstraintLayout) rootView, headerBinding,
                        searchCriteriaLocation);
            }
        }
        // Reached when either lookup returned null; getResourceName gives the package:type/name of
        // that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
