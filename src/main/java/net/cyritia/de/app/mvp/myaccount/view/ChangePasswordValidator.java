/*
 * Password rules used by the account screens: at least six characters, and for a change, a new
 * password that differs from the old one.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.widget.TextView;

public final class ChangePasswordValidator {

    public static final int MIN_PASSWORD_LENGTH = 6;

    private ChangePasswordValidator() {

    }

    static boolean checkPassword(TextView textView) {
        return textView.getText().toString().length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * For example, old "abc123" with new "abc1234" passes, while two equal texts fail even when
     * long enough.
     */
    static boolean checkPassword(TextView oldPassword, TextView newPassword) {
        return oldPassword.getText().toString().length() >= MIN_PASSWORD_LENGTH
                && newPassword.getText().length() >= MIN_PASSWORD_LENGTH
                && !newPassword.getText().toString().equals(oldPassword.getText().toString());
    }
}
