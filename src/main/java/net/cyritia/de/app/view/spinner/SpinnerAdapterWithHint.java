/*
 * Spinner adapter that stores a hint string after the supplied entries but reports one fewer item
 * than it stores, so the hint sits just past the visible range; every item it returns is first
 * passed through Language.translateKey.
 */
package net.cyritia.de.app.view.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cyritia.de.app.language.Language;

public class SpinnerAdapterWithHint extends ArrayAdapter<String> {

	/** Hint on the last position. */
	String hint;
	int resource;

	List<String> data = new ArrayList<>();

	public SpinnerAdapterWithHint(Context context, int textViewResourceId, String[] objects, String hint) {
		super(context, textViewResourceId, objects);
		resource = textViewResourceId;
		data.addAll(Arrays.asList(objects));
		this.hint = hint;
		addHintAsLastElement();
	}

	private void addHintAsLastElement() {
		data.add(hint);
	}

	@Override
	public int getCount() {
		// With three objects, data holds four entries and this returns 3, leaving index 3, the
		// hint, out of the dropdown.
		return data.size() - 1;
	}

	@Override
	public String getItem(int position) {
		return Language.translateKey(data.get(position));
	}

}
