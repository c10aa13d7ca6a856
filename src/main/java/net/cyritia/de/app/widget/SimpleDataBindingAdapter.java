/*
 * Generic RecyclerView adapter that binds each list item into one data-binding layout under a
 * single variable id, and also sets a fixed group of shared variables on each inflated row. It is
 * itself an Observable, so data binding can watch its item count: each mutating method notifies
 * both the RecyclerView and the registered property callbacks with BR.itemCount. The static setter
 * resolves variable names to BR ids by reflection.
 */
package net.cyritia.de.app.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.BR;

public class SimpleDataBindingAdapter<T> extends RecyclerView.Adapter<SimpleDataBindingAdapter.ViewHolder> implements Observable {

    protected final ArrayList<T> items = new ArrayList<>();
    /**
     * Shared variables keyed by BR id and applied once per inflated row; this may be null.
     */
    private final SparseArrayCompat<Object> baseVariables;
    private final int itemVariableId;
    private final int itemLayout;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SimpleDataBindingAdapter(SparseArrayCompat<Object> baseVariables, int itemVariableId, int itemLayout) {
        this.baseVariables = baseVariables;
        this.itemVariableId = itemVariableId;
        this.itemLayout = itemLayout;
    }

    /**
     * Resolves fieldName to the value of the same-named BR constant, e.g. "item" to BR.item. An
     * unknown name surfaces as a RuntimeException that wraps NoSuchFieldException. A null data
     * array leaves the RecyclerView untouched.
     */
    public static <T> void setSimpleDataBindingAdapter(RecyclerView mRecyclerView, Map<String, Object> baseVariables, String fieldName, int itemLayout, T[] data) {
        if (data == null) {
            return;
        }
        try {
            SparseArrayCompat<Object> baseVariablesSparseArray = buildVariablesSparseArray(baseVariables);
            int fieldId = BR.class.getField(fieldName).getInt(null);
            SimpleDataBindingAdapter adapter = new SimpleDataBindingAdapter(baseVariablesSparseArray, fieldId, itemLayout);
            adapter.addAll(Arrays.asList(data));
            mRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A null map yields null, which onCreateViewHolder treats as having no shared variables.
     */
    private static SparseArrayCompat<Object> buildVariablesSparseArray(Map<String, Object> baseVariables) throws NoSuchFieldException, IllegalAccessException {
        if (baseVariables == null) {
            return null;
        }
        SparseArrayCompat<Object> baseVariablesSparseArray = new SparseArrayCompat<>();
        for (Map.Entry<String, Object> entry : baseVariables.entrySet()) {
            baseVariablesSparseArray.append(BR.class.getField(entry.getKey()).getInt(null), entry.getValue());
        }
        return baseVariablesSparseArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemLayout, parent, false);
        // Shared variables are set when a row is created rather than on each bind, since they are
        // the same for every row.
        if (baseVariables != null) {
            for (int i = 0; i < baseVariables.size(); i++) {
                binding.setVariable(baseVariables.keyAt(i), baseVariables.valueAt(i));
            }
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(itemVariableId, items.get(position));
        // Forces the new item into the views at once, so a recycled row does not briefly show its
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Bindable
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAll(List<T> list) {
        items.addAll(list);
        // The start is computed after appending: with 2 items and 3 added, size becomes 5, so the
        // range starts at 2 with count 3.
        notifyItemRangeInserted(items.size() - list.size(),list.size());
        propertyChangeRegistry.notifyChange(this, BR.itemCount);
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        propertyChangeRegistry.notifyChange(this, BR.itemCount);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Removes and returns the first item, or returns null without notifying when the list is
     * empty.
     */
    public T pop() {
        if (!items.isEmpty()) {
            T item = items.remove(0);
            notifyItemRemoved(0);
            propertyChangeRegistry.notifyChange(this, BR.itemCount);
            return item;
        }
        return null;
    }

    /**
     * Holds callbacks registered through the Observable interface; like other field initializers
     * it is set before the constructor body runs.
     */
    private final PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    public void clear() {
        items.clear();
        // A full reset is signalled because every previous position is gone.
        notifyDataSetChanged();
        propertyChangeRegistry.notifyChange(this, BR.itemCount);
    }
}
