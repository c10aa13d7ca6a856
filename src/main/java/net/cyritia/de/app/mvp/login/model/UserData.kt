/*
 * Mutable record holding a user's identifiers, name, domain and locale.
 */
package net.cyritia.de.app.mvp.login.model

data class UserData(
    var crmId: String,
    var name: String,
    var appDomain: Int,
    var locale: String,
    var userId: Long,
    var uuid: String?,
)
