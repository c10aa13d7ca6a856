/*
 * Implements PaymentUiOverrider by calling the interface default for benefits, which does nothing.
 */
package net.elteria.component.android.payment

import android.app.Activity
import android.view.View

class DummyUi : PaymentUiOverrider {
    override fun benefits(activity: Activity, benefitsView: View) {
        super.benefits(activity, benefitsView)
    }

}
