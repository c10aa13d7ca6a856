package net.cyritia.de.app.mvp.opensearch.model

/**
 * Filters to apply to the open search.
 *
 * @param filters Single filter conditions
 * @param maxDistance Maximum distance
 * @param rangeFilters Range filter conditions
 */
class SearchFilters(
  val filters: ArrayList<Filter> = ArrayList(),
  var maxDistance: Long? = 500000L,
  val rangeFilters: ArrayList<RangeFilter> = ArrayList()
)
