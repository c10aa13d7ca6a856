/*
 * Kind of profile info item, set in MatchProfileInfoItem.type.
 */
package com.spark.common.model.matchprofile

enum class MatchProfileIntoType {
    TOP_INFO,
    USER_INFO,
    FREE_TEXT,
    TAG
}
