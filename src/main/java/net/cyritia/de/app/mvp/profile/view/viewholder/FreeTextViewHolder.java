/*
 * Caches the views of a single profile text row: the title, subtitle, review message and its
 * layout, and the like button. They are found by id once and read directly by binding code.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;

public class FreeTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView profileTextTitle;
    public final TextView profileTextSubtitle;
    public final TextView reviewMessage;
    public final RelativeLayout reviewLayout;
    public final ImageView likeButton;

    /**
     * findViewById returns null for any id missing from the inflated layout, so the layout must
     * contain all five ids.
     */
    public FreeTextViewHolder(final View itemView) {
        super(itemView);
        profileTextTitle = itemView.findViewById(R.id.profile_interest_text_title);
        profileTextSubtitle = itemView.findViewById(R.id.profile_interest_text_subtitle);
        reviewMessage = itemView.findViewById(R.id.review_message);
        reviewLayout = itemView.findViewById(R.id.review_layout);
        likeButton = itemView.findViewById(R.id.like_button);
    }
}
