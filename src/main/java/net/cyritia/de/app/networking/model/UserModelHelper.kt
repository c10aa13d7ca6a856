/*
 * Keeps the logged-in user's profile and related flags in SharedPreferences, storing UserModel and
 * tag lists as Gson JSON strings. Every property read goes through get(), which parses the stored
 * JSON again on each call, so values follow the latest save() with no in-memory cache.
 * updateLastLogin writes a timestamp that lastLogin parses back, and together with
 * hasUploadedPhoto it decides shouldShowPhotowall. delete() clears the model, the timestamp and
 * the photo flag, and getTranslationSuffixesForUser builds lookup suffixes from the stored
 * genders.
 */
package net.cyritia.de.app.networking.model

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import javax.inject.Inject
import net.cyritia.de.app.mvp.profile.model.Tag
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * manipulates info about logged user
 */
class UserModelHelper @Inject
constructor(private val preferencesUtil: SharedPreferencesUtil, private val gson: Gson) {

    val isPremium: Boolean
        get() = get().isPremium

    val shouldAccountBeVerified: Boolean
        get() = get().shouldBeVerified

    var hasUploadedPhoto: Boolean
        get() = preferencesUtil.getBoolean(KEY_PREF_HAS_UPLOADED_PHOTO, false)
        set(uploaded) = preferencesUtil.putBoolean(KEY_PREF_HAS_UPLOADED_PHOTO, uploaded)

    fun save(model: UserModel) {
        val json = gson.toJson(model)
        preferencesUtil.putString(KEY_PREF_USER_MODEL, json)
        Timber.d("saved :: %s", json)
    }

    // Afterwards lastLogin is null and hasUploadedPhoto is false, so shouldShowPhotowall returns
    // true.
    fun delete() {
        preferencesUtil.remove(KEY_PREF_USER_MODEL)
        preferencesUtil.remove(LAST_LOGIN_TIMESTAMP)
        preferencesUtil.remove("premium_benefits_shown_at")
        preferencesUtil.remove(KEY_PREF_HAS_UPLOADED_PHOTO)
    }

    fun lookingForWoman(): Boolean {
        return get().searchGender == FEMALE_GENDER
    }

    // With nothing saved, a default UserModel is serialized and parsed back, so callers get a
    // fresh default object rather than null.
    fun get(): UserModel {
        val defaultObject = gson.toJson(UserModel())
        val savedJson = preferencesUtil.getString(KEY_PREF_USER_MODEL, defaultObject)
        return gson.fromJson(savedJson, UserModel::class.java)
    }

    fun cacheTags(tags: List<Tag>) {
        val json = gson.toJson(tags)
        preferencesUtil.putString(KEY_PREF_USER_TAGS, json)
    }

    fun getTags(): List<Tag> {
        val tagsAsJson = preferencesUtil.getString(KEY_PREF_USER_TAGS, null)

        if (tagsAsJson == null) {
            return emptyList()
        } else {
            // The anonymous TypeToken subclass keeps the ArrayList<Tag> element type, so Gson
            // builds Tag objects.
            val listType = object : TypeToken<ArrayList<Tag>>() {

            }.type
            return gson.fromJson(tagsAsJson, listType)
        }
    }

    private val lastLogin: LocalDateTime?
        get() {
            var lastLoginDate: LocalDateTime? = null
            if (preferencesUtil.contains(LAST_LOGIN_TIMESTAMP)) {
                try {
                    // Reads the toString() form written by updateLastLogin; unparsable text is
                    // logged and treated as no login.
                    lastLoginDate = LocalDateTime.parse(preferencesUtil.getString(LAST_LOGIN_TIMESTAMP, ""))
                } catch (exception: RuntimeException) {
                    Timber.e(exception)
                }

            }
            return lastLoginDate
        }

    private fun isLastAppOpenedTimeBeforeVerificationPeriod(currentDate: LocalDateTime): Boolean {
        val lastLoginDate = lastLogin
        val veryficationPeriod = lastLoginDate?.plusHours(VERIFICATION_PERIOD)

        // No stored login counts as expired. Example: a login at 10:00 plus 36 hours gives 22:00
        // the next day, and only after that is this true.
        return veryficationPeriod?.isBefore(currentDate) ?: true
    }

    fun shouldShowPhotowall(): Boolean {
        val now = LocalDateTime.now()

        return isLastAppOpenedTimeBeforeVerificationPeriod(now) && !hasUploadedPhoto
    }

    fun updateLastLogin(dateTime: LocalDateTime) {
        preferencesUtil.putString(LAST_LOGIN_TIMESTAMP, dateTime.toString())
    }

    /// Get all possible keys for this user
    fun getTranslationSuffixesForUser(): Array<String> {
        val user = get()

        // Without a user gender, only the wildcard suffix ".gender.*.*" is offered.
        if (user.gender == null) {
            return arrayOf<String>(String.format(TRANSLATION_SUFFIX_FORMAT, "*", "*"))
        }

        // Most specific first: gender "m" searching "f" gives ".gender.m.f", ".gender.m.*" and
        // ".gender.*.f".
        return arrayOf<String>(
                String.format(TRANSLATION_SUFFIX_FORMAT, user.gender, user.searchGender),
                String.format(TRANSLATION_SUFFIX_FORMAT, user.gender, "*"),
                String.format(TRANSLATION_SUFFIX_FORMAT, "*", user.searchGender))
    }

    companion object {

        const val FEMALE_GENDER = "f"
        const val MALE_GENDER = "m"
        val TRANSLATION_SUFFIX_FORMAT = ".gender.%s.%s" // user gender, search gender
        private const val VERIFICATION_PERIOD = 36L
        val KEY_PREF_USER_MODEL = "prefs_user_model_class"
        val KEY_PREF_USER_TAGS = "KEY_PREF_USER_TAGS"
        val KEY_PREF_HAS_UPLOADED_PHOTO = "KEY_PREF_HAS_UPLOADED_PHOTO"
        val LAST_LOGIN_TIMESTAMP = "LAST_LOGIN_TIMESTAMP"
    }
}
