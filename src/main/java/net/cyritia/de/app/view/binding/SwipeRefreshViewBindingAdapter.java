/*
 * Binding adapter that sets the refresh spinner's color sequence from an int array.
 */
package net.cyritia.de.app.view.binding;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshViewBindingAdapter {

    private SwipeRefreshViewBindingAdapter() {
    }

    @BindingAdapter("swipeColor")
    public static void bindRefreshColor(final SwipeRefreshLayout swipeRefreshLayout, final int[] swipeColor) {
        // The entries are color values, not resource ids.
        swipeRefreshLayout.setColorSchemeColors(swipeColor);
    }
}
