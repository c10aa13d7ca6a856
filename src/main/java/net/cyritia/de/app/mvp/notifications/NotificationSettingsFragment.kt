/*
 * Shows notification switches loaded from an XML resource: one enable-all switch and six per-event
 * switches, bound by position and titled through Language. Each change goes through
 * onPreferenceChange, which pushes an enable-all choice down to the six switches and then
 * recomputes enable-all from them, keeping both categories in step. onResume reads enable-all from
 * the default SharedPreferences and, if it is true, enables the switches named by the key list
 * filled in onCreatePreferences.
 */
package net.cyritia.de.app.mvp.notifications

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language

class NotificationSettingsFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener {

    /**
     * These are filled by position in onCreatePreferences; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var allNotificationsCategory: PreferenceCategory
    private lateinit var customNotificationsCategory: PreferenceCategory
    private lateinit var enableAllPreference: SwitchPreferenceCompat
    private lateinit var messagesPreference: SwitchPreferenceCompat
    private lateinit var smilesPreference: SwitchPreferenceCompat
    private lateinit var textLikePreference: SwitchPreferenceCompat
    private lateinit var photoPokePreference: SwitchPreferenceCompat
    private lateinit var photoLikePreference: SwitchPreferenceCompat
    private lateinit var profileVisitorsPreference: SwitchPreferenceCompat
    /**
     * Preference keys taken from string resources, used in onResume to look up switches by key
     * rather than by position.
     */
    private var preferenceKeyList: MutableList<String> = ArrayList()
    private lateinit var sharePrefs: SharedPreferences

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.custom_notification_preferences, rootKey)
        val preferenceScreen = preferenceScreen
        // The casts follow the XML order: category 0 holds the enable-all switch at index 0, and
        // category 1 holds the six switches in the order bound below. Reordering the resource
        // breaks these casts or binds the wrong fields.
        allNotificationsCategory = preferenceScreen.getPreference(0) as PreferenceCategory
        customNotificationsCategory = preferenceScreen.getPreference(1) as PreferenceCategory
        enableAllPreference = allNotificationsCategory.getPreference(0) as SwitchPreferenceCompat
        messagesPreference = customNotificationsCategory.getPreference(0) as SwitchPreferenceCompat
        smilesPreference = customNotificationsCategory.getPreference(1) as SwitchPreferenceCompat
        textLikePreference = customNotificationsCategory.getPreference(2) as SwitchPreferenceCompat
        photoPokePreference = customNotificationsCategory.getPreference(3) as SwitchPreferenceCompat
        photoLikePreference = customNotificationsCategory.getPreference(4) as SwitchPreferenceCompat
        profileVisitorsPreference =
            customNotificationsCategory.getPreference(5) as SwitchPreferenceCompat
        // Titles and summaries are set last, after every field is bound, because
        // updateAllPrefSummary reads the checked state of each switch.
        addPreferenceKeysToList()
        setEnableAppPreferenceChangeListener()
        setOnPreferenceChangeListener()
        setPrefNamesTranslated()
    }

    private fun addPreferenceKeysToList() {
        preferenceKeyList.add(getString(R.string.messages))
        preferenceKeyList.add(getString(R.string.text_like))
        preferenceKeyList.add(getString(R.string.smiles))
        preferenceKeyList.add(getString(R.string.photo_like))
        preferenceKeyList.add(getString(R.string.photo_poke))
        preferenceKeyList.add(getString(R.string.profile_view))
    }

    private fun setOnPreferenceChangeListener() {
        for (i in 0 until customNotificationsCategory.preferenceCount) {
            customNotificationsCategory.getPreference(i).onPreferenceChangeListener = this
        }
    }

    private fun setEnableAppPreferenceChangeListener() {
        allNotificationsCategory.getPreference(0).onPreferenceChangeListener = this
    }

    /**
     * sharePrefs is first assigned here, so it must be set before the state read that follows.
     */
    override fun onResume() {
        sharePrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        setCurrentNotificationsPreferencesState()
        super.onResume()
    }


    /**
     * Toggling enable-all first sets all six switches to the same value; then the tapped switch is
     * checked, its summary is updated and enable-all is recomputed. Example: with all six on,
     * turning smiles off unchecks smiles and, through updateEnableAll, unchecks enable-all;
     * turning smiles back on checks enable-all again.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (preference == null) return false
        if (preference.key == getString(R.string.enable_all)) {
            enableAllNotifications(newValue as Boolean)
        }
        (preference as SwitchPreferenceCompat).isChecked = newValue as Boolean
        updateSummary(preference, newValue)
        // When the tapped switch is enable-all, its six children already hold newValue, so this
        // recompute leaves enable-all at newValue.
        updateEnableAll(newValue)
        return true
    }

    // "Enable all" stays checked only while every custom notification is checked
    private fun updateEnableAll(newValue: Boolean) {
        val enabledEnableAllPreference = messagesPreference.isChecked &&
                smilesPreference.isChecked &&
                textLikePreference.isChecked &&
                photoLikePreference.isChecked &&
                photoPokePreference.isChecked &&
                profileVisitorsPreference.isChecked
        enableAllPreference.isChecked = enabledEnableAllPreference
        updateSummary(enableAllPreference)
    }

    /**
     * Titles come from Language keys; summaries are refreshed afterwards from the current checked
     * states.
     */
    private fun setPrefNamesTranslated() {
        allNotificationsCategory.title = Language.translateKey("push.event.notifications")
        customNotificationsCategory.title =
            Language.translateKey("push.event.customize.notifications")
        enableAllPreference.title = Language.translateKey("push.event.enable.all")
        messagesPreference.title = Language.translateKey("push.event.messages")
        smilesPreference.title = Language.translateKey("push.event.smiles")
        textLikePreference.title = Language.translateKey("push.event.text.like")
        photoPokePreference.title = Language.translateKey("push.event.photo.poke")
        photoLikePreference.title = Language.translateKey("push.event.photo.like")
        profileVisitorsPreference.title = Language.translateKey("push.event.profile.view")
        updateAllPrefSummary()
    }

    private fun updateAllPrefSummary() {
        var i = 0
        while (i < customNotificationsCategory.preferenceCount) {
            val pref = customNotificationsCategory.getPreference(i)
            updateSummary(pref)
            i++
        }
        // Enable-all is handled outside the loop because it belongs to the other category.
        val enableAllPreference = allNotificationsCategory.getPreference(0)
        updateSummary(enableAllPreference)
    }

    /**
     * Reads the switch's current checked state, so it must run after isChecked has been set.
     */
    private fun updateSummary(preference: Preference) {
        if (isPreferenceChecked(preference)) {
            preference.setSummary(Language.translateKey("push.event.notify.me"))
        } else {
            preference.setSummary(Language.translateKey("push.event.dont.notify.me"))
        }
    }

    /**
     * Uses the incoming value directly; a null value returns early and leaves the summary
     * unchanged.
     */
    private fun updateSummary(preference: Preference, newValue: Boolean?) {
        newValue ?: return
        if (newValue) {
            preference.setSummary(Language.translateKey("push.event.notify.me"))
        } else {
            preference.setSummary(Language.translateKey("push.event.dont.notify.me"))
        }
    }

    private fun enableAllNotifications(value: Boolean) {
        setCheckedAllPreferences(value)
    }

    private fun setCurrentNotificationsPreferencesState() {
        // A missing enable-all entry counts as true. When the stored value is false, nothing
        // happens, so the switches keep their current enabled state.
        val isAllPreferencesChecked = sharePrefs.getBoolean(getString(R.string.enable_all), true)
        if (isAllPreferencesChecked) {
            areAllPreferencesEnabled(isAllPreferencesChecked)
        }
    }

    private fun enableNotificationsBasedOnValue(isEnabled: Boolean) {
        preferenceKeyList.forEach { key ->
            updatePreference(key, isEnabled)
        }
    }

    private fun updatePreference(key: String, isEnabled: Boolean) {
        areAllPreferencesEnabled(isEnabled)
        setNotificationInSharedPrefBasedOnValue(key, isEnabled)
    }

    private fun setNotificationInSharedPrefBasedOnValue(key: String, isEnabled: Boolean) {
        sharePrefs.getBoolean(key, isEnabled)
    }

    /**
     * Sets isEnabled, which controls whether the switch can be used, not isChecked. A key with no
     * matching preference is skipped because findPreference returns null.
     */
    private fun isPreferenceEnabled(key: String, isEnabled: Boolean) {
        val preference = preferenceScreen.findPreference<Preference?>(key)
        preference?.isEnabled = isEnabled
    }

    private fun areAllPreferencesEnabled(areEnabled: Boolean) {
        preferenceKeyList.forEach { key ->
            isPreferenceEnabled(key, areEnabled)
        }
    }

    /**
     * Walks category 1 by index, the same category as customNotificationsCategory, and refreshes
     * each summary after its checked state changes.
     */
    private fun setCheckedAllPreferences(isChecked: Boolean) {
        val preferenceScreen = preferenceScreen.getPreference(1) as PreferenceCategory
        for (i in 0 until preferenceScreen.preferenceCount) {
            (preferenceScreen.getPreference(i) as SwitchPreferenceCompat).isChecked = isChecked
            updateSummary(preferenceScreen.getPreference(i))
        }
    }

    /**
     * Throws ClassCastException for any preference that is not a SwitchPreferenceCompat.
     */
    private fun isPreferenceChecked(preference: Preference) =
        (preference as SwitchPreferenceCompat).isChecked
}
