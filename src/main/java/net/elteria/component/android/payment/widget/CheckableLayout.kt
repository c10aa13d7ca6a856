package net.elteria.component.android.payment.widget

import android.widget.Checkable

/**
 * Layout that can be checked
 */
interface CheckableLayout : Checkable {

    /**
     * RadioLayout assigns itself here when it inflates.
     */
    var checkedChangeListener: CheckedChangeListener?
}
