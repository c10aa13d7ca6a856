/*
 * Spinner adapter over java.util.Locale items. ArrayAdapter builds each row and each dropdown
 * view, and both are then relabelled with the language's name in that language.
 */
package net.cyritia.de.app.mvp.preregistration.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * Spinner adapter for the languages an app domain offers, each shown by its own name ("Deutsch",
 * "English").
 */
public class LocaleListAdapter extends ArrayAdapter<Locale> {

    public LocaleListAdapter(Context context, int resId, List<Locale> locales) {
        // The resId layout must contain a TextView with the text1 id, because named() relabels
        // that view.
        super(context, resId, android.R.id.text1, locales);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return named(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return named(position, super.getDropDownView(position, convertView, parent));
    }

    /**
     * Overwrites the toString() text that ArrayAdapter set. getDisplayLanguage(locale) names the
     * language in itself, so the Locale de_DE shows "Deutsch" and fr shows "français".
     */
    private View named(int position, View view) {
        Locale locale = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(locale.getDisplayLanguage(locale));
        return view;
    }
}
