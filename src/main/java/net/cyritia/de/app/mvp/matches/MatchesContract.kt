/*
 * Defines the matches feature's MVP layers: the interactor supplies RxJava streams of matches,
 * visitors, wildcards and smile results, the presenter drives loading using network availability,
 * and the view receives items or errors.
 */
package net.cyritia.de.app.mvp.matches

import io.reactivex.Flowable

import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.view.binding.IViewActions
import net.cyritia.de.features.kismet.model.KismetSource

interface MatchesContract {

    interface Interactor {
        fun getMatches(offset: Int, count: Int): Flowable<Matches>
        fun getVisitors(offset: Int, count: Int): Flowable<Matches>
        /**
         * Wildcards take only an offset, unlike the two paged lists, and return a KismetSource
         * rather than Matches.
         */
        fun getWildcards(offset: Int): Flowable<KismetSource>
        fun sendSmile(userId: Long?): Flowable<Profile>
    }

    interface Presenter {
        fun loadInitialSet(isNetworkAvailable: Boolean)
        fun loadMatchesNextPage(count: Int, isNetworkAvailable: Boolean)
        fun onSmileClickListener(userId: Long?)
    }

    interface View : BaseView, IViewActions {
        fun addMatches(matches: MutableList<MatchesAdapter.MatchesItem>)
        fun showError(message: String?)
        fun showError(errorModel: BaseCallback.ResponseErrorModel)
        fun onSmileSentSuccessfully()
    }
}
