/*
 * Loads the user's search attributes from the server and saves edited answers back through a chain
 * of calls. getSearchAttributes fetches the attributes, stores them and passes them to the view.
 * sendUserAnswersToServer first merges plain and multiple-choice answers into processedAnswers,
 * keyed as property[name]. It then starts a chain: age or zip code first, then the pending
 * answers, and finally a fresh fetch. Every failure shows the error message and hides the progress
 * view, which stops the chain.
 */
package net.cyritia.de.app.mvp.searchsettings.presenter

import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.searchsettings.SearchCriteriaContract
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteria
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteriaQuestions
import net.cyritia.de.app.networking.factory.EmsApi
import javax.inject.Inject

class SearchCriteriaPresenter @Inject constructor(val searchService: EmsApi) :
    BasePresenter<SearchCriteriaContract.View>(), SearchCriteriaContract.Presenter {
    override fun injectDependencies(applicationComponent: ApplicationComponent) {
    }

    /**
     * Latest attributes returned by the server; replaced on each successful fetch.
     */
    private var searchAttributes = SearchAttributes()
    /**
     * Answers waiting to be sent, keyed as property[name]. It is emptied only when a fetch
     * succeeds, so answers from a failed send stay here and go out with the next submission.
     */
    private var processedAnswers: MutableMap<String, Any?> = mutableMapOf()

    override fun getCriteriasFromFile(): SearchCriteria = SearchCriteriaQuestions.getCriterias()

    override fun getSearchAttributes() {
        searchService.getSearchAttributes()
            .subscribe({
                // Cleared only after the chain has ended in a successful refresh, so the next
                // submission starts with only its own answers.
                processedAnswers.clear()
                processAttributes(it)
                hideProgressView()
            }, {
                view?.showError(it.message)
                hideProgressView()
            })
    }

    private fun processAttributes(response: SearchAttributes) {
        searchAttributes = response
        // Skips delivery when the view detached while the request was in flight.
        if (isViewAttached) view?.addSelectedSearchAttributes(searchAttributes)
    }

    override fun sendUserAnswersToServer(
        answers: HashMap<String, String>,
        ageAnswers: HashMap<String, String>,
        multipleChoice: HashMap<String, MutableList<String>>,
        zipCode: HashMap<String, String>
    ) {
        addUserAnswers(answers)
        addUserAnswers(multipleChoice)
        // Picks the first step of the chain: age comes before zip code, which comes before plain
        // answers. For example, with both age and attribute answers, the age call runs first and
        // its success handler then sends the attributes. With nothing to send, only the progress
        // view is hidden.
        when{
            ageAnswers.isNotEmpty() -> sendAgeFirstAndUpdate(ageAnswers)
            zipCode.isNotEmpty() -> sendZipCode(zipCode)
            processedAnswers.isNotEmpty() -> sendSearchAttributesAnswers()
            else -> hideProgressView()
        }
    }

    private fun sendZipCode(zipCode: HashMap<String, String>) {
        if (zipCode.isNotEmpty()){
            searchService.setZipCode(zipCode)
                .subscribe({
                    // Once the zip code is stored, pending answers are sent next; otherwise the
                    // attributes are simply reloaded.
                    when{
                        processedAnswers.isNotEmpty() -> sendSearchAttributesAnswers()
                        else-> getSearchAttributes()
                    }
                },{
                    view?.showError(it.message)
                    hideProgressView()
                })
        }else {
            getSearchAttributes()
        }
    }

    private fun sendAgeFirstAndUpdate(ageAnswers: HashMap<String, String>) {
        if (ageAnswers.isNotEmpty()) {
            searchService.setAgeAttributes(addAgeAnswers(ageAnswers))
                .subscribe({
                    when{
                        processedAnswers.isNotEmpty() -> sendSearchAttributesAnswers()
                        else-> getSearchAttributes()
                    }
                }, {
                    view?.showError(it.message)
                    hideProgressView()
                })
        } else {
            getSearchAttributes()
        }
    }

    private fun sendSearchAttributesAnswers(){
        // On success the attributes are fetched again, so the view receives the server's updated
        // state.
        searchService.setSearchAttributes(processedAnswers)
            .subscribe({
                    getSearchAttributes()
            }, {
                view?.showError(it.message)
                hideProgressView()
            })
    }

    // List answers are stored as their comma-separated contents, without the surrounding brackets
    private fun addUserAnswers(processedAnswers: Map<String, Any?>) {
        // Each key is wrapped as property[key]. For example, hobbies with ArrayList [a, b] has
        // toString "[a, b]" and is stored as "a, b". A later entry overwrites an earlier one with
        // the same wrapped key.
        processedAnswers.entries.forEach {
            it.apply {
                when (value) {
                    is ArrayList<*> -> this@SearchCriteriaPresenter
                        .processedAnswers["property[$key]"] =
                        value.toString().substring(1, value.toString().length - 1)
                    else -> this@SearchCriteriaPresenter.processedAnswers["property[$key]"] = value
                }
            }
        }
    }

    /**
     * Only ageImportance gets the property[] wrapper; the range goes under the plain keys from and
     * until. A missing input key becomes the text null through the string template.
     */
    private fun addAgeAnswers(preferencesResponse: HashMap<String, String>): MutableMap<String, String> {
        return mutableMapOf(
            "property[ageImportance]" to "${preferencesResponse.get("ageImportance")}",
            "from" to "${preferencesResponse.get("ageFrom")}",
            "until" to "${preferencesResponse.get("ageUntil")}"
        )
    }

    /**
     * Guarded so that a callback arriving after the view detaches does nothing.
     */
    private fun hideProgressView() {
        if (isViewAttached) {
            view?.hideProgress()
        }
    }

}
