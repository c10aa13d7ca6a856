/*
 * Sends URL and path inputs through the File overload, which builds request parameters with
 * PhotoUploadHelper and calls PhotoUploadApiService. The params overload calls the service
 * directly. Exceptions raised inside those try blocks are returned as Result.failure instead of
 * being thrown.
 */
package net.elteria.component.android.photoupload.photowall.domain

import java.io.File
import java.net.URL
import java.util.HashMap

import javax.inject.Inject

import net.elteria.component.android.photoupload.utils.PhotoUploadHelper

import okhttp3.RequestBody

class PhotoUploadRepositoryImpl @Inject constructor(
    private val photoUploadApiService: PhotoUploadApiService,
    private val photoUploadHelper: PhotoUploadHelper,
) : PhotoUploadRepository {

    // Downloads the remote image into a local file before uploading it
    override suspend fun uploadPhoto(url: URL): Result<Boolean> {
        // These three helper calls sit outside any try, so a failure while creating, downloading
        // or saving is thrown to the caller instead of coming back as Result.failure.
        val preUploadImageFile = photoUploadHelper.createImageFile()
        val tempImage = photoUploadHelper.downloadImage(url.toString())
        photoUploadHelper.saveImage(preUploadImageFile, tempImage)
        return uploadPhoto(preUploadImageFile)
    }

    override suspend fun uploadPhoto(path: String): Result<Boolean> {
        // The path is not checked here; any error from using it arises inside the File overload's
        // try and becomes a Result.failure.
        val preUploadImageFile = File(path)
        return uploadPhoto(preUploadImageFile)
    }

    override suspend fun uploadPhoto(file: File): Result<Boolean> {
        return try {
            val params = photoUploadHelper.createPhotoParamsForUpload(file)
            val res = photoUploadApiService.uploadPhoto(params)
            Result.success(res)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun uploadPhoto(params: HashMap<String, RequestBody>): Result<Boolean> {
        return try {
            val res = photoUploadApiService.uploadPhoto(params)
            Result.success(res)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
