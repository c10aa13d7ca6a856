/*
 * Extension helpers that put a profile's photos in display order and filter them. orderPictures
 * sorts the list in place, then moves the photo matching profilePhotoId to index 0. compareSince
 * is the tie-breaker used in that sort.
 */
package net.cyritia.de.app.mvp.profilenew.util

import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile

/**
 * The sort puts photos in descending order of profile, then isApproved, then isInReview, then
 * since (newest first); afterwards the photo whose contentId equals profilePhotoId goes to the
 * front, and nothing moves when there is no match or the id is null.
 */
fun Profile.orderPictures() {
    photos.sortWith { leftImg, rightImg ->
        when {
            leftImg.profile != rightImg.profile -> rightImg.profile.compareTo(leftImg.profile)
            leftImg.isApproved != rightImg.isApproved -> rightImg.isApproved.compareTo(leftImg.isApproved)
            leftImg.isInReview != rightImg.isInReview -> rightImg.isInReview.compareTo(leftImg.isInReview)
            else -> compareSince(rightImg.since, leftImg.since)
        }
    }
    profilePhotoId?.let { profilePhotoId ->
        photos.find { it.contentId == profilePhotoId }?.let { regular ->
            photos.remove(regular)
            photos.add(0, regular)
        }
    }
}

/**
 * Filters in place, keeping only approved photos.
 */
fun MutableList<Photo>.removeNotApproved() = retainAll { it.isApproved }

/**
 * Returns the sign of origin minus other, for example (5, 3) gives 1 and (3, 5) gives -1.
 */
fun compareSince(origin: Long, other: Long) = when {
    origin == other -> 0
    origin > other -> 1
    else -> -1
}
