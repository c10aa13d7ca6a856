/*
 * Checks the change-email form against three rules: the address matches the email pattern, it
 * differs from the stored email, and the password equals the stored password. All three checks run
 * on every call, so each field's error is set or cleared in one pass, and the result is true only
 * if all three pass. The public constructor takes the helper, Patterns.EMAIL_ADDRESS and the
 * Language singleton, while the package-private one accepts them directly.
 */
package net.cyritia.de.app.mvp.changeemail.view;

import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

public class ChangeEmailValidator {

    private final RequestModelHelper requestHelper;
    private final Pattern emailPattern;
    private final Language language;

    public ChangeEmailValidator() {
        this(RequestModelHelper.Companion.fetch(), Patterns.EMAIL_ADDRESS, Language.getInstance());
    }

    ChangeEmailValidator(RequestModelHelper requestHelper, Pattern emailPattern, Language language) {
        this.requestHelper = requestHelper;
        this.emailPattern = emailPattern;
        this.language = language;
    }

    public boolean checkConditionsAndSetErrors(EditText edtEmail, TextInputLayout tilEmail,
        EditText edtPassword, TextInputLayout tilPassword) {

        // An invalid address shows the format error even if it also equals the stored one; for
        // example, empty input matches no address pattern and gets the invalid message, not the
        // equal one.
        boolean emailIsCorrect = checkEmailIsValid(edtEmail);
        boolean emailIsDifferent = checkEmailIsDifferent(edtEmail);
        boolean passwordIsCorrect = checkPasswordIsCorrect(edtPassword);

        // handle ui output
        tilEmail.setError(emailIsCorrect ? (
            emailIsDifferent ? null : language.translate("change.email.error.equal")) :
            language.translate("registration.error.email.invalid"));

        tilPassword.setError(passwordIsCorrect ? null :
            language.translate("change.password.info.old.wrong"));
        return emailIsCorrect && emailIsDifferent && passwordIsCorrect;
    }

    private boolean checkEmailIsValid(EditText edtEmail) {
        String email = edtEmail.getText().toString();
        return emailPattern.matcher(email).matches();
    }

    private boolean checkEmailIsDifferent(EditText edtEmail) {
        // Exact, case-sensitive comparison, so the same address in different letter case counts as
        // different.
        return !requestHelper.getEmail().equals(edtEmail.getText().toString());
    }

    private boolean checkPasswordIsCorrect(EditText edtPassword) {
        String storedPassword = requestHelper.getPassword();
        return edtPassword.getText().toString().equals(storedPassword);
    }

}
