/*
 * Gives typed access to the search_criteria_age_vh layout: a ConstraintLayout root, a nested
 * header bound as ItemSearchQuestionHeaderBinding, and an age-picker TextView. inflate creates the
 * layout detached, adds it to the parent when asked, and passes the root to bind. bind resolves
 * the header first and the picker second, and if either lookup fails it throws with the resource
 * name of the missing id.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class SearchCriteriaAgeVhBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The header is held as a nested binding rather than a bare view. bind builds it from the
     * header's root view.
     */
    @NonNull
    public final ItemSearchQuestionHeaderBinding header;

    @NonNull
    public final TextView searchCriteriaAgePicker;

    private SearchCriteriaAgeVhBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemSearchQuestionHeaderBinding header,
            @NonNull TextView searchCriteriaAgePicker) {
        this.rootView = rootView;
        this.header = header;
        this.searchCriteriaAgePicker = searchCriteriaAgePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCriteriaAgeVhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCriteriaAgeVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params. With attachToParent true, a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.search_criteria_age_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCriteriaAgeVhBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        id = R.id.header;
        View header = rootView.findViewById(id);
        if (header != null) {
            // Binding the header can throw on its own if the header's children are missing, and
            // that happens before the picker is looked up.
            ItemSearchQuestionHeaderBinding headerBinding = ItemSearchQuestionHeaderBinding.bind(header);
            // id is set before each lookup, so the message below names whichever view was not
            // found.
            id = R.id.search_criteria_age_picker;
            TextView searchCriteriaAgePicker = rootView.findViewById(id);
            if (searchCriteriaAgePicker != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new SearchCriteriaAgeVhBinding((ConstraintLayout) rootView, headerBinding,
                        searchCriteriaAgePicker);
            }
        }
        // Reached only if the header or the picker is missing; getResourceName gives the id's
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
