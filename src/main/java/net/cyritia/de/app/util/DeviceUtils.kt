package net.cyritia.de.app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import org.OpenUDID.OpenUdidManager

/**
 * Utilities primarily related to the platform the app currently runs on.
 */
object DeviceUtils {
    fun getAppVersionCode(): String {
        return 1005280.toString()
    }

    fun getAppVersionName(): String {
        return "5.2.8"
    }

    fun getCodeName(): String {
        // Build.VERSION_CODES fields are static, so the receiver passed to getInt is ignored. The
        // first field whose value equals SDK_INT gives the name; "UNKNOWN" if no constant matches.
        for (field in fields) {
            val value = field.getInt(Build.VERSION_CODES::class)
            if (value == Build.VERSION.SDK_INT) {
                return field.name
            }
        }
        return "UNKNOWN"
    }

    fun getAndroidOsNumber(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    fun getAndroidOsName(): String {
        return Build.VERSION.CODENAME
    }

    fun getAndroidOsFormatted(): String {
        return getAndroidOsName() + " " + getAndroidOsNumber()
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The comparison is case-sensitive. For example, "Google" with "Google Pixel" gives
        // "Google Pixel", while "samsung" with "SM-G" gives "Samsung SM-G".
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else capitalize(manufacturer) + " " + model
    }

    fun getUuid(): String {
        // Returns an empty string until OpenUdidManager has been initialized.
        return if (OpenUdidManager.isInitialized()) {
            OpenUdidManager.getOpenUdid()
        } else ""
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Any single sign is enough: a "test-keys" build tag, Superuser.apk being present, or any
     * "which su" command that exits with code 0.
     */
    fun isRooted(): Boolean {
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        try {
            val file = File("/system/app/Superuser.apk")
            if (file.exists()) {
                return true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return canExecuteCommand("/system/xbin/which su")
                || canExecuteCommand("/system/bin/which su")
                || canExecuteCommand("which su")
    }

    private fun capitalize(str: String?): String {
        // Null or empty input gives "". Only the first character is changed, and only if it is not
        // already upper case.
        if (str == null || str.isEmpty()) return ""
        val first = str[0]
        return if (Character.isUpperCase(first)) {
            str
        } else {
            first.uppercaseChar().toString() + str.substring(1)
        }
    }

    // Only the int constants: a host may add fields of its own to the class (Robolectric does).
    private val fields = Build.VERSION_CODES::class.java.fields.filter { it.type == Int::class.javaPrimitiveType }

    /**
     * True when the process exits with code 0, whatever its output. A failure to start is
     * recorded and gives false.
     */
    private fun canExecuteCommand(command: String): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(command)
            process.waitFor() == 0
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        } finally {
            process?.destroy()
        }
    }

    fun isPlayStoreInstalled(context: Context): Boolean {
        return try {
            // Flags 0 means only the lookup itself matters. NameNotFoundException means the
            // package is not installed.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
