package net.cyritia.de.app.mvp.opensearch.presenter

import io.reactivex.Flowable
import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.BaseCallback

/**
 * Contract between view and presenter.
 */
interface OpenSearchContract {
  /**
   * Interface for passing the search data received to
   * the UI layer
   */
  interface View : BaseView {
    /**
     * transfer list of profiles to UI layer
     *
     */
    fun onSearchResult(profiles: List<Profile>)

    /**
     * executes whenever an error occurs
     *
     * @param errorModel error data
     */
    fun showError(errorModel: BaseCallback.ResponseErrorModel)
  }

  /**
   * Search the api
   */
  interface Presenter {
    /**
     * Load profiles.
     */
    fun search()
  }

  /**
   * Our search interactor
   */
  interface Interactor {

    /**
     * Perform the search action
     * @param searchFilters Filters to apply before searching
     */
    fun search(
      searchFilters: SearchFilters
    ): Flowable<List<Profile>>
  }
}
