package net.cyritia.de.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * ArrayAdapter whose first item is a hint ("choose a country"): it is shown in the disabled text
 * colour, both in the spinner and in its list, and can't be picked from the list.
 */
public class ArrayAdapterWithHint<T> extends ArrayAdapter<T> {

    public ArrayAdapterWithHint(@NonNull final Context context, final int resource, @NonNull final List<T> objects) {
        super(context, resource, objects);
    }

    @Override
    public boolean isEnabled(final int position) {
        return position != 0;
    }

    @NonNull
    @Override
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        return markHint(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        return markHint(super.getDropDownView(position, convertView, parent), position);
    }

    /** Recycled rows are set back, so only the hint row looks disabled. */
    private View markHint(final View row, final int position) {
        row.setEnabled(isEnabled(position));
        return row;
    }
}
