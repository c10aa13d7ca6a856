/*
 * Retrofit service with one suspend GET on rest/communications, its result left untyped as Any.
 */
package net.cyritia.de.app.networking.factory

import retrofit2.http.GET

interface LiitaApi {
    @GET("rest/communications")
    suspend fun fetchConversations(): Any }
