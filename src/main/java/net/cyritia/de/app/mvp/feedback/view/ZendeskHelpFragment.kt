/*
 * Shows a support screen with three buttons that open the Zendesk Support SDK's help center, a
 * new-request form or the user's request list. All three paths set the same request options: two
 * tags, a fixed subject, and a ticket form filled by getCustomFields with app version, free disk
 * space, device and OS text. On each resume, the fragment creates its push storage. If no push
 * identifier is stored yet, it starts RegistrationIntentService once GcmUtil's Play Services check
 * passes, and then logs a screen-open event.
 */
package net.cyritia.de.app.mvp.feedback.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.zendesk.logger.Logger
import com.zendesk.util.FileUtils

import java.util.ArrayList
import java.util.Date
import java.util.Locale

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.FragmentHelpAppBinding
import net.cyritia.de.app.mvp.feedback.push.GcmUtil
import net.cyritia.de.app.mvp.feedback.push.RegistrationIntentService
import net.cyritia.de.app.mvp.feedback.storage.PushNotificationStorage
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.util.DeviceUtils

import zendesk.support.CustomField
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class ZendeskHelpFragment : Fragment() {
    /**
     * Created in initialiseSdk on each resume. initialisePush reads it, so it must be set first or
     * the lateinit access throws.
     */
    private lateinit var pushNotificationStorage: PushNotificationStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHelpAppBinding.inflate(inflater, container, false)
        // the knowledge-base button is offered, as the layout shows it
        binding.isKnowledgeBaseAvailable = true
        val view = binding.root
        // Turns on the Zendesk SDK logger each time this view is created.
        Logger.setLoggable(true)

        // Each listener calls requireContext only when clicked, so the context is taken from the
        // fragment at that moment.
        view.findViewById<AppCompatButton>(R.id.fragment_main_btn_knowledge_base).setOnClickListener {
            openHelpCenter(requireContext())
        }

        view.findViewById<AppCompatButton>(R.id.fragment_main_btn_contact_us).setOnClickListener {
            openRequest(requireContext())
        }

        view.findViewById<AppCompatButton>(R.id.fragment_main_btn_my_tickets).setOnClickListener {
            openRequestList(requireContext())
        }

        return view
    }

    /**
     * The request options passed here apply to tickets started from inside the help center, so
     * they carry the same tags, subject and form as openRequest.
     */
    private fun openHelpCenter(context: Context) {
        // Configure help center
        val config = RequestActivity.builder()
            .withTags(listOf(ConfigDataHelper.getInstance().config.zendesk.tag, "mobile_app"))
            .withRequestSubject("App Ticket")
            .withTicketForm(
                TICKET_FORM_ID,
                getCustomFields()
            )
            .config()

        HelpCenterActivity.builder()
            .show(context, config)

    }

    private fun openRequestList(context: Context) {
        // Configure request screen
        val config = RequestActivity.builder()
            .withTags(listOf(ConfigDataHelper.getInstance().config.zendesk.tag, "mobile_app"))
            .withRequestSubject("App Ticket")
            .withTicketForm(
                TICKET_FORM_ID,
                getCustomFields()
            )
            .config()

        // Show a list of tickets the user has submitted before
        RequestListActivity.builder()
            .show(context, config)
    }

    private fun openRequest(context: Context) {
        // Unlike the other two paths, this shows the request screen directly instead of handing a
        // config to another screen.
        RequestActivity.builder()
            .withTags(listOf(ConfigDataHelper.getInstance().config.zendesk.tag, "mobile_app"))
            .withRequestSubject("App Ticket")
            .withTicketForm(
                TICKET_FORM_ID,
                getCustomFields()
            )
            .show(context)
    }

    override fun onResume() {
        super.onResume()
        // Storage must exist before initialisePush runs, because that method reads it.
        initialiseSdk()
        initialisePush()
        // The label is "Start_" followed by the current milliseconds since the epoch.
        BaseApplication.getInstance().firebaseEvent(
            context,
            "zendesk_screen_open",
            "content_type",
            "Start_" + Date().time
        )
    }

    /**
     * Called again on every button press, so free space and the other values are read fresh for
     * each screen opened.
     */
    private fun getCustomFields(): List<CustomField> {
        val appVersion = String.format(
            Locale.getDefault(),
            "version_%s code_%s\"",
            "5.2.8",
            1005280
        )
        val email = "E-Mail: " + RequestModelHelper.fetch().email
        // Gives text such as "Android <code name>, Version 34", with the code name from
        // DeviceUtils and the SDK level from Build.
        @SuppressLint("DefaultLocale") var osVersion = String.format(
            Locale.getDefault(), "Android %s, Version %d",
            DeviceUtils.getCodeName(), Build.VERSION.SDK_INT
        )
        val deviceName = String.format(
            Locale.getDefault(), "Device name: %s, %s, %s",
            Build.DEVICE, Build.MODEL,
            Build.MANUFACTURER
        )

        // Free disk space.
        val stat = StatFs(Environment.getDataDirectory().path)
        // Calling toLong before multiplying makes the product 64-bit. For example, 4096-byte
        // blocks times 1,000,000 free blocks is 4,096,000,000 bytes, which is above Int's maximum
        // of 2,147,483,647.
        val diskRead = stat.blockSize.toLong() * stat.availableBlocks
        val freeSpace = FileUtils.humanReadableFileSize(diskRead)

        // Each CustomField pairs one ticket field ID from the companion constants with its text.
        // Only four fields are filled; the memory and battery IDs get no entry.
        val customFields: MutableList<CustomField> = ArrayList()
        customFields.add(CustomField(TICKET_FIELD_APP_VERSION, appVersion))
        customFields.add(CustomField(TICKET_FIELD_DEVICE_FREE_SPACE, freeSpace))
        customFields.add(CustomField(TICKET_FIELD_DEVICE_MODEL, deviceName))
        customFields.add(CustomField(TICKET_FIELD_OS_VERSION, osVersion))

        return customFields
    }

    internal fun initialisePush() {
        // Registration runs only when no push identifier has been stored.
        if (!pushNotificationStorage.hasPushIdentifier()) {
            enablePush()
        }
    }

    internal fun enablePush() {
        // If the Play Services check fails, nothing is registered.
        if (GcmUtil.checkPlayServices(requireActivity())) {
            // Start IntentService to register this application with GCM.
            RegistrationIntentService.start(requireContext())
        }
    }

    private fun initialiseSdk() {
        pushNotificationStorage =
            net.cyritia.de.app.mvp.feedback.storage.PushNotificationStorage(requireContext())
    }

    companion object {
        /**
         * Writes the flag into the caller's Bundle itself, so that same object is changed and then
         * used as the fragment's arguments.
         */
        fun newInstance(b: Bundle, isFromVerificationPage: Boolean): ZendeskHelpFragment {
            val fragment = ZendeskHelpFragment()
            b.putBoolean(VERIFICATION_PAGE, isFromVerificationPage)
            fragment.arguments = b
            return fragment
        }

        private const val VERIFICATION_PAGE = "verificationPage"

        private const val TICKET_FORM_ID = 62599L
        private const val TICKET_FIELD_DEVICE_MODEL = 24273989L
        private const val TICKET_FIELD_APP_VERSION = 24328555L
        private const val TICKET_FIELD_OS_VERSION = 24273979L
        private const val TICKET_FIELD_DEVICE_FREE_SPACE = 24274009L
        private const val TICKET_FIELD_DEVICE_MEMORY =
            24273999L // Not captured
        private const val TICKET_FIELD_DEVICE_BATTERY_LEVEL =
            24274019L // Not captured
    }
}
