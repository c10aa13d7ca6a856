/*
 * True only when a ConnectivityManager exists and its active network reports connected; any null
 * on the way gives false.
 */
package net.cyritia.de.app.extensions

import android.content.Context
import android.net.ConnectivityManager

fun Context.isNetworkStatusAvailable(): Boolean =
        (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.run {
            activeNetworkInfo?.isConnected
        } == true
