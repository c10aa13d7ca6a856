/*
 * Holds app-wide account helpers. These are the signed-in account name, kept in default shared
 * preferences and cached in a static field; format checks for e-mail and password input; a lookup
 * of device accounts of type com.google; and logout. setAccountName and removeAccount update the
 * preference and the cache together, and getAccountName prefers the cache.
 */
package net.cyritia.de.app.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.gcm.GcmManager;

public final class AccountUtils {

    private AccountUtils() {
    }

    /**
     * Set only by setAccountName and cleared by removeAccount; while it is null, getAccountName
     * reads preferences without filling it.
     */
    private static String mCurrentUser = null;

    private static final String KEY_ACCOUNT_NAME = "account_name";

    /**
     * ((?=.*[a-zA-Z0-9]).{6,35}) - the password must contain at least one
     * letter or digit and be between 6 and 35 characters long
     */
    private static final String PASSWORD_PATTERN = "((?=.*[a-zA-Z0-9]).{6,35})";

	/**
     * Retrieves a {@link Account} instance that represents one of the
     * Google accounts on the device with the name given.
     */
    @Nullable
    public static Account getGoogleAccountByName(Context context, String name) {
        // A null name returns null without touching AccountManager or checking permissions.
        if (name != null) {
            AccountManager accountManager = AccountManager.get(context);
            // Without the GET_ACCOUNTS permission the lookup returns null rather than throwing, so
            // callers cannot tell a missing permission from an unknown name.
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            for (Account account : accountManager.getAccountsByType("com.google")) {
                if (name.equals(account.name)) {
                    return account;
                }
            }
        }
        return null;
    }

	public static String getAccountName(@NonNull Context context) {
        if (mCurrentUser != null) {
            return mCurrentUser;
        }
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(KEY_ACCOUNT_NAME, null);
	}

    public static void setAccountName(@NonNull Context context, @NonNull String accountName) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(KEY_ACCOUNT_NAME, accountName);
        // apply writes to disk in the background, but the in-memory preference and the cache
        // update at once, so the next getAccountName already sees the new name.
        editor.apply();
        mCurrentUser = accountName;
    }

    public static void removeAccount(@NonNull Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(KEY_ACCOUNT_NAME);
        editor.apply();
        mCurrentUser = null;
    }

	public static boolean validateEmail(final String email) {
		// Null and empty input fail before matching, and matches needs the whole string to be an
		// address, not just to contain one.
		if (TextUtils.isEmpty(email)) {
			return false;
		}
		final Pattern pattern = Patterns.EMAIL_ADDRESS;
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();
	}

	public static boolean validatePassword(String target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		}
		// Example: "abc12" fails at five characters, "......" fails the letter-or-digit lookahead,
		// and "abc123" passes; more than 35 characters fails because matches covers the whole
		// input.
		Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
		Matcher matcher = pattern.matcher(target);
		return matcher.matches();
	}

    public static void doLogout(final FragmentActivity activity) {
        GcmManager gcmManager = new GcmManager(activity);
        String regId = gcmManager.getRegistrationId(activity);
        // The push service is deactivated only when a registration ID is stored, and this happens
        // before the application-level logout.
        if (!regId.isEmpty()) {
            gcmManager.deactivateGcmService();
        }

        BaseApplication.getInstance().logout();
    }
}
