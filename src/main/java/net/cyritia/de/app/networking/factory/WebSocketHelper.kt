/*
 * Reads connection data from the RequestModelHelper and ConfigDataHelper singletons on every
 * access, with nothing cached: a refresh-request payload, the server locale, and the stored Jwt,
 * which the setter writes back.
 */
package net.cyritia.de.app.networking.factory

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.networking.interceptors.JwtRequest

class WebSocketHelper {
    val jwtRequest: JwtRequest?
        get() {
            val configData = ConfigDataHelper.getInstance().config.userData
            // Without a uuid no JwtRequest can be built, so the getter yields null.
            val uuid = configData.uuid ?: return null
            return JwtRequest(
                RequestModelHelper.fetch().email,
                uuid,
                configData.userId
            )
        }

    val locale: String?
        get() = RequestModelHelper.fetch().getLocaleServer()

    var jwt: Jwt?
        get() = RequestModelHelper.fetch().jwt
        set(value) {
            RequestModelHelper.fetch().jwt = value
        }
}
