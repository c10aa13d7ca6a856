/*
 * View contract through which the push settings presenter sets the notification checkbox.
 */
package net.cyritia.de.app.mvp.settings.view;

import net.cyritia.de.app.mvp.MvpView;

public interface PushSettingsMvpView extends MvpView {

    void checkNotificationSwitch(final boolean isChecked);

}
