/*
 * Presenter contract for registration screens that share one RegisterRequestModel and can persist
 * it.
 */
package net.cyritia.de.app.mvp.registration.base;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;

public interface BaseRegisterMvpPresenter<T extends MvpView> extends Presenter<T> {

    RegisterRequestModel getModel();

    void saveModel();

}
