/*
 * Supplies one ProfileImageFragment per photo of the given profile to a pager run by the
 * fragment's child fragment manager, passing the owner and open-search flags along with each
 * position.
 */
package net.cyritia.de.features.kismet.adapter

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.features.kismet.ui.ProfileImageFragment

class ImagePagerAdapter(
    fragment: Fragment,
    val profile: Profile,
    val isMyProfile: Boolean = false,
    val isFromOpenSearch: Boolean = false
) : FragmentStatePagerAdapter(fragment.childFragmentManager) {

    /**
     * Returning null keeps no fragment state across pager restores, so pages are recreated through
     * getItem.
     */
    override fun saveState(): Parcelable? = null

    override fun getCount(): Int {
        return profile.photos.size
    }

    override fun getItem(position: Int): Fragment {
        return if (profile.photos.size < position) {
            ProfileImageFragment()
        } else {
            ProfileImageFragment.newInstance(profile, isMyProfile, position, isFromOpenSearch)
        }
    }
}
