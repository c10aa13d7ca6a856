package net.cyritia.de.binding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.BindingAdapter;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.CheckableFloatingActionButton;

/**
 * Static binding adapters the generated bindings call directly.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Shows the view for true and removes it from the layout (GONE) for false.
     */
    @BindingAdapter("visibleOrGone")
    public static void setVisibleOrGone(final View view, final boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A failed request puts the button back to its unchecked icon; without an error the icon the
     * binding set stays.
     */
    @BindingAdapter("src")
    public static void setSrc(final CheckableFloatingActionButton button, final boolean error) {
        if (error) {
            button.setSrc(AppCompatResources.getDrawable(button.getContext(), R.drawable.ic_circle_48dp));
        }
    }
}
