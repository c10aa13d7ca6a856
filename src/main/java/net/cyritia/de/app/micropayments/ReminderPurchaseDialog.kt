/*
 * Shows a dialog urging the user to get premium, with a translated title that includes the given
 * profile name. Tapping its button opens the paywall, closes the dialog and logs an analytics
 * event.
 */
package net.cyritia.de.app.micropayments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator

class ReminderPurchaseDialog(context: Context, val uiNavigator: UiNavigator, private val profileName: String,
                             private val analyticsFactory: AnalyticsFactory) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lookups below, since the title and the button are found in this
        // layout.
        setContentView(R.layout.layout_reminder_purchase_dialog)

        findViewById<TextView>(R.id.get_premium_title).run {
            text = Language.translateKey("reminder.purchase.dialog", null, profileName)
        }

        findViewById<Button>(R.id.get_premium_button).run {
            text = Language.translateKey("menu.upsellhook")

            // The paywall is requested before the dialog is dismissed, and the analytics event is
            // logged last.
            setOnClickListener {
                uiNavigator.showPaywall(false)
                dismiss()
                analyticsFactory.logEvent("purchaseReminderDialog",
                        "purchaseReminderDialog",
                        "reminderOpened")
            }
        }
    }
}
