/*
 * Shows another user's profile, chosen by userId, and runs actions on it: smile, block, favorite
 * add and remove, and photo poke. Each action enqueues a Retrofit call with a BaseCallback. Each
 * public action dereferences the view with !!, so a view must be attached when it is called.
 * Callbacks touch the view only while one is still attached, so responses that arrive after
 * detachView are dropped. The profile stored by requestProfileData is reused by sendSmile and
 * onMessageClicked.
 */
package net.cyritia.de.app.mvp.profile.presenter

import javax.inject.Inject

import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.view.ProfileMvpView
import net.cyritia.de.app.mvp.profilenew.util.orderPictures
import net.cyritia.de.app.mvp.profilenew.util.removeNotApproved
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.BaseModel
import net.cyritia.de.app.util.espresso.EspressoIdlingResource
import net.elteria.component.android.chat.inbox.domain.InboxRepository

import retrofit2.Response

class ProfilePresenter @Inject
/**
 * relationService makes every network call, and repository is used only after a successful block.
 */
constructor(val relationService: EmsApi, val repository: InboxRepository) : ProfileMvpPresenter {



    private var profileMvpView: ProfileMvpView? = null

    // Holds the last response body from requestProfileData; it stays null until a load succeeds
    // and can become null again if a body is empty.
    private var profile: Profile? = null

    // Every callback checks this before it calls into the view.
    private val isViewAttached: Boolean
        get() = profileMvpView != null

    override fun attachView(view: ProfileMvpView) {
        profileMvpView = view
    }

    override fun detachView() {
        profileMvpView = null
    }

    override fun requestProfileData(userId: Long) {
        // Balanced by a decrement in both callbacks, whether or not the view is still attached, so
        // tests waiting on idleness are not left hanging.
        EspressoIdlingResource.increment()
        profileMvpView!!.showLoadingProgress()
        relationService.getRelationProfile(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {

                if (isViewAttached) {
                    profileMvpView!!.hideLoadingProgress()

                    profile = response.body()

                    // Only a non-null body is filtered and reordered; a null profile is still
                    // passed to showProfile.
                    if (profile != null) {
                        // Unapproved photos are removed first, so orderPictures sees only approved
                        // ones.
                        profile!!.photos.removeNotApproved()
                        profile!!.orderPictures()
                    }

                    profileMvpView!!.showProfile(profile)
                }
                EspressoIdlingResource.decrement()
            }

            override fun onError(errorModel: ResponseErrorModel) {
                if (isViewAttached) {
                    errorModel.handleErrors(profileMvpView!!.getContext())
                    profileMvpView!!.hideLoadingProgress()
                }
                EspressoIdlingResource.decrement()
            }
        })
    }

    fun profilePicToFirstPosition(profile: Profile) {
        val profilePhotoId: Long = profile.profilePhotoId!!
    }

    override fun sendSmile(userId: Long) {
        // The icon stays disabled until one of the callbacks re-enables it.
        profileMvpView!!.disableSmileIcon()
        relationService.sendSmileFromProfile(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                if (isViewAttached) {
                    // The flag is set on the cached profile rather than read from the response,
                    // and updateSmileIcon then receives that profile. A load must have succeeded
                    // before this, or profile!! throws.
                    profile!!.smileSent = true
                    profileMvpView!!.enableSmileIcon()
                    profileMvpView!!.showSmileSuccess()
                    profileMvpView!!.updateSmileIcon(profile)
                }
            }

            override fun onError(errorModel: ResponseErrorModel) {
                if (isViewAttached) {
                    errorModel.handleErrors(profileMvpView!!.getContext())
                    profileMvpView!!.enableSmileIcon()
                    profileMvpView!!.showSmileFailed()
                }
            }
        })

    }

    override fun onMessageClicked() {
        // Passes the cached profile, which is null before any successful load.
        profileMvpView!!.showChat(profile)
    }

    private fun sendBlockingUserRequest(userId: Long) {
        profileMvpView!!.showLoadingProgress()
        relationService.blockRelation(userId).enqueue(object : BaseCallback<BaseModel>() {
            override fun onSuccess(response: Response<BaseModel>) {
                if (isViewAttached) {
                    // The local conversation is deleted only after the server confirms the block.
                    // The view then sets its deleted result and navigates back.
                    repository.deleteConversationAsync(userId)
                    profileMvpView!!.hideLoadingProgress()
                    profileMvpView!!.setResultDeleted()
                    profileMvpView!!.goBack()
                }
            }

            override fun onError(errorModel: ResponseErrorModel) {
                if (isViewAttached) {
                    profileMvpView!!.hideLoadingProgress()
                    errorModel.handleErrors(profileMvpView!!.getContext())
                }
            }
        })
    }

    override fun onBlockProfile(userId: Long) {
        sendBlockingUserRequest(userId)
    }

    override fun removeFromFavorite(userId: Long) {
        // The response body is ignored; the view learns only whether the call succeeded or failed.
        profileMvpView!!.showLoadingProgress()
        relationService.removeFavorite(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                if (isViewAttached) {
                    profileMvpView!!.onFavoriteProfileRemoved()
                }
            }

            override fun onError(errorModel: ResponseErrorModel) {
                if (isViewAttached) {
                    profileMvpView!!.onFavoriteProfileRemovingError()
                    errorModel.handleErrors(profileMvpView!!.getContext())
                }
            }
        })
    }

    override fun addToFavorite(userId: Long) {
        // As with removal, the body is ignored and only success or failure reaches the view.
        profileMvpView!!.showLoadingProgress()
        relationService.setFavorite(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                if (isViewAttached) {
                    profileMvpView!!.onFavoriteProfileAdded()
                }
            }

            override fun onError(errorModel: ResponseErrorModel) {
                if (isViewAttached) {
                    profileMvpView!!.onFavoriteProfileAddingError()
                    errorModel.handleErrors(profileMvpView!!.getContext())
                }
            }
        })
    }

    override fun sendPhotoPoke(userId: Long) {
        profileMvpView!!.showLoadingProgress()
        relationService.sendPhotoPoke(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                if (isViewAttached) {
                    profileMvpView!!.hideLoadingProgress()
                    profileMvpView!!.onPhotoPokeSentSuccess()
                }
            }

            // Unlike the other actions, a failure here does not go through handleErrors; only
            // onPhotoPokeSentError is reported.
            override fun onError(errorModel: ResponseErrorModel) {
                if (isViewAttached) {
                    profileMvpView!!.hideLoadingProgress()
                    profileMvpView!!.onPhotoPokeSentError()
                }
            }
        })
    }


    private fun removeUnapprovedPictures(profile: Profile) {
        val picturesCount = profile.photos.size
        if (picturesCount > 0) {
            var i = 0
            do {
                val photo = profile.photos[i]
                if (!photo.isApproved)
                    profile.photos.removeAt(i)
                i++
            } while (i < picturesCount)
        }
    }
}
