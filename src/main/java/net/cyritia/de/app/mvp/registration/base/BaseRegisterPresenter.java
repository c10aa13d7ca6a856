/*
 * Loads the RegisterRequestModel from preferences on each attachView and creates an empty one when
 * none is stored. It writes the model back only when saveModel is called. Both load and save use
 * the class's simple name as the preferences key.
 */
package net.cyritia.de.app.mvp.registration.base;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public class BaseRegisterPresenter<T extends MvpView> implements BaseRegisterMvpPresenter<T> {
    protected RegisterRequestModel model;
    protected T view;

    private final SharedPreferencesUtil sharedPreferencesUtil;

    protected BaseRegisterPresenter(SharedPreferencesUtil sharedPreferencesUtil) {
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }

    @Override
    public void attachView(T mvpView) {
        // A null view keeps the previous view, but the model below is still reloaded, which
        // discards any unsaved edits.
        if (mvpView != null) {
            this.view = mvpView;
        }
        model = sharedPreferencesUtil.getObject(RegisterRequestModel.class.getSimpleName(), RegisterRequestModel.class);
        if (model == null) {
            model = new RegisterRequestModel();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public RegisterRequestModel getModel() {
        return model;
    }

    @Override
    public void saveModel() {
        sharedPreferencesUtil.putObject(RegisterRequestModel.class.getSimpleName(), model);
    }
}
