package net.cyritia.de.app.view.spinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that shows no answer as chosen until the user picks one. Its adapters keep a hint row
 * after their last item (their getCount() leaves it out of the list) and the callers select that
 * row, which the spinner shows like any other.
 */
public class NoDefaultSpinner extends AppCompatSpinner {

    public NoDefaultSpinner(final Context context) {
        super(context);
    }

    public NoDefaultSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
