/*
 * Fetches one page of visitors by passing offset and count straight to EmsApi and returning its
 * Flowable unchanged.
 */
package net.cyritia.de.app.mvp.visitors.service

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsContract
import net.cyritia.de.app.networking.factory.EmsApi

class VisitorsInteractor(val emsApi: EmsApi) : VisitorsContract.Interactor {

    override fun getVisitors(offset: Int, count: Int): Flowable<Visitors> {
        return emsApi.getVisitors(offset, count)
    }
}
