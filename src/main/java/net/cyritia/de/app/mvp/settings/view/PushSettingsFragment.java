/*
 * Shows a preference screen with one push-notification checkbox and forwards its changes to a
 * presenter, which sets the checkbox back through checkNotificationSwitch. onAttach creates and
 * attaches the presenter and onDetach detaches it. Because onAttach runs before onCreate, the
 * presenter already exists when onCreate wires the listener. onCreate loads the preferences, sets
 * the translated titles and summary, registers the listener and finally asks the presenter for the
 * current settings.
 */
package net.cyritia.de.app.mvp.settings.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;

import com.github.machinarius.preferencefragment.PreferenceFragment;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.settings.presenter.PushSettingsMvpPresenter;
import net.cyritia.de.app.mvp.settings.presenter.PushSettingsPresenter;

@Deprecated
public class PushSettingsFragment extends PreferenceFragment implements PushSettingsMvpView {

    private static final String LANGUAGE_PUSH_TITLE = "menu.account.push";
    private static final String LANGUAGE_PUSH_PREFERENCE_SUMMARY = "push.settings.information";

    private CheckBoxPreference gcmSwitch;

    private PushSettingsMvpPresenter pushSettingsMvpPresenter;

    public static PushSettingsFragment newInstance() {
        return new PushSettingsFragment();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A fresh presenter is created on every attach, so nothing it holds survives a detach and
        // reattach.
        pushSettingsMvpPresenter = new PushSettingsPresenter();
        pushSettingsMvpPresenter.attachView(PushSettingsFragment.this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        pushSettingsMvpPresenter.detachView();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Activity activity = getActivity();
        // One translated string serves as both the activity title and the category title.
        final String pushNotificationTitle = Language.translateKey(LANGUAGE_PUSH_TITLE);
        activity.setTitle(pushNotificationTitle);

        // Load preferences from android preferences resource
        addPreferencesFromResource(R.xml.elite_preferences);

        // The cast below requires "push_category" to be declared as a PreferenceCategory in the
        // XML resource; otherwise it throws ClassCastException.
        final Preference pushPreference = findPreference("push_category");
        ((PreferenceCategory) pushPreference).setTitle(pushNotificationTitle);

        // gcmSwitch must be assigned before requestGcmSettings, because the presenter's answer
        // arrives through checkNotificationSwitch, which dereferences it.
        this.gcmSwitch = (CheckBoxPreference) findPreference("push_enable_preference");
        gcmSwitch.setSummary(Language.translateKey(LANGUAGE_PUSH_PREFERENCE_SUMMARY));
        gcmSwitch.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference,
                                              final Object isEnabledRequest) {
                //if true, user wants to turn on push notifications;
                pushSettingsMvpPresenter.activatePushMessaging((Boolean) isEnabledRequest);
                // Returning true lets the preference store the new checked state at once, whatever
                // the presenter does with the request.
                return true;
            }
        });

        pushSettingsMvpPresenter.requestGcmSettings();
    }

    @Override
    public void checkNotificationSwitch(final boolean isChecked) {
        // setChecked does not invoke the change listener, so syncing from the presenter does not
        // call activatePushMessaging again.
        gcmSwitch.setChecked(isChecked);
    }

}
