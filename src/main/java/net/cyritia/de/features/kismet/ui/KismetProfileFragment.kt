/*
 * Shows one profile from the activity-wide kismet list as a full-screen detail page, with a photo
 * pager, an embedded ProfileFragment and a shared-element enter transition. onCreateView reloads
 * KismetViewModel and takes the first profile. It passes that profile to ImagePagerAdapter, to the
 * gallery row model and, as Gson JSON arguments, to the child ProfileFragment. The enter
 * transition is postponed in onCreate and started here only when the pager has no pages. The
 * discard, smile and message actions pop this fragment and post a flag to the shared view model,
 * while onResume and onPause hide and restore the action bar and bottom tabs.
 */
package net.cyritia.de.features.kismet.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.KismetItemProfileBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.view.ProfileFragment
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter
import net.cyritia.de.features.kismet.adapter.ImagePagerAdapter
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.cyritia.de.features.profile.model.ProfileGalleryViewModel

class KismetProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KismetItemProfileBinding

    /**
     * Injected in onAttach, which runs before onCreateView first uses it.
     */
    @Inject
    lateinit var galleryRowModel: ProfileGalleryViewModel

    private lateinit var uiNavigator: UiNavigator
    /**
     * Scoped to the activity, so the flags posted below and currentPosition are shared with every
     * fragment of the same activity that uses this model.
     */
    private val kismetViewModel: KismetViewModel by activityViewModels()

    /**
     * Each action pops this fragment first and then posts a flag; postValue delivers on the main
     * thread later, so observers see the flag after the pop was requested.
     */
    private val callback = object : KismetItemCallback {
        override fun requestDiscard(v: View) {
            requireFragmentManager().popBackStack()
            kismetViewModel.shouldDiscard.postValue(true)
        }

        override fun sendSmile(v: View) {
            requireFragmentManager().popBackStack()
            kismetViewModel.shouldSmile.postValue(true)
        }

        override fun showMessage(v: View) {
            // A fragment's shared-element return transition defaults to its enter transition, so
            // this empty set means the pop runs no shared-element animation.
            sharedElementEnterTransition = TransitionSet() // Clean sharedElementTransition
            requireFragmentManager().popBackStack()
            kismetViewModel.showSendMessage.postValue(true)
            // Calling it directly shows the action bar and bottom tabs again right away, before
            // the lifecycle's own pause.
            onPause()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BaseApplication.getInstance().getApplicationComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When recreated from saved state the transition is never postponed, so nothing has to
        // start it later.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = KismetItemProfileBinding.inflate(inflater, container, false)

        // The row model needs its binding before init.
        galleryRowModel.binding = binding.profileGalleryRow
        galleryRowModel.init()

        //Set pager adapter
        kismetViewModel.reload()
        // Only the first profile is shown; a null or empty list leaves the pager without an
        // adapter, which the count check below treats as zero pages.
        kismetViewModel.kismetProfiles.value?.let { profiles -> if (!profiles.isEmpty()) {
            val profile = profiles[0]
            binding.profileGalleryRow.pager.adapter = ImagePagerAdapter(this, profile)

            val config = ProfileAdapter.ProfileConfig()
            config.setIsFromOpenSearch(true)
            config.setIsMyProfile(false)

            //Set profile only for be displayed
            val fragment = ProfileFragment()
            val bundle = Bundle()
            // The child gets the profile as a JSON string rather than the object itself.
            bundle.putString("profileData", Gson().toJson(profile))
            bundle.putBoolean("open_search_param", true)
            bundle.putBoolean("gallery", false)
            bundle.putBoolean("open_from_kismets", true)
            bundle.putBoolean("hide_bottombar", false)
            fragment.arguments = bundle
            // The child manager ties the embedded profile's lifecycle to this fragment; commit
            // runs asynchronously.
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.profile_container, fragment)
                    .commit()

            // Transition names are set here before prepareSharedElementTransition registers the
            // mapping callback that uses them.
            initView(profile, config)
            prepareSharedElementTransition()
            // Falls back to page 1 and a count of 1; for example, three photos and no page yet
            // give setPageNumber(1, 3).
            galleryRowModel.setPageNumber(galleryRowModel.page.value?: 1,
                    binding.profileGalleryRow.pager.adapter?.count ?: 1)
        } }
        // Only a photo's load starts the postponed enter transition, so without one it starts here.
        if ((binding.profileGalleryRow.pager.adapter?.count ?: 0) == 0) startPostponedEnterTransition()

        binding.profileGalleryRow.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                // The index is kept so onMapSharedElements maps the photo currently shown; the
                // displayed page is 1-based, so index 0 posts page 1.
                kismetViewModel.currentPosition = i
                galleryRowModel.page.postValue(i + 1)
            }
        })

        binding.include.setItemCallback(callback)
        uiNavigator = UiNavigator(requireActivity() as Context?)
        toolbarInit()

        return binding.root
    }

    private fun toolbarInit() {
        binding.profileBar.setNavigationContentDescription("close")
        binding.profileBar.setNavigationIcon(R.drawable.ic_nav_abort)
        // The icon was set on the line above, so it is non-null here.
        DrawableCompat.setTint(binding.profileBar.navigationIcon!!, Color.WHITE)
        binding.profileBar.setNavigationOnClickListener(View.OnClickListener { requireFragmentManager().popBackStack() })
    }

    /**
     * Undoes onResume, restoring the action bar and the bottom tab bar.
     */
    override fun onPause() {
        super.onPause()
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.show()
        }

        if (requireActivity() is NavigationActivity) {
            val navigationActivity = requireActivity() as NavigationActivity
            navigationActivity.findViewById<View>(R.id.tab_layout_bottom).visibility = View.VISIBLE
        }
    }

    /**
     * Hides the action bar and bottom tabs for a full-screen view while this fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        }

        if (requireActivity() is NavigationActivity) {
            val navigationActivity = requireActivity() as NavigationActivity
            navigationActivity.findViewById<View>(R.id.tab_layout_bottom).visibility = View.GONE
        }
    }

    private fun initView(profile: Profile, profileConfig: ProfileAdapter.ProfileConfig) {
        binding.profileGalleryRow.btnUpdatePictures.setText(Language.translateKey("visitors.incomplete.empty.view.photo.upload"))
        binding.profileGalleryRow.btnUpdatePictures.setOnClickListener { profileConfig.getProfileActionListener().onPhotoUpload() }

        galleryRowModel.profile.value = profile
        galleryRowModel.config.value = profileConfig

        //Set transitionName for shared elements transitions
        ViewCompat.setTransitionName(galleryRowModel.binding.profileTitle, "profileName")
        ViewCompat.setTransitionName(galleryRowModel.binding.profileCity, "cityName")
        // These three names and the pager photo make up the four entries filled by index in
        // onMapSharedElements.
        ViewCompat.setTransitionName(binding.include.root, "bottomBar")
    }

    private fun prepareSharedElementTransition() {
        val transition = TransitionSet()
        // All three changes run together for 575 ms, animating clip, transform and bounds of each
        // shared view.
        transition.setDuration(575)
        transition.setInterpolator(FastOutSlowInInterpolator())
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER)
        transition.addTransition(ChangeClipBounds())
        transition.addTransition(ChangeTransform())
        transition.addTransition(ChangeBounds())
        sharedElementEnterTransition = transition

        setEnterSharedElementCallback(
                object : SharedElementCallback() {
                    // Expects at least four names in the order photo, title, city, bottom bar;
                    // fewer entries throw IndexOutOfBoundsException.
                    override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                        val fragmentPosition = kismetViewModel.currentPosition
                        // The cast requires the adapter's pages to be fragments; if the page has
                        // no view yet, the mapping is left unchanged.
                        val currentFragment = binding.profileGalleryRow.pager.adapter?.
                                instantiateItem(binding.profileGalleryRow.pager, fragmentPosition) as Fragment
                        val view = currentFragment.view ?: return

                        // Map the currently visible photo in the ViewPager and the other
                        // shared views to the transition names in the given order
                        sharedElements[names[0]] = view.findViewById(R.id.ivAvatar)
                        sharedElements[names[1]] = galleryRowModel.binding.profileTitle
                        sharedElements[names[2]] = galleryRowModel.binding.profileCity
                        sharedElements[names[3]] = binding.include.root
                    }
                })
    }

}
