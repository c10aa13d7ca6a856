package net.cyritia.de.app.mvp.opensearch.model

/**
 * A single filter condition to send to the open search endpoint.
 *
 * @param attribute Name of the attribute to filter
 * @param operator Operator to use (e.g. GREATER, LESS_EQUAL)
 * @param value Value of the attribute to filter
 */
data class Filter(val attribute: String, val operator: String, val value: Long)
