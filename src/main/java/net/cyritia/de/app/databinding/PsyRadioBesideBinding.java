/*
 * Gives typed access to the spinner and text view of the psy_radio_beside layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout without attaching it, add it to the
 * parent only on request, and then pass the root to bind. bind finds each required child by id and
 * throws right away if one is missing.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public final class PsyRadioBesideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoDefaultSpinner spinner;

    @NonNull
    public final TextView textView;

    private PsyRadioBesideBinding(@NonNull LinearLayout rootView,
                                  @NonNull NoDefaultSpinner spinner, @NonNull TextView textView) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsyRadioBesideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsyRadioBesideBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, so bind can cast it;
        // attaching happens separately below. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.psy_radio_beside, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsyRadioBesideBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        id = R.id.spinner;
        // The lookups run in order, spinner then textView. The first one that fails leaves its own
        // id in id, so the message names only that view.
        NoDefaultSpinner spinner = rootView.findViewById(id);
        if (spinner != null) {
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root type throws
                // ClassCastException here.
                return new PsyRadioBesideBinding((LinearLayout) rootView, spinner, textView);
            }
        }
        // getResourceName turns the id into its package:type/name form, so the exception names the
        // layout id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
