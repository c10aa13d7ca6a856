/*
 * Implements MyProfileInteractor by forwarding each call to EmsApi or UserModelHelper. Only the
 * photo upload does local work first: it scales the file and wraps it as a multipart part.
 */
package net.cyritia.de.app.mvp.profile.interactor

import io.reactivex.Single

import java.io.File

import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.Tag
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.BaseModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.ImageUtil

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MyProfileInteractorImpl(
    val emsApi: EmsApi,
    private val userModelHelper: UserModelHelper
) : MyProfileInteractor {

    /**
     * Enqueues the request asynchronously, so results reach the caller only through the callback.
     */
    override fun requestAttributes(callback: BaseCallback<Attribute>) =
        emsApi.getAttributes().enqueue(callback)

    override fun uploadPhotoToServer(file: File): Single<BaseModel> = emsApi.uploadPhoto(createPhotoParamsForUpload(file))

    override fun requestUserProfile(): Single<Profile> = emsApi.getOwnProfile()

    override fun cacheTags(tags: ArrayList<Tag>) = userModelHelper.cacheTags(tags)

    private fun createPhotoParamsForUpload(file: File): HashMap<String, RequestBody> {
        // Passes 1024 to ImageUtil.reduceImage and uploads the file at the returned path, not the
        // original file.
        val scaledPhoto = ImageUtil.reduceImage(file.absolutePath, 1024)
        val photoScaled = File(scaledPhoto)

        val requestPhoto: RequestBody = photoScaled.asRequestBody(MultipartBody.FORM)
        // The key is built from the original file's name, so "a.jpg" gives file"; filename="a.jpg"
        // as the single map key.
        return hashMapOf(Pair("file\"; filename=\"" + file.name, requestPhoto))
    }
}
