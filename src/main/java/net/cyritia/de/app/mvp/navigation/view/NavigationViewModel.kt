/*
 * A lifecycle ViewModel that holds an injected AnalyticsFactory and logs the inbox_open event
 * through it.
 */
package net.cyritia.de.app.mvp.navigation.view

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.cyritia.de.app.analytics.AnalyticsFactory

class NavigationViewModel @Inject constructor(
    val analyticsFactory: AnalyticsFactory
) : ViewModel() {

    fun trackInboxOpen() {
        analyticsFactory.logEvent("inbox_open")
    }
}
