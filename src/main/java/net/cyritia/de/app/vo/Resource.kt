package net.cyritia.de.app.vo

/**
 * A value with its loading state: the data, the error message and the HTTP status code of the reply.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val statusCode: Int) {

    fun isNull() = data == null

    companion object {
        @JvmStatic
        fun <T> success(data: T?, code: Int): Resource<T> = Resource(Status.SUCCESS, data, null, code)

        @JvmStatic
        fun <T> error(message: String?, data: T?, code: Int): Resource<T> = Resource(Status.ERROR, data, message, code)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null, 0)
    }
}
