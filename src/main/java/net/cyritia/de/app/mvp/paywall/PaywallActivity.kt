/*
 * Shows the subscription products on a paywall and passes purchase and restore actions to an
 * injected view model. onCreate injects dependencies, binds the layout to a ViewState and a
 * ViewActions instance, and sets up the toolbar. It then subscribes to the view model's live data
 * before asking it to load subscriptions and record that the paywall was shown. Loading status and
 * products are copied into ViewState's observable fields for the layout. One-off effects either
 * open the membership screen or show an error dialog, whose try-again button repeats the failed
 * purchase or restore.
 */
package net.cyritia.de.app.mvp.paywall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.android.billingclient.api.SkuDetails
import com.spark.common.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.ActivityPaywallBinding
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.membership.view.MembershipActivity
import net.cyritia.de.app.mvp.paywall.model.PaywallEffect
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct
import net.cyritia.de.app.view.LoadingStatus

class PaywallActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, PaywallActivity::class.java)
        }
    }

    private lateinit var dataBinding: ActivityPaywallBinding

    @Inject
    lateinit var viewModel: PaywallViewModel

    private val viewState = ViewState()
    private var toolbar: Toolbar? = null

    override fun getToolbar(): Toolbar? = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel is assigned before the rest of
        // onCreate reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_paywall)
        dataBinding.viewState = viewState
        dataBinding.viewActions = ViewActions()
        // Applies the bound viewState and viewActions right away instead of waiting for the next
        // frame.
        dataBinding.executePendingBindings()
        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.run {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }
            // Replaces the default up arrow with a close icon.
            it.setNavigationIcon(R.drawable.ic_close_feedback)
        }
        // Observers are registered before the load calls, so the loading status and products that
        // loadSubscriptions produces reach the view state.
        observeViewState()
        viewModel.loadSubscriptions(packageName)
        viewModel.updatePaywallShown()
    }

    private fun observeViewState() {
        viewModel.loadingStatus.observe(this, Observer {
            viewState.loadingStatus.set(it)
        })
        viewModel.products.observe(this, Observer {
            viewState.subscriptionProducts.set(it)
        })
        viewModel.effects.observe(this, Observer {
            // Effects are one-off navigation or error signals, unlike the status and product
            // values that are stored in ViewState.
            when (it) {
                is PaywallEffect.ShowMembership -> showMembershipView()
                is PaywallEffect.ShowPurchaseError -> showPurchaseError(it.skuDetails)
                is PaywallEffect.ShowRestoreError -> showRestoreError()
            }
        })
    }

    private fun showMembershipView() {
        startActivity(Intent(this, MembershipActivity::class.java))
        // Finishing the paywall means going back from the membership screen does not return to it.
        finish()
    }

    private fun showPurchaseError(skuDetails: SkuDetails) {
        PaywallErrorDialog.showDialog(this@PaywallActivity, object : PaywallErrorDialog.VerificationFailedActionListener {
            override fun onFeedback() {
                UiNavigator(this@PaywallActivity).showFeedback()
                finish()
            }

            override fun onTryAgain() {
                // Try again reuses the SkuDetails carried by the failed effect, so the same
                // product is bought again.
                viewModel.purchaseSubscription(skuDetails)
            }
        })
    }

    private fun showRestoreError() {
        PaywallErrorDialog.showDialog(this@PaywallActivity, object : PaywallErrorDialog.VerificationFailedActionListener {
            override fun onFeedback() {
                UiNavigator(this@PaywallActivity).showFeedback()
                finish()
            }

            override fun onTryAgain() {
                viewModel.restorePurchases()
            }
        })
    }

    /**
     * This is an inner class so that its handlers can reach viewModel and the activity's
     * packageName when the layout invokes them.
     */
    inner class ViewActions {

        fun onSubscriptionProductSelected(selectedProduct: SubscriptionProduct) {
            viewModel.purchaseSubscription(selectedProduct.skuDetails)
        }

        fun onRestoreClicked(v: View) {
            viewModel.restorePurchases()
        }

        fun onRetryClicked(v: View) {
            viewModel.loadSubscriptions(packageName)
        }
    }

    /**
     * Products stay null until the view model's first emission, and the loading status starts as
     * LOADING.
     */
    class ViewState {
        val subscriptionProducts = ObservableField<Array<SubscriptionProduct>>()
        val loadingStatus = ObservableField(LoadingStatus.LOADING)
    }
}
