/*
 * Holds Zendesk support settings read by Gson: a regular and an anonymous app ID and client ID
 * pair, plus URL, help-center and tag strings.
 */
package net.cyritia.de.app.mvp.login.model

import com.google.gson.annotations.SerializedName

data class ZendeskModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("appId")
    val appId: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("appIdAnonymous")
    val appIdAnonymous: String,
    @SerializedName("clientIdAnonymous")
    val clientIdAnonymous: String,
    @SerializedName("helpCenter")
    val helpCenter: String,
    @SerializedName("tag")
    val tag: String,
)
