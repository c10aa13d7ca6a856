package net.cyritia.de.app.util

import java.util.Locale
import net.cyritia.de.app.BaseApplication

object FileUtils {

    private const val BYTES_PER_KB = 1024

    /**
     * The text of a JSON file in the app's assets.
     */
    @JvmStatic
    fun loadJsonFromAsset(path: String): String =
        BaseApplication.getInstance().assets.open(path).bufferedReader().use { it.readText() }

    /**
     * The size in bytes of the given number of megabytes.
     */
    @JvmStatic
    fun toMb(megabytes: Int): Int = megabytes * BYTES_PER_KB * BYTES_PER_KB

    /**
     * A byte count as people read it: "512 B", "3.8 GB".
     */
    @JvmStatic
    fun humanReadableFileSize(bytes: Long): String {
        if (bytes < BYTES_PER_KB) {
            return "$bytes B"
        }
        val units = "KMGTPE"
        var value = bytes.toDouble()
        var unit = -1
        while (value >= BYTES_PER_KB && unit < units.length - 1) {
            value /= BYTES_PER_KB
            unit++
        }
        return String.format(Locale.US, "%.1f %sB", value, units[unit])
    }
}
