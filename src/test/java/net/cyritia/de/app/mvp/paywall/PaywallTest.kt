/*
 * Drives the app through Robolectric with the AppDriver rule. A free member is logged in and lands
 * on the paywall, its product cards are clicked, and the outcome is checked both on screen and in
 * the backend's store. The store only pays when storePays arms the billing client, which must
 * happen before a card is clicked. Without it, a click starts a purchase that never completes. The
 * last test rewinds the stored start-of-purchase time so that the next launch shows the reminder
 * dialog.
 */
package net.cyritia.de.app.mvp.paywall

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.payWith
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.membership.view.MembershipActivity
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.elteria.component.android.payment.billing.BillingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The paywall, buying a subscription, restoring purchases and the purchase reminder. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @get:Rule
    val app = AppDriver()

    /**
     * A getter rather than a stored value, so each access looks the member up again and sees
     * premium, membership, productId and events as the server last wrote them. The !! fails the
     * test if the member is missing.
     */
    private val ben get() = app.backend.store.byEmail("ben@example.com")!!
    /**
     * Collects the RecyclerView's attached child views in layout order. The indexes passed to buy
     * and the order compared in the first test are therefore layout positions.
     */
    private val cards get() = app.view<RecyclerView>(R.id.rvSubs).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun text(card: View, id: Int) = card.findViewById<TextView>(id).text.toString()

    /** Logs Ben (a free member) in: the app shows him the paywall at once; waits for its products. */
    private fun logInToThePaywall(): PaywallActivity {
        // launch must come before logIn. logIn returns the activity it lands on, and the cast
        // fails the test if that is not the paywall.
        app.launch()
        val paywall = app.logIn("ben@example.com", "ben12345") as PaywallActivity
        // The cards arrive asynchronously from the product query. Waiting for three lets callers
        // index cards 0 to 2.
        app.waitFor { cards.size == 3 }
        return paywall
    }

    /** Chooses the product on [card] and waits until the store and the server have answered. */
    private fun buy(card: Int) {
        cards[card].performClick()
        // Either outcome ends the wait. The progress bar hides when the flow stops on the paywall,
        // and a pending started activity means a verified purchase navigated away, as to the
        // membership screen.
        app.waitFor { app.view<View>(R.id.progressBar).visibility == View.GONE || shadowOf(app.activity).peekNextStartedActivity() != null }
    }

    /** Test-only: the store's purchase screen of this paywall pays, handing back a receipt with [token]. */
    private fun storePays(paywall: PaywallActivity, token: String) {
        // Reflection reaches the view model's private billingHelper. payWith then makes its
        // billing client complete the next purchase flow with a receipt carrying this token and
        // package name.
        val helper = PaywallViewModel::class.java.getDeclaredField("billingHelper").apply { isAccessible = true }
        (helper.get(paywall.viewModel) as BillingHelper).billingClient.payWith(token, paywall.packageName)
    }

    @Test
    fun theDrawersPaywallListsThePricedProductsAndTheStoreLeavesThemUnpaid() {
        logInToThePaywall()
        // Going back from the paywall must land on the navigation screen, whose drawer button
        // opens the paywall again.
        assertEquals(NavigationActivity::class.java, app.back().javaClass)
        app.click(R.id.btnDrawerGreen)
        app.next()
        app.waitFor { cards.size == 3 }
        // Each card is reduced to its description and price texts, so order and prices are checked
        // together.
        assertEquals(listOf("Premium membership for 1 month" to "€29.99", "Premium Plus membership for 12 months" to "€15.99",
            "Premium membership for 6 months" to "€19.99"), cards.map { text(it, R.id.description) to text(it, R.id.price) })

        // The store was not armed, so clicking a card must start nothing, show no error dialog,
        // keep all three cards and leave the member free.
        buy(0)
        assertNull(shadowOf(app.activity).peekNextStartedActivity())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(3, cards.size)
        assertFalse(ben.premium)
        // the purchase's start is tracked on the server
        val store = app.backend.store
        // The events are read under the store's lock because the server side appends to them. The
        // wait ends once the tracking event arrives.
        app.waitFor { synchronized(store) { "MOBILE_PAYMENT_PAGE_TWO" in ben.events } }
    }

    @Test
    fun aPaidPurchaseIsVerifiedAcknowledgedAndShowsTheMembership() {
        storePays(logInToThePaywall(), "token-1")
        buy(2)
        // follow returns the activity that was started; a verified purchase must lead to the
        // membership screen.
        assertEquals(MembershipActivity::class.java, app.follow().javaClass)
        // The server records the membership and the six-month product of the third card.
        assertEquals(listOf("PREMIUM", "plan.premium.d.6m"), listOf(ben.membership, ben.productId))
        val rows = app.view<ListView>(R.id.lvMemberShip)
        // The list fills in asynchronously. Once four rows exist, rows 1 and 3 hold the membership
        // type and its duration.
        app.waitFor { rows.childCount == 4 }
        assertEquals(listOf("Premium", "6 months"), listOf(1, 3).map { text(rows.getChildAt(it), R.id.tvMembershipValue) })
    }

    @Test
    fun aPurchaseTheServerRejectsOffersToTryAgain() {
        // Marking token-1 as already used makes the server reject the receipt, so verification
        // fails even though the store paid.
        app.backend.store.usedPurchaseTokens += "token-1"
        storePays(logInToThePaywall(), "token-1")
        buy(2)
        app.waitFor { ShadowDialog.getLatestDialog() != null }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Your purchase could not be verified.", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Try again", error.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        assertFalse(ben.premium)
    }

    @Test
    fun restoringWithNothingBoughtKeepsThePaywall() {
        logInToThePaywall()
        // Restoring with no past purchases must only stop the progress, with no dialog and no
        // navigation.
        app.click(R.id.buttonRestore)
        app.waitFor { app.view<View>(R.id.progressBar).visibility == View.GONE }
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(app.activity).peekNextStartedActivity())
    }

    @Test
    fun anUnfinishedPurchaseIsRemindedOfADayLaterAndTheReminderLeadsToThePaywall() {
        logInToThePaywall()
        // An unarmed purchase never completes, while the paywall notes its start time in the
        // preferences.
        buy(0)
        // Back on the main screen the same day, no reminder comes.
        app.back()
        // A two-second wait that is expected to time out. runCatching swallows the timeout so that
        // the assertion below can confirm no dialog came.
        runCatching { app.waitFor(2) { ShadowDialog.getLatestDialog() != null } }
        assertNull(ShadowDialog.getLatestDialog())

        // A day passes: the purchase the app noted as started is a day old.
        SharedPreferencesUtil(app.activity).putLong(PaywallViewModel.START_PURCHASE_DATE, System.currentTimeMillis() - 25 * 3600_000L)
        app.launch()
        // isShowing guards against a dialog that was created but not yet shown.
        app.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val reminder = ShadowDialog.getLatestDialog()
        assertEquals("Ben, you were about to become Premium. Finish your purchase now!",
            reminder.findViewById<TextView>(R.id.get_premium_title).text.toString())
        // The reminder's button must open the paywall.
        reminder.findViewById<View>(R.id.get_premium_button).performClick()
        assertEquals(PaywallActivity::class.java, app.follow().javaClass)
    }
}
