/*
 * Checks PhotoUploadRepositoryImpl with an inline PhotoUploadApiService. The service stores every
 * parameter map it receives and answers through the swappable answer lambda. A real
 * PhotoUploadHelper does the file and download work. A local file goes straight to the service,
 * while a remote URL is fetched from the MockWebServer first. Request bodies are read back by
 * writing them into an okio Buffer.
 */
package net.elteria.component.android.photoupload.photowall.domain

import android.app.Application
import java.io.File
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.elteria.component.android.photoupload.utils.PhotoUploadHelper
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoUploadRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<HashMap<String, RequestBody>>()
    /**
     * A lambda rather than a value, so a test can make the service throw as well as return true or
     * false.
     */
    private var answer: () -> Boolean = { true }

    private val repository = PhotoUploadRepositoryImpl(
        object : PhotoUploadApiService {
            override suspend fun uploadPhoto(params: HashMap<String, RequestBody>): Boolean {
                sent += params
                return answer()
            }
        },
        PhotoUploadHelper(OkHttpClient(), context, Dispatchers.IO)
    )

    @After
    fun tearDown() = server.shutdown()

    private fun RequestBody.bytes() = Buffer().also { writeTo(it) }.readByteArray()

    @Test
    fun aFileGoesUpAsTheFilePartAndTheServiceAnswerIsTheResult() = runBlocking {
        val photo = File(context.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        assertEquals(Result.success(true), repository.uploadPhoto(photo.path))
        val (name, body) = sent.single().entries.single()
        // The map key folds the filename into the multipart part name, a Retrofit PartMap idiom
        // that yields the part name file with filename me.jpg.
        assertEquals("file\"; filename=\"me.jpg", name)
        // The body is typed image/jpeg for the .jpg file, and its bytes are the file's exact
        // contents.
        assertEquals("image/jpeg", body.contentType().toString())
        assertArrayEquals(byteArrayOf(1, 2, 3), body.bytes())

        answer = { false }
        assertEquals(Result.success(false), repository.uploadPhoto(photo))

        val refused = IOException("connection reset")
        answer = { throw refused }
        // assertSame shows the service's exception comes back unchanged inside the failed Result,
        // not wrapped or thrown.
        assertSame(refused, repository.uploadPhoto(photo).exceptionOrNull())
    }

    @Test
    fun aRemotePhotoIsDownloadedBeforeItGoesUp() = runBlocking {
        server.enqueue(MockResponse().setBody(Buffer().write(byteArrayOf(9, 8, 7))))
        // The second queued reply, a 404, is consumed by the failed-download case below.
        server.enqueue(MockResponse().setResponseCode(404))

        assertEquals(Result.success(true), repository.uploadPhoto(server.url("/photo.jpg").toUrl()))
        assertArrayEquals(byteArrayOf(9, 8, 7), sent.single().values.single().bytes())

        // a failed download throws before any upload
        val failed = runCatching { repository.uploadPhoto(server.url("/gone.jpg").toUrl()) }.exceptionOrNull()
        assertTrue(failed is IOException)
        // Still one sent map: the failed download never reached the service.
        assertEquals(1, sent.size)
    }
}
