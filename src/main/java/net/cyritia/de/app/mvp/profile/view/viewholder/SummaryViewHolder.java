/*
 * Holds the nested RecyclerView that lists the profile summary rows, found by id once in the
 * constructor.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;

public class SummaryViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerView tableLayout;

    public SummaryViewHolder(final View itemView) {
        super(itemView);
        tableLayout = itemView.findViewById(R.id.tblProfileSummaryConteiner);
    }
}
