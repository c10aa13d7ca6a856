/*
 * Presenter contract for the user's own profile screen: loading its data and switching between
 * edit and preview modes.
 */
package net.cyritia.de.app.mvp.profile.presenter;

import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.profile.view.MyProfileMvpView;

public interface MyProfileMvpPresenter extends Presenter<MyProfileMvpView> {

    void requestProfileData();

    void enterEditMode();

    void enterPreviewMode();
}
