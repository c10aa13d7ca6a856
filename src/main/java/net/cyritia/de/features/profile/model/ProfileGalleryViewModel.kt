/*
 * Binds a profile's header gallery row (photo pager, placeholder silhouette, page counter,
 * photo-poke request, name and city) from two LiveData inputs, profile and page. The binding must
 * be assigned before init() runs, because init() attaches observers that write straight into its
 * views. Each profile change picks the photo path or the placeholder path and then updates the
 * name fields. Each page change rewrites the counter. The titleCamera view has two roles:
 * "pos/count" counter on the photo path and photo-poke button on the placeholder path for other
 * users. Both paths read config.value to choose between the own-profile and other-profile layouts.
 */
package net.cyritia.de.features.profile.model

import android.preference.PreferenceManager
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Locale

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.ProfileRowGalleryBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper
import net.elteria.component.android.chat.inbox.domain.InboxRepository

class ProfileGalleryViewModel @Inject constructor(
    private val emsApi: EmsApi,
    private val analyticsFactory: AnalyticsFactory,
    private val inboxRepository: InboxRepository,
    private val userModelHelper: UserModelHelper
) : ViewModel() {
    /**
     * Has no value until assigned; any observer callback that fires first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileRowGalleryBinding
    var config = MutableLiveData<ProfileAdapter.ProfileConfig>()
    var profile = MutableLiveData<Profile>()
    val page = MutableLiveData<Int>()
    private val defaultConfig = ProfileAdapter.ProfileConfig().apply {
        isMyProfile = false
        setIsFromOpenSearch(true)
        setShowGallery(false)
    }

    init {
        // Counting starts at 1, so the first counter reads "1/n" rather than "0/n".
        page.value = 1
    }

    /**
     * Observes profile and page changes and binds the gallery views accordingly.
     */
    fun init() {
        // A null profile is ignored. The name and city are bound after the photo or placeholder
        // branch, so bindUserProfileInfo has the last word on btnUpdatePictures.
        profile.observeForever {
            if (it != null) {
                if (it.photos.isNullOrEmpty()) {
                    bindUserProfilePlaceholder()
                } else {
                    bindUserPhotos()
                    // A missing photoCount falls back to 1; for page 2 with photoCount 5 the
                    // counter reads "2/5".
                    setPageNumber(page.value ?: 1, it.photoCount ?: 1)
                }
                bindUserProfileInfo()
            }
        }

        page.observeForever {
            // Runs on every page change, including when no profile has been set yet; then the
            // count defaults to 1.
            setPageNumber(it ?: 1, profile.value?.photoCount ?: 1)
        }
    }

    fun setPageNumber(pos: Int, count: Int) {
        binding.titleCamera.visibility = View.VISIBLE
        // Uses the default locale so the digits follow the device's number format.
        binding.titleCamera.text = String.format(Locale.getDefault(), "%d/%d", pos, count)
    }

    /**
     * Shows image slider and photo count.
     */
    private fun bindUserPhotos() {
        binding.placeholder.visibility = View.GONE
        binding.pager.visibility = View.VISIBLE
        binding.titleCamera.visibility = View.VISIBLE
        // The indicator is attached only once the pager has an adapter.
        if (binding.pager.adapter != null) binding.circleIndicator.setViewPager(binding.pager)
        // A stored index lets the pager open on an image chosen elsewhere; 0 doubles as "nothing
        // stored", so the first image is never restored explicitly.
        val i = PreferenceManager.getDefaultSharedPreferences(binding.root.context).getInt(
            "00_SELECTED_IMAGE_INDEX_KEY", 0
        )
        if (i != 0) {
            binding.pager.currentItem = i
            // Removing the key after applying it means the saved position is used once, not on
            // every rebind.
            PreferenceManager.getDefaultSharedPreferences(binding.root.context).edit()
                .remove("00_SELECTED_IMAGE_INDEX_KEY").apply()
        }

        // On the own profile the dot indicator gives way to the update-pictures button.
        if (config.value?.isMyProfile == true) {
            binding.circleIndicator.visibility = View.GONE
            binding.btnUpdatePictures.visibility = View.VISIBLE
        }
    }

    /**
     * Shows image placeholder. (male or female silo)
     */
    private fun bindUserProfilePlaceholder() {
        val gender: String
        binding.placeholder.visibility = View.VISIBLE
        binding.pager.visibility = View.GONE
        binding.circleIndicator.visibility = View.GONE
        // Shown here, but for other users bindUserProfileInfo hides it again right afterwards.
        binding.btnUpdatePictures.visibility = View.VISIBLE

        if (config.value?.isMyProfile == true) {
            // The own profile shows the user's own gender silhouette. Another profile uses the
            // user's searchGender instead of that profile's data.
            gender = userModelHelper.get().gender
            binding.titleCamera.visibility = View.GONE
        } else {
            gender = userModelHelper.get().searchGender
            configPhotoPokeView()
        }
        // Only "m" selects the male silhouette; every other value, including empty, shows the
        // female one.
        binding.placeholder.setImageResource(if (gender == "m") R.drawable.ic_silo_male else R.drawable.ic_silo_female)
    }

    /**
     * Configure photo poke textview, depending on image status and poke status
     */
    private fun configPhotoPokeView() {
        val isMyProfile = config.value?.isMyProfile == true
        // isRelation hides the poke only when it is explicitly false; a null value leaves it
        // eligible.
        val isPhotoPokeHidden =
            isMyProfile || profile.value?.hasProfilePhoto == true || profile.value?.isRelation == false
        // Both flags must be explicitly set; a null in either disables the button.
        val isPhotoRequestActive = profile.value?.photoPokeSent == false &&
                profile.value?.photoPokeAvailable == true

        if (isPhotoPokeHidden) {
            binding.titleCamera.visibility = View.GONE
        } else {
            binding.titleCamera.visibility = View.VISIBLE
            binding.titleCamera.text = Language.translateKey("profile.photopoke.request")
            if (isPhotoRequestActive) {
                binding.titleCamera.isEnabled = true
                binding.titleCamera.setOnClickListener {
                    // With a null userId the click does nothing: no poke is sent and no event is
                    // logged.
                    profile.value?.userId?.toLong()?.let { userId ->
                        ProfilePresenter(emsApi, inboxRepository)
                            .sendPhotoPoke(userId)
                        analyticsFactory.logEvent(
                            "photo_poke_event",
                            "photoPoke",
                            "poked"
                        )
                    }
                }
            } else {
                binding.titleCamera.isEnabled = false
            }
        }
    }

    /**
     * bind user profile info fields: user name, age, city
     */
    private fun bindUserProfileInfo() {
        if (config.value?.isMyProfile == true) {
            // INVISIBLE keeps the title and city space in the layout, so the own-profile row keeps
            // the same height.
            binding.profileTitle.visibility = View.INVISIBLE
            binding.profileCity.visibility = View.INVISIBLE
        } else {
            // Overrides the VISIBLE state set by bindUserProfilePlaceholder, so only the own
            // profile offers the update button.
            binding.btnUpdatePictures.visibility = View.GONE
            binding.profileTitle.visibility = View.VISIBLE
            binding.profileCity.visibility = View.VISIBLE

            // Nickname and age are passed as-is into the name_age_format resource, so a null field
            // is formatted by the string resource rather than skipped.
            binding.profileTitle.text = binding.root.context.getString(
                R.string.name_age_format,
                profile.value?.nickname,
                profile.value?.age
            )
            binding.profileCity.text = profile.value?.city
        }
    }


}
