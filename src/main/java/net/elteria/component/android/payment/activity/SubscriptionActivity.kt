/*
 * Shows the user's current subscription on a data-bound screen, fetching it from the payment
 * service each time the activity resumes. onCreate hands the layout the observable loading flag,
 * success flag and subscription holder, plus callbacks for retrying, naming plans and formatting
 * dates. loadSubscription then updates those observables on the main thread as the stream succeeds
 * or fails. A failure whose message is "SUBSCRIPTION_NOT_ANDROID" stops retrying and closes the
 * screen, while any other failure marks the load unsuccessful and is retried. A snackbar helper
 * for any activity is defined alongside.
 */
package net.elteria.component.android.payment.activity

import android.app.Activity
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import net.elteria.component.android.payment.PaymentDependencies
import net.elteria.component.android.payment.PaymentTranslator
import net.elteria.component.android.payment.R
import net.elteria.component.android.payment.databinding.PaywallActivitySubscriptionBinding
import net.elteria.component.android.payment.model.Plan
import net.elteria.component.android.payment.model.Subscription
import net.elteria.component.android.payment.service.PaymentService

class SubscriptionActivity : AppCompatActivity() {

    /**
     * Each load reads this field when it runs, so replacing it before onResume affects the first
     * fetch.
     */
    var paymentService: PaymentService = PaymentDependencies.paymentService

    private val disposable = CompositeDisposable()

    /**
     * Starts true so the layout shows the loading state before the first fetch begins.
     */
    private val loading = ObservableBoolean(true)
    private val loadedSuccessfully = ObservableBoolean(false)
    private val theSubscription = ObservableField<Subscription>()

    var paymentTranslator: PaymentTranslator = PaymentDependencies.paymentTranslator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PaywallActivitySubscriptionBinding = DataBindingUtil.setContentView(this, R.layout.paywall__activity_subscription)
        binding.isLoading = loading
        binding.isLoadedSuccessfully = loadedSuccessfully
        binding.subscription = theSubscription
        // The action button reruns the load, which first clears any stream still running.
        binding.onActionClicked = {
            loadSubscription()
        }
        binding.translator = paymentTranslator
        binding.onSpecialDurationName = {
            onSpecialDurationName(it)
        }
        binding.formatDate = {
            formatDate(it)
        }
        // Applies the bound values at once instead of waiting for the next frame.
        binding.executePendingBindings()

        setSupportActionBar(findViewById<Toolbar>(R.id.paywall__subscription_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen always refetches.
        loadSubscription()
    }

    /**
     * Each call disposes the previous stream before adding a new one to the same container;
     * onDestroy disposes it, including any pending retry delay.
     */
    private fun loadSubscription() {
        disposable.clear()
        val disposableToAdd = paymentService.subscription()
            // keep retrying once a second after each failure, except the not-android error
            .retryWhen { throwable ->
                throwable
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // Throwing here turns the handler stream into an error, which retryWhen
                        // passes on to the subscriber's error callback instead of retrying.
                        if ("SUBSCRIPTION_NOT_ANDROID" == it.message) {
                            throw it
                        }
                        it.printStackTrace()
                        // Other failures flag the load as unsuccessful but leave the loading flag
                        // set until a retry succeeds or the stream ends.
                        loadedSuccessfully.set(false)
                    }
                    .delay(1, TimeUnit.SECONDS)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
            .subscribe({ subscription: Subscription ->
                loading.set(false)
                // The layout sees the success flag before the subscription value is set.
                loadedSuccessfully.set(true)
                theSubscription.set(subscription)
            }, { error ->
                loadedSuccessfully.set(false)
                // Because other failures are retried, this callback is mainly reached through the
                // rethrown not-android error, which ends the screen.
                if ("SUBSCRIPTION_NOT_ANDROID" == error.message) {
                    finish()
                }
            })
        disposable.add(disposableToAdd)
    }

    /**
     * A missing plan yields null; otherwise the plan's interval count and unit go to the
     * translator.
     */
    private fun onSpecialDurationName(plan: Plan?): String? {
        if (plan == null) {
            return null
        }
        return paymentTranslator.translateSpecialPlanName(false,
            plan.interval.count, plan.interval.unit)
    }

    private fun formatDate(date: Date?): String {
        return date?.let {
            // Uses the short date format from the user's locale settings; a null date gives an
            // empty string.
            DateFormat.getDateFormat(this).format(date) ?: ""
        } ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val CANCELLATION = 101
    }

}


/**
 * Shows the snackbar and returns it so the caller can still change or dismiss it; by default it
 * attaches to the activity's content root.
 */
fun Activity.showSnackbar(@StringRes resId: Int,
                              @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_SHORT,
                              view: View = findViewById(android.R.id.content)) =
    Snackbar.make(view, resId, duration).apply { show() }
