/*
 * Loads a profile and its predefined attribute answers and hands them, with the current view mode,
 * to an attached view. attachView injects the interactor, so it must run before
 * requestProfileData. The profile comes from an observable subscription, and the answers come from
 * a callback request that runs only while the cached map is null or empty. The profile and the map
 * stay in fields, so later loads skip the attribute request. Switching between preview and edit
 * mode reaches the view only when the mode actually changes.
 */
package net.cyritia.de.app.mvp.profile.presenter

import java.util.HashMap

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.module.MyProfileModule
import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode
import net.cyritia.de.app.mvp.profile.view.MyProfileMvpView
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.util.espresso.EspressoIdlingResource

import retrofit2.Response

class MyProfilePresenter : MyProfileMvpPresenter {

    /**
     * Set by the injection in attachView; using it earlier reaches an uninitialized lateinit and
     * throws.
     */
    @Inject
    lateinit var interactor: MyProfileInteractorImpl
    private var myProfile: Profile? = null
    /**
     * Cached across loads; null or empty means getAttributes still has to run.
     */
    private var predefinedAnswersMap: HashMap<String, List<String>>? = null
    private var view: MyProfileMvpView? = null
    /**
     * Starts as PREVIEW, so a first enterPreviewMode call does nothing.
     */
    private var viewMode: ProfileViewMode = ProfileViewMode.PREVIEW

    override fun attachView(view: MyProfileMvpView) {
        // Runs on every attach, so each attach injects the interactor again.
        BaseApplication.getInstance().applicationComponent.plus(MyProfileModule()).inject(this)
        this.view = view
    }


    override fun detachView() {
        this.view = null
    }

    override fun requestProfileData() {
        EspressoIdlingResource.increment()

        view?.showLoadingProgress()

        // Both callbacks use the view only if one is still attached, but they decrement the idling
        // counter either way to balance the increment above.
        interactor.requestUserProfile()
                .subscribe({ profile ->
                    view?.let {
                        it.hideLoadingProgress()
                        // Photos are sorted in place before the profile is cached and shown.
                        profile.photos.sort()
                        myProfile = profile
                        profile?.let { interactor.cacheTags(it.tags) }

                        // On the first load the map is null, so getAttributes fetches it and shows
                        // the profile later. Once it is non-empty, the profile is shown at once.
                        predefinedAnswersMap.let {
                            if (it?.isNotEmpty() == true) {
                                showProfile()
                            } else {
                                getAttributes()
                            }
                        }
                    }
                    EspressoIdlingResource.decrement()
                }, { e ->
                    view?.let {
                        it.showError(BaseCallback.ResponseErrorModel(e))
                        it.hideLoadingProgress()
                    }
                    EspressoIdlingResource.decrement()
                })
    }

    override fun enterPreviewMode() {
        if (viewMode != ProfileViewMode.PREVIEW) {
            viewMode = ProfileViewMode.PREVIEW
            view?.setViewMode(viewMode)
        }
    }

    override fun enterEditMode() {
        if (viewMode != ProfileViewMode.EDIT) {
            viewMode = ProfileViewMode.EDIT
            view?.setViewMode(viewMode)
        }
    }

    private fun getAttributes() {
        interactor.requestAttributes(object : BaseCallback<Attribute>() {
            override fun onSuccess(response: Response<Attribute>) {
                view?.let {
                    // A null body leaves the map null, so the next load requests the attributes
                    // again.
                    predefinedAnswersMap = response.body()
                    it.hideLoadingProgress()
                    showProfile()
                }
            }

            // The error is handled with the application context, and the profile is not shown.
            override fun onError(errorModel: ResponseErrorModel) {
                view?.hideLoadingProgress()
                errorModel.handleErrors(BaseApplication.getInstance())
            }
        })

    }

    internal fun showProfile() {
        // Passes the cached values as they are, so the profile or the map may be null.
        view?.showProfile(myProfile, predefinedAnswersMap, viewMode)
    }

}
