package net.cyritia.de.app.view.edittext;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Show/hide toggle of a password field.
 */
public final class EditTextPasswordHelper {

    private EditTextPasswordHelper() {
    }

    /**
     * Shows the password in plain text if it is hidden, hides it otherwise, keeping the cursor.
     * The toggle icon is selected while the password shows.
     */
    public static void switchPassword(final EditText editText, final ImageView toggle) {
        final boolean show = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        final int selection = editText.getSelectionEnd();
        editText.setTransformationMethod(show
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editText.setSelection(Math.max(0, selection));
        toggle.setSelected(show);
    }
}
