/*
 * Builds photo URLs by appending the secure/photo path and a query string to the base given at
 * construction. Every public method uses queryBuilder, which writes size first and adds contentId
 * and userId only when they are non-null. For example, getGalleryPhoto(11, 5) gives the base
 * followed by "secure/photo?size=11&contentId=5". No slash is inserted, so the base must end with
 * one.
 */
package net.cyritia.de.features.imaging

class ImageHelper(private val emsUrl: String) {
  fun getProfilePhoto(size: Int) = "$emsUrl$API_PHOTO_PATH?${queryBuilder(size)}"

  fun getGalleryPhoto(size: Int, contentId: Long) =
    "$emsUrl$API_PHOTO_PATH?${queryBuilder(size, contentId)}"

  fun getRelationProfilePhoto(size: Int, userId: Long?, blur: Boolean = false) =
    "$emsUrl$API_PHOTO_PATH?${queryBuilder(size, userId = userId, blur = blur)}"

  fun getRelationGalleryPhoto(size: Int, contentId: Long, userId: Long?, blur: Boolean = false) =
    "$emsUrl$API_PHOTO_PATH?${queryBuilder(size, contentId, userId, blur)}"

  private fun queryBuilder(
    size: Int = 10,
    contentId: Long? = null,
    userId: Long? = null,
    blur: Boolean = false
  ) =
    StringBuilder()
      .apply {
        append("${PARAMETER_SIZE}=$size")
        contentId?.let { append("&${PARAMETER_CONTENT_ID}=$contentId") }
        userId?.let { append("&${PARAMETER_USER_ID}=$userId") }
        // The blur parameter appears only when it is true, as "blur=true".
        if (blur) append("&${PARAMETER_BLUR}=$blur")
      }.toString()

  companion object {
    private const val API_PHOTO_PATH = "secure/photo"
    private const val PARAMETER_SIZE = "size"
    private const val PARAMETER_CONTENT_ID = "contentId"
    private const val PARAMETER_USER_ID = "userId"
    private const val PARAMETER_BLUR = "blur"
  }
}
