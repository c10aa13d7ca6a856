/*
 * Fetches likes from the repository and turns them into LikesInteraction rows for the view. The
 * combined method runs the mutual, you-like and liked-me requests one after another and appends a
 * section per category to one shared list. That list reaches the view only after all three
 * complete. The single-category methods map every returned user to a row directly. Stream errors
 * are logged and reported to the view as a ResponseErrorModel.
 */
package net.cyritia.de.app.mvp.likes.presenter

import io.reactivex.Flowable
import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.likes.LikesRepository
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.mvp.likes.model.LikesInteraction.LikesInteractionType
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.util.espresso.EspressoIdlingResource
import net.cyritia.de.app.util.getTag
import timber.log.Timber

class LikesPresenter constructor(
        repository: LikesRepository,
        override val view: LikesContract.View,
        val interactor: LikesInteractor
) : BasePresenter<LikesContract.View>(), LikesContract.Presenter {
    private val repository: LikesRepository = repository

    override fun getLikesInteractionList(offset: Int, count: Int, isNetworkAvailable: Boolean) {
        val listOfLikesFromRequests = ArrayList<LikesInteraction>()

        // concat subscribes to each request only after the previous one completes, so sections
        // keep the order mutual, you like, liked me whatever the network timing; every emission
        // appends another section.
        addSubscription(Flowable.concat(
                repository.requestMutualLikes(isNetworkAvailable, offset, count)
                        .doOnNext { processResponse(it.partnerSuggestions, listOfLikesFromRequests, LikesInteractionType.MUTUAL_LIKE) },
                repository.requestLikedByMe(isNetworkAvailable, offset, count)
                        .doOnNext { processResponse(it.partnerSuggestions, listOfLikesFromRequests, LikesInteractionType.YOU_LIKE) },
                repository.requestLikesFromOthers(isNetworkAvailable, offset, count)
                        .doOnNext { processResponse(it.partnerSuggestions, listOfLikesFromRequests, LikesInteractionType.LIKED_ME) }
        ).subscribe(
                { /* onNext from each stream */ },
                {
                    // An error in any stream ends the chain, so rows gathered so far never reach
                    // the view.
                    showFetchError(it)
                    EspressoIdlingResource.decrement()
                },
                {
                    // Runs once after the last stream completes; the idling resource is
                    // decremented on this path and on the error path alike.
                    view.likesInteractionListCallback(listOfLikesFromRequests)
                    EspressoIdlingResource.decrement()
                }
        ))
    }

    /**
     * An empty response gives a HEADER and an EMPTY_LIST row, both titled for the category.
     * Otherwise it gives a HEADER, up to three user rows, and a SHOW_MORE row when more than three
     * users arrived: 5 users give header, 3 rows and show more, while exactly 3 give header and 3
     * rows.
     */
    private fun processResponse(partnerSuggestions: List<User>, listOfLikesFromRequests: MutableList<LikesInteraction>, likeInteractionType: LikesInteraction.LikesInteractionType) {
        if (partnerSuggestions.isEmpty()) {
            listOfLikesFromRequests.add(LikesInteraction(LikesInteractionType.HEADER, null, getHeaderTitleFromInteractionType(likeInteractionType)))
            listOfLikesFromRequests.add(LikesInteraction(LikesInteractionType.EMPTY_LIST, null, getHeaderTitleFromInteractionType(likeInteractionType)))
        } else {

            val firstThreeElementsFromList = getFirstThreeElementsFromList(partnerSuggestions)
            val listItems = firstThreeElementsFromList.map { LikesInteraction(likeInteractionType, it, null) }

            listOfLikesFromRequests.add(LikesInteraction(LikesInteractionType.HEADER, null, getHeaderTitleFromInteractionType(likeInteractionType)))
            listOfLikesFromRequests.addAll(listItems)

            if (partnerSuggestions.size > 3) {
                listOfLikesFromRequests.add(LikesInteraction(LikesInteractionType.SHOW_MORE, null, null))
            }
        }
    }

    /**
     * Copies at most the first three users into a new list: 2 users give both, 7 give indices 0 to
     * 2, and an empty input gives an empty list.
     */
    fun getFirstThreeElementsFromList(partnerSuggestions: List<User>): List<User> {
        val userList = ArrayList<User>()

        if (partnerSuggestions.size < 3) {
            userList.addAll(partnerSuggestions)
        } else {
            for (i in 0..2) {
                userList.add(partnerSuggestions[i])
            }
        }

        return userList
    }

    /**
     * Only the three content categories have translated titles; the marker types give null. The
     * when is exhaustive, so a new enum value must be added here.
     */
    fun getHeaderTitleFromInteractionType(interactionType: LikesInteractionType): String? {

        return when (interactionType) {

            LikesInteractionType.MUTUAL_LIKE -> Language.translateKey("likes.header.mutual.likes")
            LikesInteractionType.LIKED_ME -> Language.translateKey("likes.header.likes.you")
            LikesInteractionType.YOU_LIKE -> Language.translateKey("likes.header.you.like")
            LikesInteractionType.HEADER, LikesInteractionType.SHOW_MORE, LikesInteractionType.EMPTY_LIST -> null
        }
    }

    private fun showFetchError(error: Throwable) {
        Timber.e(error, getTag(javaClass))
        view.onError(BaseCallback.ResponseErrorModel(error))
    }

    /**
     * Every returned user becomes a MUTUAL_LIKE row, with no header, empty marker or three-row
     * cap.
     */
    override fun getMutualLikes(isNetworkAvailable: Boolean, offset: Int, count: Int) {
        addSubscription(repository.requestMutualLikes(isNetworkAvailable, offset, count)
                .subscribe(
                        { view.mutualLikesCallback(it.partnerSuggestions.map { LikesInteraction(LikesInteractionType.MUTUAL_LIKE, it, null) }) },
                        ::showFetchError
                ))
    }

    /**
     * Same mapping as getMutualLikes, with each user tagged as LIKED_ME.
     */
    override fun getLikesFromOthers(isNetworkAvailable: Boolean, offset: Int, count: Int) {
        addSubscription(repository.requestLikesFromOthers(isNetworkAvailable, offset, count)
                .subscribe(
                        { view.likesFromOthersCallback(it.partnerSuggestions.map { LikesInteraction(LikesInteractionType.LIKED_ME, it, null) }) },
                        ::showFetchError
                ))
    }

    /**
     * Same mapping as getMutualLikes, with each user tagged as YOU_LIKE.
     */
    override fun getLikedByMe(isNetworkAvailable: Boolean, offset: Int, count: Int) {
        addSubscription(repository.requestLikedByMe(isNetworkAvailable, offset, count)
                .subscribe(
                        { view.likedByMeCallback(it.partnerSuggestions.map { LikesInteraction(LikesInteractionType.YOU_LIKE, it, null) }) },
                        ::showFetchError
                ))
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {

    }
}
