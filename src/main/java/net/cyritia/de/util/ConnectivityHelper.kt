package net.cyritia.de.util

import android.content.Context
import android.net.ConnectivityManager

import net.cyritia.de.app.BaseApplication

object ConnectivityHelper {
	private val context = BaseApplication.getInstance()
	private val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	private val activeNetwork = cm.activeNetworkInfo
	/**
	 * Captured once when the object is initialized; later network changes are not reflected.
	 */
	private val isConnected = activeNetwork?.isConnected == true

	/**
	 * Returns true, if the active network was connected when this object was initialized
	 */
	fun isConnected(): Boolean {
		return isConnected
	}
}
