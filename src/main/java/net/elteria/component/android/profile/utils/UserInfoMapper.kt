/*
 * Converts a MatchProfileInfoItem into one of four UserInfo variants, chosen by the item's type.
 * toUserInfo dispatches on the type, and each private builder casts the untyped content to the
 * shape that type carries. If the content does not match its type, the cast throws at runtime.
 */
package net.elteria.component.android.profile.utils

import com.spark.common.model.matchprofile.MatchProfileInfoItem
import com.spark.common.model.matchprofile.MatchProfileIntoType
import javax.inject.Inject
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.Tag
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo

class UserInfoMapper @Inject constructor() {
    /**
     * The when has no else branch, so any new type constant needs its own branch before this
     * compiles.
     */
    fun toUserInfo(item: MatchProfileInfoItem): UserInfo = when (item.type) {
        MatchProfileIntoType.TOP_INFO -> toTopUserInfo(item)
        MatchProfileIntoType.USER_INFO -> toAboutUserInfo(item)
        MatchProfileIntoType.FREE_TEXT -> toFreeTextUserInfo(item)
        MatchProfileIntoType.TAG -> toTagUserInfo(item)
    }

    private fun toTopUserInfo(item: MatchProfileInfoItem) = TopUserInfo(
        title = item.title,
        content = item.content as String,
        isFavorite = item.isLiked,
        isCtaHidden = false
    )

    private fun toAboutUserInfo(item: MatchProfileInfoItem) = AboutUserInfo(
        title = item.title,
        content = item.content as String,
        iconResId = item.iconResId!!
    )

    @Suppress("UNCHECKED_CAST")
    private fun toFreeTextUserInfo(item: MatchProfileInfoItem) = FreeTextUserInfo(
        likeKey = item.likeKey!!,
        title = item.title,
        content = getContentFromFreeTextList(item.content as List<String>),
        isLiked = item.isLiked,
        isCtaHidden = false
    )

    /**
     * ["a"] gives "a", while ["a","b"] gives "• a\n• b", one bulleted line per entry.
     */
    private fun getContentFromFreeTextList(freeTexts: List<String>): String = when {
        freeTexts.isEmpty() -> ""
        freeTexts.size == 1 -> freeTexts.first()
        else -> freeTexts.joinToString(prefix = "• ", separator = "\n• ")
    }

    /**
     * This cast is unchecked, so non-Tag elements fail only when a tag is later read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toTagUserInfo(item: MatchProfileInfoItem) = TagUserInfo(
        title = item.title,
        tags = item.content as List<Tag>
    )
}
