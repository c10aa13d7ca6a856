/*
 * Holds the bindable state of a gallery screen and forwards profile-photo and block actions to
 * ProfileRepository. The observable fields drive data-binding layouts, while profileResponse and
 * errorResponse are the repository's own LiveData objects, so anything the repository posts
 * reaches observers of this model.
 */
package net.cyritia.de.app.view.activity.gallery

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.ActionLiveData
import net.cyritia.de.app.networking.model.BaseModel

class GalleryViewModel @Inject
constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    var visibleView = ObservableBoolean(false)
    var fabStateRes = ObservableInt(R.drawable.ic_circle_48dp)
    var currentPhotoPos = ObservableInt(0)
    var showSetProfile: ObservableBoolean = ObservableBoolean(false)
    var profile: MutableLiveData<Profile> = MutableLiveData()
    var error = ObservableBoolean(false)
    var isCurrentProfile = ObservableBoolean(false)

    val profileResponse: MutableLiveData<BaseModel> = profileRepository.profileSource

    val errorResponse: MutableLiveData<BaseModel> = profileRepository.errorSource

    // Switches the screen to success after a photo was set: check icon, current-profile flag,
    // hidden view, no error; the new id is stored on the profile only when one is loaded.
    fun setLoadingSuccess(contentId: Long) {
        fabStateRes.set(R.drawable.ic_fab_check)
        isCurrentProfile.set(true)
        visibleView.set(false)
        error.set(false)
        profile.value?.profilePhotoId = contentId
    }

    fun setLoadingFailed() {
        visibleView.set(false)
        error.set(true)

    }

    fun setProfileImage(contentId: Long): LiveData<Unit> {
        return profileRepository.setProfileImage(contentId)
    }

    fun blockRelation(contentId: Long): ActionLiveData<BaseModel> {
        // The block call sits in a lambda, so it runs only when ActionLiveData invokes fetchData.
        return ActionLiveData(fetchData = { profileRepository.blockRelation(contentId) })
    }

    fun goToMatchesScreen(context: Context){
        UiNavigator(context).showMatches(null, false)
    }

}
