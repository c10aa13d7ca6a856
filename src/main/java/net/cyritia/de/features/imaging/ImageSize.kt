/*
 * Integer codes that ImageHelper passes as the size query parameter.
 */
package net.cyritia.de.features.imaging

object ImageSize {
  const val RAW = 0
  const val ORIGINAL = 10
  const val THUMBNAIL = 11
  const val THUMBNAIL_SMALL = 12
}
