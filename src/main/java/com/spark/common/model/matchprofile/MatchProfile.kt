/*
 * Bundles a profile's id, nickname, photos, favorite and photo-poke flags, info items, and its
 * left and right FAB buttons.
 */
package com.spark.common.model.matchprofile

data class MatchProfile(
    val id: String,
    val nickname: String,
    val photos: List<MatchProfilePhoto>,
    val isFavorite: Boolean,
    val isPhotoPokeAvailable: Boolean,
    val infoItems: List<MatchProfileInfoItem>,
    val leftFabButton: MatchProfileFabButton,
    val rightFabButton: MatchProfileFabButton
)
