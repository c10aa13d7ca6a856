/*
 * Builds a tag request string and picks a profile image URL, falling back to a gender-based
 * silhouette drawable when the profile has no photos.
 */
package net.cyritia.de.app.mvp.profile

import android.content.ContentResolver
import android.net.Uri

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.converter.PsyTestBody

import timber.log.Timber

/**
 * With non-empty keys the result is a plain string, e.g. key "hobby" with ["x","y"] gives
 * property[hobby]=x,y. The trim only affects the ends of the joined string. With empty keys the
 * result comes from PsyTestBody instead.
 */
fun setRequestParams(key: String, tagsKeys: List<String>): String {
    val body = PsyTestBody(false)
    if (tagsKeys.isNotEmpty()) {
        val tagStringBuilder = StringBuilder()
        tagsKeys.joinToString(separator = ",", prefix = "", postfix = "").let { tagString ->
            tagStringBuilder.append("property[$key]=")
            tagStringBuilder.append(tagString.trim())
        }
        return tagStringBuilder.toString()
    } else {
        body.put("property[$key]", "")
    }
    return body.toString()
}

fun getProfileImageUrl(profile: Profile, gender: String): String {
    return if (profile.photos.isEmpty()) getSilhouette(gender).toString()
    else profile.relationProfileImage()
}

fun getSilhouette(gender: String?): Uri {
    if (gender.isNullOrEmpty())
        Timber.e("User's gender shouldn't be null or empty. Gender -> $gender")

    // Only "f" selects the female drawable. Null, empty or any other value falls back to the male
    // drawable, after the error is logged.
    val imageResId = if (gender == "f") R.drawable.ic_silo_female else R.drawable.ic_silo_male
    return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
            "://" + BaseApplication.getInstance().packageName +
            "/" + imageResId)
}
