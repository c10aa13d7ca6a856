/*
 * Forwards each MatchesContract.Interactor call straight to EmsApi and returns its Flowable
 * unchanged, so subscription and threading are left to the caller. The companion's page size of 20
 * is also used by the fragment for paging and its view cache.
 */
package net.cyritia.de.app.mvp.matches

import io.reactivex.Flowable

import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.features.kismet.model.KismetSource

class MatchesInteractor(val matchesService: EmsApi) : MatchesContract.Interactor {

    override fun getMatches(offset: Int, count: Int): Flowable<Matches> {
        return matchesService.getMatches(offset, count)
    }

    override fun getVisitors(offset: Int, count: Int): Flowable<Matches> {
        return matchesService.getVisitorsFromMatch(offset, count)
    }

    override fun getWildcards(offset: Int): Flowable<KismetSource> {
        return matchesService.getWildcards(offset)
    }

    override fun sendSmile(userId: Long?): Flowable<Profile> {
        return matchesService.sendSmileFromMatch(userId)
    }

    companion object {

        const val DEFAULT_ITEMS_LOAD_NUMBER = 20
    }
}
