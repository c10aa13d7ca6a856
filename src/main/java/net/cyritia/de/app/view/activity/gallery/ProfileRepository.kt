/*
 * Turns profile API calls into LiveData results for the gallery screen.
 */
package net.cyritia.de.app.view.activity.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import javax.inject.Inject

import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.BaseModel
import net.elteria.component.android.network.calladapters.ApiErrorResponse
import net.elteria.component.android.network.calladapters.ApiSuccessResponse

class ProfileRepository @Inject
constructor(var api: EmsApi) {
    val profileSource = MutableLiveData<BaseModel>()
    val errorSource = MutableLiveData<BaseModel>()

    fun setProfileImage(contentId: Long): LiveData<Unit> {
        // Each response is routed only while the result is observed: success bodies go to
        // profileSource, errors become a BaseModel with one "error" entry on errorSource, other
        // responses are dropped.
        return api.setProfilePhoto(contentId).map {
             when(it){
                 is ApiSuccessResponse -> profileSource.postValue(it.body)
                 is ApiErrorResponse -> {
                     val model = net.cyritia.de.app.networking.model.BaseModel()
                     model.errors = mapOf(Pair("error", it.errorMessage))
                     errorSource.postValue(model)
                 }
                 else -> {}
             }
        }
    }

    // Runs the request on the calling thread and returns its result directly.
    fun blockRelation(contentId: Long) = api.blockRelation(contentId).execute()
}
