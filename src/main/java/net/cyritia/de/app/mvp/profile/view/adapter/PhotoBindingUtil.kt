/*
 * Binds one profile photo into an avatar ImageView, shows a status overlay over it, and loads the
 * image with Picasso or falls back to a gender-based placeholder drawable. Callers first chain
 * `with(profile)` and `setListener(listener)`, then call `bind` or `bindThumbnail` for each photo.
 * Without a profile no URL is built. The URL comes from `photoImageUrl`, which picks the
 * own-gallery or relation-gallery builder on `Profile`; for other users the image is blurred when
 * the current user is not premium. A tap on the avatar reports the bound position back to the
 * listener.
 */
package net.cyritia.de.app.mvp.profile.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener
import net.cyritia.de.app.networking.model.UserModelHelper

/**
 * The three child views are looked up once from the passed view, so an instance stays tied to that
 * view and is rebound for each photo.
 */
class PhotoBindingUtil(
    private val context: Context,
    private val view: View,
    private val userModelHelper: UserModelHelper
) {
    private val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
    private val overlayFrame = view.findViewById<FrameLayout>(R.id.overlayFrame)
    private val tvOverlayText = view.findViewById<TextView>(R.id.tvOverlayText)

    /**
     * Stays null until `with` is called.
     */
    private var profile: Profile? = null
    /**
     * Read at click time through `?.`, so taps before `setListener` do nothing.
     */
    private var listener: ProfileActionListener? = null
    /**
     * Holds the URL of the current bind; an empty value sends the bind methods to the placeholder
     * branch.
     */
    private var imgUrl: String = ""

    companion object {
        /**
         * Compared against the user's gender or search gender; a match selects the male
         * silhouette, and any other value, null included, selects the female one.
         */
        private const val GENDER = "m"

        /**
         * With `isMyProfile` true the `blurred` flag is ignored and `galleryImage(size,
         * contentId)` is used; otherwise the profile's own `userId` and the flag go to
         * `relationGalleryImage`.
         */
        fun photoImageUrl(
            profile: Profile,
            photo: Photo,
            size: Int,
            blurred: Boolean,
            isMyProfile: Boolean
        ): String {
            return if (isMyProfile) {
                profile.galleryImage(size, photo.contentId)
            } else {
                profile.relationGalleryImage(
                    size,
                    photo.contentId,
                    profile.userId,
                    blurred
                )
            }
        }
    }

    fun with(profile: Profile): PhotoBindingUtil {
        this.profile = profile
        return this
    }

    fun setListener(listener: ProfileActionListener): PhotoBindingUtil {
        this.listener = listener
        return this
    }

    fun bindThumbnail(photo: Photo?, isMyProfile: Boolean, position: Int) {
        if (photo != null) {
            // Blur applies only to another user's photo viewed by a non-premium user:
            // isMyProfile=false with isPremium=false gives true, and isPremium=true gives false.
            val isBlurred = !isMyProfile && !userModelHelper.isPremium
            profile?.let {
                imgUrl = photoImageUrl(
                    profile = it,
                    photo = photo,
                    size = 11,
                    blurred = isBlurred,
                    isMyProfile = isMyProfile
                )
            }

            setProfileGalleryListener(ivAvatar, position)
            setOverlay(photo)
        } else {
            // Clearing the URL forces the placeholder below and keeps a previous photo's URL from
            // being reloaded.
            imgUrl = ""
            overlayFrame.visibility = View.GONE
        }

        // get photo placeholder, if no image exist
        if (imgUrl.isEmpty()) {
            ivAvatar.setImageDrawable(getPlaceholder(isMyProfile))
        } else {
            // The placeholder stays visible while Picasso loads the URL.
            bindImage(imgUrl, ivAvatar, getPlaceholder(isMyProfile))
        }
    }

    /**
     * Works like `bindThumbnail` but passes size 10 instead of 11.
     */
    fun bind(photo: Photo?, isMyProfile: Boolean, position: Int) {
        if (photo != null) {
            val isBlurred = !isMyProfile && !userModelHelper.isPremium
            profile?.let {
                imgUrl = photoImageUrl(
                    profile = it,
                    photo = photo,
                    size = 10,
                    blurred = isBlurred,
                    isMyProfile = isMyProfile
                )
            }

            setProfileGalleryListener(ivAvatar, position)
            setOverlay(photo)
        } else {
            imgUrl = ""
            // Drops the click handler so a view with no photo does not report a stale position.
            ivAvatar.setOnClickListener(null)
            overlayFrame.visibility = View.GONE
        }

        // get photo placeholder, if no image exist
        if (imgUrl.isEmpty()) {
            ivAvatar.setImageDrawable(getPlaceholder(isMyProfile))
        } else {
            bindImage(imgUrl, ivAvatar, getPlaceholder(isMyProfile))
        }
    }

    /**
     * Rejected is checked before in-review, so a photo reporting both shows the rejected text. The
     * resource string is a key that `Language.translateKey` turns into display text.
     */
    private fun setOverlay(photo: Photo) {
        when {
            photo.isRejected() -> {
                overlayFrame.visibility = View.VISIBLE
                tvOverlayText.text = Language.translateKey(context.getString(R.string.key_profile_state_rejected))
            }
            photo.isInReview() -> {
                overlayFrame.visibility = View.VISIBLE
                tvOverlayText.text = Language.translateKey(context.getString(R.string.key_profile_state_review))
            }
            else -> {
                overlayFrame.visibility = View.GONE
            }
        }
    }

    private fun getPlaceholder(isMyProfile: Boolean): Drawable {
        // On the own profile the user's gender decides the silhouette; on another profile the
        // user's search gender decides it.
        val gender = if (isMyProfile) userModelHelper.get().gender else userModelHelper.get()
            .searchGender

        return ContextCompat.getDrawable(
            context,
            if (gender == GENDER) R.drawable.ic_silo_male else R.drawable.ic_silo_female
        )!!
    }

    private fun setProfileGalleryListener(ivAvatar: ImageView, position: Int) {
        ivAvatar.setOnClickListener {
            listener?.onGalleryImageSelected(position)
        }
    }

    private fun bindImage(
        imgUrl: String,
        ivAvatar: ImageView,
        placeHolderDrawable: Drawable
    ) {
        Picasso.get()
            .load(imgUrl)
            .placeholder(placeHolderDrawable)
            .into(
                ivAvatar
            )
    }
}
