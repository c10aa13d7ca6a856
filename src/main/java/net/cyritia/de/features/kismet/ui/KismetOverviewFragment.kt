/*
 * Shows kismet profile cards in a RecyclerView fed by the activity-scoped KismetViewModel, and
 * lets the user discard, smile at or message the top card. Loaded results arrive through `results`
 * into handleResource, which posts the profile list to `kismetProfiles`, and handleProfiles then
 * submits a copy of that list to the adapter. Card actions set a flag in the view model and post
 * `isTransitionRunning` as false. That observer then animates the card at adapter position 0,
 * removes it from the shared list, calls the server and refreshes the toolbar counter and badge.
 * Injection in onAttach must come before onCreateView, because the lazy adapter reads the user
 * from `userModelHelper`.
 */
package net.cyritia.de.features.kismet.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.FragmentKismetInfoBinding
import net.cyritia.de.app.databinding.FragmentKismetOverviewBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.OneTimeRunHelper
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.view.binding.PermissionBindingAdapter
import net.cyritia.de.app.vo.Resource
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.kismet.KismetRepository
import net.cyritia.de.features.kismet.adapter.KismetOverviewBindingAdapter
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback
import net.cyritia.de.features.kismet.model.Kismet
import net.cyritia.de.features.kismet.model.KismetViewModel

/**
 * A binding aware, Fragment to display the kismet results
 *
 */
class KismetOverviewFragment : Fragment() {

    /**
     * Assigned in onCreateView; the LiveData observers registered there read it later, so they
     * only run while the view exists.
     */
    lateinit var binding: FragmentKismetOverviewBinding
    lateinit var uiNavigator: UiNavigator

    @Inject
    lateinit var userModelHelper: UserModelHelper

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    /**
     * Scoped to the host activity, so the profile list, remaining count and action flags outlive
     * this fragment's view.
     */
    private val kismetViewModel by activityViewModels<KismetViewModel>()

    var kismetRepository: KismetRepository? = null
    private val animateCardHelper = AnimateCardHelper()
    /**
     * Keeps one-time flags under the companion keys, deciding whether the intro dialog and the
     * discard confirmation still have to be shown.
     */
    private val oneTimeRunHelper = OneTimeRunHelper()

    private val revealHelper: DialogCircularRevealHelper = DialogCircularRevealHelper()

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Each action sets its flag before posting `isTransitionRunning` false. Both posts run in
     * order on the main thread, so the flag is already set when onTransitionRunningChanged reads
     * it. Only discard and smile are handled by that observer; messaging goes through the
     * `showSendMessage` observer.
     */
    val callback: KismetItemCallback = object : KismetItemCallback {
        override fun requestDiscard(v: View) {
            kismetViewModel.shouldDiscard.postValue(true)
            kismetViewModel.isTransitionRunning.postValue(false)
        }

        override fun sendSmile(v: View) {
            kismetViewModel.shouldSmile.postValue(true)
            kismetViewModel.isTransitionRunning.postValue(false)
        }

        override fun showMessage(v: View) {
            kismetViewModel.showSendMessage.postValue(true)
            kismetViewModel.isTransitionRunning.postValue(false)
        }
    }

    /**
     * Lazy so the injected `userModelHelper` is read only on first use in initRecyclerView, after
     * onAttach. Gender and search gender are taken once and then kept for the adapter's lifetime.
     */
    val rvAdapter: KismetOverviewBindingAdapter by lazy {
        val user = userModelHelper.get()
        KismetOverviewBindingAdapter(
            this,
            kismetViewModel,
            user.gender,
            user.searchGender,
            callback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentKismetOverviewBinding.inflate(inflater, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binds the layout to the raw results LiveData, so layout expressions follow loading and
        // error states.
        binding.kismet = kismetViewModel.results
        uiNavigator = UiNavigator(requireContext())
        initRecyclerView()
        binding.buttonEmptyMatches.setOnClickListener {
            (requireActivity() as NavigationActivity).showMatches()
        }
        binding.recyclerView.setHasFixedSize(true)
        // Also registers the `isTransitionRunning` and `showSendMessage` observers, so card
        // actions do nothing before the view is created.
        prepareTransitions()
        requireActivity().title = DrawerMenuItem.KISMET.text
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BaseApplication.getInstance().applicationComponent.inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Hands the current, possibly already shortened, profile list to the view model so the
        // stack can be restored later.
        kismetViewModel.saveState(kismetViewModel.kismetProfiles.value)
        // The counter lives in the activity's toolbar, so it is cleared and hidden when leaving;
        // onResume shows it again.
        requireActivity().findViewById<TextView?>(R.id.toolbar_text_right)?.apply {
            text = null
            visibility = View.GONE
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops pending smile requests so their callbacks cannot touch a detached fragment.
        disposable.clear()
    }

    /**
     * Sends the remaining count as a local broadcast so receivers elsewhere in the app can update
     * the kismet badge.
     */
    private fun updateBadge(remainingCount: Int) {
        val intent = Intent("net.cyritia.de.action.UPDATE_KISMET_BADGE")
        intent.putExtra("net.cyritia.de.key.kismet_count", remainingCount)

        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
        if (kismetViewModel.results.value?.data != null) {
            updateSubtitle(kismetViewModel.getRemainingCount())
        }
        // The info dialog is shown once. If the fragment is already being removed, the flag is set
        // through setFirstCall without showing the dialog.
        if (oneTimeRunHelper.isFirstCall(PREFERENCE_INFO_SHOWN)) {
            if (!isRemoving) {
                showInfoDialog()
            } else {
                oneTimeRunHelper.setFirstCall(PREFERENCE_INFO_SHOWN, false)
            }
        }
        // Reloads on every resume; the result comes back through handleResource.
        kismetViewModel.refresh()
    }

    /**
     * The dialog cannot be cancelled by back or outside taps. The OK button has no listener and
     * only dismisses it, and revealHelper shows it using the inflated root view.
     */
    private fun showInfoDialog() {
        val okDialogBuilder = AlertDialog.Builder(requireActivity())
        val infoDialogBinding =
            FragmentKismetInfoBinding.inflate(LayoutInflater.from(okDialogBuilder.context))
        okDialogBuilder.setView(infoDialogBinding.root)
        okDialogBuilder.setPositiveButton(Language.translateKey("dialog.button.ok"), null)
        okDialogBuilder.setCancelable(false)

        val dialog = okDialogBuilder.create()
        revealHelper.show(dialog, infoDialogBinding.root)
    }

    /**
     * The counter always reads "1/count", because the top card is the current one. For example, 7
     * shows "1/7", while 0 or null hides the view even though the text is still set.
     */
    private fun updateSubtitle(count: Int?) {
        if (activity == null) return
        requireActivity().findViewById<TextView?>(R.id.toolbar_text_right)?.apply {
            visibility = if (count != null && count > 0) View.VISIBLE else View.GONE
            text = "1/$count"
        }
    }

    /**
     * The exit transition fades the top card's image, name, city and detail views over 375 ms
     * after a 25 ms delay. The same set's listener reports its start and end through
     * `isTransitionRunning`.
     */
    private fun prepareTransitions() {
        val transitionSet = TransitionSet()
        transitionSet.interpolator = FastOutSlowInInterpolator()
        transitionSet.duration = 375
        transitionSet.startDelay = 25
        val fade = Fade(Fade.IN)
        fade.addTarget(R.id.profile_image)
        fade.addTarget(R.id.nickname_age)
        fade.addTarget(R.id.city)
        fade.addTarget(R.id.include)
        transitionSet.addTransition(fade)
        exitTransition = transitionSet
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // Maps the shared-element names by position to the top card's views, so the
                // entering side must list at least four names in this order. If the first card has
                // no view holder, nothing is mapped.
                val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0) ?: return
                val userDetailView = viewHolder.itemView.findViewById<View>(R.id.include)
                sharedElements[names[0]] =
                    viewHolder.itemView.findViewById(R.id.profile_image) as View
                sharedElements[names[1]] =
                    viewHolder.itemView.findViewById(R.id.nickname_age) as View
                sharedElements[names[2]] = viewHolder.itemView.findViewById(R.id.city) as View
                sharedElements[names[3]] = userDetailView
            }
        })
        // Start posts true and end posts false; a cancel posts nothing, so the value stays true.
        transitionSet.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                kismetViewModel.isTransitionRunning.postValue(true)
            }

            override fun onTransitionEnd(transition: Transition) {
                kismetViewModel.isTransitionRunning.postValue(false)
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        })
        kismetViewModel.isTransitionRunning.observe(viewLifecycleOwner, this::onTransitionRunningChanged)
        kismetViewModel.showSendMessage.observe(viewLifecycleOwner, this::onShowSendMessageChanged)
    }

    /**
     * Acts only when the value becomes false and a top card is laid out. Discard wins over smile
     * if both flags are set. A flag is cleared right after its action starts; with no holder both
     * flags stay set for the next false value.
     */
    private fun onTransitionRunningChanged(it: Boolean?) {
        if (it == false) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(0)
            if (holder != null) {
                val itemView = holder.itemView
                if (kismetViewModel.shouldDiscard.value == true) {
                    requestDiscardTopProfile(itemView)
                    kismetViewModel.shouldDiscard.value = false
                } else if (kismetViewModel.shouldSmile.value == true) {
                    smileTopProfile(itemView)
                    kismetViewModel.shouldSmile.value = false
                }
            }
        }
    }

    /**
     * The flag is reset first so that re-delivery of the LiveData value does not open the screen
     * twice. Users without the campaign permission see the paywall whether the segment check
     * succeeds or fails.
     */
    private fun onShowSendMessageChanged(it: Boolean?) {
        if (it == true) {
            kismetViewModel.showSendMessage.value = false
            if (PermissionBindingAdapter.isAllowedByCampaign(
                    userModelHelper.get(),
                    UserModel.UserPermissions.SEND_KISMET_MESSAGE
                )
            ) {
                showMessageFragment()
            } else {
                PermissionBindingAdapter.isHighSegmentUserObs().subscribe(
                    { uiNavigator.showPaywall(false) },
                    { uiNavigator.showPaywall(false) })
            }
        }
    }

    /**
     * Replaces the `kismet_item` container and adds the change to the back stack, so back returns
     * to the cards. The slide animations are skipped when `immediate` is true.
     */
    private fun showMessageFragment(immediate: Boolean = false) {
        val kismetMessageFragment = KismetMessageFragment()
        val fragmentManager = requireFragmentManager()
        val transaction = fragmentManager.beginTransaction()
        if (!immediate) {
            transaction.setCustomAnimations(
                R.anim.abc_slide_in_bottom,
                R.anim.abc_slide_out_bottom,
                R.anim.abc_slide_in_bottom,
                R.anim.abc_slide_out_bottom
            )
        }
        transaction.replace(
            R.id.kismet_item,
            kismetMessageFragment,
            KismetMessageFragment::class.java.simpleName
        ).addToBackStack("back").commit()
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = rvAdapter
        kismetViewModel.results.observe(viewLifecycleOwner, this::handleResource)
        kismetViewModel.kismetProfiles.observe(viewLifecycleOwner, this::handleProfiles)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // Requests the next page only while idle. For example, with 10 items, showing
                // index 9 triggers one load, and LOADING blocks repeats until the state returns to
                // IDLE.
                if (layoutManager.findLastVisibleItemPosition() == rvAdapter.itemCount - 1 && kismetViewModel.loadingState.value == Status.IDLE) {
                    kismetViewModel.loadNextPage()
                }
            }
        })
    }

    private fun handleResource(kismetResource: Resource<Kismet?>?) {
        // The resource is asserted non-null. An error is passed to the shared error handling only
        // when it carries a status code, and it leaves the list and counters unchanged.
        if (kismetResource!!.status === Status.ERROR) {
            kismetResource.statusCode?.let {
                BaseCallback.ResponseErrorModel(
                    it,
                    kismetResource.message
                ).handleErrors(activity)
            }
            return
        }
        // The server count wins when present; otherwise the adapter's current item count is used.
        kismetViewModel.setRemainingCount(if (kismetResource.data?.count != null) kismetResource.data!!.count!!.toInt() else rvAdapter.itemCount)
        kismetResource.data?.let {
            // An empty or missing page leaves the shown cards in place, so the end screen is
            // reached only through the check below or through checkRemainingProfiles.
            if (it.profile != null && it.profile!!.isNotEmpty()) {
                binding.isEnd = false
                kismetViewModel.kismetProfiles.postValue(it.profile)
            }
        }
        // The end state needs both no data and an existing, empty profile list; a null list does
        // not count as empty here.
        if (kismetResource.data == null && kismetViewModel.kismetProfiles.value?.isEmpty() == true) {
            binding.isEnd = true
        }
        updateSubtitle(kismetViewModel.getRemainingCount())
        updateBadge(kismetViewModel.getRemainingCount())
    }

    /**
     * A fresh copy is submitted because the view model's list is later changed in place, and
     * passing the same instance would not be seen as a change. Null or empty lists are ignored.
     */
    private fun handleProfiles(profiles: List<Profile>?) {
        if (profiles?.isNotEmpty() ?: false) {
            rvAdapter.submitList(profiles!!.toMutableList())
        }
    }

    /**
     * Slides the card towards START and removes the profile only after the animation finishes.
     */
    private fun animateTopCardForDiscard(v: View?) {
        v?.let {
            animateCardHelper.animateCard(
                v,
                Gravity.START
            ) { discardTopProfile() }
        }
    }

    /**
     * Removes the profile from the shared list in place and lowers the count. For example, 5
     * becomes 4 and the counter shows "1/4". The list is not reposted here, so callers must post
     * it themselves.
     */
    private fun removeTopProfile(profiles: MutableList<Profile>?): Profile? {
        if (!profiles.isNullOrEmpty()) {
            val topProfile = profiles.removeAt(0)
            kismetViewModel.setRemainingCount(kismetViewModel.getRemainingCount() - 1);  //remaining profiles
            updateSubtitle(kismetViewModel.getRemainingCount())
            updateBadge(kismetViewModel.getRemainingCount())
            return topProfile
        }
        return null
    }

    /**
     * Removes the card before the server answers and marks loading. A profile without a user id is
     * sent as -1. The subscription is not added to `disposable`.
     */
    private fun discardTopProfile() {
        if (kismetViewModel.kismetProfiles.value.isNullOrEmpty()) return

        val topProfile = removeTopProfile(kismetViewModel.kismetProfiles.value as MutableList<Profile>?)
        if (topProfile != null) {
            kismetViewModel.loadingState.postValue(Status.LOADING)
            kismetViewModel.discard(topProfile.userId?: -1)
                .doOnError { onDiscardError(topProfile) }
                .subscribe({}, {}, { onDiscardComplete() })
        }
    }

    /**
     * Undoes the removal by putting the profile back at index 0 and raising the count. The list is
     * not reposted, so the adapter only shows the card again after the next post.
     */
    private fun onDiscardError(topProfile: Profile) {
        (kismetViewModel.kismetProfiles.value as? MutableList<Profile>)?.add(0, topProfile)

        kismetViewModel.setRemainingCount(kismetViewModel.getRemainingCount() + 1);  //remaining profiles
        updateSubtitle(kismetViewModel.getRemainingCount())
        updateBadge(kismetViewModel.getRemainingCount())
    }

    /**
     * Reposting the same list instance wakes the observers, and handleProfiles then submits a new
     * copy.
     */
    private fun onDiscardComplete() {
        kismetViewModel.kismetProfiles.postValue(kismetViewModel.kismetProfiles.value)
        checkRemainingProfiles()
    }

    private fun animateTopCardForSmile(v: View?) {
        v?.let { animateCardHelper.animateCard(v, Gravity.END) { onSmileAnimationEnd() } }
    }

    /**
     * The smile was already sent, so the removal happens only after the slide towards END.
     */
    private fun onSmileAnimationEnd() {
        val removedProfile =
            removeTopProfile(kismetViewModel.kismetProfiles.value as MutableList<Profile>?)
        kismetViewModel.kismetProfiles.postValue(kismetViewModel.kismetProfiles.value)
        if (removedProfile != null) {
            checkRemainingProfiles()
        }
    }

    /**
     * The adapter count reflects the last submitted list, because the repost is delivered later.
     * With the adapter at 2 or fewer items and more pages available, the next page is requested
     * and loading returns to IDLE. A count of 0 or less switches to the end state.
     */
    private fun checkRemainingProfiles() {
        val remainingProfiles: Int = kismetViewModel.getRemainingCount()
        if (rvAdapter.itemCount <= 2
            && kismetViewModel.getCanLoadMore()
        ) {
            kismetViewModel.loadNextPage()
            kismetViewModel.loadingState.postValue(Status.IDLE)
        }
        if (remainingProfiles <= 0) {
            kismetViewModel.loadingState.postValue(Status.END)
            binding.isEnd = true
        }
    }

    /**
     * The first discard asks for confirmation; cancelling leaves the card. Later discards animate
     * at once.
     */
    private fun requestDiscardTopProfile(v: View?) {
        if (oneTimeRunHelper.isFirstCall(PREFERENCE_DISCARD_INFO_SHOWN)) {
            AlertDialog.Builder(requireContext())
                .setTitle(Language.translateKey("kismet.delete.alert.title"))
                .setMessage(Language.translateKey("kismet.delete.alert.text"))
                .setPositiveButton(Language.translateKey("kismet.delete.alert.ok.button")) { dialog: DialogInterface?, which: Int -> animateTopCardForDiscard(v) }
                .setNeutralButton(
                    Language.translateKey("kismet.delete.alert.cancel.button"),
                    null
                )
                .show()
        } else {
            animateTopCardForDiscard(v)
        }
    }

    /**
     * Sends the smile before any animation. The request runs on the IO scheduler and is observed
     * on the main thread. The card only moves on success; on error it stays on top.
     */
    private fun smileTopProfile(v: View) {
        val mutableListOfProfiles: MutableList<Profile>? =
            kismetViewModel.kismetProfiles.value as MutableList<Profile>? ?: return
        if (mutableListOfProfiles!!.size > 0) {
            val topProfile = mutableListOfProfiles[0]
            disposable.add(kismetViewModel
                .sendSmile(topProfile.userId?: -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSmileSuccess(v, topProfile) }) { throwable: Throwable ->
                    onSmileError(
                        throwable
                    )
                })
        }
    }

    /**
     * Animates the card away, confirms with the nickname and logs the analytics event.
     */
    private fun onSmileSuccess(v: View, topProfile: Profile) {
        animateTopCardForSmile(v)
        SnackBarWrapper.show(
            requireActivity() as Activity,
            Language.translateKey("profile.send.smile.success", null, topProfile.nickname),
            SnackBarWrapper.positiveColor
        )
        analyticsFactory.logEvent("kismetSmileEvent", "kismetSmile", "Smile")
    }

    /**
     * Shows the error's message on a negative snack bar and leaves the list and counters
     * untouched.
     */
    private fun onSmileError(throwable: Throwable) {
        SnackBarWrapper.show(
            requireActivity() as Activity,
            throwable.message,
            SnackBarWrapper.negativeColor
        )
    }

    /**
     * Keys for the one-time flags held by `oneTimeRunHelper`.
     */
    companion object {
        const val PREFERENCE_INFO_SHOWN: String = "interactions_info_shown_kismet"
        const val PREFERENCE_DISCARD_INFO_SHOWN: String = "discard_info_shown"
    }

}
