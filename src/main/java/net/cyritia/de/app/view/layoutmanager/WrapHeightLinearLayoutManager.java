package net.cyritia.de.app.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * For a vertical list nested in another scrolling list: with auto-measure on it takes the height
 * of all its rows, so it never scrolls itself and leaves vertical scrolling to the outer list.
 */
public class WrapHeightLinearLayoutManager extends LinearLayoutManager {

    public WrapHeightLinearLayoutManager(final Context context, final int orientation, final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
