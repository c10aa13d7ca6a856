/*
 * Caches the views of a multi-line profile text row: the title, subtitle, review message and its
 * layout, the like button, and a nested RecyclerView for list values. They are found by id once in
 * the constructor and exposed as public final fields for binding code.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;

public class FreeMultiLineTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView profileTextTitle;
    public final TextView profileTextSubtitle;
    public final TextView reviewMessage;
    public final RelativeLayout reviewLayout;
    public final ImageView likeButton;

    /**
     * The constructor sets no adapter or layout manager on this list, so the binding code has to
     * supply both.
     */
    public final RecyclerView recyclerViewValues;

    public FreeMultiLineTextViewHolder(final View itemView) {
        super(itemView);
        profileTextTitle = itemView.findViewById(R.id.profile_interest_text_title);
        profileTextSubtitle = itemView.findViewById(R.id.profile_interest_text_subtitle);
        reviewMessage = itemView.findViewById(R.id.review_message);
        reviewLayout = itemView.findViewById(R.id.review_layout);
        likeButton = itemView.findViewById(R.id.like_button);
        recyclerViewValues = itemView.findViewById(R.id.rvListValues);
    }
}
