/*
 * Callback the RecyclerView scroll binding calls when more items should load.
 */
package net.cyritia.de.app.view.binding;

public interface IViewActions {
    void loadMore();
}
