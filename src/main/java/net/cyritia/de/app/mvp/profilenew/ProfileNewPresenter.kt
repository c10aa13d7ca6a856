/*
 * Presents the profile screen: each action subscribes to an interactor `Flowable` on the io
 * scheduler, delivers results on the Android main thread, and hands the subscription to
 * `addSubscription`. Loading the own or a relation profile takes two steps: the profile request,
 * then an attributes request, and only after the attributes succeed does the view receive the
 * profile. Every callback checks `isViewAttached` before touching the view, so results arriving
 * after detach are dropped.
 */
package net.cyritia.de.app.mvp.profilenew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.profile.model.Profile

class ProfileNewPresenter(val interactor: ProfileNewInteractor) :
    BasePresenter<ProfileContract.View>(), ProfileContract.Presenter {
    override fun injectDependencies(applicationComponent: ApplicationComponent) {
    }

    /**
     * `subscribeOn` affects the upstream wherever it sits in the chain, so the request runs on io
     * while the callbacks run on the main thread after `observeOn`.
     */
    override fun loadMyProfile() {
        addSubscription(
            interactor.getUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { profile ->
                        prepareResultsWithAttributes(profile)
                    }, { error ->
                        if (isViewAttached) {
                            view?.showError(error.message)
                        }
                    })
        )
    }

    /**
     * Follows the same path as `loadMyProfile`, only with the relation profile request.
     */
    override fun loadRelationProfile(userId: Long) {
        addSubscription(
            interactor.getRelationProfileId(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { profile ->
                        prepareResultsWithAttributes(profile)
                    }, { error ->
                        if (isViewAttached) {
                            view?.showError(error.message)
                        }

                    })
        )
    }

    /**
     * The attributes result is not passed on; the view gets the profile from the earlier request.
     * If the attributes call fails, the view gets `showError` instead of the loaded profile. Each
     * profile emission starts its own attributes request.
     */
    private fun prepareResultsWithAttributes(profile: Profile) {
        addSubscription(
            interactor.getAttributes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // add result to new data class and send data to view
                        if (isViewAttached) {
                            view?.onDataLoadedSuccessfully(profile)
                        }
                    }, { error ->
                        if (isViewAttached) {
                            view?.showError(error.message)
                        }
                    })
        )
    }

    override fun sendSmile(userId: Long?) {
        addSubscription(
            interactor.sendSmile(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (isViewAttached) {
                            view?.onSmileSentSuccessfully()
                        }
                    },
                    {
                        // The throwable is ignored here, and the view only gets the dedicated
                        // smile error callback.
                        if (isViewAttached) {
                            view?.onSmileSentError()
                        }
                    })
        )
    }

    override fun blockRelationProfile(userId: Long) {
        addSubscription(
            interactor.blockRelationProfile(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (isViewAttached) {
                            // A successful block is reported as the profile being deleted.
                            view?.onProfileDeleted()
                        }
                    },
                    { error ->

                        if (isViewAttached) {
                            view?.showError(error.message)
                        }
                    })
        )
    }
}
