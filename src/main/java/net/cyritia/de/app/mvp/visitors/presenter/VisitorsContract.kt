/*
 * Defines the visitors screen's roles: the presenter loads pages, the interactor fetches them by
 * offset and count, and the view receives list items or an error.
 */
package net.cyritia.de.app.mvp.visitors.presenter

import io.reactivex.Flowable
import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction
import net.cyritia.de.app.mvp.visitors.service.Visitors
import net.cyritia.de.app.networking.BaseCallback

class VisitorsContract {
    interface View: BaseView {
        fun addVisitors(visitors: List<VisitorsInteraction>)
        fun onError(responseErrorModel: BaseCallback.ResponseErrorModel)
    }

    interface Interactor {
        fun getVisitors(offset: Int, count: Int): Flowable<Visitors>
    }

    interface Presenter {
        fun loadVisitors(isNetworkAvailable: Boolean)
    }
}
