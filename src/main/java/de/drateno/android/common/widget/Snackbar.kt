package de.drateno.android.common.widget

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Show [Snackbar] in the given [duration] for an [Activity].
 *
 * @param resId The resource identifier of a text which will be presented in the snackbar.
 * @param duration length as defined in [BaseTransientBottomBar] (@LENGTH_LONG or @LENGTH_SHORT).
 * @param view The view for which the snackbar content will be presented. If nothing is passed, the content view of the
 * activity will be used.
 *
 * @return the snackbar itself. In case you want to do something on it further on.
 */
fun Activity.showSnackbar(
    @StringRes resId: Int,
    duration: Int = Snackbar.LENGTH_SHORT,
    view: View = findViewById(android.R.id.content)
): Snackbar =
    Snackbar.make(view, resId, duration).also {
        // The snackbar is shown before it is returned, so callers can only change it while it is
        // already showing.
        it.show()
    }

/**
 * Show [Snackbar] in the given [duration] for an [Fragment].
 *
 * @param resId The resource identifier of a text which will be presented in the snackbar.
 * @param duration length as defined in [BaseTransientBottomBar] (@LENGTH_LONG or @LENGTH_SHORT).
 * @param view The view for which the snackbar content will be presented. If nothing is passed, the view of the
 * fragment will be used.
 *
 * @return the snackbar itself. In case you want to do something on it further on.
 */
fun Fragment.showSnackbar(
    @StringRes resId: Int,
    duration: Int = Snackbar.LENGTH_SHORT,
    view: View? = getView()
): Snackbar? = view
    ?.let {
        // This returns null and shows nothing when the fragment has no view, for example before
        // its view is created or after it is destroyed. It uses the default view or the one passed
        // in.
        Snackbar.make(it, resId, duration)
            .also { it.show() }
    }
