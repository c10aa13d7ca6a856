/*
 * Declares a view contract that extends BaseView with a single error callback, onError.
 */
package net.cyritia.de.app.mvp.people.presenter

import net.cyritia.de.app.base.BaseView

interface PeoplesContract {

    interface View : BaseView {
        fun onError()
    }

}
