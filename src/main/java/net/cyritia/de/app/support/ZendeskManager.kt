/*
 * Sets up the Zendesk SDK with either a JWT identity or an anonymous one, depending on whether the
 * user's email is verified. It also files user and photo abuse reports as Zendesk support
 * requests, exposed as Observables. initZendesk must run before reports are sent, because the
 * request provider is taken from Support when first used.
 */
package net.cyritia.de.app.support

import android.content.Context
import android.util.Base64
import android.widget.Toast

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.login.model.ZendeskModel
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.widget.ResourceManager

import timber.log.Timber

import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support

class ZendeskManager @Inject constructor(
    private val zendesk: Zendesk,
    private val support: Support,
    private val userModel: UserModel,
    private val configDataHelper: ConfigDataHelper,
    private val requestModelHelper: RequestModelHelper,
    private val resourceManager: ResourceManager,
    private val applicationContext: Context,
    private val firebaseCrashlytics: FirebaseCrashlytics
) {

    /**
     * Resolved on first access and then kept, including a null result, so later calls reuse
     * whatever Support returned at that moment.
     */
    private val provider: RequestProvider? by lazy {
        support.provider()?.requestProvider()
    }

    /**
     * Any failure here, such as missing config or a null JWT, is reported to Crashlytics and shown
     * to the user as a translated toast instead of crashing.
     */
    fun initZendesk() {
        try {
            val zendeskConfig = configDataHelper.config.zendesk
            if (userModel.emailIsVerified()) {
                initZendeskJwt(zendeskConfig)
            } else {
                initZendeskAnonymous(zendeskConfig)
            }
        } catch (e: Exception) {
            firebaseCrashlytics.recordException(e)
            Toast.makeText(applicationContext, Language.translateKey("feedback.send.error"), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The order matters: `init`, then `setIdentity`, then `support.init`, so that Support starts
     * with the identity already set.
     */
    private fun initZendeskJwt(zendeskConfig: ZendeskModel) {
        zendesk.init(
            applicationContext,
            zendeskConfig.url,
            zendeskConfig.appId,
            zendeskConfig.clientId
        )
        val obj = JsonObject()
        obj.addProperty("appdomain", requestModelHelper.getAppDomain())
        obj.addProperty("jwt", requestModelHelper.jwt!!.accessToken)
        val identityJson = obj.toString()
        // The identity is a Base64 encoding of JSON like `{"appdomain":…,"jwt":…}`. `NO_WRAP`
        // keeps it on a single line with no line breaks.
        val encodedString = Base64.encodeToString(identityJson.toByteArray(), Base64.NO_WRAP)
        zendesk.setIdentity(JwtIdentity(encodedString))
        support.init(zendesk)
    }

    private fun initZendeskAnonymous(zendeskConfig: ZendeskModel) {
        // Unverified users use the separate anonymous app and client ids.
        zendesk.init(
            applicationContext,
            zendeskConfig.url,
            zendeskConfig.appIdAnonymous,
            zendeskConfig.clientIdAnonymous
        )
        zendesk.setIdentity(AnonymousIdentity())
        support.init(zendesk)
    }

    fun reportUser(reportedId: Long, reportedUserNickname: String): Observable<Unit> =
        Observable.create {
            getZendeskRequest(
                reportedId,
                reportedUserNickname,
                R.string.zendesk_abuse_user,
                "app_user_report",
                it
            )
        }

    fun reportPhoto(reportedId: Long, reportedUserNickname: String): Observable<Unit> =
        Observable.create {
            getZendeskRequest(
                reportedId,
                reportedUserNickname,
                R.string.zendesk_abuse_photo,
                "app_photo_report",
                it
            )
        }

    /**
     * Both subject and description are formatted from the same title resource. The subject gets
     * the reporter's userId and the reportedId; the description gets the reporter's name and the
     * reported nickname. For example, with reporter 7 reporting user 99, the subject receives 7
     * and 99.
     */
    private fun getZendeskRequest(
        reportedId: Long,
        reportedUserNickname: String,
        title: Int,
        tag: String,
        emitter: ObservableEmitter<Unit>
    ) {
        val request = CreateRequest().apply {
            subject = String.format(
                resourceManager.getString(title),
                configDataHelper.config.userData.userId,
                reportedId
            )
            description = String.format(
                resourceManager.getString(title),
                configDataHelper.config.userData.name,
                reportedUserNickname
            )
            // The shared "android" tag is combined with the caller's report-type tag.
            tags = listOf("android", tag)
        }
        // The elvis branch only fires when the provider is null, so a missing provider turns into
        // an IllegalStateException error for subscribers.
        provider?.createRequest(request, object : ZendeskCallback<Request>() {
            override fun onSuccess(createRequest: Request) {
                Timber.d("abused user with user id $reportedId")
                emitter.onNext(Unit)
            }

            override fun onError(errorResponse: ErrorResponse) {
                Timber.e(errorResponse.responseBody)
                // The error response body becomes the Throwable's message.
                emitter.onError(Throwable(errorResponse.responseBody))
            }
        }) ?: emitter.onError(IllegalStateException("Zendesk request provider is not available"))
    }
}
