/*
 * Converts a Profile into the MatchProfile display model: photo entries with a blur flag taken
 * from the viewer's membership, a smile button and a message button, and a list of info items. The
 * info list is built in three stages joined in order: one name, age and city header, then
 * free-text and tag items ordered by titleOrderList, then personal details such as height and
 * religion. Texts are resolved through Language.translateKey with the prefix constants below. The
 * viewer's own data from UserModelHelper decides the gender key suffixes, tag highlighting and
 * photo blurring.
 */
package net.cyritia.de.features.matchprofile

import com.spark.common.model.matchprofile.MatchProfile
import com.spark.common.model.matchprofile.MatchProfileFabButton
import com.spark.common.model.matchprofile.MatchProfileFabButtonType
import com.spark.common.model.matchprofile.MatchProfileInfoItem
import com.spark.common.model.matchprofile.MatchProfileIntoType
import com.spark.common.model.matchprofile.MatchProfilePhoto
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.HeightFormatter
import net.cyritia.de.app.util.UpsellHooks
import net.cyritia.de.features.imaging.ImageHelper

/**
 * Each prefix is joined with a raw answer value or field key from the profile to form a
 * translation key; for example, religion "X" becomes "profile.field.religion.answer.X".
 */
const val LOCALIZATION_PREFIX_PROFILE_RELIGION_ANSWER = "profile.field.religion.answer."
const val LOCALIZATION_PREFIX_PROFILE_EDUCATION_ANSWER = "profile.field.education.answer."
const val LOCALIZATION_PREFIX_PROFILE_ETHNICITY_ANSWER = "profile.field.ethnie.answer."
const val LOCALIZATION_PREFIX_PROFILE_SMOKING_HABITS_ANSWER = "profile.field.smokingHabits.answer."
const val LOCALIZATION_PREFIX_PROFILE_RAISE_FAMILY_ANSWER = "Q_SEARCH_raiseFamily."
const val LOCALIZATION_PREFIX_PROFILE_ABOUT_FIELD = "profile.about.field."
const val LOCALIZATION_PREFIX_PROFILE_TAGS = "common.profile.tags."

/**
 * Besides the injected helpers, the only fields are the two fixed lookup tables at the end, so
 * mapping one profile leaves nothing behind that affects the next.
 */
class MatchProfileMapper @Inject constructor(
    private val imageHelper: ImageHelper,
    private val userModelHelper: UserModelHelper,
    private val heightFormatter: HeightFormatter,
) {

    /**
     * userId and nickname must be non-null, because the !! operators throw NullPointerException
     * otherwise. The smile button shows as done when a smile was already sent, with null counting
     * as not sent, while the message button always starts with isActionDone false.
     */
    fun toMatchProfile(profile: Profile) = MatchProfile(
        id = profile.userId!!.toString(),
        nickname = profile.nickname!!,
        photos = getUrlsFromPhotos(profile.photos, profile.userId),
        isFavorite = profile.favorite,
        isPhotoPokeAvailable = profile.photoPokeAvailable ?: false && profile.photos.isEmpty(),
        infoItems = getInfoItemsFromProfile(profile),
        leftFabButton = MatchProfileFabButton(
            iconResId = R.drawable.ic_smile,
            fabColorResId = R.color.fab_selector,
            iconColorResId = R.color.white,
            isActionDone = profile.smileSent ?: false,
            fabButtonType = MatchProfileFabButtonType.SMILE,
        ),
        rightFabButton = MatchProfileFabButton(
            iconResId = R.drawable.ic_send_message,
            fabColorResId = R.color.fab_selector,
            iconColorResId = R.color.white,
            isActionDone = false,
            fabButtonType = MatchProfileFabButtonType.MESSAGE,
        ),
    )

    private fun getUrlsFromPhotos(
        photos: List<Photo>?,
        relationId: Long?,
    ): List<MatchProfilePhoto> {
        // This is computed once per call, so every photo of the profile gets the same blur
        // setting, derived from the current user's membership type.
        val shouldBlur = UpsellHooks.should(
            listOf(UserModel.UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES),
            userModelHelper.get().membershipType,
        )
        // A null photo list yields an empty list, and each photoId is the contentId rendered as
        // text.
        return photos?.map {
            MatchProfilePhoto(
                photoUrl = imageHelper.getRelationGalleryPhoto(
                    11,
                    it.contentId,
                    relationId,
                    shouldBlur,
                ),
                photoId = "${it.contentId}",
                liked = it.wasLiked,
            )
        } ?: emptyList()
    }

    /**
     * The header item comes first, then the ordered free texts and tags, then the personal
     * details; a profile with two ordered items and only a height gives four items.
     */
    private fun getInfoItemsFromProfile(profile: Profile) = getTopInfoFromProfile(profile)
        .plus(
            sortFreeTextsAndTags(
                freeTexts = getUserItemsFromFreeTexts(profile),
                tags = getUserItemsFromTags(profile),
            ),
        )
        .plus(getUserInfoFromProfile(profile))

    private fun sortFreeTextsAndTags(
        freeTexts: List<MatchProfileInfoItem>,
        tags: List<MatchProfileInfoItem>,
    ): List<MatchProfileInfoItem> {
        // Tags are added after free texts, so if a tag shares a likeKey with a free text, the tag
        // replaces it in the map below.
        val items = mutableListOf<MatchProfileInfoItem>().apply {
            addAll(freeTexts)
            addAll(tags)
        }.filter { it.type == MatchProfileIntoType.FREE_TEXT || it.type == MatchProfileIntoType.TAG }
        val sortedItems = mutableMapOf<String, MatchProfileInfoItem>()
        // likeKey must be non-null or this throws; both producers set it from the item key. When
        // two items share a key, the last one wins.
        items.forEach { sortedItems[it.likeKey!!] = it }

        // The output follows titleOrderList, and any item whose key is not in that list is
        // dropped. Example: a free text keyed Q103AFREETEXT and a tag keyed HOBBIES come out in
        // that order, because ordering uses the raw key and not the remapped title.
        return titleOrderList.mapNotNull { sortedItems[it] }
    }

    /**
     * The title joins nickname and age, so nickname "ab" and age 29 give "ab, 29"; a null city is
     * passed to the city translation as an empty string.
     */
    private fun getTopInfoFromProfile(profile: Profile) = listOf(
        MatchProfileInfoItem(
            title = "${profile.nickname}, ${profile.age}",
            content = Language.translateKey("profile.from.city", null, profile.city.orEmpty()),
            isLikeable = true,
            isLiked = profile.favorite,
            type = MatchProfileIntoType.TOP_INFO,
        ),
    )

    /**
     * Details are appended in a fixed order: occupation, height, ethnicity, smoking, children,
     * religion, education. A field is skipped when it is null or blank, or for height when it is
     * null, so a profile with none of them set gives an empty list.
     */
    private fun getUserInfoFromProfile(profile: Profile): List<MatchProfileInfoItem> {
        val result = mutableListOf<MatchProfileInfoItem>()
        // occupation
        if (!profile.occupation.isNullOrBlank()) {
            result.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_occupation,
                    title = Language.translateKey("profile.field.occupation"),
                    content = profile.occupation.orEmpty(),
                    type = MatchProfileIntoType.USER_INFO,
                ),
            )
        }
        //body height
        if (profile.bodyHeight != null) {
            // The !! relies on the null check just above, and HeightFormatter renders the value as
            // feet and inches.
            result.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_age_height,
                    title = Language.translateKey("profile.summary.height"),
                    content = heightFormatter.formatToFeetAndInches(profile.bodyHeight!!),
                    type = MatchProfileIntoType.USER_INFO,
                ),
            )
        }
        // ethnie
        if (!profile.ethnie.isNullOrBlank()) {
            // Coded answers are not shown raw: the value is appended to its prefix, translated,
            // and trimmed of surrounding whitespace.
            result.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_ethnicity,
                    title = Language.translateKey("profile.summary.ethnicity"),
                    content = Language.translateKey(
                        "$LOCALIZATION_PREFIX_PROFILE_ETHNICITY_ANSWER${profile.ethnie}",
                    ).trim(),
                    type = MatchProfileIntoType.USER_INFO,
                ),
            )
        }
        // smoking
        if (!profile.smokingHabits.isNullOrBlank()) {
            result.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_smoke,
                    title = Language.translateKey("profile.field.smokingHabits"),
                    content = Language.translateKey(
                        "$LOCALIZATION_PREFIX_PROFILE_SMOKING_HABITS_ANSWER${profile.smokingHabits}",
                    ).trim(),
                    type = MatchProfileIntoType.USER_INFO,
                ),
            )
        }
        //children
        if (!profile.wishForChildren.isNullOrBlank()) {
            // Wish-for-children answers are looked up under the raise-family prefix instead of a
            // profile.field prefix.
            result.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_children,
                    title = Language.translateKey("profile.summary.wish.for.children"),
                    content = Language.translateKey(
                        "$LOCALIZATION_PREFIX_PROFILE_RAISE_FAMILY_ANSWER${profile.wishForChildren}",
                    ).trim(),
                    type = MatchProfileIntoType.USER_INFO,
                ),
            )
        }
        //religion
        if (!profile.religion.isNullOrBlank()) {
            result.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_religion,
                    title = Language.translateKey("profile.field.religion"),
                    content = Language.translateKey(
                        "$LOCALIZATION_PREFIX_PROFILE_RELIGION_ANSWER${profile.religion}",
                    ).trim(),
                    type = MatchProfileIntoType.USER_INFO,
                ),
            )
        }
        //education
        if (!profile.education.isNullOrBlank()) {
            result.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_education,
                    title = Language.translateKey("profile.field.education"),
                    content = Language.translateKey(
                        "$LOCALIZATION_PREFIX_PROFILE_EDUCATION_ANSWER${profile.education}",
                    ).trim(),
                    type = MatchProfileIntoType.USER_INFO,
                ),
            )
        }

        return result
    }

    /**
     * Only the title translation is remapped through freeTextTitleMap; likeKey keeps the original
     * key, which the ordering and likes depend on. Content lists each part's text in the map's
     * iteration order, and a null liked flag counts as not liked.
     */
    private fun getUserItemsFromFreeTexts(profile: Profile) = profile.freeTexts.map { item ->
        val title = freeTextTitleMap[item.key] ?: item.key
        MatchProfileInfoItem(
            likeKey = item.key,
            title = Language.translateKey(
                "${LOCALIZATION_PREFIX_PROFILE_ABOUT_FIELD}$title",
                arrayOf(".gender.*.${userModelHelper.get().searchGender}"),
                profile.nickname,
            ),
            content = item.parts.values.map { it.text },
            isLiked = item.liked == true,
            isLikeable = true,
            type = MatchProfileIntoType.FREE_TEXT,
        )
    }

    /**
     * Each tag value becomes its own translated entry, keyed by tag key and value, and is
     * highlighted when the current user has that same value.
     */
    private fun getUserItemsFromTags(profile: Profile): List<MatchProfileInfoItem> {
        return profile.tags.map { item ->
            MatchProfileInfoItem(
                likeKey = item.key,
                title = Language.translateKey(
                    "$LOCALIZATION_PREFIX_PROFILE_ABOUT_FIELD${item.key}",
                    arrayOf(".gender.*.${userModelHelper.get().searchGender}"),
                    profile.nickname,
                ),
                content = item.value.map { tagValue ->
                    net.elteria.component.android.profile.model.Tag(
                        content = Language.translateKey(
                            "$LOCALIZATION_PREFIX_PROFILE_TAGS${item.key}.$tagValue",
                            arrayOf(".gender.*.${userModelHelper.get().searchGender}"),
                            profile.nickname,
                        ),
                        isHighlighted = isMyTag(tagValue),
                    )
                },
                type = MatchProfileIntoType.TAG,
            )
        }
    }

    /**
     * The value is matched against every tag the current user has, whatever its key, so the same
     * value stored under a different key is still highlighted.
     */
    private fun isMyTag(tagValue: String): Boolean = userModelHelper
        .getTags()
        .any { tag ->
            tag.value.any { it == tagValue }
        }

    /**
     * Maps a free-text key to the key used for its title translation; keys not listed here are
     * translated under their own name.
     */
    private val freeTextTitleMap = mapOf(
        "Q103AFREETEXT" to "IMPORTANT_THINGS_IN_LIFE",
        "QUALITIES_THREE_THINGS_MOST_THANKFUL_1_V5" to "QUALITIES_THREE_THINGS_MOST_THANKFUL",
    )

    // Display order of free texts and tags by their key
    private val titleOrderList: List<String> = listOf(
        "Q271A1_I_AM_PROUD_V3",
        "Q102AFREETEXT",
        "Q103AFREETEXT",
        "IMPORTANT_THINGS_IN_LIFE",
        "STRENGTHS",
        "HOBBIES",
        "MUSIC",
        "SPORTS",
        "WHAT_I_AM_LOOKING_FOR_IN_RELATION",
        "WISHES_PERFECT_DAY",
        "WISHES_FEEL_GOOD",
        "WISHES_GREATEST_WISH",
        "WISHES_DONT_LIKE",
        "WISHES_MOST_IMPORTANT_UTENSIL",
        "WISHES_MAKE_ME_LAUGH",
        "QUALITIES_THREE_THINGS_MOST_THANKFUL_1_V5",
        "INTERESTS_PASSIONATE_ABOUT_V5",
        "INTERESTS_THINGS_ENJOY_MOST_V5",
        "DESCRIPTION_FRIENDS_V5",
        "GREETING",
        "CALCULATE_CITATION",
    )
}
