/*
 * Binds the summary row layout, whose root is itself the RecyclerView, so bind needs no child
 * lookups. inflate adds the view to the parent only on request. bind casts the root and returns a
 * binding that holds it in both fields.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.cyritia.de.app.R;

/**
 * ViewBinding for R.layout.profile_row_summary.
 */
public final class ProfileRowSummaryBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    /**
     * This is the same instance as rootView.
     */
    @NonNull
    public final RecyclerView tblProfileSummaryConteiner;

    private ProfileRowSummaryBinding(@NonNull RecyclerView rootView,
                                     @NonNull RecyclerView tblProfileSummaryConteiner) {
        this.rootView = rootView;
        this.tblProfileSummaryConteiner = tblProfileSummaryConteiner;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileRowSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileRowSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done below, and then it needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.profile_row_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileRowSummaryBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView". A root that is not a RecyclerView
        // fails on the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        RecyclerView tbl = (RecyclerView) rootView;
        return new ProfileRowSummaryBinding(tbl, tbl);
    }
}
