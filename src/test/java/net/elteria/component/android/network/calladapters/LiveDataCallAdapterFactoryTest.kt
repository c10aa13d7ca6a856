/*
 * Drives LiveDataCallAdapterFactory end to end. A Retrofit interface whose method returns LiveData
 * of ApiResponse is built on a MockWebServer. Each reply is observed, and the test checks which
 * ApiResponse subtype and fields it becomes. The call helper either queues one canned reply, or
 * starts the server and shuts it down at once so the request meets a closed port. It then idles
 * Robolectric's main looper in a polling loop until the observer has stored a value.
 */
package net.elteria.component.android.network.calladapters

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataCallAdapterFactoryTest {

    interface Api {
        @GET("item")
        fun item(): LiveData<ApiResponse<Map<String, String>>>
    }

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /** Calls the server through the factory; with no response the server is down. */
    private fun call(response: MockResponse?): ApiResponse<Map<String, String>> {
        if (response != null) server.enqueue(response) else server.start()
        val url = server.url("/")
        // Reading the URL before shutting down leaves a base URL that refuses connections, which
        // the last test expects to surface as code 0.
        if (response == null) server.shutdown()
        val api = retrofit2.Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(Api::class.java)
        var result: ApiResponse<Map<String, String>>? = null
        api.item().observeForever { result = it }
        // The loop gives up after 5000 ms; result is then still null, and the !! below throws, so
        // the test fails instead of hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun repliesBecomeSuccessEmptyOrError() {
        // The link header value is expected as the second field of the success, next to the parsed
        // body.
        val success = call(MockResponse().setBody("{\"a\":\"b\"}").addHeader("link", "<next>"))
        assertEquals(ApiSuccessResponse(mapOf("a" to "b"), "<next>"), success)

        assertTrue(call(MockResponse().setResponseCode(204)) is ApiEmptyResponse)

        assertEquals(ApiErrorResponse<Any>(401, "{\"error\":\"x\"}"),
            call(MockResponse().setResponseCode(401).setBody("{\"error\":\"x\"}")))
        // a blank error body falls back to the status message
        assertEquals(ApiErrorResponse<Any>(500, "Server Error"), call(MockResponse().setResponseCode(500)))
    }

    @Test
    fun failedConnectionIsCodeZero() {
        assertEquals(0, (call(null) as ApiErrorResponse).code)
    }
}
