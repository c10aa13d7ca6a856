/*
 * Implements PaymentTranslator with no translations: every key is reported missing, and every
 * lookup returns null whatever its arguments.
 */
package net.elteria.component.android.payment

import net.elteria.component.android.payment.model.PaymentIntervalUnit

class DummyTranslator : PaymentTranslator {
    override fun hasKey(key: String): Boolean {
        return false
    }

    override fun translate(key: String): String? {
        return null
    }

    /**
     * Null for every spotlight, duration and unit combination.
     */
    override fun translateSpecialPlanName(spotlight: Boolean, duration: Int, durationUnit: PaymentIntervalUnit): String? {
        return null
    }

    override fun translateStringWithPlaceholdersSuccessfulPaymentLegal(key: String): Pair<String, List<String>>? {
        return null
    }

}
