/*
 * Gives the app a device identifier that is created once and then reused. The first getDeviceId
 * call stores a random UUID string under device_id, and later calls return the stored value until
 * the preference is cleared.
 */
package net.cyritia.de.app.util;

import androidx.annotation.VisibleForTesting;

import java.util.UUID;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public class DeviceIdManager {

	private static final String PREFERENCE_DEVICE_ID = "device_id";

	private final SharedPreferencesUtil preferences;

	public DeviceIdManager(){
		this(BaseApplication.getInstance().getPreferences());
	}

	@VisibleForTesting
	DeviceIdManager(SharedPreferencesUtil preferences){
		this.preferences = preferences;
	}

	public String getDeviceId(){

		String deviceId = preferences.getString(PREFERENCE_DEVICE_ID, null);

		if (deviceId == null){
			deviceId = UUID.randomUUID().toString();
			preferences.putString(PREFERENCE_DEVICE_ID, deviceId);
		}

		return deviceId;
	}
}
