/*
 * Asks the input method service to hide the soft keyboard that is tied to an activity's focused
 * view.
 */
package net.cyritia.de.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the soft keyboard from the activity's focused view; nothing happens without one.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The focused view's window token tells the input method manager which window's keyboard
        // to hide; with no focused view there is no token to pass.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
