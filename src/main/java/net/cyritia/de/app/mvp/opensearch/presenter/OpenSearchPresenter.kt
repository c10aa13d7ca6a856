/*
 * Runs an open search from filter settings held in shared preferences and passes the outcome to
 * the attached view. Each search call rebuilds SearchFilters from stored values through the
 * searchFilters getter and hands them to the interactor. The request runs on the io scheduler, and
 * its result is handled on the Android main thread. Progress is shown before the request and
 * hidden on success or error, with every view call guarded by isViewAttached.
 */
package net.cyritia.de.app.mvp.opensearch.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.opensearch.interactor.OpenSearchInteractor
import net.cyritia.de.app.mvp.opensearch.model.Filter
import net.cyritia.de.app.mvp.opensearch.model.RangeFilter
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.preferences.SharedPreferencesUtil

/**
 * Open search presenter.
 */
class OpenSearchPresenter
/**
 * Constructor with injected search service.
 * @param interactor network interactor
 * @param sharedPreferences instance of shared preferences
 */
@Inject
constructor(
  val interactor: OpenSearchInteractor,
  val sharedPreferences: SharedPreferencesUtil) :
  BasePresenter<OpenSearchContract.View>(), OpenSearchContract.Presenter {

  override fun injectDependencies(applicationComponent: ApplicationComponent) {
    applicationComponent.inject(this)
  }

  // Both callbacks check isViewAttached again, so a result that arrives after the view detaches is
  // dropped.
  override fun search() {
    if (isViewAttached) {
      view?.showProgress()
    }
    interactor.search(searchFilters)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe({
        if (isViewAttached) {
          view?.hideProgress()
          view?.onSearchResult(it)
        }
      }, {
        if (isViewAttached) {
          view?.hideProgress()
          view?.showError(BaseCallback.ResponseErrorModel(it))
        }
      })
  }

  // Rebuilt on every access, so values saved by the filter page apply to the next search.
  private val searchFilters: SearchFilters
    get() {
      val filters = SearchFilters()

      val distance = sharedPreferences
        .getInt(FilterPageActivity.FILTER_DISTANCE_VALUE, 500)
      val minAge = sharedPreferences
        .getInt(FilterPageActivity.FILTER_MIN_AGE, 18)
      val maxAge = sharedPreferences
        .getInt(FilterPageActivity.FILTER_MAX_AGE, 99)
      val daysSinceLastLogin = sharedPreferences
        .getInt(FilterPageActivity.FILTER_LAST_LOGIN_TIME, 7)
      // With the picture option on, which is the default, only profiles with more than zero images
      // match.
      if (sharedPreferences.getBoolean(FilterPageActivity.FILTER_PROFILE_PICTURE, true)) {
        filters.filters.add(Filter("numberOfImages", "GREATER", 0))
      }
      filters.filters.add(Filter("daysSinceLastLogin", "LESS_EQUAL", daysSinceLastLogin.toLong()))
      // distance is stored in kilometres, the search expects metres
      filters.maxDistance = distance * 1000L
      // The stored defaults 18 and 99 give RangeFilter("age", 18, 99).
      filters.rangeFilters.add(RangeFilter("age", minAge.toLong(), maxAge.toLong()))
      return filters
    }
}
