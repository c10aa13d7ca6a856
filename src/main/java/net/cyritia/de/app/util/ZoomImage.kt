/*
 * Places a copy of a thumbnail over the activity's content, using the position and size passed in
 * the launching intent. It then hands that copy to entering and exiting animations aimed at a
 * full-size ImageView. The calls must come in order: initializeZoomImage builds the overlay image,
 * setEnlargedImage supplies the target view and builds both animation objects, and
 * initializeEnlargedImageAndRunAnimation copies the drawable and starts the entry. If that order
 * is skipped, the lateinit fields throw. The overlay and the target image are the shared state
 * that both animation objects receive.
 */
package net.cyritia.de.app.util

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import net.cyritia.de.app.R
import net.cyritia.de.app.view.anim.EnterScreenAnimations
import net.cyritia.de.app.view.anim.ExitScreenAnimations

/**
 * Holds one activity, whose intent carries the thumbnail geometry, scale type and encoded image
 * under the companion keys.
 */
class ZoomImage(private val activity: Activity) {

    private lateinit var transitionImage: ImageView
    private lateinit var enlargedImage: ImageView
    private lateinit var enterScreenAnimations: EnterScreenAnimations
    private lateinit var exitScreenAnimations: ExitScreenAnimations

    fun initializeZoomImage() {
        // The overlay is added to the window's content frame so it can be placed with plain
        // margins, independent of the activity's own layout.
        val decorView = (activity.window.decorView.findViewById(android.R.id.content) as FrameLayout)
        transitionImage = ImageView(activity)
        // Adding the view first gives it FrameLayout.LayoutParams generated by the parent, which
        // the cast below relies on.
        decorView.addView(transitionImage)

        val extras = activity.intent.extras
        // Bundle.getInt gives 0 for a missing key, so the fallbacks below only apply when the
        // intent has no extras at all.
        val top = extras?.getInt(KEY_THUMBNAIL_INIT_TOP_POSITION)
        // The stored top is measured from the top of the screen, while the content frame starts
        // below the status bar; for a top of 300 px and a 72 px status bar, the margin becomes 228
        // px.
        val topMargin = (top ?: 20) - getStatusBarHeight()
        val left = extras?.getInt(KEY_THUMBNAIL_INIT_LEFT_POSITION) ?: 0
        val width = extras?.getInt(KEY_THUMBNAIL_INIT_WIDTH) ?: 0
        val height = extras?.getInt(KEY_THUMBNAIL_INIT_HEIGHT) ?: 0
        val scaleType = extras?.getSerializable(KEY_SCALE_TYPE) as ImageView.ScaleType?
            ?: ImageView.ScaleType.FIT_CENTER

        val layoutParams = transitionImage.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = height
        layoutParams.width = width
        layoutParams.setMargins(left, topMargin, 0, 0)

        // The image arrives as encoded bytes rather than a bitmap and is decoded here.
        val imageByteArray = activity.intent.getByteArrayExtra(KEY_IMAGE)
        val imageBitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, (imageByteArray?.size ?: 0))
        transitionImage.setImageBitmap(imageBitmap)
        transitionImage.scaleType = scaleType
    }

    /**
     * Looks up the system status bar height by resource name; getIdentifier returns 0 when no such
     * resource exists, and the height is then 0.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) result = activity.resources.getDimensionPixelSize(resourceId)
        return result
    }

    fun setEnlargedImage(srcView: ImageView) {
        this.enlargedImage = srcView
        // Both animation objects share the overlay, the target view and the view with id
        // container.
        val backgroundContainer = activity.findViewById<View>(R.id.container)
        enterScreenAnimations = EnterScreenAnimations(transitionImage, this.enlargedImage, backgroundContainer)
        exitScreenAnimations = ExitScreenAnimations(transitionImage, this.enlargedImage, backgroundContainer)
    }

    fun initializeEnlargedImageAndRunAnimation() {
        // The target shows the same drawable as the overlay, so the animations move one image
        // between two views.
        enlargedImage.setImageDrawable(transitionImage.drawable)
        runEnteringAnimation()
    }

    private fun runEnteringAnimation() {
        // Waiting for a pre-draw callback means the target has been laid out, so its size and
        // on-screen position are real values.
        enlargedImage.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            var frames = 0

            // Starts the animation on the first frame and detaches the listener after the second
            override fun onPreDraw(): Boolean {
                when (frames++) {
                    0 -> {
                        // On the first pre-draw, the target's final screen position and size are
                        // read and passed as the end bounds of the entering animation.
                        var screenLocation = IntArray(2)
                        enlargedImage.getLocationOnScreen(screenLocation)
                        val x: Int = screenLocation[0]
                        val y: Int = screenLocation[1]
                        enterScreenAnimations.playEnteringAnimation(
                            x,
                            y,
                            enlargedImage.width,
                            enlargedImage.height
                        )
                        return true
                    }
                    1 -> {
                        return true
                    }
                    else -> {
                        // Every branch returns true so each frame still draws; removing the
                        // listener ends the frame counting.
                        enlargedImage.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                }
            }
        })
    }

    companion object {
        const val KEY_THUMBNAIL_INIT_TOP_POSITION = "KEY_THUMBNAIL_INIT_TOP_POSITION"
        const val KEY_THUMBNAIL_INIT_LEFT_POSITION = "KEY_THUMBNAIL_INIT_LEFT_POSITION"
        const val KEY_THUMBNAIL_INIT_WIDTH = "KEY_THUMBNAIL_INIT_WIDTH"
        const val KEY_THUMBNAIL_INIT_HEIGHT = "KEY_THUMBNAIL_INIT_HEIGHT"
        const val KEY_SCALE_TYPE = "KEY_SCALE_TYPE"
        const val KEY_IMAGE = "KEY_IMAGE"
    }
}
