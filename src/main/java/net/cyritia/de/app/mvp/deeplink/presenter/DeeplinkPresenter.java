/*
 * Resolves an incoming link. With no userId query parameter it tells the view to open the path at
 * once. Otherwise it asks the API for that member's relation profile; on success it opens the path
 * with the id, and on error it sends the view to login with the same path and id. Only one profile
 * call is held at a time: a new dispatch or a detach cancels it, and the callbacks check view for
 * null because detachView clears it.
 */
package net.cyritia.de.app.mvp.deeplink.presenter;

import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

import net.cyritia.de.app.mvp.deeplink.view.DeeplinkMvpView;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;

import retrofit2.Call;
import retrofit2.Response;

public class DeeplinkPresenter implements DeeplinkMvpPresenter {

    private final EmsApi service;
    private DeeplinkMvpView view;
    private Call<Profile> profileCall;

    @Inject
    public DeeplinkPresenter(EmsApi ems) {
        service = ems;
    }

    @Override
    public void attachView(DeeplinkMvpView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cancelCalls();
        view = null;
    }

    @Override
    public void dispatchIntent(Intent intent) {
        // Drops any earlier pending lookup, so profileCall only ever holds the latest link's
        // request.
        cancelCalls();

        Uri uri = intent.getData();
        if (uri != null) {
            final String path = uri.getPath();
            // A present userId must be numeric; otherwise Long.valueOf throws
            // NumberFormatException before any request is made.
            final String userId = uri.getQueryParameter("userId");
            // A link that names no member has no profile to look up, so it opens at once.
            if (userId == null) {
                // Needs a view already attached, since this branch calls it without a null check.
                view.openIntent(path, null);
                return;
            }

            profileCall = service.getRelationProfile(Long.valueOf(userId));
            profileCall.enqueue(new BaseCallback<Profile>() {

                @Override
                public void onSuccess(Response<Profile> response) {
                    if (view != null) {
                        view.openIntent(path, userId);
                    }
                }

                @Override
                public void onError(ResponseErrorModel errorResponse) {
                    if (view != null) {
                        view.launchLoginActivity(path, userId);
                    }
                }
            });

        } else {
            // A link intent without a data Uri is rejected with an exception rather than ignored.
            throw new IllegalArgumentException("Uri cannot be null");
        }
    }

    private void cancelCalls() {
        if (profileCall != null) {
            profileCall.cancel();
            profileCall = null;
        }
    }
}
