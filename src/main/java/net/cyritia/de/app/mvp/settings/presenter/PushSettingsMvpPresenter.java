/*
 * Presenter contract for push settings: reading the current push state and turning push messaging
 * on or off.
 */
package net.cyritia.de.app.mvp.settings.presenter;

import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.settings.view.PushSettingsMvpView;

public interface PushSettingsMvpPresenter extends Presenter<PushSettingsMvpView> {

    void requestGcmSettings();

    void activatePushMessaging(Boolean isChecked);
}
