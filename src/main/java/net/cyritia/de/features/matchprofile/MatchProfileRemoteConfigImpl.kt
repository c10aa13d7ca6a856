/*
 * Reports the smile call-to-action as hidden only when remote config's "smile_button" string
 * equals "disappear".
 */
package net.cyritia.de.features.matchprofile

import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import net.elteria.component.android.profile.manager.MatchProfileRemoteConfigManager

class MatchProfileRemoteConfigImpl @Inject constructor(
    val firebaseRemoteConfigManager: FirebaseRemoteConfigManager
): MatchProfileRemoteConfigManager {

    override fun isSmileCtaHidden(): Boolean {
        // Any other value, including an unset key, leaves the button shown.
        return firebaseRemoteConfigManager.getString("smile_button") == "disappear"
    }
}
