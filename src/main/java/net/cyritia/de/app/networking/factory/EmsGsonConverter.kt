/*
 * Retrofit converter factory that writes request bodies as UTF-8 JSON with Gson and reads
 * responses that may come wrapped in an envelope. On the response path the body is read once as
 * text and tried as an EmsResponse. A u user in it is saved and pushed to the user wrapper. T is
 * then decoded from the envelope's r tree if there is one, otherwise from the whole text, and any
 * failure becomes an IOException.
 */
package net.cyritia.de.app.networking.factory

import android.util.Log
import com.google.gson.Gson
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.stream.JsonReader
import com.spark.common.UserWrapper
import net.cyritia.de.app.networking.EmsResponse
import net.cyritia.de.app.networking.model.UserModelHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.Charset

/**
 * The constructor is private, so instances come only from create in the companion.
 */
class EmsGsonConverter private constructor(
        private val gson: Gson,
        private val userWrapper: UserWrapper,
        private val userModelHelper: UserModelHelper
) : Converter.Factory() {

    /**
     * Every request type gets the same converter; the annotations and the Retrofit instance are
     * not consulted.
     */
    override fun requestBodyConverter(
            type: Type?,
            parameterAnnotations: Array<Annotation?>?,
            methodAnnotations: Array<Annotation?>?,
            retrofit: Retrofit?
    ) = GsonRequestBodyConverter<Any>(gson, type)

    override fun responseBodyConverter(
            type: Type?,
            annotations: Array<Annotation?>?,
            retrofit: Retrofit?
    ) = ResponseBodyConverter<Any>(gson, type)


    inner class GsonRequestBodyConverter<T>(val gson: Gson, val type: Type?) : Converter<T, RequestBody> {
        private val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        private val utf8: Charset = Charset.forName("UTF-8")

        @Throws(IOException::class)
        override fun convert(value: T): RequestBody {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), utf8)
            try {
                gson.toJson(value, type, writer)
                // The flush pushes the writer's buffered characters into the okio buffer; without
                // it the body could come out truncated or empty.
                writer.flush()
            } catch (e: Exception) {
                Log.e("EmsConverter", "convert failed", e)
                // Serialization errors are logged and rethrown as an AssertionError, not as an
                // IOException.
                throw AssertionError(e)
            }
            return buffer.readByteString().toRequestBody(mediaType)
        }
    }

    inner class ResponseBodyConverter<T>(private val gson: Gson, private val type: Type?) : Converter<ResponseBody, T> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T {
            try {
                val json = value.string()
                // A body that is not an envelope, or not JSON at all, yields null here instead of
                // failing, so decoding falls through to the plain text.
                val emsResponse: EmsResponse? = try {
                    gson.fromJson(json, EmsResponse::class.java)
                } catch (fail: Exception) {
                    null
                }
                // The user is stored before T is decoded, so it is saved even when the later
                // decode fails.
                emsResponse?.u?.let {
                    userModelHelper.save(it)
                    userWrapper.updateAppUser(it.toAppUser())
                }

                // If there is an envelope with r, T is read from that JSON tree; otherwise T is
                // read from the body text.
                val reader =
                        emsResponse?.r?.let { JsonTreeReader(it) } ?: JsonReader(StringReader(json))
                return gson.fromJson<T>(reader, type)

            } catch (e: Exception) {
                throw IOException(e.toString())
            } finally {
                // The body is closed on success and on failure alike.
                value.close()
            }
        }
    }

    companion object {
        fun create(
                gson: Gson, userWrapper: UserWrapper, userModelHelper: UserModelHelper
        ): EmsGsonConverter =
                EmsGsonConverter(gson, userWrapper, userModelHelper)
    }
}
