package net.cyritia.de.app

import android.view.View
import android.widget.ViewSwitcher
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewAnimator

/**
 * Robolectric's ViewAnimator shadow keeps the shown child to itself, so ViewSwitcher.getNextView, which
 * reads the platform's own field, always names the second child. This answers from the shown child, as
 * on a device. Registered for every test in robolectric.properties.
 */
@Implements(ViewSwitcher::class)
class ViewSwitcherShadow : ShadowViewAnimator() {

    @field:RealObject
    private lateinit var switcher: ViewSwitcher

    @Implementation
    protected fun getNextView(): View = switcher.getChildAt(if (switcher.displayedChild == 0) 1 else 0)
}
