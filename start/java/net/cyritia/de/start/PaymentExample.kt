package net.cyritia.de.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import io.reactivex.schedulers.Schedulers
import net.cyritia.de.app.R
import net.cyritia.de.backend.BackendServer
import net.elteria.component.android.payment.PaymentDependencies
import net.elteria.component.android.payment.activity.PaymentActivity
import net.elteria.component.android.payment.activity.SubscriptionActivity
import net.elteria.component.android.payment.databinding.PaywallActivityPaymentBinding
import net.elteria.component.android.payment.service.PaymentService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Example of the payment component (net.elteria.component.android.payment), which nothing in the app
 * starts: a host logs its member in at the server, hands the component a PaymentService made by
 * Retrofit against the server's /api/billing endpoints (the app's environment_gateway_urls setting
 * points at the backend stand-in), and starts its screens.
 */
object PaymentExample {

    /** Logs [email] in and configures the component for that member's session. */
    fun setUp(context: Context, email: String, password: String) {
        val res = context.resources
        val index = res.getInteger(R.integer.default_server_index)
        val login = Request.Builder().url(res.getStringArray(R.array.environment_ems_urls)[index] + "appapi/v1_7/login")
            .post(JSONObject(mapOf("email" to email, "password" to password)).toString().toRequestBody("application/json".toMediaType()))
            .build()
        val session = OkHttpClient().newCall(login).execute().use { it.header("x-auth-token")!! }
        val http = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("x-auth-token", session).build()) }
            .build()
        PaymentDependencies.paymentService = Retrofit.Builder()
            .baseUrl(res.getStringArray(R.array.environment_gateway_urls)[index])
            .client(http)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(PaymentService::class.java)
        PaymentDependencies.init(context)
    }

    /** The plans to buy. */
    fun payment(context: Context) = Intent(context, PaymentActivity::class.java)

    /** The member's subscription. */
    fun subscription(context: Context) = Intent(context, SubscriptionActivity::class.java)
}

/**
 * Runs the example on Robolectric against the backend stand-in (the README's payment example
 * command; not one of the tests): prints what each of the component's screens shows.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentExampleRun {

    @Test
    fun run() {
        val backend = BackendServer().start()
        try {
            val context = RuntimeEnvironment.getApplication()
            PaymentExample.setUp(context, "hanna@example.com", "hanna123")
            for (intent in listOf(PaymentExample.payment(context), PaymentExample.subscription(context))) {
                val screen: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className)
                    .asSubclass(Activity::class.java), intent).setup().get()
                settle()
                println("Screen: ${screen.javaClass.name}")
                texts(screen.window.decorView).forEach { println("  $it") }
            }
            // Buying on the plans screen: the billing stand-in answers unpaid, so no purchase is made.
            val plans = Robolectric.buildActivity(PaymentActivity::class.java, PaymentExample.payment(context)).setup().get()
            settle()
            val binding = DataBindingUtil.findBinding<PaywallActivityPaymentBinding>(plans.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            binding.planOne.planCard.performClick()
            binding.paywallContinue.performClick()
            settle()
            println("After choosing \"${binding.planOne.planDuration.text}\" and Continue: " +
                if (binding.paymentSuccessful.root.isShown) "paid" else "not paid, the plans are shown again")
        } finally {
            backend.shutdown()
        }
    }

    /** Lets the screen's calls answer. */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
