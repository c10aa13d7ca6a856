/*
 * Builds a network-bound resource for pages of visitors. The interactor fetches a page, the rows
 * are stored in Room marked with the visitor type and a running position, and the page is read
 * back by type and offset. If the dao is null, nothing is saved and the database source completes
 * without emitting.
 */
package net.cyritia.de.app.mvp.visitors.data

import io.reactivex.Flowable

import net.cyritia.de.app.mvp.profile.model.UserType
import net.cyritia.de.app.mvp.visitors.service.Visitors
import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor
import net.cyritia.de.app.persistance.NetworkBoundResource

class VisitorsRepository(val dao: UserDao?, val interactor: VisitorsInteractor){

    fun loadVisitors(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Visitors> {
        return object : NetworkBoundResource<Visitors, Visitors>() {
            override fun saveCallResult(request: Visitors) {
                val total = request.total
                var i = offset
                // Only the first page clears the table, and the query removes every user row,
                // whatever its type.
                if (i == 0) dao?.dropTable()
                request.partnerSuggestions.forEach {
                    it.userType = UserType.VISITORS.type
                    it.total = total
                    // Because of the pre-increment, offset 20 with three suggestions gives
                    // positions 21, 22 and 23, matching the DAO's ORDER BY position.
                    it.position = ++i
                }

                dao?.insert(*request.partnerSuggestions.toTypedArray())
            }

            /**
             * Each generator call emits at most one Visitors and then completes.
             */
            override fun loadFromDb(): Flowable<Visitors> = Flowable.generate { emitter ->
                val users = dao?.getUsersByType(UserType.VISITORS.type, offset)
                // Every stored row of a page carries the same total, so the first row supplies it;
                // an empty page gives 0.
                val total = users?.firstOrNull()?.total ?: 0
                users?.let {
                    val visitors = Visitors(users, total)
                    emitter.onNext(visitors)
                }

                emitter.onComplete()
            }

            override fun createCall() = interactor.getVisitors(offset, count)

            override fun isNetworkConnected() = isNetworkAvailable
        }.asFlowable()
    }

}
