// Stand-in for the efficientadapter library (com.skocken.efficientadapter), not the real one: no
// registry here serves it. A RecyclerView adapter over a list of objects; a subclass names the
// layout and the holder class of each view type, and the holder is made from the inflated layout
// through its (View) constructor.
package com.skocken.efficientadapter.lib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public abstract class EfficientRecyclerAdapter<T> extends RecyclerView.Adapter<EfficientViewHolder<T>> {
    private final List<T> objects = new ArrayList<>();

    public abstract Class<? extends EfficientViewHolder> getViewHolderClass(int viewType);

    public abstract int getLayoutResId(int viewType);

    public T get(int position) {
        return objects.get(position);
    }

    public void add(T object) {
        objects.add(object);
        notifyItemInserted(objects.size() - 1);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EfficientViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        Class<? extends EfficientViewHolder> holderClass = getViewHolderClass(viewType);
        try {
            Constructor<? extends EfficientViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName() + " from a View", e);
        }
    }

    @Override
    public void onBindViewHolder(EfficientViewHolder<T> holder, int position) {
        holder.onBindView(get(position));
    }
}
