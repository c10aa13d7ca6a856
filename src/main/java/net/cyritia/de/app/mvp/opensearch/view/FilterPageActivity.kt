/*
 * Lets the user set search filters for distance, age range, last-login window and profile picture,
 * and saves them to shared preferences when the apply button is pressed. onCreate finds and labels
 * the views, installs listeners, then loads the saved values into the widgets. While the screen is
 * open, the listeners copy each change into private fields. On apply, updateFilterValues writes
 * those fields back and the activity finishes with RESULT_OK. Radio choices are held as child
 * indexes and mapped to and from the stored values by small paired helper functions.
 */
package net.cyritia.de.app.mvp.opensearch.view

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.util.StringUtils
import net.cyritia.de.app.view.activity.InjectorActivity

class FilterPageActivity : InjectorActivity() {

    /**
     * Values the user last picked on the controls; updateFilterValues persists them.
     */
    private var distanceValue: Int = 0
    private var minAgeValue: Int = 0
    private var maxAgeValue: Int = 0
    private var distanceSeekBar: CrystalSeekbar? = null
    private var distanceView: TextView? = null
    private var ageSeekBar: CrystalRangeSeekbar? = null
    private var ageInterval: TextView? = null
    private var loginGroup: RadioGroup? = null
    private var profilePictureGroup: RadioGroup? = null
    /**
     * Age read from FILTER_AGE_PARAM; 0 means none is stored.
     */
    private var ageValue: Int = 0
    /**
     * Index of the checked child within its group, not a view id; the selection helpers map it to
     * a stored value.
     */
    private var loginButtonId: Int = 0
    private var profilePictureId: Int = 0
    private var searchButton: Button? = null

    @Inject
    protected lateinit var sharedPreferences: SharedPreferencesUtil
    @Inject
    lateinit var analyticsFactory: AnalyticsFactory
    companion object {

        /**
         * Login windows in days, stored under FILTER_LAST_LOGIN_TIME.
         */
        val TODAY_LOGIN = 1
        val THIS_WEEK_LOGIN = 7
        val THIS_MONTH_LOGIN = 31

        /**
         * Preference keys that this screen reads and writes.
         */
        val FILTER_DISTANCE_LABEL = "filterDistanceLabel"
        val FILTER_DISTANCE_VALUE = "filterDistanceValue"
        val FILTER_MIN_AGE = "filterMinAge"
        val FILTER_MAX_AGE = "filterMaxAge"
        val FILTER_LAST_LOGIN_TIME = "filterLastLoginTime"
        val FILTER_PROFILE_PICTURE = "filterProfilePicture"
        val FILTER_AGE_PARAM = "filterAgeParam"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_filter_page)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_feedback)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = Language.translateKey("search.filter.title")

        // Listeners are installed before adjustInitialValues, so checking the radio buttons there
        // can pass through the same callbacks that record loginButtonId and profilePictureId.
        initViews()

        initListeners()

        adjustInitialValues()

        // Keeps the age label and the min/max fields in step with both thumbs of the range bar.
        ageSeekBar?.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            ageInterval?.text = StringUtils.getFormattedAgeInterval(minValue.toInt(), maxValue.toInt())
            minAgeValue = minValue.toInt()
            maxAgeValue = maxValue.toInt()
        }
    }


    override fun injectDependencies(component: ApplicationComponent?) {
        component?.inject(this)
    }

    private fun initViews() {
        loginGroup = findViewById(R.id.login_group)
        profilePictureGroup = findViewById(R.id.profile_picture_group)

        distanceSeekBar = findViewById(R.id.distance_seek_bar)
        distanceView = findViewById(R.id.filter_distance_value)
        ageSeekBar = findViewById(R.id.age_seek_bar)
        ageInterval = findViewById(R.id.filter_age_interval)
        searchButton = findViewById(R.id.apply_filters)
        searchButton?.text = Language.translateKey("search.filter.button.title")

        val filterPageDistanceLabel: TextView = findViewById(R.id.filter_page_distance_label)
        filterPageDistanceLabel.text = Language.translateKey("search.filter.distance")
        val filterPageAgeLabel: TextView = findViewById(R.id.filter_page_age_label)
        filterPageAgeLabel.text = Language.translateKey("search.filter.age.range")
        val filterPageLoginLabel: TextView = findViewById(R.id.filter_page_login_label)
        filterPageLoginLabel.text = Language.translateKey("search.filter.login.status")

        val todayButton: RadioButton = findViewById(R.id.today_button)
        todayButton.text = Language.translateKey("search.filter.login.status_Day")
        val thisWeekButton: RadioButton = findViewById(R.id.this_week_button)
        thisWeekButton.text = Language.translateKey("earch.filter.login.status_Week")
        val thisMonthButton: RadioButton = findViewById(R.id.this_month_button)
        thisMonthButton.text = Language.translateKey("search.filter.login.status_Month")
        val filterPageProfilePicLabel: TextView = findViewById(R.id.filter_page_profile_pic_label)
        filterPageProfilePicLabel.text = Language.translateKey("search.filter.profile.picture")
        val filterPageYesButton: RadioButton = findViewById(R.id.filter_page_yes_button)
        filterPageYesButton.text = Language.translateKey("search.filter.profile.picture_Yes")
        val filterPageNotButton: RadioButton = findViewById(R.id.filter_page_not_button)
        filterPageNotButton.text = Language.translateKey("search.filter.profile.picture_dontCare")


    }

    private fun initListeners() {
        loginGroup?.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            handleCheckedButtonColor(radioGroup)
            // The position in the group is taken from the checked id, so the order of the buttons
            // in the layout decides the meaning: 0 is today, 1 is this week, anything else is this
            // month.
            loginButtonId = radioGroup.indexOfChild(radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId))
        }
        profilePictureGroup?.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            handleCheckedButtonColor(radioGroup)
            profilePictureId = radioGroup.indexOfChild(radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId))
        }
        // Stores the raw distance and shows its bucket label, for example 275 gives the distance_3
        // text.
        distanceSeekBar?.setOnSeekbarChangeListener { value ->
            this.distanceValue = value.toInt()
            this.distanceView?.text = adjustDistanceValueSelection(value.toInt())
        }
        // Saves first, then reports success to the caller and closes the screen.
        searchButton?.setOnClickListener {
            updateFilterValues()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun adjustInitialValues() {

        // With no stored age, the bar spans 18..99; with one, it spans ten years either side, so
        // 30 gives 20..40.
        ageValue = sharedPreferences.getInt(FILTER_AGE_PARAM, 0)
        if (ageValue == 0) {
            ageSeekBar?.setMinValue(18.toFloat())?.setMaxValue(99.toFloat())?.apply()
        } else {
            ageSeekBar?.setMinValue((ageValue - 10).toFloat())?.setMaxValue((ageValue + 10).toFloat())?.apply()
        }

        // The stored label is turned back into a thumb position; with no label stored, the
        // distance_4 text is used, which maps to 400.
        distanceSeekBar?.setMinStartValue(getDistanceValueCurrentPosition(sharedPreferences.getString(FILTER_DISTANCE_LABEL, Language.translateKey("search.filter.distance_4"))))?.apply()
        distanceView?.text = sharedPreferences.getString(FILTER_DISTANCE_LABEL, Language.translateKey("search.filter.distance_4"))

        // Sets the bounds to 18..99 before the thumbs are placed at the stored min and max, which
        // default to 18 and 99.
        ageSeekBar?.setMinValue(18.toFloat())?.setMaxValue(99.toFloat())?.apply()
        ageSeekBar?.setMinStartValue(sharedPreferences.getInt(FILTER_MIN_AGE, 18).toFloat())
        ageSeekBar?.setMaxStartValue(sharedPreferences.getInt(FILTER_MAX_AGE, 99).toFloat())
        ageSeekBar?.apply()
        ageInterval?.text = StringUtils.getFormattedAgeInterval(sharedPreferences.getInt(FILTER_MIN_AGE, 18), sharedPreferences.getInt(FILTER_MAX_AGE, 99))
        // The stored day count is mapped to a child index; the default THIS_WEEK_LOGIN gives index
        // 1. The !! throws if the group was not found.
        loginGroup?.check(loginGroup?.getChildAt(getLastLoginCurrentPosition(sharedPreferences.getInt(FILTER_LAST_LOGIN_TIME, THIS_WEEK_LOGIN)))!!.id)
        profilePictureGroup?.check(profilePictureGroup?.getChildAt(getProfilePictureCurrentPosition(sharedPreferences.getBoolean(FILTER_PROFILE_PICTURE, true)))!!.id)
        // Colors the buttons for the starting selection as well as for later changes.
        handleCheckedButtonColor(loginGroup!!)
        handleCheckedButtonColor(profilePictureGroup!!)
    }

    /**
     * Buckets 50..449 into four labels 100 wide; anything below 50 or from 450 up gets distance_5.
     */
    private fun adjustDistanceValueSelection(value: Int): String = when (value) {
        in 50..149 -> Language.translateKey("search.filter.distance_1")
        in 150..249 -> Language.translateKey("search.filter.distance_2")
        in 250..349 -> Language.translateKey("search.filter.distance_3")
        in 350..449 -> Language.translateKey("search.filter.distance_4")
        else -> Language.translateKey("search.filter.distance_5")

    }

    /**
     * Inverse of adjustDistanceValueSelection: each label maps to the middle of its bucket. The
     * comparison uses the current translation, so any other text falls through to 500.
     */
    private fun getDistanceValueCurrentPosition(distance: String): Float = when (distance) {
        Language.translateKey("search.filter.distance_1") -> 100f
        Language.translateKey("search.filter.distance_2") -> 200f
        Language.translateKey("search.filter.distance_3") -> 300f
        Language.translateKey("search.filter.distance_4") -> 400f
        else -> 500f
    }

    /**
     * Inverse of getLastLoginCurrentPosition: child index to days.
     */
    private fun getLastLoginTimeSelection(): Int = when (loginButtonId) {
        0 -> TODAY_LOGIN
        1 -> THIS_WEEK_LOGIN
        else -> THIS_MONTH_LOGIN
    }

    /**
     * Day count to child index; a count other than 1 or 7 selects the month button.
     */
    private fun getLastLoginCurrentPosition(position: Int): Int = when (position) {
        TODAY_LOGIN -> 0
        THIS_WEEK_LOGIN -> 1
        else -> 2
    }

    /**
     * True only when the first child, the picture_Yes button, is checked.
     */
    private fun getProfilePictureSelection() = profilePictureId == 0

    /**
     * true selects the first child, false the second.
     */
    private fun getProfilePictureCurrentPosition(item: Boolean): Int = when (item) {
        true -> 0
        else -> 1
    }

    private fun handleCheckedButtonColor(radioGroup: RadioGroup) {
        // Casts every child to RadioButton, so a child of any other type throws
        // ClassCastException.
        val radioButtons = (0 until radioGroup.childCount).map { radioGroup.getChildAt(it) as RadioButton }
        radioButtons.forEach {
            // The checked button gets secondaryColorDark and the rest get the unpressed color.
            if (it.id != radioGroup.checkedRadioButtonId) {
                it.setTextColor(ContextCompat.getColor(this, R.color.filter_button_unpressed_bg))
            } else {
                it.setTextColor(ContextCompat.getColor(this, R.color.secondaryColorDark))
            }
        }

    }


    private fun updateFilterValues() {

        sharedPreferences.putInt(FILTER_DISTANCE_VALUE, distanceValue)
        // The label is recomputed from distanceValue, so the stored label and number always
        // describe the same bucket.
        sharedPreferences.putString(FILTER_DISTANCE_LABEL, adjustDistanceValueSelection(distanceValue))
        sharedPreferences.putInt(FILTER_MIN_AGE, minAgeValue)
        sharedPreferences.putInt(FILTER_MAX_AGE, maxAgeValue)
        // Converts the radio indexes back into the stored forms: days, and a boolean for the
        // picture.
        sharedPreferences.putInt(FILTER_LAST_LOGIN_TIME, getLastLoginTimeSelection())
        sharedPreferences.putBoolean(FILTER_PROFILE_PICTURE, getProfilePictureSelection())
        // Logs the apply action after the values have been written.
        analyticsFactory.logEvent("open_search_filter_list", "content_type", "filter")
    }

}
