package net.cyritia.de.app.mvp.preregistration.view;

import java.util.List;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.login.model.SetupList;

/**
 * Represents the Preregistration state (progress,content,error) and provides access to the country list.
 */
public interface PreRegisterMvpView extends MvpView {

    /**
     * Called with the list of countries to offer.
     *
     * @param formElements list of the countries to be shown
     */
    void setCountryList(List<SetupList> formElements);

    /**
     * Called while the country list is being fetched.
     */
    void showProgress();

    /**
     * Called when the content is to be shown.
     */
    void showContent();

    /**
     * Called when fetching the country list failed.
     */
    void showError();

}
