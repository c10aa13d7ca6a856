/*
 * Unit tests for MatchProfileViewModel on an unconfined scope, with a fake repository, a real
 * UserInfoMapper and a user wrapper the tests can update. Each test first sets the fake's answers
 * and the remote smile flag, then builds the view model and calls fetchMatchProfile. It then acts
 * and checks the state and the collected effects. The premium test counts fetches to see when a
 * change of the wrapper's user triggers a new fetch.
 */
package net.elteria.component.android.profile.matchprofile.view

import com.spark.common.UserWrapper
import com.spark.common.model.AppUser
import com.spark.common.model.Gender
import com.spark.common.model.SearchGender
import com.spark.common.model.matchprofile.MatchProfile
import com.spark.common.model.matchprofile.MatchProfileFabButton
import com.spark.common.model.matchprofile.MatchProfileFabButtonType
import com.spark.common.model.matchprofile.MatchProfileInfoItem
import com.spark.common.model.matchprofile.MatchProfileIntoType
import com.spark.common.model.matchprofile.MatchProfilePhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import net.elteria.component.android.profile.manager.MatchProfileRemoteConfigManager
import net.elteria.component.android.profile.matchprofile.domain.CompletedWithError
import net.elteria.component.android.profile.matchprofile.domain.SendSmileError
import net.elteria.component.android.profile.matchprofile.model.MatchProfileEffect
import net.elteria.component.android.profile.matchprofile.model.MatchProfileSmileFABState
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.utils.UserInfoMapper
import net.elteria.component.android.recorder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchProfileViewModelTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val userWrapper = UserWrapper(AppUser(Gender.MALE, SearchGender.FEMALE, isPremium = false))
    /**
     * The remote config reads this on each call, so a test must set it before building or
     * fetching.
     */
    private var smileCtaHidden = true
    /**
     * Default answer: a profile without photos whose smile was already sent. Tests that need
     * another profile set fetchResult before fetching.
     */
    private val repository = FakeMatchProfileRepository(userWrapper, Result.success(profile(photos = emptyList(), smileDone = true)))

    private val remoteConfig = object : MatchProfileRemoteConfigManager {
        override fun isSmileCtaHidden() = smileCtaHidden
    }

    /**
     * One flag feeds all four hiding switches, so true hides the options menu and every optional
     * call to action at once.
     */
    private fun viewModel(fromOpenSearch: Boolean = false) = MatchProfileViewModel(
        "42", fromOpenSearch, fromOpenSearch, fromOpenSearch, fromOpenSearch,
        repository, UserInfoMapper(), userWrapper, remoteConfig, recorder(), scope
    )

    private fun MatchProfileViewModel.collectEffects() =
        mutableListOf<MatchProfileEffect>().also { scope.launch { effects.toList(it) } }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun fromOpenSearchTheOptionalCtasAreOffAndASentSmileHidden() {
        val vm = viewModel(fromOpenSearch = true)
        vm.fetchMatchProfile("42")

        val state = vm.state.value
        assertFalse(state.showOptionsMenu)
        // isFavorite comes from the profile and isCtaHidden from the flags. The top item is the
        // profile's only info item.
        assertEquals(TopUserInfo("Anna, 30", "Berlin", isFavorite = true, isCtaHidden = true), state.userInfoItems.single())
        // a smile already sent, and hidden by remote config once sent
        val smile = state.leftFABState as MatchProfileSmileFABState
        assertTrue(smile.isGone)
        assertFalse(smile.isEnabled)
    }

    @Test
    fun aFailedSmileShowsItsErrorAndLeavesTheButtonOn() {
        // The smile is not yet sent and not hidden, so the button starts enabled; the send then
        // fails.
        repository.fetchResult = Result.success(profile(photos = emptyList(), smileDone = false))
        repository.smileResult = Result.failure(CompletedWithError)
        smileCtaHidden = false
        val vm = viewModel()
        val effects = vm.collectEffects()
        vm.fetchMatchProfile("42")
        vm.leftFabButtonClicked()
        // The error carries the member's nickname from the fetched profile.
        assertEquals(MatchProfileEffect.HandleThrowable(SendSmileError("Anna")), effects.last())
        assertTrue(vm.state.value.leftFABState.isEnabled)
    }

    @Test
    fun photosOfABasicMemberOpenThePaywallAndPremiumChangesRefetch() {
        // The second photo's third argument is true, unlike the first's.
        repository.fetchResult = Result.success(profile(photos = listOf(MatchProfilePhoto("u1", "1", false), MatchProfilePhoto("u2", "2", true)), smileDone = false))
        val vm = viewModel()
        val effects = vm.collectEffects()
        // Building the view model fetches nothing; fetchMatchProfile makes the first fetch.
        assertEquals(0, repository.fetches)
        vm.fetchMatchProfile("42")
        assertFalse(vm.state.value.showPhotoPokeLayout)

        vm.onPhotoClicked(1)
        assertEquals(MatchProfileEffect.LaunchPaywallScreen, effects.last())

        // Becoming premium triggers one refetch, so fetches goes from 1 to 2.
        userWrapper.updateAppUser(AppUser(Gender.MALE, SearchGender.FEMALE, isPremium = true))
        assertEquals(2, repository.fetches)

        // another change of the user refetches nothing
        userWrapper.updateAppUser(AppUser(Gender.MALE, SearchGender.MALE, isPremium = true))
        assertEquals(2, repository.fetches)

        // A failed fetch surfaces its throwable as an effect and leaves loading off.
        repository.fetchResult = Result.failure(IllegalStateException("offline"))
        vm.fetchMatchProfile("42")
        assertEquals("offline", (effects.last() as MatchProfileEffect.HandleThrowable).throwable.message)
        assertFalse(vm.state.value.isLoading)
    }

    private companion object {
        const val SMILE_ICON = 11

        /**
         * Builds the one profile shape these tests use. smileDone marks the left button's smile as
         * already sent.
         */
        fun profile(photos: List<MatchProfilePhoto>, smileDone: Boolean) = MatchProfile(
            id = "42",
            nickname = "Anna",
            photos = photos,
            isFavorite = true,
            isPhotoPokeAvailable = true,
            infoItems = listOf(
                MatchProfileInfoItem(null, null, "Anna, 30", "Berlin", false, true, MatchProfileIntoType.TOP_INFO)
            ),
            leftFabButton = MatchProfileFabButton(SMILE_ICON, 12, 13, smileDone, MatchProfileFabButtonType.SMILE),
            rightFabButton = MatchProfileFabButton(21, 22, 23, false, MatchProfileFabButtonType.MESSAGE)
        )
    }
}
