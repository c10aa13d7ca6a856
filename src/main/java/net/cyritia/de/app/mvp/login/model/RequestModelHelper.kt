/*
 * Keeps one user's login state (credentials, tokens, locale, name and domain) as one object stored
 * as JSON under a single shared-preferences key. Credentials exist only as Base64 of the
 * lowercased email, a colon and the password, and the getters decode them: tag 0 reads the current
 * pair and any other tag reads the pending pair. Most setters and the jwt property call save(),
 * which rewrites the whole object, while setCredentials and the email setter change memory only.
 * fetch() restores the stored object or returns an empty one.
 */
package net.cyritia.de.app.mvp.login.model

import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset
import java.util.Locale
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.util.LocaleNameHelper

class RequestModelHelper(email: String, password: String, packageName: String) {

    /**
     * Encoded current credentials, or null when base64Credentials got an empty email or password.
     */
    @SerializedName("authorization")
    var authorization: String? = null
        private set

    /**
     * Encoded pending credentials, read by getCredentials with a non-zero tag and moved into
     * authorization by removeOldEmail.
     */
    @SerializedName("authorizationNew")
    private var authorizationNew: String? = null

    /**
     * Assigning tokens persists the whole object at once.
     */
    var jwt: Jwt? = null
        set(value) {
            field = value
            save()
        }
        get() = field

    @SerializedName("packageName")
    var packageName: String? = null

    private var name: String? = null
    private var appDomain: String? = null
    private var locale: Locale? = null
    private var localeServer: String? = null

    /**
     * Reads the decoded current email, or an empty string if there is none. Assigning re-encodes
     * it with the current password and does not save; an empty password leaves authorization null.
     */
    var email: String
        get() = getEmail(0)
        set(email) {
            setCredentials(email, password, packageName)
        }

    val password: String
        get() = getPassword(0)

    /**
     * Reads the email part of the pending credentials, or null if there are none. Assigning throws
     * on null, re-encodes through tag 0 with the current password, and saves.
     */
    var newEmail: String?
        get() {
            val credentials = getCredentials(1)
            return credentials?.get(0)
        }
        set(newEmail) {
            setCredentials(newEmail!!, password, packageName)
            save()
        }

    // Pending new credentials take precedence over the current ones when present
    val newBasicAuth: String?
        get() {
            if (authorizationNew.isNullOrEmpty()) {
                return authorization
            }
            return authorizationNew
        }

    val isValid: Boolean
        get() = jwt?.accessToken.isNullOrEmpty().not() && jwt?.refreshToken.isNullOrEmpty().not()

    /**
     * Falls back to the device default when localeServer is null or parseLocale yields null.
     */
    val localeEms: Locale
        get() = LocaleNameHelper.parseLocale(localeServer) ?: Locale.getDefault()

    /**
     * Constructors
     */
    init {
        this.packageName = packageName
        this.authorization = base64Credentials(email, password)
    }

    constructor(email: String, password: String, packageName: String, serverLocale: String, appDomain: Int) : this(
        email,
        password,
        packageName
    ) {
        // Only the raw string is stored here, so locale stays null, unlike with setLocaleServer,
        // and nothing is saved.
        this.localeServer = serverLocale
        this.appDomain = appDomain.toString()
    }

    fun setCredentials(email: String, password: String, packageName: String?): RequestModelHelper {
        return setCredentials(email, password, packageName, 0)
    }

    /**
     * Takes the encoding LoginRequest already computed, which exists even for empty input; a null
     * appDomain keeps the previous value.
     */
    fun setLoginRequest(loginRequest: LoginRequest): RequestModelHelper {
        packageName = loginRequest.packageName
        authorization = loginRequest.authorization
        loginRequest.appDomain?.let {
            appDomain = it.toString()
        }
        save()
        return this
    }

    /**
     * Tag 0 replaces the current credentials and any other tag replaces the pending ones.
     * packageName is overwritten even with null, and nothing is persisted.
     */
    private fun setCredentials(
        email: String,
        password: String,
        packageName: String?,
        tag: Int
    ): RequestModelHelper {

        this.packageName = packageName

        if (tag == 0) {
            this.authorization = base64Credentials(email, password)
        } else {
            this.authorizationNew = base64Credentials(email, password)
        }
        return this
    }

    fun setCredentials(email: String, password: String): RequestModelHelper {
        return setCredentials(email, password, packageName)
    }

    fun save(): RequestModelHelper {
        prefsUtil.putString(
            KEY_AUTHORIZATION_VO,
            GsonBuilder().serializeNulls().create().toJson(this)
        )
        return this
    }

    private fun getCredentials(tag: Int): Array<String>? {
        var authorization: String? = null

        if (tag == 0) {
            authorization = this.authorization
        } else {
            authorization = authorizationNew
        }

        if (authorization.isNullOrEmpty()) return null

        val decode = android.util.Base64.decode(authorization, Base64.NO_WRAP)
        return String(decode, Charset.forName("UTF-8")).split(":".toRegex(), 2)
            .toTypedArray()
    }
    fun getEmail(tag: Int): String {
        val credentials = getCredentials(tag)
        return if (credentials != null) credentials[0] else ""
    }
    fun removeOldEmail() {
        if (authorizationNew.isNullOrEmpty()) return
        authorization = authorizationNew
        authorizationNew = null
        save()
    }

    fun getPassword(tag: Int): String {
        val credentials = getCredentials(tag)
        return if (credentials != null) credentials[1] else ""
    }
    fun getLocaleServer(): String {
        return localeServer ?: ""
    }

    fun setLocaleServer(localeServer: String?): RequestModelHelper {
        this.localeServer = localeServer
        // A null or empty value clears localeServer but keeps the previously parsed locale.
        if (localeServer.isNullOrEmpty().not()) {
            setLocale(LocaleNameHelper.parseLocale(localeServer))
        }
        save()
        return this
    }

    fun getName(): String? {
        return name
    }
    fun setName(name: String) {
        this.name = name
        save()
    }

    fun getAppDomain(): String {
        return appDomain ?: ""
    }

    fun setAppDomain(appDomain: String?): RequestModelHelper {
        if (appDomain == null) {
            this.appDomain = ""
        } else {
            this.appDomain = appDomain
        }
        save()
        return this
    }

    fun getLocale(): Locale {
        return locale ?: Locale.getDefault()
    }

    private fun setLocale(locale: Locale?): RequestModelHelper {
        this.locale = locale
        return this
    }

    fun clearData() {
        packageName = null
        authorization = null
        locale = null
        appDomain = null
        name = null
        localeServer = null
        authorizationNew = null
        // The jwt setter saves here, so the cleared object is already written before delete runs.
        jwt = null
        delete()
        // Saving after delete writes the cleared object back.
        save()
    }


    companion object {

        private const val KEY_AUTHORIZATION_VO = "key_login_auth_obj"

        var prefsUtil: SharedPreferencesUtil =
            SharedPreferencesUtil(BaseApplication.getInstance())

        @JvmStatic
        fun fetch(): RequestModelHelper {
            // Gson fills the fields straight from the JSON without running init. Unreadable JSON
            // is logged and falls through to a fresh instance whose authorization is null.
            val authData = prefsUtil.getString(KEY_AUTHORIZATION_VO, null)
            if (authData != null) {
                try {
                    return Gson().fromJson(authData, RequestModelHelper::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return RequestModelHelper(
                "",
                "",
                BaseApplication.getInstance().packageName
            )
        }

        @JvmStatic
        fun delete() {
            prefsUtil.remove(KEY_AUTHORIZATION_VO)
        }

        @JvmStatic
        fun base64Credentials(userName: String, password: String): String? {
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                return null
            }
            val data = "${userName.lowercase(Locale.ROOT)}:$password".toByteArray()
            return Base64.encodeToString(data, Base64.NO_WRAP)
        }
    }
}
