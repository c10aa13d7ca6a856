/*
 * Renders paywall and subscription text into TextViews through data-binding adapters, driven by
 * plan amounts, payment intervals, plans and subscription state. Most adapters map a
 * PaymentIntervalUnit to a plural resource and format it with the interval count inside a string
 * resource. The adapters keep no state and read only the view's resources and context. Null inputs
 * leave the text as it was, except in the subscription-state adapter, which always sets text. The
 * legal-conditions adapter prefers a translated template with placeholders, falls back to a
 * bundled string, parses the result as HTML and enables link clicks.
 */
package net.elteria.component.android.payment.widget

import android.os.Build
import android.text.Html
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import net.elteria.component.android.payment.PaymentTranslator
import net.elteria.component.android.payment.R
import net.elteria.component.android.payment.model.PaymentInterval
import net.elteria.component.android.payment.model.PaymentIntervalUnit
import net.elteria.component.android.payment.model.Plan
import net.elteria.component.android.payment.model.PlanAmount
import net.elteria.component.android.payment.model.Subscription
import net.elteria.component.android.payment.model.SubscriptionState
import net.elteria.component.android.payment.model.SubscriptionType
import java.util.Locale

object SubscriptionBindingAdapter {
    @BindingAdapter("subscriptionDuration")
    @JvmStatic
    fun applySubscriptionDuration(view: TextView, subscriptionDuration: PaymentInterval?) {
        // A null interval skips the assignment, so whatever text the view already had stays
        // visible.
        subscriptionDuration?.let { duration ->
            val durationPlural = when (duration.unit) {
                // The when has no else branch, so it must cover every PaymentIntervalUnit, and a
                // new unit needs a branch here and in each of the matching mappings below.
                PaymentIntervalUnit.day -> R.plurals.paywall__duration_day
                PaymentIntervalUnit.week -> R.plurals.paywall__duration_week
                PaymentIntervalUnit.month -> R.plurals.paywall__duration_month
                PaymentIntervalUnit.year -> R.plurals.paywall__duration_year
            }
            // Example: count 3 with unit month passes 3 as the first argument and the plural form
            // chosen for quantity 3 as the second.
            view.text = view.resources.getString(
                R.string.paywall__subscription_duration,
                duration.count,
                view.resources.getQuantityString(durationPlural, duration.count)
            )
        }
    }

    /**
     * With several attributes and no requireAll setting, data binding calls this only when the
     * layout sets both attributes.
     */
    @BindingAdapter("planDuration", "specialDurationName")
    @JvmStatic
    fun applyPlanDuration(view: TextView, subscriptionDuration: PaymentInterval?, specialDurationName: String?) {
        // A non-null special name wins even when the interval is null.
        if (specialDurationName != null) {
            view.text = specialDurationName
        } else {
            subscriptionDuration?.let { duration ->
                val durationPlural = when (duration.unit) {
                    PaymentIntervalUnit.day -> R.plurals.paywall__duration_day
                    PaymentIntervalUnit.week -> R.plurals.paywall__duration_week
                    PaymentIntervalUnit.month -> R.plurals.paywall__duration_month
                    PaymentIntervalUnit.year -> R.plurals.paywall__duration_year
                }
                view.text = view.resources.getString(
                    R.string.paywall__subscription_plan_duration,
                    duration.count,
                    view.resources.getQuantityString(durationPlural, duration.count)
                )
            }
        }
    }

    /**
     * The pair holds the whole plan price and the interval it covers.
     */
    @BindingAdapter("pricePerInterval", "translatedMonthString")
    @JvmStatic
    fun applyPricePerInterval(view: TextView, plan: Pair<PlanAmount, PaymentInterval>?, translatedMonthString: String?) {
        plan?.let { (planAmount, duration) ->
            val currencyFormatted = planAmount.copy(value = planAmount.value / duration.count).toString()
            // Monthly plans use the caller's translated month word when one is bound; all other
            // cases use the plural resource.
            if (duration.unit == PaymentIntervalUnit.month && translatedMonthString != null) {
                view.text =
                    view.resources.getString(R.string.paywall__plans_price_per_month, currencyFormatted, translatedMonthString)
            } else {
                val durationPlural = when (duration.unit) {
                    PaymentIntervalUnit.day -> R.plurals.paywall__duration_day
                    PaymentIntervalUnit.week -> R.plurals.paywall__duration_week
                    PaymentIntervalUnit.month -> R.plurals.paywall__duration_month
                    PaymentIntervalUnit.year -> R.plurals.paywall__duration_year
                }
                // Quantity 1 selects the singular unit word, which is lowercased with the default
                // locale, for example "week".
                view.text = view.resources.getString(
                    R.string.paywall__plans_price,
                    currencyFormatted,
                    view.resources.getQuantityString(durationPlural, 1).lowercase(Locale.getDefault())
                )
            }
        }
    }

    @BindingAdapter("premiumMembership", "specialDurationName")
    @JvmStatic
    fun applyPremiumMembership(view: TextView, plan: Pair<PlanAmount, PaymentInterval>?, specialDurationName: String?) {
        plan?.let { (planAmount, duration) ->
            val currencyFormatted = planAmount.copy(value = planAmount.value).toString()
            val durationText =
                if (specialDurationName != null) {
                    specialDurationName
                } else {
                    val durationPlural = when (duration.unit) {
                        PaymentIntervalUnit.day -> R.plurals.paywall__duration_day
                        PaymentIntervalUnit.week -> R.plurals.paywall__duration_week
                        PaymentIntervalUnit.month -> R.plurals.paywall__duration_month
                        PaymentIntervalUnit.year -> R.plurals.paywall__duration_year
                    }

                    view.resources.getString(
                        R.string.paywall__subscription_plan_duration,
                        duration.count,
                        view.resources.getQuantityString(durationPlural, duration.count)
                    )
                }
            // The template receives the duration text first and the formatted price second.
            view.text = view.resources.getString(R.string.paywall__successfull_premium_membership, durationText, currencyFormatted)
        }
    }

    @BindingAdapter("warningPlan", "warningKey", "translator")
    @JvmStatic
    fun applySuccessfulPagePremiumMembershipConditions(
        view: TextView,
        warningPlan: Plan?,
        warningKey: String,
        translator: PaymentTranslator?,
    ) {
        // The translator returns a template and the list of placeholders it contains, or null, in
        // which case the bundled fallback string below is used.
        if (translator?.translateStringWithPlaceholdersSuccessfulPaymentLegal(warningKey) != null && warningPlan != null) {
            val pair = translator.translateStringWithPlaceholdersSuccessfulPaymentLegal(warningKey)
            var result = pair!!.first
            // Only listed placeholders that are known here are replaced; any other token stays in
            // the text. Both date placeholders get the renewal date in the user's date format.
            pair.second.forEach { item ->
                when (item) {
                    "{{{duration}}}" -> result = result.replace(item, warningPlan.interval.count.toString())
                    "{{{amount}}}" -> result =
                        result.replace(item, warningPlan.pricing.initial.toString())
                    "{{{date}}}", "{{{endDate}}}" -> result =
                        result.replace(item, DateFormat.getDateFormat(view.context).format(warningPlan.renewalDate()))
                }
            }
            // The flags overload of Html.fromHtml exists only from API 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.text = Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                view.text = Html.fromHtml(result)
            }
        } else
            warningPlan?.let { plan ->
                val interval = plan.interval
                // Fallback path, used when no translated template is available but a plan is.
                val durationPlural = when (interval.unit) {
                    PaymentIntervalUnit.day -> R.plurals.paywall__duration_day
                    PaymentIntervalUnit.week -> R.plurals.paywall__duration_week
                    PaymentIntervalUnit.month -> R.plurals.paywall__duration_month
                    PaymentIntervalUnit.year -> R.plurals.paywall__duration_year
                }
                // The arguments are the count, the unit word for that count, the renewal date, the
                // initial price and the contact email resource.
                val result = view.resources.getString(
                    R.string.paywall__successfull_uninterupted_service,
                    plan.interval.count.toString(),
                    view.resources.getQuantityString(durationPlural, interval.count),
                    DateFormat.getDateFormat(view.context).format(plan.renewalDate()),
                    plan.pricing.initial.toString(),
                    view.resources.getString(R.string.paywall__contact_email)
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.text = Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    view.text = Html.fromHtml(result)
                }
            }

        // Set on every call, including when no text was assigned, so that links in the parsed HTML
        // respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @BindingAdapter("subscription", "subscriptionActive", "subscriptionCancelled", "subscriptionFreePremium")
    @JvmStatic
    fun applySubscriptionStateActiveText(
        view: TextView,
        subscription: Subscription?,
        active: String,
        cancelled: String,
        freePremium: String,
    ) {
        // Free premium is checked first; a null subscription fails both comparisons and shows the
        // cancelled text.
        view.text = if (subscription?.type == SubscriptionType.freepremium) {
            freePremium
        } else {
            // Only the CANCELABLE state counts as active; every other state shows the cancelled
            // label.
            if (subscription?.getState() == SubscriptionState.CANCELABLE) {
                active
            } else {
                cancelled
            }
        }
    }
}
