/*
 * Decides whether the photowall skip button is shown by reading the "skip_show" boolean from
 * Firebase Remote Config.
 */
package net.cyritia.de.features.photoupload

import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import net.elteria.component.android.photoupload.manager.PhotowallRemoteConfigManager

class PhotowallRemoteConfigImpl @Inject constructor(
    val firebaseRemoteConfigManager: FirebaseRemoteConfigManager
) : PhotowallRemoteConfigManager {

    override fun isSkipButtonShown(): Boolean {
        return firebaseRemoteConfigManager.getBoolean("skip_show")
    }
}
