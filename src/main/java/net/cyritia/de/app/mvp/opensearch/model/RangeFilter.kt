package net.cyritia.de.app.mvp.opensearch.model

/**
 * A range filter to send to the open search endpoint.
 *
 * @param attribute Name of the attribute to filter
 * @param from Minimum allowed value for the attribute
 * @param to Maximum allowed value for the attribute
 */
data class RangeFilter(
  val attribute: String,
  val from: Long,
  val to: Long)
