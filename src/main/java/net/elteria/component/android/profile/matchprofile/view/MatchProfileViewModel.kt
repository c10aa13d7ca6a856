/*
 * Backs the match profile screen: it loads another member's profile through the repository, turns
 * it into one MatchProfileState exposed as state, and sends one-off UI events (dialogs, messages,
 * navigation, errors) through effects. Each user action launches a coroutine that raises
 * isLoading, calls one repository method, records analytics, patches only the affected fields of
 * the current state and lowers isLoading again on success and on failure. A successful
 * fetchMatchProfile must come before the actions that read the loaded profile, because they take
 * its nickname and photos from matchProfileFlow, which that fetch creates. The constructor flags
 * hide CTAs and the options menu whatever the server data says.
 */
package net.elteria.component.android.profile.matchprofile.view

import androidx.lifecycle.ViewModel
import com.spark.arch.coroutines.launch
import com.spark.common.UserWrapper
import com.spark.common.model.AppUser
import com.spark.common.model.matchprofile.MatchProfile
import com.spark.common.model.matchprofile.MatchProfileFabButton
import com.spark.common.model.matchprofile.MatchProfileFabButtonType
import com.spark.common.onValueChange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import net.elteria.component.android.profile.manager.FeatureMatchProfileAnalyticsManager
import net.elteria.component.android.profile.manager.MatchProfileRemoteConfigManager
import net.elteria.component.android.profile.matchprofile.domain.BlockUserError
import net.elteria.component.android.profile.matchprofile.domain.FavoriteUserError
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepository
import net.elteria.component.android.profile.matchprofile.domain.RemoveFavoriteUserError
import net.elteria.component.android.profile.matchprofile.domain.ReportUserError
import net.elteria.component.android.profile.matchprofile.domain.RequestPhotoError
import net.elteria.component.android.profile.matchprofile.domain.SendSmileError
import net.elteria.component.android.profile.matchprofile.model.MatchProfileEffect
import net.elteria.component.android.profile.matchprofile.model.MatchProfileFABState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileInitialFABState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileMessageFABState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileSmileFABState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileState
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo
import net.elteria.component.android.profile.utils.UserInfoMapper

/**
 * Every action targets the constructor id, while fetchMatchProfile takes its id as a parameter.
 * The four boolean flags come from the fragment and override server data. For example,
 * isWithoutSmileCta hides the smile FAB even when the smile was never sent.
 */
class MatchProfileViewModel @Inject constructor(
    @MatchProfileFragment.MatchProfileId val id: String,
    @MatchProfileFragment.WithoutOptionsMenu
    private val isWithoutOptionsMenu: Boolean,
    @MatchProfileFragment.WithoutFavoriteCta
    val isWithoutFavoriteCta: Boolean,
    @MatchProfileFragment.WithoutLikeFreeTextCta
    val isWithoutLikeFreeTextCta: Boolean,
    @MatchProfileFragment.WithoutSmileCta
    val isWithoutSmileCta: Boolean,
    private val repository: MatchProfileRepository,
    private val mapper: UserInfoMapper,
    private val userWrapper: UserWrapper,
    private val remoteConfigManager: MatchProfileRemoteConfigManager,
    private val analyticsManager: FeatureMatchProfileAnalyticsManager,
    private val coroutineScope: CoroutineScope?

) : ViewModel() {

    /**
     * Holds the last successfully fetched profile and is created on the first success of
     * fetchMatchProfile. Reading it before then throws, so the actions that use its nickname or
     * photos need a completed fetch first. Only onReportUserClicked checks for this.
     */
    private lateinit var matchProfileFlow: MutableStateFlow<MatchProfile>

    /**
     * Reads userWrapper on each access, whereas isSearchingForFemale in the state is copied once,
     * when the initial state is built.
     */
    val isSearchingFemale: Boolean
        get() = userWrapper.isSearchingForFemale

    /**
     * Created with no replay and no buffer. An effect emitted while nothing collects is dropped,
     * and emit suspends until active collectors have received it.
     */
    private val _effects: MutableSharedFlow<MatchProfileEffect> = MutableSharedFlow()
    internal val effects: SharedFlow<MatchProfileEffect> = _effects.asSharedFlow()

    /**
     * onPhotoClicked reads the current value to choose between the gallery and the paywall, and
     * init watches the same flow for premium changes.
     */
    private val appUser = repository.getAppUserFlow()
    /**
     * Seeded from getInitialState with empty items and both FABs inert, so nothing on the screen
     * is actionable until a fetch succeeds. Every later change copies state.value and overwrites
     * only the named fields.
     */
    private val _state: MutableStateFlow<MatchProfileState> = MutableStateFlow(getInitialState())

    internal val state: StateFlow<MatchProfileState> = _state.asStateFlow()

    init {
        // Tracked once per view model instance, at construction, not on each fetch.
        analyticsManager.trackMatchProfileScreenOpen()

        // Reload the profile whenever the user's premium state changes
        launch(coroutineScope) {
            // Only a flip of isPremium between two known users triggers a refetch, so other user
            // updates and the first value do not. The refetch always uses the constructor id.
            appUser
                .onValueChange(PremiumStateChangeListener()) { fetchMatchProfileOnUser(this@MatchProfileViewModel, it) }
                .collect()
        }
    }

    /**
     * Loads the profile for the given id, which may differ from the constructor id that the other
     * actions use. On failure the previous items, photos and FAB states stay as they were, and
     * only a HandleThrowable effect is sent.
     */
    fun fetchMatchProfile(id: String) {
        launch(coroutineScope) {
            _state.emit(state.value.copy(isLoading = true))
            repository.fetchMatchProfile(id).onSuccess { result ->
                if (!this@MatchProfileViewModel::matchProfileFlow.isInitialized) {
                    matchProfileFlow = MutableStateFlow(result)
                } else {
                    matchProfileFlow.emit(result)
                }
                // Each info item is mapped first. TopUserInfo and FreeTextUserInfo then get their
                // CTA hidden when the matching constructor flag is set, and every other kind
                // passes through unchanged.
                val userInfoItems =
                    result.infoItems.map { mapper.toUserInfo(it) }.map { userInfo ->
                        when (userInfo) {
                            is TopUserInfo -> userInfo.copy(isCtaHidden = isWithoutFavoriteCta)
                            is FreeTextUserInfo -> userInfo.copy(isCtaHidden = isWithoutLikeFreeTextCta)
                            else -> {
                                userInfo
                            }
                        }
                    }
                // Only profile-derived fields are replaced; showOptionsMenu and
                // isSearchingForFemale keep their initial values. For example, a profile with no
                // photos and isPhotoPokeAvailable true shows the poke layout together with its
                // CTA.
                _state.emit(
                    state.value.copy(
                        userInfoItems = userInfoItems,
                        photos = result.photos,
                        showPhotoPokeLayout = result.photos.isEmpty(),
                        showPhotoPokeCTA = result.isPhotoPokeAvailable,
                        leftFABState = getFABState(
                            result.leftFabButton.isActionDone,
                            result.leftFabButton
                        ),
                        rightFABState = getFABState(
                            result.rightFabButton.isActionDone,
                            result.rightFabButton
                        )
                    )
                )
            }
                .onFailure { throwable -> _effects.emit(MatchProfileEffect.HandleThrowable(throwable)) }

            // Runs after success and after failure, so a finished fetch leaves isLoading false.
            _state.emit(state.value.copy(isLoading = false))
        }
    }

    /**
     * isFavorite is the status to reach: true adds the favorite and false removes it.
     */
    fun onFavoriteCtaClicked(isFavorite: Boolean) {
        if (isFavorite) favoriteUser() else removeFavoritedUser()
    }

    /**
     * In both branches loading is lowered before the like status is patched. On failure the
     * matching item is set to not liked rather than left as it was.
     */
    fun onFreeTextCtaClicked(likeKey: String) {
        launch(coroutineScope) {
            analyticsManager.trackLikeFreeText()
            _state.emit(state.value.copy(isLoading = true))
            repository.likeFreeText(id, likeKey)
                .onSuccess {
                    _state.emit(state.value.copy(isLoading = false))

                    reflectFreeTextLikeStatus(true, likeKey)
                }
                .onFailure {
                    _state.emit(state.value.copy(isLoading = false))

                    reflectFreeTextLikeStatus(false, likeKey)
                }
        }
    }

    /**
     * Passes the FAB state as it was at the click. performCTAAction later writes a copy of that
     * snapshot back to the same side.
     */
    fun leftFabButtonClicked() {
        performCTAAction(
            matchProfileFABState = state.value.leftFABState,
            isLeftButtonClicked = true
        )
    }

    fun rightFabButtonClicked() {
        performCTAAction(
            matchProfileFABState = state.value.rightFABState,
            isLeftButtonClicked = false
        )
    }

    /**
     * Targets the constructor id. Success analytics and the success message follow any successful
     * result, true or false. Every failure is reported as RequestPhotoError rather than the
     * throwable received.
     */
    fun requestPhoto() {
        launch(coroutineScope) {
            _state.emit(state.value.copy(isLoading = true))

            repository
                .requestPhoto(id)
                .onSuccess { isPokeSent ->

                    analyticsManager.trackRequestPhotoSuccess()

                    // The photo poke CTA goes only when the repository reports the poke as sent. A
                    // false result leaves it available.
                    _state.emit(
                        state.value.copy(
                            showPhotoPokeCTA = isPokeSent.not(),
                            isLoading = false
                        )
                    )
                    _effects.emit(MatchProfileEffect.ShowRequestPhotoSuccessMessage)
                }
                .onFailure {
                    analyticsManager.trackRequestPhotoError()

                    _state.emit(state.value.copy(isLoading = false))

                    _effects.emit(MatchProfileEffect.HandleThrowable(RequestPhotoError))
                }
        }
    }

    /**
     * Non-premium users get the paywall. Premium users open the gallery at the given position,
     * with the photos and nickname of the last fetched profile, so a fetch must have succeeded
     * first.
     */
    fun onPhotoClicked(position: Int) {
        launch(coroutineScope) {
            if (appUser.value.isPremium) {
                analyticsManager.trackOpenGallery()

                _effects.emit(
                    MatchProfileEffect.LaunchGalleryScreen(
                        photos = matchProfileFlow.value.photos,
                        currentPhotoPosition = position,
                        nickname = matchProfileFlow.value.nickname
                    )
                )
            } else {
                _effects.emit(MatchProfileEffect.LaunchPaywallScreen)
            }
        }
    }

    /**
     * Records analytics only and changes no state.
     */
    fun trackMenuOpened(){
        analyticsManager.trackMatchProfileMenuOpened()
    }

    /**
     * Does nothing until a fetch has succeeded, because the dialog shows the loaded nickname.
     */
    fun onReportUserClicked() {
        launch(coroutineScope) {
            if (!this@MatchProfileViewModel::matchProfileFlow.isInitialized) return@launch
            _effects.emit(
                MatchProfileEffect.ShowReportUserConfirmationDialog(
                    matchProfileFlow.value.nickname
                )
            )
        }
    }

    /**
     * Only shows the dialog and makes no repository call; the block itself happens in
     * onBlockConfirmed.
     */
    fun onBlockUserClicked() {
        launch(coroutineScope) {
            _effects.emit(MatchProfileEffect.ShowBlockUserConfirmationDialog)
        }
    }

    /**
     * Reports the constructor id together with the loaded nickname. Both report events are tracked
     * before the request, and any failure is passed on as ReportUserError.
     */
    fun onReportConfirmed() {
        launch(coroutineScope) {
            analyticsManager.trackReportUser()
            analyticsManager.trackReportUserSent()

            _state.emit(state.value.copy(isLoading = true))

            repository.reportUser(id, matchProfileFlow.value.nickname)
                .onSuccess {
                    analyticsManager.trackReportUserSuccess()

                    _state.emit(state.value.copy(isLoading = false))

                    _effects.emit(MatchProfileEffect.ShowReportUserSuccessMessage)
                }
                .onFailure {
                    analyticsManager.trackReportUserError()

                    _state.emit(state.value.copy(isLoading = false))

                    _effects.emit(MatchProfileEffect.HandleThrowable(ReportUserError))
                }
        }
    }

    /**
     * On success the conversation with this user is deleted before loading is lowered and the
     * close effect is sent, so the screen closes only after that call returns. Any failure is
     * passed on as BlockUserError.
     */
    fun onBlockConfirmed() {
        launch(coroutineScope) {
            analyticsManager.trackBlockUser()
            analyticsManager.trackBlockUserSent()

            _state.emit(state.value.copy(isLoading = true))

            repository.blockUser(id)
                .onSuccess {
                    analyticsManager.trackBlockUserSuccess()

                    repository.deleteConversation(id)

                    _state.emit(state.value.copy(isLoading = false))

                    _effects.emit(
                        MatchProfileEffect.CloseWithBlockUserSuccess
                    )
                }
                .onFailure {
                    analyticsManager.trackBlockUserError()

                    _state.emit(state.value.copy(isLoading = false))

                    _effects.emit(MatchProfileEffect.HandleThrowable(BlockUserError))
                }
        }
    }

    /**
     * SMILE is enabled only while the smile is not yet sent. It is gone when it was sent and
     * remote config hides sent smiles, or whenever isWithoutSmileCta is set. For example, sent
     * with config false and flag false gives a visible, disabled button. MESSAGE is never gone and
     * is disabled once its action is done. Any other type maps to the inert initial state.
     */
    private fun getFABState(
        actionIsDone: Boolean,
        matchProfileFabButton: MatchProfileFabButton
    ): MatchProfileFABState = when (matchProfileFabButton.fabButtonType) {
        MatchProfileFabButtonType.SMILE ->
            MatchProfileSmileFABState(
                iconRes = matchProfileFabButton.iconResId,
                fabColorRes = matchProfileFabButton.fabColorResId,
                iconColorRes = matchProfileFabButton.iconColorResId,
                isEnabled = actionIsDone.not(),
                isGone = (actionIsDone && remoteConfigManager.isSmileCtaHidden()) || isWithoutSmileCta
            )
        MatchProfileFabButtonType.MESSAGE ->
            MatchProfileMessageFABState(
                iconRes = matchProfileFabButton.iconResId,
                fabColorRes = matchProfileFabButton.fabColorResId,
                iconColorRes = matchProfileFabButton.iconColorResId,
                isGone = false,
                isEnabled = actionIsDone.not()
            )
        else ->
            MatchProfileInitialFABState
    }

    /**
     * The options menu shows unless isWithoutOptionsMenu is set. Both FABs start inert, so clicks
     * do nothing before the first successful fetch.
     */
    private fun getInitialState(): MatchProfileState = MatchProfileState(
        userInfoItems = emptyList(),
        photos = emptyList(),
        showPhotoPokeLayout = false,
        showPhotoPokeCTA = false,
        showOptionsMenu = isWithoutOptionsMenu.not(),
        isSearchingForFemale = userWrapper.isSearchingForFemale,
        leftFABState = MatchProfileInitialFABState,
        rightFABState = MatchProfileInitialFABState,
        isLoading = false
    )

    // Treats two app users as equal while their premium state is unchanged
    private fun premiumStateChangeListener():
            (old: AppUser, new: AppUser) -> Boolean = { old, new -> old.isPremium == new.isPremium }

    /**
     * Tracks the like before the request. On success loading drops, TopUserInfo items are marked
     * favorite and a success message follows. A failure is reported as FavoriteUserError with the
     * loaded nickname, not as the original throwable.
     */
    private fun favoriteUser() {
        launch(coroutineScope) {
            analyticsManager.trackLikeProfile()
            _state.emit(state.value.copy(isLoading = true))
            repository.favoriteUser(id)
                .onSuccess {
                    analyticsManager.trackFavoriteSuccess()

                    _state.emit(state.value.copy(isLoading = false))

                    reflectFavoriteStatusUpdate(true)
                    _effects.emit(MatchProfileEffect.ShowFavoriteSuccessMessage)
                }
                .onFailure {
                    analyticsManager.trackFavoriteError()

                    _state.emit(state.value.copy(isLoading = false))
                    _effects.emit(
                        MatchProfileEffect.HandleThrowable(
                            FavoriteUserError(matchProfileFlow.value.nickname)
                        )
                    )
                }
        }
    }

    /**
     * Mirrors favoriteUser for removal, but records no analytics before the request and marks
     * TopUserInfo items as not favorite on success.
     */
    private fun removeFavoritedUser() {
        launch(coroutineScope) {
            _state.emit(state.value.copy(isLoading = true))
            repository.removeFavoritedUser(id)
                .onSuccess {
                    analyticsManager.trackRemoveFavoriteSuccess()

                    _state.emit(state.value.copy(isLoading = false))

                    reflectFavoriteStatusUpdate(false)
                    _effects.emit(MatchProfileEffect.ShowRemoveFavoriteSuccessMessage)
                }
                .onFailure {
                    analyticsManager.trackRemoveFavoriteError()

                    _state.emit(state.value.copy(isLoading = false))

                    _effects.emit(
                        MatchProfileEffect.HandleThrowable(
                            RemoveFavoriteUserError(matchProfileFlow.value.nickname)
                        )
                    )
                }
        }
    }

    /**
     * Builds the new list from the state at call time; only the emit runs in a new coroutine. Each
     * TopUserInfo gets the given isFavorite, and all other items keep their values.
     */
    private fun reflectFavoriteStatusUpdate(isFavorite: Boolean) {
        val updateUserInfoItems =
            state.value.userInfoItems.map { userInfo ->
                when (userInfo) {
                    is TopUserInfo -> userInfo.copy(isFavorite = isFavorite)
                    else -> userInfo
                }
            }

        launch(coroutineScope) {
            _state.emit(state.value.copy(userInfoItems = updateUserInfoItems))
        }
    }

    /**
     * Changes only FreeTextUserInfo items whose likeKey equals the given key. Example: with items
     * keyed a and b, likeKey b sets isLiked only on b, and an unknown key leaves the list as it
     * was. As in reflectFavoriteStatusUpdate, the list is built before the launch.
     */
    private fun reflectFreeTextLikeStatus(isLiked: Boolean, likeKey: String) {
        val updateUserInfoItems =
            state.value.userInfoItems.map { userInfo ->
                when (userInfo) {
                    is FreeTextUserInfo -> if (userInfo.likeKey == likeKey) {
                        userInfo.copy(isLiked = isLiked)
                    } else {
                        userInfo
                    }
                    else -> userInfo
                }
            }

        launch(coroutineScope) {
            _state.emit(state.value.copy(userInfoItems = updateUserInfoItems))
        }
    }

    /**
     * Dispatches on the type of the clicked FAB's state. isLeftButtonClicked only decides which
     * side receives the updated smile state.
     */
    private fun performCTAAction(
        matchProfileFABState: MatchProfileFABState,
        isLeftButtonClicked: Boolean
    ) {
        // A click on MatchProfileInitialFABState does nothing.
        when (matchProfileFABState) {
            is MatchProfileInitialFABState -> Unit
            is MatchProfileSmileFABState -> {
                launch(coroutineScope) {

                    analyticsManager.trackSendSmile()

                    _state.emit(
                        state.value.copy(isLoading = true)
                    )
                    // A true result disables the button and, if remote config hides sent smiles,
                    // makes it gone; a false result keeps it enabled and visible. A failure leaves
                    // the FAB unchanged and reports SendSmileError with the loaded nickname.
                    repository.sendSmile(id)
                        .onSuccess { isSuccessful ->

                            analyticsManager.trackSendSmileSuccess()

                            val updateState =
                                if (isLeftButtonClicked) {
                                    state.value.copy(
                                        leftFABState =
                                            matchProfileFABState.copy(
                                                isGone =
                                                isSuccessful && remoteConfigManager.isSmileCtaHidden(),
                                                isEnabled = isSuccessful.not()
                                            )
                                    )
                                } else {
                                    state.value.copy(
                                        rightFABState =
                                            matchProfileFABState.copy(
                                                isGone =
                                                isSuccessful && remoteConfigManager.isSmileCtaHidden(),
                                                isEnabled = isSuccessful.not()
                                            )
                                    )
                                }

                            _state.emit(updateState)

                            _effects.emit(
                                MatchProfileEffect.SendSmileSuccess(matchProfileFlow.value.nickname)
                            )
                        }
                        .onFailure {
                            analyticsManager.trackSendSmileError()

                            _effects.emit(
                                MatchProfileEffect.HandleThrowable(
                                    SendSmileError(matchProfileFlow.value.nickname)
                                )
                            )
                        }

                    // Runs after either outcome of the smile request, so loading drops whether or
                    // not the smile went through.
                    _state.emit(
                        state.value.copy(isLoading = false)
                    )
                }
            }
            is MatchProfileMessageFABState -> {
                // The message FAB makes no repository call and does not touch loading. It only
                // tracks the event and asks the screen to open the chat.
                launch(coroutineScope) {

                    analyticsManager.trackSendMessage()

                    _effects.emit(MatchProfileEffect.LaunchChatScreen)
                }
            }
        }
    }
}
