/*
 * Implements PhotoUploadApiService by delegating uploads to the constructor-injected EmsApi.
 */
package net.cyritia.de.app.mvp.photoupload

import javax.inject.Inject

import net.cyritia.de.app.networking.factory.EmsApi
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadApiService

import okhttp3.RequestBody

class PhotoUploadApiServiceImpl @Inject constructor(private val emsApi: EmsApi) :
    PhotoUploadApiService {

    /**
     * Passes the multipart map straight to EmsApi and returns the response's success flag.
     */
    override suspend fun uploadPhoto(params: HashMap<String, RequestBody>): Boolean = emsApi.coUploadPhoto(params).success

}
