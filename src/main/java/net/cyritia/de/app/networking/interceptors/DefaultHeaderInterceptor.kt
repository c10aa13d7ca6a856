/*
 * Interceptor that stamps every request with device, app and auth headers and, when an
 * authenticated request comes back 401 while a Jwt is stored, refreshes the token and retries. A
 * lock and the isTokenRenewed flag let only the first thread refresh; threads that were waiting on
 * the lock and then find the flag set just retry with rebuilt headers. The flag is cleared by any
 * response outside the 401 case, so a later expiry triggers a new refresh.
 */
package net.cyritia.de.app.networking.interceptors

import android.content.Context
import android.os.Build
import com.google.common.base.Strings
import com.google.gson.Gson
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.networking.EmsResponse
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.util.DevelopersSettingsHelper
import net.cyritia.de.app.util.DeviceIdManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import timber.log.Timber
import java.util.concurrent.locks.ReentrantLock

class DefaultHeaderInterceptor (private val context: Context) : Interceptor {

    private val sharedCounterLock = ReentrantLock()
    /**
     * True after a refresh round has run; reset by the next response that needs no refresh.
     */
    private var isTokenRenewed = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = createDefaultHeaders(chain)

        var response: Response = chain.proceed(newRequest)

        // Requests marked with IgnoreAuthHeader, and sessions with no stored Jwt, never enter the
        // refresh path.
        if (hasAuthHeader(chain) && RequestModelHelper.fetch().jwt != null && response.code == 401) {
            sharedCounterLock.lock()
            // The 401 reply is closed before any further call on the chain.
            response.close()
            if (isTokenRenewed) {
                sharedCounterLock.unlock()
                // Another thread has already refreshed, so rebuilding the default headers picks up
                // the new access token from RequestModelHelper.
                response = chain.proceed(createDefaultHeaders(chain))
            } else {
                try {
                    // The refresh request is built on the original, so it keeps the default
                    // headers but becomes a POST to the refresh URL.
                    response = chain.proceed(createRefreshTokenBuilder(newRequest))

                    if (response.isSuccessful) {
                        val emsResponse =
                            Gson().fromJson(response.body?.string(), EmsResponse::class.java)
                        response.close()
                        // The new access and refresh tokens come from the r object of the reply;
                        // missing keys throw here, and the lock is still released in finally.
                        RequestModelHelper.fetch().jwt = Jwt(
                            emsResponse.r.asJsonObject["accessToken"].asString,
                            emsResponse.r.asJsonObject["refreshToken"].asString
                        )
                        response = chain.proceed(
                            newRequest
                                .newBuilder()
                                .header(getString(R.string.HEADER_AUTH), "Bearer " + RequestModelHelper.fetch().jwt?.accessToken).build()
                        )
                    } else if (response.code == 401) {
                        // A refused refresh drops the stored Jwt, so later 401s skip refreshing,
                        // and the refresh endpoint's 401 is what the caller receives.
                        RequestModelHelper.fetch().jwt = null
                    } else {
                        // Any other refresh failure retries the original request with whatever
                        // access token is still stored.
                        response.close()
                        response = chain.proceed(
                            newRequest
                                .newBuilder()
                                .header(getString(R.string.HEADER_AUTH), "Bearer " + RequestModelHelper.fetch().jwt?.accessToken).build()
                        )
                    }
                    // Set whatever the refresh reply, so threads queued on the lock skip refreshing.
                    isTokenRenewed = true
                } finally {
                    sharedCounterLock.unlock()
                }
            }
        } else {
            isTokenRenewed = false
        }
        return response
    }

    private fun hasAuthHeader(chain: Interceptor.Chain): Boolean {
        // True unless the request carries an IgnoreAuthHeader header, whatever its value.
        return !chain.request().headers.names().contains(HEADER_IGNORE_AUTH)
    }

    private fun createRefreshTokenBuilder(oldRequest: Request): Request {
        val configUserData = ConfigDataHelper.getInstance().config.userData
        val uuid = configUserData.uuid
        val refreshToken = RequestModelHelper.fetch().jwt?.refreshToken
        // Both the uuid and the refresh token are required; otherwise the failure is logged and
        // thrown, with the refresh token shown only as a mask.
        if (uuid == null || refreshToken == null) {
            // never put the token itself into the message
            val maskedToken = if (refreshToken == null) "null" else "***"
            val exception = IllegalStateException("Unable to create refresh token: uuid=$uuid, refreshToken=$maskedToken")
            Timber.e(exception, "Unable to create refresh token: uuid=$uuid, refreshToken=$maskedToken")
            throw exception
        }

        return oldRequest.newBuilder()
            .post(
                Gson().toJson(JwtRequest(
                    RequestModelHelper.fetch().email,
                    uuid,
                    configUserData.userId
                )).toRequestBody(getString(R.string.BODY_TYPE).toMediaTypeOrNull()))
            .url(BaseApplication.getUrl() + "secure/refresh-token")
            .header(getString(R.string.HEADER_AUTH), "Bearer")
            .addHeader(getString(R.string.HEADER_LOCALE), configUserData.locale)
            .addHeader(getString(R.string.HEADER_REFRESH_TOKEN), refreshToken)
            .build()
    }

    /**
     * Headers are set with header, which replaces existing values, except auth, which is added
     * alongside any value already present.
     */
    private fun createDefaultHeaders(chain: Interceptor.Chain): Request {
        val oldRequest = chain.request()
        val requestBuilder = oldRequest.newBuilder()
        val deviceVendor = Build.BRAND
        val deviceModel = Build.MODEL
        val devicePlatformVersion = Build.VERSION.RELEASE + "-" + Build.VERSION.INCREMENTAL
        val deviceId = DeviceIdManager().getDeviceId()

        requestBuilder.header(
            getString(R.string.HEADER_DEVICE_ID),
            deviceId
        )

        if (!Strings.isNullOrEmpty(RequestModelHelper.fetch().getAppDomain())) {
            requestBuilder.header(getString(R.string.HEADER_APP_DOMAIN), RequestModelHelper.fetch().getAppDomain())
        }

        // Auth is added only when an authorization is stored and the request is not marked with
        // IgnoreAuthHeader; the token itself comes from the stored Jwt.
        if (RequestModelHelper.fetch().authorization != null && !chain.request().headers
                .names().contains(HEADER_IGNORE_AUTH)
        ) {
            requestBuilder.addHeader(getString(R.string.HEADER_AUTH), "Bearer " + RequestModelHelper.fetch().jwt?.accessToken)
        }
        requestBuilder.header(
            getString(R.string.HEADER_APP_VERSION),
            BaseApplication.buildVersion
        )
        requestBuilder.header(getString(R.string.HEADER_DEVICE_PLATFORM), "Android")
        requestBuilder.header(getString(R.string.HEADER_DEVICE_VERSION), devicePlatformVersion)
        requestBuilder.header(getString(R.string.HEADER_DEVICE_MODEL), deviceVendor + "_" + deviceModel)
        // Service credentials from resources are sent only when the developer setting for access
        // outside the office is on.
        if (DevelopersSettingsHelper.accessOutsideOffice()) {
            requestBuilder.header(
                getString(R.string.HEADER_SERVICE_AUTH),
                getString(R.string.SERVICE_AUTH)
            )
            requestBuilder.header(
                getString(R.string.HEADER_SERVICE_KEY),
                getString(R.string.SERVICE_KEY)
            )
        }
        return requestBuilder.build()
    }

    private fun getString(resId: Int): String {
        return context.getString(resId)
    }

    companion object {
        const val HEADER_IGNORE_AUTH = "IgnoreAuthHeader"
    }

}
