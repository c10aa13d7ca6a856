/*
 * Declares the text lookups payment code uses; each may return null when no text exists, as
 * DummyTranslator does for every call.
 */
package net.elteria.component.android.payment

import net.elteria.component.android.payment.model.PaymentIntervalUnit

interface PaymentTranslator {
	fun hasKey(key: String): Boolean
	fun translate(key: String): String?
	fun translateSpecialPlanName(spotlight: Boolean, duration: Int, durationUnit: PaymentIntervalUnit): String?
	fun translateStringWithPlaceholdersSuccessfulPaymentLegal(key: String): Pair<String, List<String>>?
}
