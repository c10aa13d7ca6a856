/*
 * Feeds a spinner with country rows built from a list of SetupList entries. The closed view and
 * the drop-down view both go through one helper, which reads the first five characters of each
 * entry's default locale and turns them into a java.util.Locale. Each row shows that country's
 * name in the current JVM default locale, plus a flag when the row layout has an icon. Names are
 * resolved each time a row is bound, so changing the default locale and then calling
 * notifyDataSetChanged re-labels every row.
 */
package net.cyritia.de.app.mvp.preregistration.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.view.binding.LoginBindingAdapter;

public class CountryListAdapter extends ArrayAdapter {

    /**
     * Length of the "ll_CC" prefix kept from a locale string; a string shorter than this makes
     * substring throw, and one without an underscore makes the split index 1 fail.
     */
    private static final int END_INDEX = 5;
    private final Context context;
    private final List<SetupList> countries;
    private final LayoutInflater inflater;
    private final int lastSelectedIndex = -1;
    private final View lastView = null;
    private int resId = R.layout.spinner_item_countries;
    /**
     * Both layouts stay spinner_item_countries unless the four-argument constructor replaces them.
     */
    private int dropDownResId = R.layout.spinner_item_countries;


    public CountryListAdapter(Context context, List<SetupList> list) {
        super(context, android.R.layout.simple_spinner_item);
        this.context = context;
        this.countries = list;
        this.inflater = LayoutInflater.from(context);
    }

    public CountryListAdapter(Context context, List<SetupList> list, int resId, int dropDownResId) {
        super(context, android.R.layout.simple_spinner_item);
        this.context = context;
        this.countries = list;
        this.inflater = LayoutInflater.from(context);
        this.resId = resId;
        this.dropDownResId = dropDownResId;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        // Same derivation as the row label: a default locale string starting "de_de" gives
        // language "de" and country "DE", and the result is that country's name in the current
        // default locale, so the returned text changes whenever the default locale does.
        String locale = countries.get(position).getLocales().getDefault().toString().substring(0, END_INDEX);
        String language = locale.split("_")[0].toLowerCase();
        String country = locale.split("_")[1].toUpperCase();
        Locale loc = new Locale(language, country);
        return loc.getDisplayCountry(Locale.getDefault());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, resId);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, dropDownResId);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent, int resource) {

        SetupList item = countries.get(position);
        View resultView;

        Cell cellView;
        // A new row is inflated and its views cached in a Cell tag; a recycled row reuses that
        // tag, which works because every row this adapter inflates gets one.
        if (convertView == null) {
            cellView = new Cell();
            resultView = inflater.inflate(resource, parent, false);
            cellView.textView = resultView.findViewById(android.R.id.text1);
            cellView.imageView = resultView.findViewById(android.R.id.icon);
            resultView.setTag(cellView);
        } else {
            cellView = (Cell) convertView.getTag();
            resultView = convertView;
        }

        String locale = item.getLocales().getDefault().toString().substring(0, END_INDEX);
        String language = locale.split("_")[0].toLowerCase();
        String country = locale.split("_")[1].toUpperCase();

        Locale loc = new Locale(language, country);
        cellView.textView.setText(loc.getDisplayCountry(Locale.getDefault()));

        // A layout without android.R.id.icon leaves imageView null, so only layouts with an icon
        // get the flag, chosen by the upper-cased country code.
        if (cellView.imageView != null) {
            LoginBindingAdapter.putImageFlag(cellView.imageView, country);
        }

        return resultView;
    }

    /**
     * View holder kept in a row's tag so the findViewById lookups run once per inflated row.
     */
    static class Cell {
        public ImageView imageView;
        public TextView textView;
    }


}
