package net.cyritia.de.app.widget

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Gives classes without a context of their own the app's resources.
 */
class ResourceManager @Inject constructor(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
