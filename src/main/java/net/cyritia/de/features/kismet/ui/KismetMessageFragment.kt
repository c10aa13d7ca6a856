/*
 * Screen for writing and sending a message to the first kismet profile. It works through the
 * activity-scoped KismetViewModel: sending moves messageStatus from SENDING to SENT, or back to
 * IDLE on failure. On success it may show a one-time dialog, then marks the card for discard, pops
 * itself off the back stack and clears isTransitionRunning 600 ms later. While it is resumed, the
 * action bar and the bottom tab layout are hidden.
 */
package net.cyritia.de.features.kismet.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.KismetMessageViewBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.KeyboardUtil
import net.cyritia.de.app.vo.MessageStatus
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.elteria.component.android.network.calladapters.ApiSuccessResponse

class KismetMessageFragment : Fragment() {
    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    @Inject
    lateinit var userModelHelper: UserModelHelper

    /**
     * Scoped to the activity, so other fragments in the same activity read the same profiles,
     * status and flags that this screen writes.
     */
    private val kismetViewModel: KismetViewModel by activityViewModels()

    lateinit var binding: KismetMessageViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads userModelHelper, so it relies on the injection done in onAttach, which runs before
        // onCreateView.
        binding = KismetMessageViewBinding.inflate(inflater, container, false).apply {
            kismet = kismetViewModel
            isSearchingForFemale = userModelHelper.get().searchGender == "f"
            // show the first kismet profile
            kismetViewModel.kismetProfiles.value?.firstOrNull()?.let {
                // With a null or empty profile list, profile stays unset and onSendMessage returns
                // without doing anything.
                profile = it
            }
            // cancel and go back
            btnCancel.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity())
                // Leaves without touching messageStatus or the transition flag.
                requireFragmentManager().popBackStack()
            }
            // send the message
            btnSend.setOnClickListener {
                onSendMessage()
            }
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields. This must happen before onCreateView reads userModelHelper.
        BaseApplication.getInstance().applicationComponent.inject(this)
    }

    private fun onSendMessage() {
        val messageText = binding.edtTextMessage.text.toString()

        // Returns before any status change if there is no profile or it has no userId. This lets
        // the later userId!! go through.
        val profile = binding.profile ?: return
        profile.userId ?: return

        // update the status and the last sent message
        kismetViewModel.messageStatus.postValue(MessageStatus.SENDING)
        // Status and text are posted before the request starts, so observers can show progress.
        // postValue hands them to the main thread later, not at once.
        kismetViewModel.lastSentMessageText.postValue(messageText)

        // dismiss the keyboard
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)

        // Observed with viewLifecycleOwner, so delivery stops once this view is destroyed. Any
        // response other than success resets the status to IDLE and shows an error, so the
        // message can be sent again.
        kismetViewModel.sendMessageRequest(
            profile.userId!!,
            messageText
        ).observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    logEvent()
                    kismetViewModel.messageStatus.postValue(MessageStatus.SENT)
                    // When isFirstCall returns true, card removal waits until the dialog is
                    // dismissed. Otherwise it happens straight away.
                    if (kismetViewModel.oneTimeRunHelper.isFirstCall(PREFERENCE_KISMET_MESSAGE_SENT)) {
                        // show a dialog only once
                        AlertDialog.Builder(requireContext())
                            .setTitle(Language.translateKey("kismet.info.sent"))
                            .setMessage(Language.translateKey("kismet.message.sent.body"))
                            .setPositiveButton(android.R.string.ok, null)
                            .setOnDismissListener { postCardRemoval() }
                            .show()
                    } else {
                        postCardRemoval()
                    }
                }
                else -> {
                    // Any response type other than ApiSuccessResponse lands here, so retrying
                    // starts again from IDLE.
                    kismetViewModel.messageStatus.postValue(MessageStatus.IDLE)
                    Toast.makeText(
                        requireContext(),
                        Language.translateKey("common.ajax.error.500.title"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun logEvent() {
        Bundle().apply {
            // Both properties are sent as strings; the premium flag becomes "true" or "false".
            putString("isPremiumUser", userModelHelper.isPremium.toString())
            putString("isMessageFromKismetSent", "true")
        }.let {
            analyticsFactory.logEventWithMultipleProperties(
                "messageFromKismetSent",
                "isMessageFromKismetSent",
                it
            )
        }
    }

    // Update the view settings and remove the card
    private fun postCardRemoval(): Boolean {
        // consume the one-time discard info flag
        kismetViewModel.oneTimeRunHelper.isFirstCall("discard_info_shown")
        // Uses setValue, not postValue, so observers see the discard request at once. This must
        // run on the main thread.
        kismetViewModel.shouldDiscard.value = true
        kismetViewModel.messageStatus.postValue(MessageStatus.IDLE)
        // pop the back stack and reset the transition flag after a delay
        requireFragmentManager().popBackStackImmediate()
        // Handler() is tied to the calling thread's looper. isTransitionRunning turns false 600 ms
        // after the back stack is popped, and the method returns whether the post was queued.
        return Handler().postDelayed({
            // mark that transition has finished running
            kismetViewModel.isTransitionRunning.postValue(false)
        }, DELAY.toLong())
    }

    override fun onPause() {
        super.onPause()
        // Undoes what onResume hides, so the host's action bar and bottom tabs come back when this
        // screen stops being active.
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.show()
            if (requireActivity() is NavigationActivity) {
                (requireActivity() as NavigationActivity)
                    .findViewById<View>(R.id.tab_layout_bottom).visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only an AppCompatActivity has its action bar hidden, and only a NavigationActivity has
        // its bottom tabs removed from layout.
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
            if (requireActivity() is NavigationActivity) {
                (requireActivity() as NavigationActivity)
                    .findViewById<View>(R.id.tab_layout_bottom).visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Milliseconds between popping the back stack and clearing isTransitionRunning.
         */
        private const val DELAY = 600
        const val PREFERENCE_KISMET_MESSAGE_SENT = "kismet_message_sent"
    }
}
