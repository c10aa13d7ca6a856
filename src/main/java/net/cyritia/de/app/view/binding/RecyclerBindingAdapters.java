/*
 * Binding adapters that attach to a RecyclerView an endless-scroll listener, which forwards its
 * load-more callback to IViewActions, and an item decoration.
 */
package net.cyritia.de.app.view.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.view.recyclerview.EndlessRecyclerViewScrollListener;

public final class RecyclerBindingAdapters {
    private RecyclerBindingAdapters() {

    }

    @BindingAdapter(value = "addOnScrollListener")
    public static void setOnScrollListener(final RecyclerView recyclerView, final IViewActions viewActions) {
        // The layout manager must be a LinearLayoutManager or the cast throws. The page and item
        // counts are not passed on, and each bind adds another listener.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(((LinearLayoutManager) recyclerView.getLayoutManager())) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount) {
                viewActions.loadMore();
            }
        });
    }

    @BindingAdapter(value = "addDecorator")
    public static void setItemDecorator(final RecyclerView recyclerView, final RecyclerView.ItemDecoration itemDecoration) {
        // Each bind adds one more decoration, and earlier ones stay.
        recyclerView.addItemDecoration(itemDecoration);
    }

}
