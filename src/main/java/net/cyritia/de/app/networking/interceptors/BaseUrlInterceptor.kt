/*
 * Interceptor that asks the BaseUrlManager for the base URL on each request, so a change takes
 * effect at once, swaps it into the URL and asks for JSON.
 */
package net.cyritia.de.app.networking.interceptors

import net.cyritia.de.app.networking.BaseUrlManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BaseUrlInterceptor(
    private val defaultUrl: String,
    private val baseUrlManager: BaseUrlManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()

        val newBaseUrl: String = baseUrlManager.baseUrl
        // This is a plain text replace: every occurrence of defaultUrl is swapped, and a URL that
        // does not contain it goes out unchanged.
        val url: String = oldRequest.url.toString().replace(defaultUrl, newBaseUrl)

        val newRequest: Request = oldRequest.newBuilder()
            .header("accept", "application/json")
            .url(url)
            .build()

        return chain.proceed(newRequest)
    }
}
