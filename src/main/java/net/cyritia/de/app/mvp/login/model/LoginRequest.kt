/*
 * Holds login form input and computes, once at construction, Base64 of the lowercased email and
 * the password joined by a colon.
 */
package net.cyritia.de.app.mvp.login.model

import android.util.Base64

data class LoginRequest(
    val email: String,
    val password: String,
    val appDomain: Int?,
    val hcaptchaResponse: String?,
    val packageName: String?
) {
    val authorization: String = generateAuth()

    private fun generateAuth(): String {
        val emailNormalized = email.lowercase()
        val data = "$emailNormalized:$password".toByteArray()
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }
}
