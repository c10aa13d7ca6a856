/*
 * Shows a fixed set of emoji as clickable text items and passes the tapped emoji's text to a
 * listener given at construction.
 */
package net.cyritia.de.app.mvp.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;

public class EmojisAdapter extends RecyclerView.Adapter<EmojisAdapter.ViewHolder> {

    /**
     * Item count and content come straight from this array: position n shows EMOJIS[n], so adding
     * or reordering entries changes the items directly.
     */
    static final String[] EMOJIS = new String[]{
            "\uD83D\uDE0A", "\uD83D\uDE09", "\uD83D\uDE1E", "\uD83D\uDE00", "\uD83D\uDE2E",
            "\uD83E\uDD17", "\uD83D\uDE1B", "\uD83D\uDE0E", "\uD83D\uDC4B", "\uD83D\uDE33",
            "\uD83D\uDE18", "\uD83D\uDE17", "☀\uFE0F", "❤\uFE0F", "\uD83D\uDC4D",
            "\uD83D\uDC4E", "\uD83D\uDC9E", "\uD83C\uDF39", "\uD83C\uDF82", "☕\uFE0F",
            "\uD83C\uDF78", "\uD83C\uDF7A", "\uD83C\uDF89", "\uD83C\uDF81"
    };

    private final OnEmojiClickedListener onEmojiClicked;

    /**
     * One listener is shared by all items. It reads the text of the clicked view rather than a
     * position, so it needs no position bookkeeping when items are rebound. The cast requires the
     * item layout's root view to be a TextView.
     */
    private final View.OnClickListener onItemViewClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            onEmojiClicked.onEmojiClicked(textView.getText().toString());
        }
    };

    public EmojisAdapter(OnEmojiClickedListener onEmojiClicked) {
        this.onEmojiClicked = onEmojiClicked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_message_emoji_item, parent, false);
        view.setOnClickListener(onItemViewClicked);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(EMOJIS[position]);
    }

    @Override
    public int getItemCount() {
        return EMOJIS.length;
    }

    public interface OnEmojiClickedListener {

        void onEmojiClicked(String emoji);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        private ViewHolder(View itemView) {
            super(itemView);

            // Looks up text1 inside the item view. Because the click handler casts the root view
            // itself, the root is expected to be this same TextView.
            textView = itemView.findViewById(android.R.id.text1);
        }
    }
}
