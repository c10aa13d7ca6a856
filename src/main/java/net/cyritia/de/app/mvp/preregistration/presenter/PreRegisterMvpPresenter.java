/*
 * Defines what a pre-registration presenter offers its view: load the country list, record the
 * chosen setup list, and store the locale picked for it.
 */
package net.cyritia.de.app.mvp.preregistration.presenter;

import net.cyritia.de.app.mvp.login.model.Locale;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterMvpView;
import net.cyritia.de.app.mvp.registration.base.BaseRegisterMvpPresenter;

public interface PreRegisterMvpPresenter extends BaseRegisterMvpPresenter<PreRegisterMvpView> {
    void getCountryList();

    void localeSelected(Locale selectedLocale);

    void setupListSelected(SetupList setupList);
}
