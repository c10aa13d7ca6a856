/*
 * Builds three cached, paged streams of profiles: matches, visitors and wildcards. Each method
 * returns an anonymous NetworkBoundResource that supplies the connectivity flag passed in, a call
 * on the interactor, a page read from the ProfileDao, and a write that stamps each profile with
 * its list type, total and position. All three lists share one profile table and are told apart by
 * userType.
 */
package net.cyritia.de.app.mvp.matches

import io.reactivex.Flowable

import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.UserType
import net.cyritia.de.app.persistance.NetworkBoundResource
import net.cyritia.de.features.kismet.model.KismetSource

class MatchesRepository(
        val dao: ProfileDao?,
        val interactor: MatchesInteractor
) {

    internal fun requestMatches(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Matches> {
        return object : NetworkBoundResource<Matches, Matches>() {
            override fun isNetworkConnected() = isNetworkAvailable

            override fun createCall() = interactor.getMatches(offset, count)

            override fun loadFromDb(): Flowable<Matches> {
                // Flowable.generate calls this on each request. Here it emits at most one page and
                // then completes, so an empty cache or a null dao gives an empty stream.
                return Flowable.generate { emitter ->
                    val list = dao?.getProfilesByType(UserType.MATCHES.type, offset)
                    if (list?.isNotEmpty() == true)
                        // The total is read from the first row because every row saved from one
                        // response carries the same total.
                        emitter.onNext(Matches(list as MutableList<Profile>, list[0].total))
                    emitter.onComplete()
                }
            }

            override fun saveCallResult(request: Matches) {
                val total = request.total
                // the first page replaces everything cached so far
                if (offset == 0)
                    // dropTable deletes every row of the profile table, so cached visitors and
                    // wildcards are cleared along with the old matches.
                    dao?.dropTable()
                request.partners.forEachIndexed { index, partner ->
                    partner.userType = UserType.MATCHES.type
                    partner.total = total
                    // Positions count from 1 across pages. With offset 20, the first partner gets
                    // 21 and the twentieth gets 40, and the DAO's position-ordered read with
                    // offset 20 returns those rows again.
                    partner.position = index + offset + 1
                }
                dao?.insert(request.partners.toTypedArray())
            }

        }.asFlowable()
    }

    internal fun requestVisitors(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Matches> {
        return object : NetworkBoundResource<Matches, Matches>() {
            override fun isNetworkConnected() = isNetworkAvailable

            override fun createCall() = interactor.getVisitors(offset, count)

            override fun loadFromDb(): Flowable<Matches> {
                return Flowable.generate { emitter ->
                    val list = dao?.getProfilesByType(UserType.MATCHES_VISITORS.type, offset)
                    if (list?.isNotEmpty() == true)
                        emitter.onNext(Matches(list as MutableList<Profile>, list[0].total))
                    emitter.onComplete()
                }
            }

            override fun saveCallResult(request: Matches) {
                val total = request.total
                // Visitor pages never clear the table, so older rows stay until a first matches
                // page drops them.
                request.partners.forEachIndexed { index, partner ->
                    partner.userType = UserType.MATCHES_VISITORS.type
                    partner.total = total
                    partner.position = index + offset + 1
                }
                dao?.insert(request.partners.toTypedArray())
            }

        }.asFlowable()
    }

    internal fun requestWildcards(isNetworkAvailable: Boolean, offset: Int): Flowable<KismetSource> {
        return object : NetworkBoundResource<KismetSource, KismetSource>() {
            override fun isNetworkConnected() = isNetworkAvailable

            override fun createCall() = interactor.getWildcards(offset)

            override fun loadFromDb(): Flowable<KismetSource> {
                return Flowable.generate { emitter ->
                    val list = dao?.getProfilesByType(UserType.MATCHES_WILDCARDS.type, offset)
                    if (list?.isNotEmpty() == true)
                        emitter.onNext(KismetSource(list as MutableList<Profile>, list[0].total))
                    emitter.onComplete()
                }
            }

            override fun saveCallResult(request: KismetSource) {
                // Wildcards carry their total in count and their profiles in relations.
                val total = request.count
                request.relations.forEachIndexed { index, partner ->
                    partner.userType = UserType.MATCHES_WILDCARDS.type
                    partner.total = total
                    partner.position = index + offset + 1
                }
                dao?.insert(request.relations.toTypedArray())
            }

        }.asFlowable()
    }

}
