/*
 * Holds one shared Firebase configuration per process. getInstance creates it on the first call,
 * setEventKeys merges key mappings into the inherited eventKeys, and build returns the same
 * instance so calls can be chained.
 */
package net.elteria.component.android.analytics.firebase

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import net.elteria.component.android.analytics.Config

class FirebaseConfig private constructor(val context: Application):Config() {

    companion object {

        private var firebaseConfig: FirebaseConfig? = null

        /**
         * Later calls return the first instance and ignore their context argument, so the
         * Application passed first is the one kept.
         */
        fun getInstance(context: Application): FirebaseConfig {
            if (firebaseConfig == null) {
                firebaseConfig = FirebaseConfig(context)
            }
            return firebaseConfig!!
        }
    }

    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics


    fun setEventKeys(keys: Map<String, String>): FirebaseConfig {
        eventKeys.putAll(keys)
        return this
    }


    fun build(): FirebaseConfig {
        return this
    }
}
