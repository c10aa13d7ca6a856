/*
 * Decides whether a membership type unlocks a feature, using a fixed table from each permission to
 * the membership types that hold it. should checks a list of permissions and succeeds if any one
 * of them is held, while hasPermission looks up one entry in the table. A null membership type, a
 * permission missing from the table, or an empty entry all give false. The table is built once,
 * when the object is first used, and is never changed.
 */
package net.cyritia.de.app.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.cyritia.de.app.networking.model.UserModel.MembershipType
import net.cyritia.de.app.networking.model.UserModel.UserPermissions
import org.json.JSONException

object UpsellHooks {
    /**
     * Clear picture, message and visitor permissions go to PRE_ACTIVE, PREMIUM, PREMIUMPLUS and
     * MOBILE_PASS, and ACCESS_KISMET leaves out PREMIUM. Blurred list, profile and micro-gallery
     * pictures go only to NO_ABO, and the two blurred entries with empty lists are held by no
     * type.
     */
    private val permissions: Map<UserPermissions, List<MembershipType>> = mapOf(
        UserPermissions.DISPLAY_CLEAR_LIST_PICTURES to listOf(
            MembershipType.PRE_ACTIVE,
            MembershipType.PREMIUM,
            MembershipType.PREMIUMPLUS,
            MembershipType.MOBILE_PASS
        ),
        UserPermissions.DISPLAY_CLEAR_PROFILE_PICTURES to listOf(
            MembershipType.PRE_ACTIVE,
            MembershipType.PREMIUM,
            MembershipType.PREMIUMPLUS,
            MembershipType.MOBILE_PASS
        ),
        UserPermissions.DISPLAY_CLEAR_MICRO_GALLERY_PICTURES to listOf(
            MembershipType.PRE_ACTIVE,
            MembershipType.PREMIUM,
            MembershipType.PREMIUMPLUS,
            MembershipType.MOBILE_PASS
        ),
        UserPermissions.DISPLAY_CLEAR_GALLERY_PICTURES to listOf(
            MembershipType.PRE_ACTIVE,
            MembershipType.PREMIUM,
            MembershipType.PREMIUMPLUS,
            MembershipType.MOBILE_PASS
        ),
        
        UserPermissions.ACCESS_MESSAGES to listOf(
            MembershipType.PRE_ACTIVE,
            MembershipType.PREMIUM,
            MembershipType.PREMIUMPLUS,
            MembershipType.MOBILE_PASS
        ),
        UserPermissions.SEND_CONTACT_MESSAGE to listOf(
            MembershipType.PRE_ACTIVE,
            MembershipType.PREMIUM,
            MembershipType.PREMIUMPLUS,
            MembershipType.MOBILE_PASS
        ),
        
        UserPermissions.LIST_CLEAR_PROFILE_VISITORS to listOf(
            MembershipType.PRE_ACTIVE,
            MembershipType.PREMIUM,
            MembershipType.PREMIUMPLUS,
            MembershipType.MOBILE_PASS
        ),
        UserPermissions.ACCESS_KISMET to listOf(
            MembershipType.PRE_ACTIVE,
            MembershipType.PREMIUMPLUS,
            MembershipType.MOBILE_PASS
        ),

        UserPermissions.DISPLAY_BLURRED_LIST_PICTURES to listOf(
            MembershipType.NO_ABO,
        ),
        UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES to listOf(
            MembershipType.NO_ABO,
        ),
        UserPermissions.DISPLAY_BLURRED_MICRO_GALLERY_PICTURES to listOf(
            MembershipType.NO_ABO,
        ),
        UserPermissions.DISPLAY_BLURRED_GALLERY_PICTURES to listOf(
        
        ),
        UserPermissions.LIST_BLURRED_PROFILE_VISITORS to listOf(
        
        )
    )

    /**
     * Returns true if the membership type grants any of the given permissions.
     * @param permissions stuff that will be validated
     */
    fun should(
        permissions: List<UserPermissions>,
        membershipType: MembershipType?
    ): Boolean {
        // Example: [ACCESS_KISMET, ACCESS_MESSAGES] with PREMIUM fails the first check but passes
        // the second, so the result is true. An empty list gives false.
        return permissions.any {
            hasPermission(it, membershipType)
        }
    }

    private fun hasPermission(
        userPermission: UserPermissions,
        membershipType: MembershipType?
    ): Boolean {
        return try {
            permissions[userPermission]?.let {
                // Returns false from hasPermission at once, skipping the any check, when no
                // membership type is known.
                membershipType ?: return false
                it.any { memberShipType ->
                    memberShipType == membershipType
                }
            } ?: false
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            false
        }
    }
}
