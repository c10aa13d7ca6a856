/*
 * Implements PhotoUploadRepository for tests. Each of the four uploadPhoto overloads returns the
 * mutable result, so a test can switch to a failure mid-run. Only the File overload also appends
 * its argument to uploaded.
 */
package net.elteria.component.android.photoupload

import java.io.File
import java.net.URL
import java.util.HashMap
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository
import okhttp3.RequestBody

/** Answers every upload with result and keeps the files it was given. */
class FakePhotoUploadRepository(var result: Result<Boolean> = Result.success(true)) : PhotoUploadRepository {
    val uploaded = mutableListOf<File>()

    override suspend fun uploadPhoto(url: URL) = result
    override suspend fun uploadPhoto(file: File) = result.also { uploaded += file }
    override suspend fun uploadPhoto(params: HashMap<String, RequestBody>) = result
    override suspend fun uploadPhoto(path: String) = result
}
