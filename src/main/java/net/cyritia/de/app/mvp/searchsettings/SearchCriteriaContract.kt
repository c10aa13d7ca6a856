/*
 * Groups the view and presenter interfaces of the search-criteria screen: the presenter loads
 * criteria, sends answers and fetches attributes, while the view gets selected attributes or an
 * error message.
 */
package net.cyritia.de.app.mvp.searchsettings

import java.util.HashMap
import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteria

class SearchCriteriaContract {
    interface View : BaseView {
        fun showError(message: String?)
        fun addSelectedSearchAttributes(searchAttributes: SearchAttributes)
    }

    /**
     * Answer maps are keyed by String.
     */
    interface Presenter {
        fun getCriteriasFromFile(): SearchCriteria?
        fun sendUserAnswersToServer(answers: HashMap<String, String>, ageAnswers: HashMap<String, String>, multipleChoice: HashMap<String, MutableList<String>>, zipCode: HashMap<String, String>)
        fun getSearchAttributes()
     }
}
