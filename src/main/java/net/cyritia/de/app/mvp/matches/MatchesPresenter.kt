/*
 * Presenter that loads match, visitor and wildcard data from the repository and turns it into
 * adapter rows for the view. loadInitialSet resets all state, then runs the three requests one
 * after another; each response appends rows to listData, and the wildcard response pushes the
 * finished list to the view. loadMatchesNextPage fetches later pages from offset and sends them
 * straight to the view. The networkInUse subject drives the progress loader and is only observed
 * after onCreate runs.
 */
package net.cyritia.de.app.mvp.matches

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.MatchesModule
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.DateUtils
import net.cyritia.de.features.kismet.model.KismetSource
import retrofit2.HttpException

class MatchesPresenter(private val repository: MatchesRepository,
                       private val userModelHelper: UserModelHelper) : BasePresenter<MatchesContract.View>(), MatchesContract.Presenter {

    /**
     * Count of matches already received, used as the start index of the next page request.
     */
    private var offset = 0
    /**
     * A BehaviorSubject replays its latest value, so the loader subscriber in onCreate starts with
     * the current loading state.
     */
    private val networkInUse = BehaviorSubject.create<Boolean>()
    /**
     * Rows built by loadInitialSet, in display order, and handed whole to the view.
     */
    private val listData = mutableListOf<MatchesAdapter.MatchesItem>()
    /**
     * Matches not added today, held back until the wildcards arrive so they can be merged with
     * them.
     */
    private val matches = ArrayList<Profile>()

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(MatchesModule()).inject(this)
    }

    override fun onCreate(view: MatchesContract.View) {
        super.onCreate(view)
        addSubscription(
            networkInUse
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe { showLoader ->
                    if (showLoader)
                        showProgress()
                    else
                        hideProgress()
                }
        )
    }

    override fun loadMatchesNextPage(count: Int, isNetworkAvailable: Boolean) {
        // The loader is shown only when the network is reported available.
        networkInUse.onNext(isNetworkAvailable)

        addSubscription(
            repository.requestMatches(isNetworkAvailable, this.offset, count)
                .map { it.partners }
                .flatMapIterable { it }
                .map {
                    MatchesAdapter.MatchesItem(
                        MatchesAdapter.TYPE_PREVIOUS_MATCHES,
                        profile = it
                    )
                }.toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The offset grows by the number of rows received, so after pages of 20 and 15
                    // the next request starts at 35.
                    this.offset += it.size
                    if (isViewAttached) {
                        view?.addMatches(it)
                        networkInUse.onNext(false)
                    }
                }, {
                    if (isViewAttached) {
                        view?.apply {
                            // Both the response error and the translated no-matches message are
                            // shown.
                            showError(BaseCallback.ResponseErrorModel(it))
                            showError(Language.translateKey("list.suggestions.nomatches"))
                        }
                        networkInUse.onNext(false)
                    }
                })
        )
    }

    override fun loadInitialSet(isNetworkAvailable: Boolean) {
        offset = 0
        matches.clear()
        listData.clear()

        // concat subscribes to each request only after the previous one completes, so
        // processNewMatches has filled matches before prepareResults merges them with wildcards.
        addSubscription(
            Flowable
                .concat(
                    repository.requestMatches(isNetworkAvailable, 0, 20).doOnNext {
                        offset = it.partners.size
                        processNewMatches(it)
                    },
                    repository.requestVisitors(isNetworkAvailable, 0, 20).doOnNext { processVisitors(it) },
                    repository.requestWildcards(isNetworkAvailable, 0).doOnNext { prepareResults(it) }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, {
                    networkInUse.onNext(false)
                    // A failure with code 570 is treated as an empty wildcard result, so the
                    // matches collected so far are still shown.
                    if ((it as? HttpException)?.code() == WILDCARDS_STATUS_CODE) {
                        prepareResults(KismetSource(ArrayList(), 0))
                    } else if (isViewAttached) {
                        view?.showError(it.message)
                    }
                }, {
                    // Completion hides the loader.
                    networkInUse.onNext(false)
                })
        )
    }

    private fun prepareResults(wildcards: KismetSource?) {
        prepareMatchesWithWildcards(wildcards)
        if (isViewAttached) {
            // Sends the whole accumulated list, not only the rows added here.
            view?.addMatches(listData)
        }
    }

    private fun processNewMatches(matches: Matches?) {
        val matchesNew = ArrayList<Profile>()
        (matches?.partners ?: emptyList()).forEach {
            // Requires addedToList to be set; a null throws and reaches the error handler of
            // loadInitialSet.
            if (DateUtils.isToday(it.addedToList!!.toLong())) {
                matchesNew.add(it)
            } else {
                this.matches.add(it)
            }
        }
        // The header row carries the number of matches added today.
        if (matchesNew.isNotEmpty()) {
            // set header for new matches
            listData.add(MatchesAdapter.MatchesItem(MatchesAdapter.TYPE_HEADER_NEW_MATCH, total = matchesNew.size))
            matchesNew.forEach {
                listData.add(MatchesAdapter.MatchesItem(MatchesAdapter.TYPE_NEW_MATCHES, profile = it))
            }
        }
    }

    private fun processVisitors(matches: Matches?) {
        if (matches?.partners?.isEmpty() == false) {
            // The visitors row is added only for non-premium users with at least one visitor.
            if (!userModelHelper.isPremium)
                listData.add(MatchesAdapter.MatchesItem(MatchesAdapter.TYPE_VISITORS, profileList = matches.partners))
        }
    }

    /**
     * Adds nothing, not even wildcards, when there are no earlier matches.
     */
    private fun prepareMatchesWithWildcards(wildcards: KismetSource?) {
        // show all existing matches if there are any
        if (matches.isNotEmpty()) {
            // set header for suggestions
            val cell = MatchesAdapter.MatchesItem(MatchesAdapter.TYPE_HEADER_PREVIOUS_MATCH)
            listData.add(cell)

            val wildcardCell = MatchesAdapter.MatchesItem(MatchesAdapter.TYPE_WILDCARDS, profileList = wildcards?.relations)
            var wildCardAdded = false
            // True only for a non-null, non-empty relations list.
            val wildcardsExist = wildcards?.relations != null && wildcards.relations?.isNotEmpty() == true
            matches.forEachIndexed { index, user ->
                listData.add(MatchesAdapter.MatchesItem(MatchesAdapter.TYPE_PREVIOUS_MATCHES, profile = user))
                // With 6 matches the wildcard row follows the fourth match (index 3); with 2
                // matches the loop never reaches index 3 and the row is appended after the loop.
                if (index == WILD_CARD_POSITION && wildcardsExist) {
                    listData.add(wildcardCell)
                    wildCardAdded = true
                }
            }
            if (!wildCardAdded && wildcardsExist) {
                listData.add(wildcardCell)
            }
        }
    }

    override fun onSmileClickListener(userId: Long?) {
        // The loader stays visible until the smile request succeeds or fails.
        networkInUse.onNext(true)

        addSubscription(repository.interactor.sendSmile(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (isViewAttached) {
                        view?.onSmileSentSuccessfully()
                        networkInUse.onNext(false)
                    }
                }, {
                    if (isViewAttached) {
                        view?.showError(it.message)
                        networkInUse.onNext(false)
                    }
                }))
    }

    companion object {
        /**
         * Response code that loadInitialSet treats as having no wildcards.
         */
        const val WILDCARDS_STATUS_CODE = 570
        /**
         * Zero-based index of the match after which the wildcard row is inserted.
         */
        const val WILD_CARD_POSITION = 3
    }
}
