/*
 * Collects a heart rating and a free-text comment and submits them as a Zendesk support request.
 * onCreate injects dependencies, sets up Zendesk, binds views and attaches listeners, and the
 * system supplies the menu later. The rating listener and the text watcher both call
 * updateSendButtonState, which swaps the send icon depending on whether checkFeedback passes.
 * Tapping send hides that item, builds the request text and posts it. Success shows a message,
 * waits, leaves the screen and clears the form. An error makes the item visible again so the user
 * can retry.
 */
package net.cyritia.de.app.mvp.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.zendesk.logger.Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.support.ZendeskManager
import net.cyritia.de.app.util.KeyboardUtil
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.language.Language.translateKey

import timber.log.Timber

import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support

class SendFeedbackActivity : AppCompatActivity() {
    /**
     * Stays null until onCreateOptionsMenu runs, so icon updates that fire earlier are skipped by
     * the safe calls.
     */
    private var menu: Menu? = null
    private lateinit var feedbackEditText: EditText
    private lateinit var counterTextView: TextView
    private lateinit var ratingText: TextView
    private lateinit var ratingBar: RatingBar
    private lateinit var toolbar: Toolbar
    private lateinit var feedbackRequest: CreateRequest
    private lateinit var provider: RequestProvider

    @Inject
    lateinit var zendeskManager: ZendeskManager

    companion object {
        /**
         * Sent as the ticket form id on every feedback request.
         */
        private const val TICKET_FORM_ID = 62599L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        // Must come before initZendesk, because zendeskManager is a lateinit field filled by this
        // injection.
        BaseApplication.getInstance().applicationComponent.inject(this)
        Logger.setLoggable(true)
        zendeskManager.initZendesk()
        // Must run before the listener setup and setSupportActionBar, which read the lateinit view
        // fields it assigns.
        setViews()
        setRatingBarListener()
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_feedback)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = translateKey("feedback.message.title")
        setFeedbackCharCounter()
    }

    private fun setViews() {
        feedbackEditText = findViewById(R.id.send_feedback_edit_text)
        counterTextView = findViewById(R.id.text_view_char_counter)
        ratingText = findViewById(R.id.rating_text_view)
        toolbar = findViewById(R.id.feedback_toolbar)
        ratingBar = findViewById(R.id.feedback_rating_bar)
        val feedbackTitle: TextView = findViewById(R.id.feedback_title)
        feedbackTitle.text = translateKey("feedback.message.rating.headline")
        feedbackEditText.hint = translateKey("feedback.description.placeholder")
        ratingText.text = translateKey("feedback.rate.unrated")
    }

    private fun setRatingBarListener() {
        ratingBar.setOnRatingBarChangeListener { _, rating, _  ->
            when(rating) {
                0f -> {
                    ratingText.setTextColor(ContextCompat.getColor(this, R.color.gray_text_feedback))
                    ratingText.text = translateKey("feedback.rate.unrated")
                }
                5f -> {
                    ratingText.setTextColor(ContextCompat.getColor(this, R.color.eliteGreenColor))
                    ratingText.text = translateKey("feedback.rate.love.it")
                }
                else -> {
                    ratingText.setTextColor(ContextCompat.getColor(this, R.color.gray_text_feedback))
                    ratingText.text = translateKey("feedback.rate.rated")
                }
            }
            updateSendButtonState()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_feedback, menu)
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_send_feedback -> {
                if (checkFeedback()) {
                    // Hiding the item blocks a second send while the request is running. onError
                    // shows it again.
                    item.isVisible = false
                    val feedback = setFeedbackRequestData()
                    createFeedbackRequest(feedback)
                } else
                    SnackBarWrapper.show(this, translateKey("rate.text"), SnackBarWrapper.negativeColor)
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    }

    private fun setFeedbackRequestData(): String {
        // Example: rating 4 and text "Nice" give "Application rating: 4.0\nDescription: Nice",
        // because the Float prints with a decimal.
        return "Application rating: ${ratingBar.rating}\nDescription: ${feedbackEditText.text}"
    }

    private fun updateSendButtonState() {
        // Updates the first menu item by position, while onError finds the send item by id.
        menu?.getItem(0)?.icon = ContextCompat.getDrawable(this, if (checkFeedback()) R.drawable.ic_send_feedback_enabled else R.drawable.ic_send_feedback)
    }

    private fun checkFeedback(): Boolean {
        // Both parts are required. A rating of 3 with empty text returns false, and so does text
        // with no rating.
        return ratingBar.rating != 0f && feedbackEditText.text.isNotEmpty()
    }

    private fun createFeedbackRequest(feedback: String?) {
        showProgress()
        // The !! throws if Support returns no provider.
        provider = Support.INSTANCE.provider()!!.requestProvider()
        feedbackRequest = CreateRequest().apply {
            ticketFormId = TICKET_FORM_ID
            subject = "Feedback"
            // A null argument leaves description unset. The only caller passes a non-null string.
            feedback?.let { description = it }
            tags = listOf("feedback")
        }
        // The keyboard is hidden before the progress view replaces the form.
        KeyboardUtil.hideKeyboard(this)
        provider.createRequest(feedbackRequest, object : ZendeskCallback<Request>() {
            override fun onSuccess(createRequest: Request) {
                Timber.d(createRequest.description)
                SnackBarWrapper.show(this@SendFeedbackActivity, translateKey("feedback.send.success"), SnackBarWrapper.positiveColor)
                // Tied to the activity lifecycle, so the delayed steps are cancelled if the
                // activity is destroyed during the 1500 ms wait.
                lifecycleScope.launch {
                    delay(1500)
                    onBackPressed()
                    hideProgress()
                    resetFeedback()
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                Timber.e(errorResponse.reason)
                // Looks the item up by id because the send action hid it before posting.
                menu?.findItem(R.id.action_send_feedback)?.isVisible = true
                SnackBarWrapper.show(this@SendFeedbackActivity, translateKey("feedback.send.error"), SnackBarWrapper.negativeColor)
                // The form keeps the rating and text, so the user can send it again.
                hideProgress()
            }
        })
    }

    private fun setFeedbackCharCounter() {
        feedbackEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSeq: CharSequence?, start: Int, count: Int, after: Int) {}

            // Shows the current length as a plain count, with no limit enforced here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    counterTextView.text = it.length.toString()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs after each edit, so the send icon tracks the text as well as the rating.
                updateSendButtonState()
            }
        })
    }

    /**
     * Returns the icon, rating, label and text to their initial state after a successful send.
     */
    internal fun resetFeedback() {
        menu?.getItem(0)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_send_feedback)
        ratingBar.rating = 0f
        ratingText.setTextColor(ContextCompat.getColor(this, R.color.gray_text_feedback))
        ratingText.text = translateKey("feedback.rate.unrated")
        feedbackEditText.setText("")
    }

    fun showProgress() {
        // The spinner and the form container swap visibility, so only one of them is shown at a
        // time.
        findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.feedbackContainer).visibility = View.GONE
    }

    fun hideProgress() {
        findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.feedbackContainer).visibility = View.VISIBLE
    }
}
