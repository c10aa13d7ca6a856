/*
 * Uploads a photo from named OkHttp request bodies, suspending until the server's Boolean result
 * arrives.
 */
package net.elteria.component.android.photoupload.photowall.domain

import java.util.HashMap

import okhttp3.RequestBody

interface PhotoUploadApiService {
    suspend fun uploadPhoto(params: HashMap<String, RequestBody>): Boolean
}
