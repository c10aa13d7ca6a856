/*
 * Declares four upload entry points (URL, local file, path or prebuilt request parameters), each
 * returning its Boolean outcome wrapped in a Result.
 */
package net.elteria.component.android.photoupload.photowall.domain

import java.io.File
import java.net.URL
import java.util.HashMap

import okhttp3.RequestBody

interface PhotoUploadRepository {
    suspend fun uploadPhoto(url: URL): Result<Boolean>
    suspend fun uploadPhoto(file: File): Result<Boolean>
    suspend fun uploadPhoto(params: HashMap<String, RequestBody>): Result<Boolean>
    suspend fun uploadPhoto(path: String): Result<Boolean>
}
