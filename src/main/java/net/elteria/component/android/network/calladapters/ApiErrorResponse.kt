/*
 * Holds a failed call's status code (zero for thrown errors) and message text.
 */
package net.elteria.component.android.network.calladapters

data class ApiErrorResponse<T>(val code: Int, val errorMessage: String) : ApiResponse<T>()
