/*
 * Lets a host customise the benefits view; the default leaves it untouched.
 */
package net.elteria.component.android.payment

import android.app.Activity
import android.view.View

interface PaymentUiOverrider {
    fun benefits(activity: Activity, benefitsView: View) {
        // default empty
    }
}
