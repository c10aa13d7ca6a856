package net.cyritia.de.app.mvp.registration.presenter;

import net.cyritia.de.app.mvp.registration.base.BaseRegisterMvpPresenter;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.mvp.registration.view.RegisterMvpView;

/**
 * Register presenter interface.
 *
 * <p>
 * Dependent on {@link RegisterMvpView}.
 */
public interface RegisterMvpPresenter extends BaseRegisterMvpPresenter<RegisterMvpView> {

    /**
     * Checks e-mail and password for valid registration data.
     * Sends everything to server.
     *
     * @param requestModel
     *  main register request model, mapped to request json.
     */
    void performRegistration(RegisterRequestModel requestModel);
}
