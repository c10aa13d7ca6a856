/*
 * Implements the profile Interactor by forwarding each call to one `EmsApi` method with the same
 * arguments. Dagger supplies the API through the constructor. No threading or mapping happens
 * here, so callers such as the presenter choose schedulers and handle errors. Several interface
 * names differ from the API names they map to, such as `getRelationProfileId` to
 * `getRelationNewProfile` and `checkForRating` to `getRating`.
 */
package net.cyritia.de.app.mvp.profilenew

import io.reactivex.Flowable

import javax.inject.Inject

import net.cyritia.de.app.mvp.navigation.model.Dashboard
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.BaseModel

import okhttp3.RequestBody

class ProfileNewInteractor @Inject constructor(val profileService: EmsApi) :
    ProfileContract.Interactor {

    override fun getUserProfile(): Flowable<Profile> {
        return profileService.getMyProfile()
    }

    override fun getUserSmallProfile(): Flowable<User> {
        return profileService.getMyProfileSmall()
    }

    override fun getDashboard(): Flowable<Dashboard> {
        return profileService.getDashboard()
    }

    override fun getRelationProfileId(userId: Long): Flowable<Profile> {
        return profileService.getRelationNewProfile(userId)
    }

    override fun getAttributes(): Flowable<Attribute> {
        return profileService.getNewAttributes()
    }

    /**
     * A null id is passed straight to `sendSmileFromMatch`.
     */
    override fun sendSmile(userId: Long?): Flowable<Profile> {
        return profileService.sendSmileFromMatch(userId)
    }

    override fun blockRelationProfile(userId: Long): Flowable<BaseModel> {
        return profileService.blockRelationUser(userId)
    }

    override fun setFreeTexts(params: Map<String, String>): Flowable<Profile> {
        return profileService.setNewFreetexts(params)
    }

    override fun setProperties(body: RequestBody): Flowable<Profile> {
        return profileService.setNewProperties(body)
    }

    /**
     * The nullable content id is forwarded without a check.
     */
    override fun removePhoto(contentId: Long?): Flowable<Profile> {
        return profileService.removeNewPhoto(contentId)
    }

    /**
     * The map of names to request bodies reaches `uploadNewPhoto` unchanged.
     */
    override fun uploadPhoto(params: Map<String, RequestBody>): Flowable<BaseModel> {
        return profileService.uploadNewPhoto(params)
    }

    override fun checkForRating(): Flowable<BaseModel> {
        return profileService.getRating()
    }
}
