/*
 * Tells whether a chat item is incoming or outgoing, with EMPTY as a third value.
 */
package com.spark.common.model.chat

enum class Direction {
    INCOMING,
    OUTGOING,
    EMPTY
}
