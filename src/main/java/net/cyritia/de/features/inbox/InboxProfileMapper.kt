/*
 * Converts between the inbox entity InboxProfile and the app's Profile in both directions.
 * toProfile copies the shared fields. fromProfile also fills a gender taken from the logged-in
 * user's search gender and an image from the relation profile.
 */
package net.cyritia.de.features.inbox

import com.spark.common.UserWrapper
import com.spark.common.db.entity.InboxProfile
import com.spark.common.model.Gender
import com.spark.common.model.SearchGender
import javax.inject.Inject
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User

class InboxProfileMapper @Inject constructor(private val userWrapper: UserWrapper) {

    fun toProfile(inboxProfile: InboxProfile): Profile =
        Profile().apply {
            // userId is stored as a string here and must parse as a Long, or toLong throws
            // NumberFormatException.
            userId = inboxProfile.userId.toLong()
            nickname = inboxProfile.nickname
            city = inboxProfile.city
            visited = inboxProfile.visited
            // A null hasProfilePhoto becomes false.
            hasProfilePhoto = inboxProfile.hasProfilePhoto == true
            hasConversation = inboxProfile.hasConversation
            lastLogin = inboxProfile.lastLogin
        }

    /**
     * The profile must be a User, or the cast throws ClassCastException. The app user's search
     * gender must be MALE or FEMALE.
     */
    fun fromProfile(profile: Profile) =
        InboxProfile(
            profile.userId.toString(),
            profile.nickname,
            profile.city,
            profile.visited,
            profile.hasProfilePhoto,
            profile.hasConversation,
            profile.lastLogin,
            userWrapper.appUser.searchGender.toGender(),
            (profile as User).relationProfileImage()
        )

    private fun SearchGender.toGender() = when (this) {
        SearchGender.MALE -> Gender.MALE
        SearchGender.FEMALE -> Gender.FEMALE
        // BOTH maps to no single Gender, so it is rejected with an IllegalArgumentException.
        SearchGender.BOTH -> throw IllegalArgumentException("SearchGender should be ${Gender.MALE} or ${Gender.FEMALE} on MM")
    }
}
