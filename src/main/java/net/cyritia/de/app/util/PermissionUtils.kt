/*
 * Checks runtime permissions and asks for the ones still missing. hasPermissionsGranted drops the
 * granted ones and passes the rest to requestPermissions. That method requests those with no
 * rationale pending, or shows the error toast when every missing one needs a rationale. The grant
 * results later delivered to the activity can go to verifyPermissions. hasPermissions only checks
 * and never asks.
 */
package net.cyritia.de.app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

object PermissionUtils {

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // With no permissions passed this gives true, since all() on an empty array is true.
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    @JvmStatic
    fun hasPermissionsGranted(activity: Activity, permissions: List<String>, requestCode: Int, permissionError: String? = null): Boolean {
        // Below API 23 permissions are granted at install, so every one counts as granted here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val permissionsToCheck = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        return if (permissionsToCheck.isEmpty()) {

            true
        } else {
            requestPermissions(activity, permissionsToCheck, requestCode, permissionError)
            // False means a request or a toast was started, and the answer arrives later in the
            // activity's permission result callback under requestCode.
            false
        }
    }

    @JvmStatic
    private fun requestPermissions(activity: Activity, permissions: List<String>, requestCode: Int, permissionError: String?) {
        val permissionsToRequest = permissions.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (permissionsToRequest.toTypedArray().isNotEmpty()) {

            ActivityCompat.requestPermissions(activity, permissionsToRequest.toTypedArray(), requestCode)
        } else if (permissions.isNotEmpty() && permissionError != null) {
            Toast.makeText(activity, permissionError, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun verifyPermissions(grantResults: IntArray): Boolean {
        // An empty result array, as from a cancelled request, counts as not granted.
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
