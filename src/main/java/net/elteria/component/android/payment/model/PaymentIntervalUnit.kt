/*
 * Interval units that PaymentInterval switches on when it adds to a date or builds a Period.
 */
package net.elteria.component.android.payment.model

enum class PaymentIntervalUnit {
    day,
    week,
    month,
    year
}
