// Stand-in for the efficientadapter library (com.skocken.efficientadapter), not the real one: no
// registry here serves it. A RecyclerView holder that hands each bound object to updateView.
package com.skocken.efficientadapter.lib.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EfficientViewHolder<T> extends RecyclerView.ViewHolder {
    public EfficientViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the object bound to this holder; context is the one of the holder's views. */
    protected abstract void updateView(Context context, T object);

    public void onBindView(T object) {
        updateView(getContext(), object);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Resources getResources() {
        return itemView.getResources();
    }
}
