package net.cyritia.de.app.mvp.profilenew.util

import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile

fun Profile.orderPictures() {
    photos.sortedWith { leftImg, rightImg ->
        when {
            leftImg.profile != rightImg.profile -> leftImg.profile.compareTo(rightImg.profile)
            leftImg.isApproved != rightImg.isApproved -> leftImg.isApproved.compareTo(rightImg.isApproved)
            leftImg.isInReview != rightImg.isInReview -> leftImg.isInReview.compareTo(rightImg.isInReview)
            else -> compareSince(leftImg.since, rightImg.since)
        }
    }
    // The photo whose contentId equals profilePhotoId is moved to index 0. Nothing moves when the
    // id is null or matches no photo.
    profilePhotoId?.let { profilePhotoId ->
        photos.find { it.contentId == profilePhotoId }?.let { regular ->
            photos.remove(regular)
            photos.add(0, regular)
        }
    }
}

fun MutableList<Photo>.removeNotApproved() = retainAll { it.isApproved }

/**
 * Returns -1, 0 or 1, e.g. compareSince(5, 3) = 1 and compareSince(3, 5) = -1.
 */
fun compareSince(origin: Long, other: Long) = when {
    origin == other -> 0
    origin > other -> 1
    else -> -1
}
