/*
 * The Gson shape of a kismet response, which reads the relations array into profiles alongside its
 * count.
 */
package net.cyritia.de.features.kismet.model

import com.google.gson.annotations.SerializedName

import net.cyritia.de.app.mvp.profile.model.Profile

data class KismetSource(@SerializedName("relations") val relations: List<Profile>, @SerializedName("count") val count: Int)
