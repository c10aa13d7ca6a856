/*
 * OkHttp interceptor that sends a stored x-auth-token with each request and saves any non-empty
 * token the server returns in the same header. The token lives in shared preferences, so it
 * outlasts each interceptor instance until clearToken removes it.
 */
package net.cyritia.de.app.networking.interceptors

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds xauth token header
 */
class AuthTokenInterceptor : Interceptor {
    private var prefs: SharedPreferencesUtil = BaseApplication.getInstance().preferences

    /**
     * A missing preference reads as an empty string, which means no header is sent.
     */
    private var xAuthToken: String
        get() = prefs.getString(KEY_X_AUTH_TOKEN, "") ?: ""
        set(value) = prefs.putString(KEY_X_AUTH_TOKEN, value)

    override fun intercept(chain: Interceptor.Chain): Response {
        return handleAuthenticationToken(chain)
    }

    private fun handleAuthenticationToken(chain: Interceptor.Chain): Response {
        val response = if (xAuthToken.isEmpty()) {
            chain.proceed(chain.request())
        } else {
            chain.proceed(
                chain.request()
                .newBuilder()
                .addHeader("x-auth-token", xAuthToken)
                .build()
            )
        }
        // store the token sent back by the server, if any
        val tokenFromResponse = response.headers[HEADER_KEY]
            ?.takeIf { it.isNotEmpty() }
        // An absent or empty response header leaves the stored token untouched.
        if (tokenFromResponse != null) {
            xAuthToken = tokenFromResponse
        }
        return response
    }

    companion object {
        private const val HEADER_KEY = "x-auth-token"
        private const val KEY_X_AUTH_TOKEN = "key_xauthtoken"

        fun clearToken() {
            BaseApplication.getInstance().preferences.remove(KEY_X_AUTH_TOKEN)
        }
    }
}
