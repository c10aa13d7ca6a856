/*
 * Suppresses the divider that the base decoration draws for a row when that row's view holder is a
 * GalleryViewHolder, while every other row in the list keeps its divider.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.mvp.profile.view.viewholder.GalleryViewHolder;
import net.cyritia.de.app.view.recyclerview.decoration.SimpleDividerItemDecoration;

public class ProfileItemDecoration extends SimpleDividerItemDecoration {

    @Override
    protected boolean shouldDrawDividerForView(View view, RecyclerView parent) {
        return !(parent.getChildViewHolder(view) instanceof GalleryViewHolder);
    }
}
