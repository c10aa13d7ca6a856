/*
 * Hamcrest view matcher for Espresso that checks an ImageView's drawable against a drawable
 * resource by rendering both to bitmaps and comparing pixels, with a negative id meaning no
 * drawable is expected.
 */
package de.drateno.android.common.test

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import org.hamcrest.Description
import org.hamcrest.TypeSafeMatcher

class DrawableMatcher(

        private val id: Int

) : TypeSafeMatcher<View>() {
    override fun matchesSafely(item: View): Boolean {
        if (item !is ImageView) return false

        // A negative id means the image view is expected to be empty
        if (id < 0) {
            return item.drawable == null
        }

        // A resource was expected, so an empty view fails.
        if (item.drawable == null) return false

        val drawable = AppCompatResources.getDrawable(item.context, id)

        // Bitmap.sameAs compares size, config and pixels, so both drawables must render at equal
        // intrinsic size with identical pixels.
        return getBitmap(item.drawable).sameAs(getBitmap(drawable!!))
    }

    override fun describeTo(description: Description?) {
        description?.appendText("with drawable from resource id:" + id)
    }

    companion object {
        /**
         * Renders at intrinsic size into ARGB_8888; createBitmap throws when a size is not
         * positive, e.g. the -1 that a ColorDrawable reports.
         */
        fun getBitmap(drawable: Drawable): Bitmap {
            val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
