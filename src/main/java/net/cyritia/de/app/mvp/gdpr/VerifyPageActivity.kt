/*
 * Shows the screen that asks the user to confirm their email address, and closes it once the
 * account no longer needs verification. onCreate injects dependencies, inflates the binding,
 * builds the navigator and fills in the texts. onResume then refreshes the shown address and
 * checks the dashboard each time the screen comes back. The click handlers take the clicked View
 * but do not use it; they open the contact or change-email screens, log out, resend the link or
 * retry the check. Every network call subscribes on the io scheduler and handles its result on the
 * main thread, where the binding's views are changed.
 */
package net.cyritia.de.app.mvp.gdpr

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.spark.common.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.LayoutVerifyPageBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.navigation.view.LogoutDialogFragment
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.support.ZendeskManager
import net.cyritia.de.app.util.AccountUtils
import net.cyritia.de.app.util.StringUtils
import net.cyritia.de.app.view.SnackBarWrapper

class VerifyPageActivity : BaseActivity() {

    //================== injections and dependencies ======================

    @Inject
    lateinit var emsApi: EmsApi

    @Inject
    lateinit var userModelHelper: UserModelHelper

    @Inject
    lateinit var zendeskManager: ZendeskManager

    /**
     * Built in onCreate rather than injected; onRetry reads it, so it must be set before that
     * handler can run.
     */
    lateinit var uiNavigator: UiNavigator

    private lateinit var binding: LayoutVerifyPageBinding

    /**
     * Returns null when the inflated layout has no view with the toolbar id.
     */
    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    //================== lifecycle methods ======================

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Injection must come before the zendeskManager call below, since a lateinit field throws
        // if it is read before it is set.
        BaseApplication.getInstance().applicationComponent.inject(this)

        // Layout must be set before initData, which writes to the binding's views.
        binding = LayoutVerifyPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        uiNavigator = UiNavigator(this)

        zendeskManager.initZendesk()

        initData()
    }

    fun onCustomerCare(v: View) {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    fun onChangeEmail(v: View) {
        startActivity(Intent(this, ChangeEmailActivity::class.java))
    }

    fun onLogout(v: View) {
        // The lambda is the dialog's callback. It starts the login screen first, then runs
        // AccountUtils.doLogout, and finish then removes this screen.
        LogoutDialogFragment.newInstance {
            UiNavigator(this@VerifyPageActivity)
                .startLoginActivityAfterLogout()
            AccountUtils.doLogout(this@VerifyPageActivity)
            finish()
        }.show(supportFragmentManager, "dialog")
    }

    fun onRetry(v: View) {
        // The button stays hidden and the spinner shown until showRetry swaps them back, which
        // happens on both success and error.
        binding.retryButton.visibility = View.INVISIBLE
        binding.progressRetry.visibility = View.VISIBLE
        emsApi.getMyProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                showRetry()
                // A successful profile fetch leaves this screen only if the helper now reports
                // that no verification is needed; otherwise the user stays and can retry.
                if (!userModelHelper.shouldAccountBeVerified) {
                    uiNavigator.showAccount()
                }
            }) {
                showRetry()
                it.printStackTrace()
            }
    }

    /**
     * Swaps the views back after 1000 ms, so the spinner stays visible for at least a second after
     * the reply arrives.
     */
    private fun showRetry() {
        Handler().postDelayed({
            binding.retryButton.visibility = View.VISIBLE
            binding.progressRetry.visibility = View.GONE
        }, 1000)
    }

    fun onRequestNewLink(v: View) {
        // This uses the stored email, not newEmail. Failures are logged and shown as a try-again message.
        val email = RequestModelHelper.fetch().email
        emsApi.sendVerificationLink(email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                SnackBarWrapper.show(
                    this,
                    Language.translateKey("email.confirmation.request.we.have.sent.you"),
                    SnackBarWrapper.positiveColor
                )
            }) { t: Throwable ->
                t.printStackTrace()
                SnackBarWrapper.show(
                    this,
                    Language.translateKey("signup.payment.try.again"),
                    SnackBarWrapper.negativeColor
                )
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after ChangeEmailActivity. This lets the
        // shown address pick up any newEmail stored meanwhile, and the next line checks the
        // verification state again.
        initVerificationEmail()
        verifyAccount()
    }

    private fun verifyAccount() {
        emsApi.getDashboard()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Unlike onRetry, success here only closes the screen; errors are just logged, so
                // the user stays on it.
                if (!userModelHelper.shouldAccountBeVerified) {
                    finish()
                }

            }, { e ->
                e.printStackTrace()
            })
    }

    //==============private methods ===========================

    private fun initData() {
        binding.verifyTitle.text = Language.translateKey("email.confirmation.request.please.check")
        binding.requestNewLink.text = StringUtils.fromHtml(Language.translateKey("email.confirmation.request.no.link.received"))
        binding.customerCare.text = StringUtils.fromHtml(Language.translateKey("email.confirmation.need.assistance"))
        binding.retryButton.text = Language.translateKey("signup.payment.try.again")
        // Also called from onResume, so on first display the address text is set twice.
        initVerificationEmail()
        binding.verifyConsent.text = Language.translateKey("email.confirmation.reason.answer")
    }

    private fun initVerificationEmail(userEmail: String? = RequestModelHelper.fetch().newEmail) {
        val emailBold: String = "<b>${userEmail ?: RequestModelHelper.fetch().email}</b>"
        val text = Language.translateKey(
            "email.confirmation.request.check.inbox",
            null,
            emailBold
        )
        binding.changeEmail.text = StringUtils.fromHtml(text)
    }
}
