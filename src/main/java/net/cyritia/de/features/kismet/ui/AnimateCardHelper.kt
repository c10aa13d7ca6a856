/*
 * Flings a card view off one side of its parent while it rotates and fades, then resets it and
 * runs a callback. The side comes from the requested gravity, resolved against the view's layout
 * direction.
 */
package net.cyritia.de.features.kismet.ui

import android.animation.Animator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat

/**
 * Animate the current card to be removed
 */
class AnimateCardHelper {
    fun animateCard(
        view: View,
        direction: Int,
        onFinish: Runnable
    ) {
        // Masking to horizontal bits and resolving them against the layout direction turns START
        // or END into LEFT or RIGHT. Any result other than LEFT, including no horizontal gravity
        // at all, flings to the right.
        val absDirection: Int = GravityCompat.getAbsoluteGravity(
            direction and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK,
            ViewCompat.getLayoutDirection(view)
        )
        val toLeft: Boolean = absDirection == Gravity.LEFT
        val xFactor = if (toLeft) {
            -1
        } else {
            1
        }
        val rotationFactor = if (toLeft) {
            -1
        } else {
            1
        }
        // Uses the view's own width when it has no parent. For example, a 400 px parent flung left
        // moves by 400 × 1.8 × -1 = -720 px and rotates to -45 degrees.
        val parentWidth: Int = view.parent?.let {
            (it as ViewGroup).width
        } ?: view.width
        view.animate()
            .translationXBy((parentWidth.toFloat() * TRANSLATION_X_VALUE * xFactor))
            .rotation((ROTATION_VALUE * rotationFactor).toFloat())
            .alpha(0f)
            .setStartDelay(DELAY_VALUE.toLong())
            .setDuration(DURATION_VALUE.toLong())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) { }
                // Translation and rotation return to zero, but alpha stays 0, so the view stays
                // invisible until the caller shows it again.
                override fun onAnimationEnd(animator: Animator) {
                    view.translationX = 0F
                    view.rotation = 0F
                    view.alpha = 0F
                    onFinish.run()
                }
                override fun onAnimationCancel(animator: Animator) { }
                override fun onAnimationRepeat(animator: Animator) { }
            })
            .start()
    }

    companion object {
        private const val DELAY_VALUE = 100
        private const val DURATION_VALUE = 500
        private const val ROTATION_VALUE = 45
        private const val TRANSLATION_X_VALUE = 1.8F
    }
}
