/*
 * Bridges the search contract to the network layer, with the injected EmsApi doing the actual
 * request.
 */
package net.cyritia.de.app.mvp.opensearch.interactor

import io.reactivex.Flowable
import javax.inject.Inject
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchContract
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.factory.EmsApi

/**
 * Search interactor.
 */
class OpenSearchInteractor
/**
 * Constructor with injected service.
 *
 * @param searchService search service
 */
@Inject
constructor(var searchService: EmsApi) : OpenSearchContract.Interactor {

  // Returns the service's Flowable unchanged, so scheduling and subscription are left to the
  // caller, such as the presenter.
  override fun search(searchFilters: SearchFilters): Flowable<List<Profile>> =
    searchService.matchesSearch(searchFilters)

}
