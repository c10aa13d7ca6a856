/*
 * Draws a rating bar as a row of heart bitmaps instead of the platform stars. Two vector drawables
 * are turned into bitmaps once, when the view is built. onDraw scales one copy per heart to fit
 * the view, using red for positions below the current rating and gray for the rest. init sets the
 * bar to five hearts with a zero rating.
 */
package net.cyritia.de.app.mvp.feedback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import net.cyritia.de.app.R

class HeartBar : AppCompatRatingBar {
    private var heartBarDefaultValue = 0f
    private val sizeW = 32
    private val sizeH = 16
    private val numOfHearts = 5
    /**
     * Property initializers run after the superclass constructor, so context is already set here.
     */
    private val redHeart: Bitmap = getBitmapFromVectorDrawable(context, R.drawable.red_heart_button)
    private val grayHeart: Bitmap = getBitmapFromVectorDrawable(context, R.drawable.gray_heart_button)
    val paint: Paint = Paint()

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        init()
    }

    private fun init(){
        max = numOfHearts
        numStars = numOfHearts
        stepSize = heartBarDefaultValue
        rating = heartBarDefaultValue
    }

    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        // Throws if the resource cannot be loaded, and the bitmap takes the drawable's intrinsic
        // size.
        var drawable = ContextCompat.getDrawable(context, drawableId)!!
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate()
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val numberOfStars = numStars
        val ratingFromHeartBar = rating
        val width = width
        val height = height
        // calc size of stars
        var sizePixel = width / numberOfStars - sizeW
        val sizePixelY = height - sizeH
        if (sizePixel > sizePixelY) {
            sizePixel = sizePixelY
        }
        val sizeY = height / 2 - sizePixel / 2
        //calc spaces between stars
        val skipX = (if (height > width) height else width) / numberOfStars
        //calc start position of stars
        val fromX = (width - (sizePixel + skipX * (numberOfStars - 1))) / 2
        for (i in 0 until numberOfStars) {
            val starX = fromX + i * skipX
            // A fractional rating rounds up on screen: with 2.5, hearts 0, 1 and 2 are red.
            val b = if (i < ratingFromHeartBar) redHeart else grayHeart
            // resize star
            val starScaled = Bitmap.createScaledBitmap(b, sizePixel, sizePixel, true)
            // draw star
            canvas.drawBitmap(starScaled, starX.toFloat(), sizeY.toFloat(), paint)
            canvas.save()
        }
    }
}
