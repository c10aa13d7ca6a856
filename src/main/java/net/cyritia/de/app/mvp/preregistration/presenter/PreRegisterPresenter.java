/*
 * Drives the pre-registration screen. getCountryList shows progress and requests the supported
 * setup lists from the API asynchronously, and packagesCallback then shows the list or an error on
 * the view. setupListSelected keeps the chosen list, and localeSelected stores the locale together
 * with that list's info URLs. setupListSelected has to come first, or only the locale is saved.
 */
package net.cyritia.de.app.mvp.preregistration.presenter;

import javax.inject.Inject;

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.InfoUrl;
import net.cyritia.de.app.mvp.login.model.Locale;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.model.SetupListModel;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterMvpView;
import net.cyritia.de.app.mvp.registration.base.BaseRegisterPresenter;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import retrofit2.Call;
import retrofit2.Response;

public class PreRegisterPresenter extends BaseRegisterPresenter<PreRegisterMvpView> implements PreRegisterMvpPresenter {

    private static final String TAG = "PreRegisterPresenter";

    private final EmsApi domainService;

    private SetupList selectedSetupList;

    @Inject
    PreRegisterPresenter(EmsApi domainService, SharedPreferencesUtil sharedPreferencesUtil) {
        super(sharedPreferencesUtil);
        this.domainService = domainService;
    }

    @Override
    public void getCountryList() {
        // Requires an attached view, because view is used here without a null check.
        view.showProgress();
        Call<SetupListModel> call = domainService.getSupprotedPackages("com.spark.com.silversingles.app");
        call.enqueue(packagesCallback);
    }

    /**
     * A single callback instance serves every request. Both branches check view because it may be
     * null by the time the reply arrives, and in that case the result is dropped.
     */
    final BaseCallback<SetupListModel> packagesCallback = new BaseCallback<SetupListModel>() {
        @Override
        public void onSuccess(Response<SetupListModel> response) {
            // With a null body the error state is shown.
            SetupListModel setupListModel = response.body();

            if ((setupListModel != null) && (view != null)) {
                view.setCountryList(setupListModel.getSetupList());
                view.showContent();
            } else if (view != null) {
                view.showError();
            }
        }

        @Override
        public void onError(ResponseErrorModel responseErrorModel) {
            if (view != null) {
                view.showError();
            }
        }
    };

    @Override
    public void localeSelected(Locale selectedLocale) {
        ConfigDataHelper.saveLocale(selectedLocale);

        if (selectedSetupList != null) {
            // The info URLs are looked up by the chosen locale's getLocale() value. If the list
            // has no URL collection, null is saved, and the cast assumes the looked-up value is an
            // InfoUrl.
            ConfigDataHelper.saveInfoUrls(selectedSetupList.getInfoUrls() != null ? (InfoUrl) selectedSetupList.getInfoUrls().get(selectedLocale.getLocale()) : null);
        }
    }

    @Override
    public void setupListSelected(SetupList setupList) {
        this.selectedSetupList = setupList;
    }
}
