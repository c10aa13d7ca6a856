package net.elteria.component.android.network.calladapters

import retrofit2.Response

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object
 */
sealed class ApiResponse<T> {
    companion object {
        /**
         * Network or conversion failures get code 0, which no HTTP status uses, so callers can
         * tell them apart.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(0, error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) {
                    // explicitly checking 204 because Retrofit treats 204 code as Success, but it has no
                    // payload.
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(
                        body = body,
                        linkHeader = response.headers()?.get("link")
                    )
                }
            } else {
                val errorString = response.errorBody()?.string()
                // Blank or missing error body falls back to the HTTP status message, then to a
                // fixed text.
                ApiErrorResponse(response.code(), errorString.takeIf { !it.isNullOrEmpty() } ?: response.message() ?: "unknown error")
            }
        }
    }
}
