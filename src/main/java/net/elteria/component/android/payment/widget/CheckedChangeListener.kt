/*
 * Receives a checkable view's tag and returns whether the selection changed.
 */
package net.elteria.component.android.payment.widget

interface CheckedChangeListener {

    fun onCheckedChangeValue(tag: Any?): Boolean
}
