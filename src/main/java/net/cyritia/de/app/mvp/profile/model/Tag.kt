package net.cyritia.de.app.mvp.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A profile tag: the tag's key and the values picked for it.
 */
data class Tag(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: List<String>
) : Serializable
