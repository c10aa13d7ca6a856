/*
 * Caches the views of a profile tag row: a title, a value text, an EditableTagGroup and an
 * add-interest text. They are found by id once in the constructor and exposed as public final
 * fields.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.EditableTagGroup;

public class TagViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView value;
    public final EditableTagGroup tagGroup;
    public final TextView addAnInterest;

    public TagViewHolder(final View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tvTitle);
        // This uses the same subtitle id as the text row holders, so the tag layout must define it
        // as well.
        value = itemView.findViewById(R.id.profile_interest_text_subtitle);
        tagGroup = itemView.findViewById(R.id.tag_group);
        addAnInterest = itemView.findViewById(R.id.profile_tags_add_interest);
    }

}
