/*
 * Shows one photo of a profile in a single image view, choosing the photo by the position passed
 * in the fragment arguments. newInstance packs the profile, position and flags into a Bundle, and
 * onCreateView reads them back. onCreateView then sets the review-state overlay and loads the
 * image URL with Picasso, using a silhouette fallback picked through userModelHelper. On success
 * and on error alike, it lets the parent fragment start its postponed enter transition. Injection
 * happens in onAttach, so userModelHelper is ready before onCreateView runs.
 */
package net.cyritia.de.features.kismet.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.ItemProfilePhotoBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.ZoomImage

class ProfileImageFragment : Fragment() {

    lateinit var binding: ItemProfilePhotoBinding

    @Inject
    lateinit var userModelHelper: UserModelHelper

    private var listener: ProfileActionListener? = null
    private var profile: Profile? = null
    private var isMyProfile = false
    private var isFromOpenSearch = false
    private var zoomImage: ZoomImage? = null

    /**
     * Injects userModelHelper from the application component. This must run before onCreateView,
     * which reads userModelHelper when choosing the error drawable.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        BaseApplication.getInstance().applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = ItemProfilePhotoBinding.inflate(inflater, container, false)

        // If no profile was passed, nothing is bound and the bare inflated layout is returned.
        profile = arguments?.getParcelable(KEY_PROFILE_DATA)
        isMyProfile = arguments?.getBoolean(KEY_IS_MYPROFILE) ?: false
        isFromOpenSearch = arguments?.getBoolean("open_search_param") ?: false
        val position = arguments?.getInt(KEY_POSITION) ?: 0

        profile?.let { profile ->

            var image: Photo? = null

            // Guards the index, for example 3 photos with position 3 gives a null image. Then no
            // overlay is set and nothing is loaded, but the click listener below is still
            // attached.
            if (profile.photos.isNotEmpty() && profile.photos.size > position) {
                image = profile.photos[position]
            }

            image?.let { profileImage ->
                setOverlay(profileImage)

                setProfileGalleryListener(position)

                // galleryImage is reached through User, so the profile must be a User at runtime
                // or the cast throws ClassCastException.
                val url = (profile as User).galleryImage(
                    contentId = profile.photos[position].contentId,
                    userId = profile.userId
                )

                binding.ivAvatar.run {
                    // Uses the image URL as the transition name, so a shared-element transition
                    // can match this view by the same URL.
                    ViewCompat.setTransitionName(binding.ivAvatar, url)

                    Picasso.get().load(url)
                        .error(if (userModelHelper.lookingForWoman()) R.drawable.silhouette_f_big else R.drawable.silhouette_m_big)
                        .into(
                            binding.ivAvatar,
                            object : Callback {
                                override fun onSuccess() {
                                    parentFragment?.startPostponedEnterTransition()
                                }

                                // Resuming here too means the parent's postponed transition is not
                                // left waiting when the image fails to load.
                                override fun onError(e: Exception) {
                                    parentFragment?.startPostponedEnterTransition()
                                }
                            },
                        )

                }
                shouldInitZoomImage(savedInstanceState)
            }

            // This runs after setProfileGalleryListener and replaces its listener on the same
            // view, so a tap opens the gallery screen for this profile and position.
            binding.ivAvatar.setOnClickListener {
                UiNavigator(requireContext()).showProfileGalleryForResult(
                    this, REQUEST_GALLERY,
                    profile,
                    position,
                    false,
                    isFromOpenSearch
                )
            }
        }

        return binding.root
    }

    /**
     * Creates the zoom helper only when the restored state contains "KEY_IMAGE"; on a first
     * creation the bundle is null and nothing happens.
     */
    private fun shouldInitZoomImage(bundle: Bundle?) {
        if (bundle?.containsKey("KEY_IMAGE") == true) {
            zoomImage = ZoomImage(requireActivity())
            zoomImage?.initializeZoomImage()
        }
    }

    private fun setOverlay(profileImage: Photo) {
        // Rejected is checked first, so a photo flagged both rejected and in review shows the
        // rejected text.
        when {
            profileImage.isRejected -> {
                binding.overlayFrame.visibility = View.VISIBLE
                binding.tvOverlayText.text =
                    Language.translateKey(requireContext().getString(R.string.key_profile_state_rejected))
            }
            profileImage.isInReview -> {
                binding.overlayFrame.visibility = View.VISIBLE
                binding.tvOverlayText.text =
                    Language.translateKey(requireContext().getString(R.string.key_profile_state_review))
            }
            else -> {
                // Any photo that is neither rejected nor in review has its overlay hidden.
                binding.overlayFrame.visibility = View.GONE
            }
        }
    }

    /**
     * The click does nothing while listener is null.
     */
    private fun setProfileGalleryListener(position: Int) {
        binding.ivAvatar.setOnClickListener {
            listener?.onGalleryImageSelected(position)
        }
    }

    companion object {

        private const val KEY_PROFILE_DATA = "fragmenttopager.key.profiledata"
        private const val KEY_IS_MYPROFILE = "fragmenttopager.key.is.myprofile"
        private const val KEY_POSITION = "fragmenttopager.key.position"
        /**
         * Request code passed to showProfileGalleryForResult.
         */
        private const val REQUEST_GALLERY = 0
        const val MALE = "m"

        /**
         * The keys written here must match those read in onCreateView; "open_search_param" is a
         * literal in both places and must be changed in both.
         */
        fun newInstance(
            profile: Profile,
            isMyProfile: Boolean = false,
            position: Int, isFromOpenSearch: Boolean = false
        ): ProfileImageFragment {
            val fragment = ProfileImageFragment()

            val arguments = Bundle()
            arguments.putParcelable(KEY_PROFILE_DATA, profile)
            arguments.putBoolean(KEY_IS_MYPROFILE, isMyProfile)
            arguments.putInt(KEY_POSITION, position)
            arguments.putBoolean("open_search_param", isFromOpenSearch)

            fragment.arguments = arguments

            return fragment
        }
    }
}
