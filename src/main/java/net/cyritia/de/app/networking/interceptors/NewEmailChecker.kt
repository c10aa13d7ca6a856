/*
 * Interceptor that, when a request comes back 401, retries it once with Basic auth built from
 * RequestModelHelper's newBasicAuth. If that retry succeeds, the old email is removed. When there
 * is no 401, or the helper is not ready, the first response is passed through.
 */
package net.cyritia.de.app.networking.interceptors

import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * It allows to check a new email as a login, if we got 401.
 */
class NewEmailChecker (
        private val chain: Interceptor.Chain,
        private var newRequest: Request,
        private var response: Response
) {
    /**
     * This is read once per checker, so each 401 sees the current state; the retry needs a valid
     * helper and a non-empty newBasicAuth.
     */
    private val requestHelperValid = RequestModelHelper.fetch().isValid
            && RequestModelHelper.fetch().newBasicAuth != null
            && RequestModelHelper.fetch().newBasicAuth?.length ?: 0 > 0

    companion object {
        private const val AUTHORIZATION = "Authorization"
        val interceptor = Interceptor { chain ->
            val request = chain.request()
            val response = chain.proceed(request)

            val subResponse = if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                NewEmailChecker(chain, request, response).tryNewEmail()
            } else {
                null
            }
            subResponse ?: response
        }
    }

    fun tryNewEmail() : Response {
        // Without valid credentials the original 401 is returned unchanged.
        if (!requestHelperValid || response.code != HttpURLConnection.HTTP_UNAUTHORIZED)
            return response

        // close the response before making more requests
        response.close()

        // The retry starts from the chain's original request and replaces its Authorization
        // header.
        newRequest = chain.request().newBuilder()
                .header(AUTHORIZATION, "Basic ${RequestModelHelper.fetch().newBasicAuth}")
                .build()
        response = chain.proceed(newRequest)

        if (response.isSuccessful) {
            RequestModelHelper.fetch().removeOldEmail()
        }

        return response
    }
}
