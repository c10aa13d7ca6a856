/*
 * Single-method callback interface, invoked with no arguments when a location is clicked.
 */
package net.cyritia.de.app.mvp.searchsettings

interface LocationClickListener {
    fun onLocationClicked()
}
