package net.elteria.component.android.photoupload.utils

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * File and network work for a photo upload: a remote image (a Facebook photo) is downloaded into
 * a file in the cache, and a file becomes the multipart part the upload endpoint reads.
 */
class PhotoUploadHelper @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val coroutineContext: CoroutineContext,
) {

    suspend fun createImageFile(): File = withContext(coroutineContext) {
        File.createTempFile("upload", ".jpg", context.cacheDir).apply { deleteOnExit() }
    }

    /**
     * Throws an IOException when the server does not answer with an image.
     */
    suspend fun downloadImage(url: String): ByteArray = withContext(coroutineContext) {
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                throw IOException("Image download failed with HTTP ${response.code}: $url")
            }
            body.bytes()
        }
    }

    suspend fun saveImage(file: File, image: ByteArray) = withContext(coroutineContext) {
        file.writeBytes(image)
    }

    /**
     * One part named "file" with the file's name, as the upload endpoint expects; the quote in the
     * key closes the part name so that the filename parameter follows.
     */
    fun createPhotoParamsForUpload(file: File): HashMap<String, RequestBody> {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "image/jpeg"
        return hashMapOf("file\"; filename=\"" + file.name to file.asRequestBody(mimeType.toMediaType()))
    }
}
