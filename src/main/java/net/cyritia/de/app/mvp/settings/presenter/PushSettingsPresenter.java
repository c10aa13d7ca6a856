/*
 * Keeps the push-notification switch of the settings view in step with a GcmManager.
 * requestGcmSettings creates the manager lazily from the view's context and sets the switch from
 * the current registration id, and later state changes arrive through gcmStateListener.
 * activatePushMessaging uses that manager, so requestGcmSettings must run first.
 */
package net.cyritia.de.app.mvp.settings.presenter;

import androidx.fragment.app.FragmentActivity;

import net.cyritia.de.app.gcm.GcmManager;
import net.cyritia.de.app.gcm.GcmStateListener;
import net.cyritia.de.app.mvp.settings.view.PushSettingsMvpView;

public class PushSettingsPresenter implements PushSettingsMvpPresenter {

    private PushSettingsMvpView pushSettingsMvpView;
    private GcmManager gcmManager;

    @Override
    public void attachView(PushSettingsMvpView mvpView) {
        pushSettingsMvpView = mvpView;
    }

    @Override
    public void detachView() {
        pushSettingsMvpView = null;
    }

    @Override
    public void requestGcmSettings() {
        if (gcmManager == null) {
            // The attached view's context must be a FragmentActivity, or the cast throws
            // ClassCastException.
            gcmManager = new GcmManager((FragmentActivity) pushSettingsMvpView.getContext(), gcmStateListener);
        }

        if (!gcmManager.checkPlayServices()) {
            pushSettingsMvpView.checkNotificationSwitch(false);
        } else {
            // An empty registration id counts as not registered, which turns the switch off.
            boolean isActivated = !gcmManager.getRegistrationId(pushSettingsMvpView.getContext()).isEmpty();
            pushSettingsMvpView.checkNotificationSwitch(isActivated);
        }
    }

    @Override
    public void activatePushMessaging(Boolean isChecked) {
        if (isChecked) {
            gcmManager.activateGcmService();
        } else {
            gcmManager.deactivateGcmService();

        }
    }

    private final GcmStateListener gcmStateListener = new GcmStateListener() {
        @Override
        public void onGcmChanged(boolean active) {
            // State changes can arrive after detachView; the null check drops them then.
            if (pushSettingsMvpView != null) {
                pushSettingsMvpView.checkNotificationSwitch(active);
            }
        }
    };
}
