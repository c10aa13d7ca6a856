/*
 * Defines the MVP contract for the profile screen. The View receives results and errors, and the
 * Presenter exposes the screen's actions. The Interactor supplies each backend call as an RxJava
 * `Flowable`. A presenter calls the interactor and reports each outcome back to the View.
 */
package net.cyritia.de.app.mvp.profilenew

import io.reactivex.Flowable

import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.navigation.model.Dashboard
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.BaseModel

import okhttp3.RequestBody

interface ProfileContract {
    interface View : BaseView {
        fun onDataLoadedSuccessfully(profile: Profile)
        fun onSmileSentSuccessfully()
        fun onSmileSentError()
        fun onProfileDeleted()
        /**
         * The message may be null because presenters pass a throwable's message through.
         */
        fun showError(message: String?)
    }

    interface Presenter {
        fun loadMyProfile()
        fun loadRelationProfile(userId: Long)
        /**
         * The id is nullable and is forwarded unchanged down to the interactor.
         */
        fun sendSmile(userId: Long?)
        fun blockRelationProfile(userId: Long)
    }

    interface Interactor {
        fun getUserProfile(): Flowable<Profile>
        fun getUserSmallProfile(): Flowable<User>
        fun getDashboard(): Flowable<Dashboard>
        fun getRelationProfileId(userId: Long): Flowable<Profile>
        fun getAttributes(): Flowable<Attribute>
        /**
         * Write calls such as smile, free texts, properties and photo removal return a `Profile`,
         * while block, upload and rating return a `BaseModel`.
         */
        fun sendSmile(userId: Long?): Flowable<Profile>
        fun blockRelationProfile(userId: Long): Flowable<BaseModel>
        fun setFreeTexts(params: Map<String, String>): Flowable<Profile>
        fun setProperties(body: RequestBody): Flowable<Profile>
        fun removePhoto(contentId: Long?): Flowable<Profile>
        fun uploadPhoto(params: Map<String, RequestBody>): Flowable<BaseModel>
        fun checkForRating(): Flowable<BaseModel>
    }
}
