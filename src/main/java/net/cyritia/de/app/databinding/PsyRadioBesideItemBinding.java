/*
 * Wraps the psy_radio_beside_item layout: a LinearLayout root that holds one TextView with id
 * radio. inflate creates the layout detached, adds it to the parent when asked, and hands the root
 * to bind, which finds that single child or throws.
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

public final class PsyRadioBesideItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView radio;

    private PsyRadioBesideItemBinding(@NonNull LinearLayout rootView, @NonNull TextView radio) {
        this.rootView = rootView;
        this.radio = radio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsyRadioBesideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsyRadioBesideItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent true and a null parent,
        // addView throws.
        View root = inflater.inflate(R.layout.psy_radio_beside_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsyRadioBesideItemBinding bind(@NonNull View rootView) {
        TextView radio = rootView.findViewById(R.id.radio);
        // There is just one required child, so its id is reported directly and no running id
        // variable is needed.
        if (radio == null) {
            String missingId = rootView.getResources().getResourceName(R.id.radio);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new PsyRadioBesideItemBinding((LinearLayout) rootView, radio);
    }
}
