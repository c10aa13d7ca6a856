/*
 * Callbacks a registration presenter uses to drive the screen: progress, per-field errors, server
 * messages and moving on to the psy test.
 */
package net.cyritia.de.app.mvp.registration.view;

import net.cyritia.de.app.mvp.MvpView;

public interface RegisterMvpView extends MvpView {

    void showProgress();

    void hideProgress();

    void setUsernameError(String error);

    void setPasswordError();

    void clearUsernameError();

    void clearPasswordError();

    void showServerError(String message);

    void launchPsyTest();

    void showResetWebTestDialogWarning();
}
