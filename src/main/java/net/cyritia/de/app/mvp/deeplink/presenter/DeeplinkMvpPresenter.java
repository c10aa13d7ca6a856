/*
 * Presenter contract for deep links: attach a view, dispatch the link's intent, then detach.
 */
package net.cyritia.de.app.mvp.deeplink.presenter;

import android.content.Intent;

import net.cyritia.de.app.mvp.deeplink.view.DeeplinkMvpView;

public interface DeeplinkMvpPresenter {

    void attachView(DeeplinkMvpView view);

    void detachView();

    void dispatchIntent(Intent intent);
}
