/*
 * Reads claims from the access token: base64Array turns dot-separated parts into standard Base64,
 * encodedArray decodes them as UTF-8, info parses the second part with Gson, and isExpired checks
 * exp seconds against now.
 */
package net.cyritia.de.app.networking

import android.util.Base64
import com.google.gson.Gson
import java.nio.charset.Charset
import java.util.Date

class Jwt(var accessToken: String?, var refreshToken: String?) {

    data class Info (
        val sub: String = "",
        val roles: ArrayList<String> = arrayListOf(),
        val locale: String = "",
        val iat: Long = 0,
        val exp: Long = 0
    )

    /**
     * The trailing !! throws when accessToken is null.
     */
    fun base64Array(): List<String> {
        return accessToken
            ?.split(".")
            ?.filter { it.isNotBlank() }
            ?.map { it.replace("-","+").replace("_","/") }!!
    }

    fun encodedArray(): List<String> {
        return base64Array().map {
            String(Base64.decode(it, Base64.DEFAULT), Charset.forName("UTF-8"))
        }
    }

    fun info() : Info {
         return encodedArray().getOrNull(1)?.let{ item ->
             Gson().fromJson(item, Info::class.java)
         } ?: Info()
    }

    /**
     * If the token lacks a second part, exp is 0, so this returns true.
     */
    fun isExpired(): Boolean {
        val now = Date()
        return now.after(Date(info().exp * 1000))
    }
}
