package net.elteria.component.android.network.calladapters

/**
 * A successful reply with a body; linkHeader is the reply's "link" header, if any.
 */
data class ApiSuccessResponse<T>(val body: T, val linkHeader: String?) : ApiResponse<T>()
