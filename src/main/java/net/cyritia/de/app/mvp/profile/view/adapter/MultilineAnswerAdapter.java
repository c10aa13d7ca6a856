/*
 * Shows a list of PartMember answers in a RecyclerView, one formatted text row per answer. The
 * bottom border and the click listener apply to every row. Their setters store the value and call
 * notifyDataSetChanged, so rows that are already bound rebind with the new setting.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.service.PartMember;

public class MultilineAnswerAdapter extends RecyclerView.Adapter<MultilineAnswerAdapter.ViewHolder> {

    private final Context context;
    /**
     * The list is held by reference, so a caller that changes it must notify the adapter before
     * the row count and texts follow.
     */
    private final List<PartMember> answers;
    private boolean shouldDisplayBorder;
    private View.OnClickListener listener;

    public MultilineAnswerAdapter(Context context, List<PartMember> answers) {
        this.context = context;
        this.answers = answers;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView value;

        public ViewHolder(View view) {
            super(view);
            value = view.findViewById(R.id.profile_interest_text_subtitle);
        }
    }

    @Override
    public MultilineAnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.profile_multi_answers_list_item, parent, false);

        return new MultilineAnswerAdapter.ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(final MultilineAnswerAdapter.ViewHolder viewHolder, int position) {
        // Each answer's text is inserted into the list_answers_format string resource rather than
        // shown raw.
        String formattedAnswer = context.getString(R.string.list_answers_format, answers.get(position).getText());
        viewHolder.value.setText(formattedAnswer);

        // Both branches set a background because rows are recycled, and without the else a reused
        // row would keep an earlier border.
        if (shouldDisplayBorder) {
            viewHolder.value.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bottom));
        } else {
            viewHolder.value.setBackgroundColor(Color.TRANSPARENT);
        }
        // Before addOnCLickListener is called, the listener is null and rows get no click handler.
        viewHolder.value.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public void setBorderForAnswers(boolean shouldDisplayBorder) {
        this.shouldDisplayBorder = shouldDisplayBorder;
        notifyDataSetChanged();
    }

    public void addOnCLickListener(View.OnClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }
}
