/*
 * Shows one match's profile: a photo pager, a list of info items, a photo-request panel and two
 * floating buttons. The profile id and an open-search flag come from the arguments. The view model
 * is asked to fetch on every resume, and each MatchProfileState it emits is drawn in full by
 * updateUI. Taps and menu clicks go to the view model, and the one-off MatchProfileEffect values
 * it sends back become snackbars, confirmation dialogs, navigation or the end of the activity.
 * Bindings are cached in the root view's tags, so they can only be read while the fragment's view
 * exists.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewStub

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.spark.common.BaseActivity
import com.spark.common.InjectingFragment
import com.spark.liita.common.uicomponents.createBlockConfirmationDialog
import com.spark.liita.common.uicomponents.createReportConfirmationDialog

import kotlin.annotation.AnnotationRetention

import kotlinx.coroutines.flow.collectLatest

import javax.inject.Inject
import javax.inject.Qualifier

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import net.elteria.component.android.profile.R
import net.elteria.component.android.profile.databinding.SparkProfileFragmentMatchProfileBinding
import net.elteria.component.android.profile.databinding.SparkProfilePhotoPokeBinding
import net.elteria.component.android.profile.manager.MatchProfileLocalizationManager
import net.elteria.component.android.profile.manager.MatchProfileNavigationManager
import net.elteria.component.android.profile.matchprofile.domain.BlockUserError
import net.elteria.component.android.profile.matchprofile.domain.FavoriteUserError
import net.elteria.component.android.profile.matchprofile.domain.RemoveFavoriteUserError
import net.elteria.component.android.profile.matchprofile.domain.ReportUserError
import net.elteria.component.android.profile.matchprofile.domain.RequestPhotoError
import net.elteria.component.android.profile.matchprofile.domain.SendSmileError
import net.elteria.component.android.profile.matchprofile.model.MatchProfileEffect
import net.elteria.component.android.profile.matchprofile.model.MatchProfileFABState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileState
import net.elteria.component.android.profile.matchprofile.view.photo.MatchProfilePhotoAdapter
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo

/**
 * Open, with an open protected view model, so a subclass can replace the view model it renders.
 */
open class MatchProfileFragment : InjectingFragment(R.layout.spark_profile_fragment_match_profile) {

    /**
     * Supplies the menu titles, snackbar texts and dialog texts. It is read from
     * onCreateOptionsMenu onward, so it must be injected before then.
     */
    @Inject
    lateinit var localizationManager: MatchProfileLocalizationManager

    /**
     * Opens the chat, paywall and gallery screens in response to effects.
     */
    @Inject
    lateinit var navigationManager: MatchProfileNavigationManager

    protected open val vm: MatchProfileViewModel by viewModels { viewModelFactory }

    /**
     * Resolved through the tag-caching delegate below. The first read binds the fragment's root
     * view, and later reads return that same binding object.
     */
    private val binding by viewBinding(SparkProfileFragmentMatchProfileBinding::bind)

    /**
     * Lazy because it reads binding to share the recycler's view pool, so it must first be touched
     * after the view is created. It starts empty and is filled by updateUI.
     */
    private val matchProfileAdapter by lazy {
        MatchProfileAdapter(
            mutableListOf(),
            binding.matchProfileRecyclerView.recycledViewPool
        ) { clickedItem: UserInfo, position: Int ->
            onItemClicked(clickedItem, position)
        }
    }

    /**
     * Starts with no photos. Each state later replaces the URLs and the female/male choice through
     * updatePhotoUrls.
     */
    private val photoAdapter: MatchProfilePhotoAdapter by lazy {
        MatchProfilePhotoAdapter(
            emptyList(),
            vm.isSearchingFemale
        ) { onPhotoClicked(it) }
    }

    /**
     * On first access, finds a ViewStub in the activity's hierarchy (not the fragment's) and
     * inflates it. A ViewStub can be inflated only once, so the tag cache keeps later reads from
     * calling inflate again.
     */
    private val photoPokeBinding by viewBinding {
        SparkProfilePhotoPokeBinding.bind(
            requireActivity().findViewById<ViewStub>(R.id.photo_poke_layout).inflate()
        )
    }

    /**
     * Read once and then kept. It is handed to the gallery screen.
     */
    private val isWithoutLikePhotoCta by lazy { requireArguments().getBoolean(ARGUMENT_IS_FROM_OPEN_SEARCH, false) }

    /**
     * Read from the arguments on every access, giving an empty string when the key is absent. The
     * javax.inject qualifier on the getter lets a String dependency with this qualifier be told
     * apart from other Strings.
     */
    @get:MatchProfileId
    val matchProfileId: String
        get() = requireArguments().getString(ARGUMENT_MATCH_PROFILE_ID, "")

    /**
     * This flag and the three after it all read ARGUMENT_IS_FROM_OPEN_SEARCH, so they always
     * agree. After newInstance(id, true), each of them returns true.
     */
    @get:WithoutOptionsMenu
    val isWithoutOptionsMenu: Boolean
        get() = requireArguments().getBoolean(ARGUMENT_IS_FROM_OPEN_SEARCH, false)

    @get:WithoutFavoriteCta
    val isWithoutFavoriteCta: Boolean
        get() = requireArguments().getBoolean(ARGUMENT_IS_FROM_OPEN_SEARCH, false)

    @get:WithoutLikeFreeTextCta
    val isWithoutLikeFreeTextCta: Boolean
        get() = requireArguments().getBoolean(ARGUMENT_IS_FROM_OPEN_SEARCH, false)

    @get:WithoutSmileCta
    val isWithoutSmileCta: Boolean
        get() = requireArguments().getBoolean(ARGUMENT_IS_FROM_OPEN_SEARCH, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never invoked, and the
        // report/block menu would not appear.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the profile is reloaded whenever the fragment returns
        // to the foreground.
        vm.fetchMatchProfile(matchProfileId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setUpView attaches the adapters and inflates the photo-poke stub before the listeners
        // and collectors use them. The collectors only start running once the view lifecycle
        // reaches STARTED.
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        initClickListeners()
        observeState()
        observeEffect()
    }

    /**
     * The menu holds two items whose clicks go to the view model; returning true marks the click
     * as handled. Whether the menu shows at all is set on each state by setMenuVisibility in
     * updateUI.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.spark_profile_report_block_menu, menu)
        menu.findItem(R.id.report_user).apply {
            title = localizationManager.getReportUserCtaTitle()
            setOnMenuItemClickListener {
                vm.onReportUserClicked()
                true
            }
        }
        menu.findItem(R.id.block_user).apply {
            title = localizationManager.getBlockUserCtaTitle()
            setOnMenuItemClickListener {
                vm.onBlockUserClicked()
                true
            }
        }
    }

    private fun setUpView() = with(binding) {
        // The toolbar becomes the action bar only when the host is a BaseActivity. Any other host
        // gets no up button, and menu opens are not tracked.
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).apply {
                setSupportActionBar(binding.matchProfileToolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowTitleEnabled(false)
                    addOnMenuVisibilityListener { isVisible ->
                        if (isVisible) vm.trackMenuOpened()
                    }
                }
            }
        }

        matchProfileRecyclerView.adapter = matchProfileAdapter

        photoGallery.photosViewPager.adapter = photoAdapter
        // The empty configuration callback gives each page a blank tab, so the tab layout acts as
        // a page indicator. attach keeps the tab count in step with the photo adapter.
        TabLayoutMediator(photoGallery.tabLayout, photoGallery.photosViewPager) { _, _ -> }.attach()

        // This is the first access to photoPokeBinding, so the stub is inflated here.
        photoPokeBinding.requestPhoto.text = localizationManager.getPhotoPoke()
    }

    private fun initClickListeners() {
        binding.fabButtons.leftFabButton.setOnClickListener { vm.leftFabButtonClicked() }
        binding.fabButtons.rightFabButton.setOnClickListener { vm.rightFabButtonClicked() }
        photoPokeBinding.requestPhoto.setOnClickListener { vm.requestPhoto() }
    }

    private fun onItemClicked(clickedItem: UserInfo, position: Int) {
        // Only two item types act on a tap. A top item toggles the favorite by sending the
        // opposite of its current value (a favorite item sends false). A free-text item sends its
        // likeKey. About and tag items do nothing.
        when (clickedItem) {
            is AboutUserInfo -> {
                // Do nothing
            }
            is FreeTextUserInfo -> {
                // An already-liked text ignores further taps, so the same like is not sent twice.
                if (!clickedItem.isLiked) {
                    vm.onFreeTextCtaClicked(clickedItem.likeKey)
                }
            }
            is TagUserInfo -> {
            }
            is TopUserInfo -> vm.onFavoriteCtaClicked(!clickedItem.isFavorite)
        }
    }

    private fun onPhotoClicked(position: Int) {
        vm.onPhotoClicked(position)
    }

    private fun observeState() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and pauses
        // below STARTED. updateUI does not suspend, so collectLatest never cuts a render short.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.state.collectLatest { state ->
                updateUI(state)
            }
        }
    }

    private fun observeEffect() {
        // Each effect is handled on the main thread inside the view's lifecycle scope, so every
        // branch may touch views, dialogs and the activity.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.effects.collectLatest { effect ->
                when (effect) {
                    is MatchProfileEffect.ShowFavoriteSuccessMessage -> {
                        showSuccessMessage(localizationManager.getFavoriteSuccessMessage())
                    }
                    is MatchProfileEffect.ShowRemoveFavoriteSuccessMessage -> {
                        showSuccessMessage(localizationManager.getRemoveFavoriteSuccessMessage())
                    }
                    is MatchProfileEffect.ShowRequestPhotoSuccessMessage -> {
                        showSuccessMessage(localizationManager.getRequestPhotoSuccessMessage())
                    }
                    is MatchProfileEffect.ShowReportUserSuccessMessage -> {
                        showSuccessMessage(localizationManager.getReportUserSuccessMessage())
                    }
                    is MatchProfileEffect.CloseWithBlockUserSuccess -> {
                        // Ends the host activity with RESULT_OK after a block succeeds, so the
                        // caller can tell the profile was closed because of a block.
                        val activity = requireActivity()
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    is MatchProfileEffect.LaunchChatScreen -> {
                        // The chat screen gets the match id and the same open-search flag this
                        // fragment was created with.
                        navigationManager.showChat(
                            requireContext(),
                            matchProfileId,
                            requireArguments().getBoolean(ARGUMENT_IS_FROM_OPEN_SEARCH, false)
                            )
                    }
                    is MatchProfileEffect.LaunchPaywallScreen -> {
                        navigationManager.showPaywall(requireContext())
                    }
                    is MatchProfileEffect.HandleThrowable -> {
                        handleThrowable(effect.throwable)
                    }
                    is MatchProfileEffect.SendSmileSuccess -> {
                        showSuccessMessage(localizationManager.getSendSmileSuccessMessage(effect.nickname))
                    }
                    is MatchProfileEffect.ShowReportUserConfirmationDialog -> {
                        showReportConfirmationDialog(effect.nickname)
                    }
                    is MatchProfileEffect.ShowBlockUserConfirmationDialog -> {
                        showBlockConfirmationDialog()
                    }
                    is MatchProfileEffect.LaunchGalleryScreen -> {
                        // The gallery opens at the photo position carried by the effect, and the
                        // like-photo CTA is hidden for open-search launches.
                        navigationManager.showGallery(
                            context = requireContext(),
                            relationId = matchProfileId,
                            photos = effect.photos,
                            currentPhotoPosition = effect.currentPhotoPosition,
                            nickname = effect.nickname,
                            isWithoutLikePhotoCta = isWithoutLikePhotoCta
                        )
                    }
                }
            }
        }
    }

    private fun handleThrowable(throwable: Throwable) {
        // Maps each known domain error to a localized text. Favorite, remove-favorite and smile
        // errors include the other user's nickname. Any other throwable shows its own message, or
        // an empty snackbar when that message is null.
        when (throwable) {
            is FavoriteUserError -> {
                showErrorMessage(localizationManager.getFavoriteErrorMessage(throwable.nickname))
            }
            is RemoveFavoriteUserError -> {
                showErrorMessage(
                    localizationManager.getRemoveFavoriteErrorMessage(throwable.nickname)
                )
            }
            is SendSmileError -> {
                showErrorMessage(localizationManager.getSendSmileErrorMessage(throwable.nickname))
            }
            is RequestPhotoError -> {
                showErrorMessage(localizationManager.getRequestPhotoErrorMessage())
            }
            is ReportUserError -> {
                showErrorMessage(localizationManager.getReportUserErrorMessage())
            }
            is BlockUserError -> {
                showErrorMessage(localizationManager.getBlockUserErrorMessage())
            }
            else -> {
                showErrorMessage(throwable.message.orEmpty())
            }
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        // Both snackbars are anchored to the fragment root and last LENGTH_LONG; they differ only
        // in background color.
        Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
            .apply {
                view.setBackgroundResource(R.color.spark_profile_snackbar_error_background)
                show()
            }
    }

    private fun showSuccessMessage(successMessage: String) {
        Snackbar.make(binding.root, successMessage, Snackbar.LENGTH_LONG)
            .apply {
                view.setBackgroundResource(R.color.spark_profile_snackbar_success_background)
                show()
            }
    }

    private fun showReportConfirmationDialog(nickname: String) {
        // The positive button confirms through the view model and then closes the dialog. The
        // negative button only closes it, so nothing is reported.
        requireContext().createReportConfirmationDialog(
            title = localizationManager.getReportUserDialogTitle(),
            message = localizationManager.getReportUserDialogMessage(nickname),
            positiveCtaTitle = localizationManager.getReportUserDialogPositiveCta(),
            onPositiveCtaClick = { dialog, _ ->
                vm.onReportConfirmed()
                dialog.dismiss()
            },
            negativeCtaTitle = localizationManager.getReportUserDialogNegativeCta(),
            onNegativeCtaClick = { dialog, _ -> dialog.dismiss() }
        ).show()
    }

    private fun showBlockConfirmationDialog() {
        // A confirmed block succeeds only when the view model later emits
        // CloseWithBlockUserSuccess. A failure comes back as BlockUserError through
        // handleThrowable.
        requireContext().createBlockConfirmationDialog(
            title = localizationManager.getBlockUserDialogTitle(),
            message = localizationManager.getBlockUserDialogMessage(),
            positiveCtaTitle = localizationManager.getBlockUserDialogPositiveCta(),
            onPositiveCtaClick = { dialog, _ ->
                vm.onBlockConfirmed()
                dialog.dismiss()
            },
            negativeCtaTitle = localizationManager.getBlockUserDialogNegativeCta(),
            onNegativeCtaClick = { dialog, _ -> dialog.dismiss() },
        ).show()
    }

    private fun updateUI(state: MatchProfileState) = with(binding) {
        // Each state redraws every part of the screen, so nothing from an earlier state survives a
        // field the new state leaves unset.
        setMenuVisibility(state.showOptionsMenu)

        matchProfileAdapter.updateList(state.userInfoItems)

        // The default avatar follows the searched gender: the female silhouette when
        // isSearchingForFemale is true, the male one otherwise.
        photoPokeBinding.root.isVisible = state.showPhotoPokeLayout
        photoPokeBinding.defaultAvatar.setImageResource(
            if (state.isSearchingForFemale) {
                R.drawable.ic_silo_female
            } else {
                R.drawable.ic_silo_male
            }
        )
        photoAdapter.updatePhotoUrls(state.photos, state.isSearchingForFemale)
        // isInvisible rather than isGone keeps the button's space, so the panel layout does not
        // shift when the CTA hides.
        photoPokeBinding.requestPhoto.isInvisible = !state.showPhotoPokeCTA

        // These two views always have opposite visibility, so either the content or the
        // full-screen spinner shows, never both.
        matchContentScrollView.isVisible = !state.showFullScreenLoading
        matchProgressIndicator.isVisible = state.showFullScreenLoading

        fabButtons.leftFabButton.updateFABButton(state.leftFABState)
        fabButtons.rightFabButton.updateFABButton(state.rightFABState)
    }

    private fun FloatingActionButton.updateFABButton(fabState: MatchProfileFABState) {
        // Every field of the button state is applied on each call, covering visibility, enabled
        // flag, icon, icon tint and background tint. A button therefore never keeps a look from a
        // previous state.
        isGone = fabState.isGone
        isEnabled = fabState.isEnabled
        setImageResource(fabState.iconRes)
        imageTintList = ContextCompat.getColorStateList(requireContext(), fabState.iconColorRes)
        backgroundTintList = ContextCompat.getColorStateList(requireContext(), fabState.fabColorRes)
    }

    // Keeps the created binding in the root view's tags, keyed by the property name.
    private inline fun <reified T : ViewBinding> Fragment.viewBinding(
        crossinline bind: (View) -> T
    ): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // The tag key is the hash of the property's name, so binding and photoPokeBinding each
            // get their own slot on the same root view.
            val key = property.name.hashCode()
            (requireView().getTag(key) as? T)?.let { return it }
            // Binds the current root view and stores the result, so the next read returns this
            // instance instead of binding again.
            return bind(requireView()).also { requireView().setTag(key, it) }
        }
    }

    /**
     * Runtime retention keeps these qualifiers visible to the injector, which matches them against
     * the annotated getters above.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class MatchProfileId

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class WithoutOptionsMenu

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class WithoutFavoriteCta

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class WithoutLikeFreeTextCta

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class WithoutSmileCta

    companion object {

        /**
         * Public so any caller can build the argument bundle; newInstance is the usual way.
         */
        const val ARGUMENT_MATCH_PROFILE_ID = "ARGUMENT_MATCH_PROFILE_ID"
        const val ARGUMENT_IS_FROM_OPEN_SEARCH = "ARGUMENT_IS_FROM_OPEN_SEARCH"

        /**
         * The getters above use requireArguments, which throws when no arguments are set. A
         * fragment created without these arguments therefore fails on its first resume.
         */
        fun newInstance(
            matchProfileId: String,
            isFromOpenSearch: Boolean,
        ): MatchProfileFragment {
            return MatchProfileFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_MATCH_PROFILE_ID to matchProfileId,
                    ARGUMENT_IS_FROM_OPEN_SEARCH to isFromOpenSearch,
                )
            }
        }
    }
}
