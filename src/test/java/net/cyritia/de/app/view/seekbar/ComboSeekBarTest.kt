/*
 * Checks that a ComboSeekBar with three stops and max 3 ends on its last stop, index 2, whether a
 * larger position is set in code or a touch lands at the far right. The listener collects only
 * user-made progress values and the progress read on release, so the test can tell what a drag
 * reports apart from where the bar settles.
 */
package net.cyritia.de.app.view.seekbar

import android.app.Application
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.widget.SeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComboSeekBarTest {

    @Test
    fun positionsPastTheLastStopSettleOnIt() {
        // As the questionnaire sets it up: one stop per answer, max one past the last.
        val bar = ComboSeekBar(RuntimeEnvironment.getApplication())
        bar.setAdapter(listOf(" ", " ", " "))
        // Max is one above the last stop index, 2, so a drag can reach 3 before the bar settles.
        bar.max = 3
        // Without measure and layout the bar has no width, so the touch x of 299 could not map to
        // a position.
        bar.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY))
        bar.layout(0, 0, 300, 40)
        val dragged = mutableListOf<Int>()
        var released = -1
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) dragged += progress
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                released = seekBar.progress
            }
        })

        bar.setSelection(7)
        assertEquals(2, bar.progress)

        // Starting from 0 makes the drag to the right edge a real change, so it is reported.
        bar.setSelection(0)
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 299f, 20f, 0))
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 299f, 20f, 0))
        // During the drag the bar reports 3, the max, not a stop.
        assertEquals(listOf(3), dragged)
        assertEquals(2, released)
        assertEquals(2, bar.progress)
    }
}
