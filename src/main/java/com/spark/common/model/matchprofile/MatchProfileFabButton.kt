/*
 * A floating action button styled by resource ids, with a done flag and a type.
 */
package com.spark.common.model.matchprofile

data class MatchProfileFabButton(
    val iconResId: Int,
    val fabColorResId: Int,
    val iconColorResId: Int,
    val isActionDone: Boolean,
    val fabButtonType: MatchProfileFabButtonType
)
