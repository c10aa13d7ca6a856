/*
 * Kind of profile FAB button, either MESSAGE or SMILE.
 */
package com.spark.common.model.matchprofile

enum class MatchProfileFabButtonType {
    MESSAGE,
    SMILE
}
