/*
 * Payload that Gson serializes as the body of the refresh-token request.
 */
package net.cyritia.de.app.networking.interceptors

data class JwtRequest(val email: String, val uuid: String, val userId: Long)
