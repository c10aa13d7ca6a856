/*
 * Checks whether the running Firebase app belongs to the server the user picked. It reads the
 * selected server index from default shared preferences, looks up the expected SHA-1 hex for that
 * index in a string-array resource, and compares it with the SHA-1 of the live Firebase
 * application ID.
 */
package net.cyritia.de.app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.IntegerRes;

import com.google.firebase.FirebaseApp;

import net.cyritia.de.app.R;

import okio.Buffer;

public class PushUtils {

	private final Context context;

	public PushUtils(Context context){
		this.context = context;
	}

	public boolean doesSelectedServerMatchFirebaseApplication(){

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

		@IntegerRes int defaultServerIndex = R.integer.default_server_index;

		int selectedServerIndex = sharedPreferences
				.getInt("selected_server_index", context.getResources().getInteger(defaultServerIndex));

		// A negative index counts as no match and returns before it is used as an array index.
		if (selectedServerIndex < 0) {
			return false;
		}

		final String firebasePlainAppId = context.getResources()
				.getStringArray(R.array.env_firebase_sdkappid_sha1)[selectedServerIndex];

		final String googleAppId = FirebaseApp.getInstance().getOptions().getApplicationId();

		// okio's hex is lowercase and equals is case-sensitive, so a resource entry matches only
		// if it is lowercase hex.
		final String googleAppIdSha1 = new Buffer().write(googleAppId.getBytes()).sha1().hex();

		return firebasePlainAppId.equals(googleAppIdSha1);
	}
}
