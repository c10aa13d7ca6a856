/*
 * Loads membership data through EmsApi and hands it to the attached view. requestMembershipData
 * shows loading and enqueues an asynchronous call. Both callbacks re-check the view because
 * detachView may have cleared it before the response arrives.
 */
package net.cyritia.de.app.mvp.membership.presenter;

import javax.inject.Inject;

import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.membership.view.MembershipMvpView;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;

import retrofit2.Response;

public class MembershipPresenter implements MembershipMvpPresenter {

    private MembershipMvpView mvpView;

    @Inject
    EmsApi emsApi;

    @Inject
    public MembershipPresenter() {
    }

    @Override
    public void attachView(MembershipMvpView mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
    }

    @Override
    public void requestMembershipData() {
        // A view must already be attached: calling this before attachView, or after detachView,
        // throws NullPointerException here.
        mvpView.showLoading();
        emsApi.getMembership().enqueue(new BaseCallback<Membership>() {

            @Override
            public void onSuccess(Response<Membership> response) {

                if (mvpView != null) {
                    mvpView.hideLoading();
                    // The body is passed to the view as received.
                    mvpView.showMembershipInfo(response.body());
                }
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {

                if (mvpView != null) {
                    mvpView.hideLoading();
                    // Error handling is delegated to the error model, using the view's context.
                    errorModel.handleErrors(mvpView.getContext());
                }
            }
        });
    }
}
