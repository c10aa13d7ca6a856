/*
 * Unit tests that feed UserInfoMapper one MatchProfileInfoItem of each item type and compare the
 * mapped result with the expected model, including how a free-text list becomes one string.
 */
package net.elteria.component.android.profile.utils

import com.spark.common.model.matchprofile.MatchProfileInfoItem
import com.spark.common.model.matchprofile.MatchProfileIntoType
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.Tag
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class UserInfoMapperTest {

    private val mapper = UserInfoMapper()

    /**
     * Every item gets the title "title". Passing a likeKey also sets the item's fifth argument to
     * true.
     */
    private fun item(type: MatchProfileIntoType, content: Any, likeKey: String? = null, icon: Int? = null, liked: Boolean = false) =
        MatchProfileInfoItem(likeKey, icon, "title", content, likeKey != null, liked, type)

    @Test
    fun eachItemTypeBecomesItsUserInfo() {
        // For the top item, the liked flag comes out as isFavorite.
        assertEquals(
            TopUserInfo("title", "Berlin", isFavorite = true, isCtaHidden = false),
            mapper.toUserInfo(item(MatchProfileIntoType.TOP_INFO, "Berlin", liked = true))
        )
        assertEquals(
            AboutUserInfo("title", "teacher", 7),
            mapper.toUserInfo(item(MatchProfileIntoType.USER_INFO, "teacher", icon = 7))
        )
        val tags = listOf(Tag("hiking", true), Tag("jazz", false))
        assertEquals(TagUserInfo("title", tags), mapper.toUserInfo(item(MatchProfileIntoType.TAG, tags)))
    }

    @Test
    fun freeTextsGetABulletEachFromTwoOn() {
        fun freeText(vararg parts: String) =
            mapper.toUserInfo(item(MatchProfileIntoType.FREE_TEXT, parts.toList(), likeKey = "HOBBIES", liked = true))

        // No parts gives empty content, and a single part stays as it is. Two or more parts each
        // get a bullet prefix and are joined by newlines, so a, b, c becomes three lines.
        assertEquals(FreeTextUserInfo("HOBBIES", "title", "", isLiked = true, isCtaHidden = false), freeText())
        assertEquals("only", (freeText("only") as FreeTextUserInfo).content)
        assertEquals("• a\n• b\n• c", (freeText("a", "b", "c") as FreeTextUserInfo).content)
    }
}
