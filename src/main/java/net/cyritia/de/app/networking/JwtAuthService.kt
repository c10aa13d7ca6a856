/*
 * Retrofit endpoint posting a User to login, with the locale in the X-Locale header, returning a
 * Jwt.
 */
package net.cyritia.de.app.networking

import net.cyritia.de.app.mvp.profile.model.User
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface JwtAuthService {
    @POST("login")
    fun login(@Body user: User, @Header("X-Locale") userLocale: String): Call<Jwt>
}
