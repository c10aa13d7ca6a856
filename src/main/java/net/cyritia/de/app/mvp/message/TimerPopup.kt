/*
 * Shows a dialog that counts down to a given end time. show inflates the layout, makes the button
 * dismiss the dialog, and adds a detach listener that cancels the timer. It then displays the
 * dialog and starts the countdown, which rewrites the time text once a second and dismisses the
 * dialog when it ends. Dismissal by the button or by the timer detaches the root view, which stops
 * further ticks.
 */
package net.cyritia.de.app.mvp.message

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil

import java.util.concurrent.TimeUnit

import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.ItemTimerPopupBinding
import net.cyritia.de.app.util.FORMAT_HOURS_MINUTES
import net.cyritia.de.app.util.FORMAT_HOURS_MINUTES_SECONDS

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType

class TimerPopup(private val context: Context) {

    private val dialog: Dialog = Dialog(context, R.style.Theme_AppCompat_Dialog_Alert)
    /**
     * This is set again by each show, and the tick callback reads it, so show must run before any
     * countdown.
     */
    private lateinit var binding: ItemTimerPopupBinding
    private var timer: CountDownTimer? = null

    fun show(endDate: DateTime) {
        binding = DataBindingUtil.inflate<ItemTimerPopupBinding>(
            LayoutInflater.from(context),
            R.layout.item_timer_popup,
            null,
            false
        )
        binding.button.setOnClickListener { dialog.dismiss() }
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                timer?.cancel()
            }
        })
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        showTime(endDate)
    }

    private fun showTime(endDate: DateTime) {
        val current = DateTime.now(DateTimeZone.UTC).toDateTime()
        val end = DateTime(endDate, DateTimeZone.UTC).toDateTime()
        // This is zero or negative when endDate has passed. CountDownTimer then calls onFinish
        // straight from start, which closes the dialog at once.
        val diff = Duration(current, end).millis

        timer = object : CountDownTimer(diff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A Period built from milliseconds fills only time fields, so hours are not
                // capped: 90,061,000 ms becomes 25 h 1 m 1 s. toMinutes truncates, so 599,999 ms
                // counts as 9 minutes and shows seconds, while 600,000 ms does not.
                val period = Period(millisUntilFinished)
                // seconds are shown only during the last ten minutes
                if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) < 10) {
                    binding.time.text = FORMAT_HOURS_MINUTES_SECONDS.print(period.normalizedStandard(PeriodType.time()))
                } else {
                    binding.time.text = FORMAT_HOURS_MINUTES.print(period.normalizedStandard(PeriodType.time()))
                }
            }

            override fun onFinish() {
                dialog.dismiss()
            }
        }.start()
    }

}
