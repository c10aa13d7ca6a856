package net.cyritia.de.app.util

import net.cyritia.de.app.BaseApplication

/**
 * Remembers in the app's preferences whether something that should happen once has happened.
 */
class OneTimeRunHelper {

    private val preferences = BaseApplication.getInstance().preferences

    /**
     * True the first time it is asked for a key; false from then on.
     */
    fun isFirstCall(key: String): Boolean {
        val first = preferences.getBoolean(key, true)
        if (first) {
            setFirstCall(key, false)
        }
        return first
    }

    fun setFirstCall(key: String, firstCall: Boolean) = preferences.putBoolean(key, firstCall)
}
